// Stand-in for Google Maps' SupportMapFragment: makes a map (no renderer) with its view and hands it to the callbacks.
package com.google.android.gms.maps;

import android.os.Bundle;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

public class SupportMapFragment extends Fragment {
	/** The map, once the view is made. */
	private GoogleMap map;
	/** The callbacks waiting for the map. */
	private final List<OnMapReadyCallback> callbacks = new ArrayList<>();

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		if (map == null) {
			map = new GoogleMap();
			for (OnMapReadyCallback callback : callbacks) {
				callback.onMapReady(map);
			}
			callbacks.clear();
		}
		// Returns an empty FrameLayout; Google Maps' fragment returns a view that draws the map.
		return new FrameLayout(inflater.getContext());
	}

	/** Hands the map to the callback at once, or when it is made; only on the main thread. */
	public void getMapAsync(OnMapReadyCallback callback) {
		if (Looper.myLooper() != Looper.getMainLooper()) {
			throw new IllegalStateException("getMapAsync must be called on the main thread.");
		}
		if (map != null) {
			callback.onMapReady(map);
		} else {
			callbacks.add(callback);
		}
	}
}
