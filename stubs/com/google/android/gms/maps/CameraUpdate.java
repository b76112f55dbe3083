// Stand-in for Google Maps' CameraUpdate: a target, bounds to fit, or zoom steps.
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;

/**
 * Public fields here; Google Maps' CameraUpdate exposes none.
 */
public final class CameraUpdate {
	public final LatLng target;
	public final LatLngBounds bounds;
	public final int zoomBy;

	CameraUpdate(LatLng target, LatLngBounds bounds, int zoomBy) {
		this.target = target;
		this.bounds = bounds;
		this.zoomBy = zoomBy;
	}
}
