// Stand-in for Google Maps' LatLngBounds.
package com.google.android.gms.maps.model;

public final class LatLngBounds {
	public final LatLng southwest;
	public final LatLng northeast;

	public LatLngBounds(LatLng southwest, LatLng northeast) {
		this.southwest = southwest;
		this.northeast = northeast;
	}

	/** Degrees west from longitude {@code from} to longitude {@code to}, 0 to 360. */
	public static double a(double from, double to) {
		return ((from - to) % 360 + 360) % 360;
	}

	/** Degrees east from longitude {@code from} to longitude {@code to}, 0 to 360. */
	public static double b(double from, double to) {
		return ((to - from) % 360 + 360) % 360;
	}
}
