// Stand-in for Google Maps' GoogleMap: no renderer; keeps its markers, camera, switch and info-window click listener.
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;

import java.util.ArrayList;
import java.util.List;

public final class GoogleMap {
	private final UiSettings settings = new UiSettings();
	/** The markers on the map, in the order they were added. */
	public final List<Marker> markers = new ArrayList<>();
	/** The camera's target, set by a LatLng update; null after fitting bounds. */
	public LatLng cameraTarget;
	/** The bounds the camera was last fitted to; null after moving to a LatLng. */
	public LatLngBounds cameraBounds;
	/** Zoom steps the camera was zoomed in by. */
	public int zoom;
	/** The switch set by setMyLocationEnabled. */
	public boolean myLocationEnabled;
	/** The info-window click listener, or null. */
	public OnInfoWindowClickListener infoWindowClickListener;

	public UiSettings getUiSettings() {
		return settings;
	}

	/**
	 * No permission check; Google Maps throws SecurityException without location permission.
	 */
	public void setMyLocationEnabled(boolean enabled) {
		this.myLocationEnabled = enabled;
	}

	public Marker addMarker(MarkerOptions options) {
		Marker marker = new Marker(options);
		markers.add(marker);
		return marker;
	}

	/**
	 * Bounds apply here before layout; Google Maps throws IllegalStateException for them on a map
	 * not yet laid out.
	 */
	public void moveCamera(CameraUpdate cameraUpdate) {
		if (cameraUpdate.target != null) {
			cameraTarget = cameraUpdate.target;
			cameraBounds = null;
		}
		if (cameraUpdate.bounds != null) {
			cameraBounds = cameraUpdate.bounds;
			cameraTarget = null;
		}
		zoom += cameraUpdate.zoomBy;
	}

	/** Removes the markers. */
	public void clear() {
		markers.clear();
	}

	public void setOnInfoWindowClickListener(OnInfoWindowClickListener listener) {
		infoWindowClickListener = listener;
	}

	public interface OnInfoWindowClickListener {
		void onInfoWindowClick(Marker marker);
	}
}
