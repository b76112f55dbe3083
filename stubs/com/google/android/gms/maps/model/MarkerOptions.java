// Stand-in for Google Maps' MarkerOptions.
package com.google.android.gms.maps.model;

public final class MarkerOptions {
	/** Position. */
	public LatLng b;
	/** Title. */
	public String c_3;
	/** Snippet. */
	public String d;
}
