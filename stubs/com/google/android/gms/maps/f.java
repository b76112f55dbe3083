// Stand-in for Google Maps' MapsInitializer (obfuscated f).
package com.google.android.gms.maps;

import android.content.Context;

public final class f {
	private f() {
	}

	/** Initialises the maps; the stand-in has no renderer to set up. */
	public static void a(Context context) {
	}
}
