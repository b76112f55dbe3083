// Stand-in for Google Maps' map-ready callback (obfuscated g).
package com.google.android.gms.maps;

public interface g {
	void a(c map);
}
