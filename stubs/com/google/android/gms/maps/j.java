// Stand-in for Google Maps' map fragment delegate holder (obfuscated j).
package com.google.android.gms.maps;

import java.util.ArrayList;
import java.util.List;

public final class j {
	/** The map delegate, once the map exists. */
	public h a;
	/** The callbacks waiting for the map. */
	public final List<g> e = new ArrayList<>();
}
