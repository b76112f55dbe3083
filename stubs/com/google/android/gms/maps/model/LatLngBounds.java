// Stand-in for Google Maps' LatLngBounds and its Builder.
package com.google.android.gms.maps.model;

public final class LatLngBounds {
	public final LatLng southwest;
	public final LatLng northeast;

	/**
	 * No check here; Google Maps throws IllegalArgumentException when the southern latitude
	 * exceeds the northern.
	 */
	public LatLngBounds(LatLng southwest, LatLng northeast) {
		this.southwest = southwest;
		this.northeast = northeast;
	}

	/** Degrees west from longitude {@code from} to longitude {@code to}, 0 to 360. */
	private static double degreesWest(double from, double to) {
		return ((from - to) % 360 + 360) % 360;
	}

	/** Degrees east from longitude {@code from} to longitude {@code to}, 0 to 360. */
	private static double degreesEast(double from, double to) {
		return ((to - from) % 360 + 360) % 360;
	}

	/** The bounds of the points included so far. */
	public static final class Builder {
		private double south = Double.POSITIVE_INFINITY;
		private double north = Double.NEGATIVE_INFINITY;
		/** West; NaN until a point is included. */
		private double west = Double.NaN;
		/** East; NaN until a point is included. */
		private double east = Double.NaN;

		public Builder include(LatLng point) {
			south = Math.min(south, point.latitude);
			north = Math.max(north, point.latitude);
			double longitude = point.longitude;
			// A NaN west edge means no point has been added yet, so the first point sets both
			// edges.
			if (Double.isNaN(west)) {
				west = longitude;
				east = longitude;
			} else {
				// When west is greater than east, the range crosses the antimeridian and
				// containment becomes an OR. Example: west 170, east -170 contains 179 and -175
				// but not 0.
				boolean containsLongitude = west <= east
						? west <= longitude && longitude <= east
						: west <= longitude || longitude <= east;
				if (!containsLongitude) {
					// An outside longitude moves exactly one edge, west or east, chosen by this
					// comparison.
					if (degreesWest(west, longitude) < degreesEast(east, longitude)) {
						west = longitude;
					} else {
						east = longitude;
					}
				}
			}
			return this;
		}

		/** The bounds; at least one point must have been included. */
		public LatLngBounds build() {
			if (Double.isNaN(west)) {
				throw new IllegalStateException("no included points");
			}
			return new LatLngBounds(new LatLng(south, west), new LatLng(north, east));
		}
	}
}
