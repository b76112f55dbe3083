/*
 * Handles the filter dialog's OK button by calling addMarkers, which clears the map and redraws
 * markers for the current selectedFilters; the fragment in R.id.container must be an
 * ArticlesMapFragment for the cast.
 */
package rs.lorbenor.interaktivniizlog.fragment;

import android.content.DialogInterface;

import rs.lorbenor.interaktivniizlog.raska.R;

final class OkClickListener implements DialogInterface.OnClickListener {
	final FilterButtonListener parent;
  OkClickListener(FilterButtonListener parent) {
    this.parent = parent;
  }

	@Override
	public void onClick(final DialogInterface dialog, final int which) {
		ArticlesMapFragment frag =
						(ArticlesMapFragment)parent.fragment.getFragmentManager().findFragmentById(R.id.container);
		frag.addMarkers();
		parent.fragment.addMarkers();
	}
}
