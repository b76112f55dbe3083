// Stand-in for Google Maps' marker-click listener (obfuscated e).
package com.google.android.gms.maps;

public interface e {
	void a(com.google.android.gms.maps.model.e marker);
}
