// Stand-in for Google Maps' CameraUpdateFactory (obfuscated b).
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;

public final class b {
	private b() {
	}

	/** Moves the camera to a point. */
	public static a a(LatLng target) {
		return new a(target, null, 0);
	}

	/** Zooms in one step. */
	public static a a() {
		return new a(null, null, 1);
	}

	/** Fits the camera to bounds. */
	public static a a(LatLngBounds bounds) {
		return new a(null, bounds, 0);
	}
}
