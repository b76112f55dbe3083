// Stand-in for Google Maps' MapsInitializer.
package com.google.android.gms.maps;

import android.content.Context;

public final class MapsInitializer {
	private MapsInitializer() {
	}

	/** Initialises the maps; the stand-in has no renderer to set up, so it always succeeds (0). */
	public static int initialize(Context context) {
		return 0;
	}
}
