// Stand-in for Google Maps' marker-click wrapper (obfuscated d): delivers a click on one of its map's markers to the listener.
package com.google.android.gms.maps;

public final class d {
	final c map;
	final e listener;

	public d(c map, e listener) {
		this.map = map;
		this.listener = listener;
	}

	/** A click on a marker; only a marker on the map can be clicked. */
	public void a(com.google.android.gms.maps.model.e marker) {
		if (map.markers.contains(marker)) {
			listener.a(marker);
		}
	}
}
