/*
 * Opens a multi-choice dialog over the map fragment's filter names, with checks taken from
 * filterChecked. Item toggles go to FilterChoiceListener, OK to OkClickListener and Cancel to
 * CancelClickListener. Nothing opens until onMapReady has built at least one filter name.
 */
package rs.lorbenor.interaktivniizlog.fragment;

import android.app.AlertDialog;
import android.view.View;

import rs.lorbenor.interaktivniizlog.raska.R;

final class FilterButtonListener implements View.OnClickListener {
  final ArticlesMapFragment fragment;
  FilterButtonListener(ArticlesMapFragment fragment) {
    this.fragment = fragment;
  }

	@Override
	public void onClick(final View v) {
		if (fragment.filterNames != null && fragment.filterNames.length > 0) {
			AlertDialog.Builder builder = new AlertDialog.Builder(fragment.getActivity());
			builder.setTitle(R.string.select_filters);
			builder.setMultiChoiceItems(fragment.filterNames, fragment.filterChecked, new FilterChoiceListener(this))
							// Set the action buttons
							.setPositiveButton(R.string.ok, new OkClickListener(this))
					.setNegativeButton(R.string.cancel, new CancelClickListener(this));
			AlertDialog dialog = builder.create();

			dialog.show();
		}
	}
}
