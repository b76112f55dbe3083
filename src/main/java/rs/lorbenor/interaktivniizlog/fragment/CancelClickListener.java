/*
 * Handles the filter dialog's Cancel button by doing nothing, so no markers are redrawn; choices
 * already made in the dialog stay in the fragment's filter fields.
 */
package rs.lorbenor.interaktivniizlog.fragment;

import android.content.DialogInterface;

final class CancelClickListener implements DialogInterface.OnClickListener {
	final FilterButtonListener parent;
  CancelClickListener(FilterButtonListener parent) {
    this.parent = parent;
  }

	@Override
	public void onClick(DialogInterface dialog, int which) {

	}
}
