// Stand-in for Google Maps' CameraUpdateFactory.
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;

/**
 * Works without initialising; Google Maps' factory throws until the maps are initialised.
 */
public final class CameraUpdateFactory {
	private CameraUpdateFactory() {
	}

	/** Moves the camera to a point. */
	public static CameraUpdate newLatLng(LatLng target) {
		return new CameraUpdate(target, null, 0);
	}

	/** Zooms in one step. */
	public static CameraUpdate zoomIn() {
		return new CameraUpdate(null, null, 1);
	}

	/** Fits the camera to bounds; the stand-in has no view for the padding to act on. */
	public static CameraUpdate newLatLngBounds(LatLngBounds bounds, int padding) {
		return new CameraUpdate(null, bounds, 0);
	}
}
