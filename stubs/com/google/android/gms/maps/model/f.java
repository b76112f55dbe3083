// Stand-in for Google Maps' RuntimeRemoteException (obfuscated f).
package com.google.android.gms.maps.model;

import android.os.RemoteException;

public final class f extends RuntimeException {
	public f(RemoteException cause) {
		super(cause);
	}
}
