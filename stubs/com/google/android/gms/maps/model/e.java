// Stand-in for Google Maps' Marker (obfuscated e): keeps its options.
package com.google.android.gms.maps.model;

public final class e {
	public final MarkerOptions options;

	public e(MarkerOptions options) {
		this.options = options;
	}
}
