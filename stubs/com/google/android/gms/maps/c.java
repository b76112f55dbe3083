// Stand-in for Google Maps' map (obfuscated c): no renderer; keeps its markers, camera, switches and marker-click listener.
package com.google.android.gms.maps;

import android.os.RemoteException;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.MarkerOptions;

import java.util.ArrayList;
import java.util.List;

public final class c {
	/** The delegate: clears the markers and sets the marker-click listener. */
	public final Delegate a = new Delegate();
	private final k settings = new k();
	/** The markers on the map, in the order they were added. */
	public final List<com.google.android.gms.maps.model.e> markers = new ArrayList<>();
	/** The camera's target, set by a LatLng update; null after fitting bounds. */
	public LatLng cameraTarget;
	/** The bounds the camera was last fitted to; null after moving to a LatLng. */
	public LatLngBounds cameraBounds;
	/** Zoom steps the camera was zoomed in by. */
	public int zoom;
	/** The switch set by a(boolean). */
	public boolean enabled;
	/** The marker-click listener, or null. */
	public d markerClickListener;

	/** The map's settings. */
	public k a() {
		return settings;
	}

	public void a(boolean enabled) {
		this.enabled = enabled;
	}

	/** Adds a marker. */
	public com.google.android.gms.maps.model.e a(MarkerOptions options) {
		com.google.android.gms.maps.model.e marker = new com.google.android.gms.maps.model.e(options);
		markers.add(marker);
		return marker;
	}

	/** Moves the camera. */
	public void a(a cameraUpdate) {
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

	public final class Delegate {
		/** Clears the markers. */
		public void e() throws RemoteException {
			markers.clear();
		}

		/** Sets the marker-click listener. */
		public void a(d listener) throws RemoteException {
			markerClickListener = listener;
		}
	}
}
