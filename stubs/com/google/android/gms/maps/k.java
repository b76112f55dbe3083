// Stand-in for Google Maps' UI settings (obfuscated k): keeps the switches it is given.
package com.google.android.gms.maps;

import android.os.RemoteException;

public final class k {
	/** The settings delegate. */
	public final Delegate a = new Delegate();
	/** The switch set by a(boolean). */
	public boolean enabled;

	public void a(boolean enabled) {
		this.enabled = enabled;
	}

	public static final class Delegate {
		/** The switch set by j(boolean). */
		public boolean j;

		public void j(boolean enabled) throws RemoteException {
			j = enabled;
		}
	}
}
