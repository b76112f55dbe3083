// Stand-in for Google Maps' GoogleMap type as named by OnMapReadyCallback; the app's map is c.
package com.google.android.gms.maps;

public final class GoogleMap {
}
