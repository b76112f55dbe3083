// Stand-in for Google Maps' LatLngBounds.Builder (obfuscated d): the bounds accumulated so far.
package com.google.android.gms.maps.model;

public final class d {
	/** South. */
	public double a = Double.POSITIVE_INFINITY;
	/** North. */
	public double b = Double.NEGATIVE_INFINITY;
	/** West; NaN until a point is included. */
	public double c = Double.NaN;
	/** East; NaN until a point is included. */
	public double d = Double.NaN;
}
