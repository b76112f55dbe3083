// Stand-in for Google Maps' map delegate (obfuscated h): hands its map to a callback.
package com.google.android.gms.maps;

public final class h {
	/** The map. */
	public final c map;

	h(c map) {
		this.map = map;
	}

	/** Hands the map over at once. */
	public void a(g callback) {
		callback.a(map);
	}
}
