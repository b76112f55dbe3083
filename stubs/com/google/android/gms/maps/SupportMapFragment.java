// Stand-in for Google Maps' SupportMapFragment: makes a map (no renderer) with its view and hands it to the waiting callbacks.
package com.google.android.gms.maps;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public class SupportMapFragment extends Fragment {
	/** The map delegate and the callbacks waiting for the map. */
	public final j aa = new j();

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		if (aa.a == null) {
			aa.a = new h(new c());
			for (g callback : aa.e) {
				aa.a.a(callback);
			}
			aa.e.clear();
		}
		return new FrameLayout(inflater.getContext());
	}
}
