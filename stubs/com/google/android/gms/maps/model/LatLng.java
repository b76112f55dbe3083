// Stand-in for Google Maps' LatLng.
package com.google.android.gms.maps.model;

public final class LatLng {
	/** Latitude. */
	public final double b;
	/** Longitude. */
	public final double c_3;

	public LatLng(double latitude, double longitude) {
		this.b = latitude;
		this.c_3 = longitude;
	}
}
