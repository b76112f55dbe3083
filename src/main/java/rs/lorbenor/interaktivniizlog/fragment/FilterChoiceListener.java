package rs.lorbenor.interaktivniizlog.fragment;

import android.content.DialogInterface;

/**
 * Mirrors each tick into selectedFilters and into filterChecked at the same index.
 */
final class FilterChoiceListener implements DialogInterface.OnMultiChoiceClickListener {
	final FilterButtonListener parent;
  FilterChoiceListener(FilterButtonListener parent) {
    this.parent = parent;
  }

	@Override
	public void onClick(final DialogInterface dialog, final int which, final boolean isChecked) {
		// A checked name is appended without a duplicate check.
		if (isChecked) {
			// If the user checked the item, add it to the selected items
			parent.fragment.selectedFilters.add(parent.fragment.filterNames[which].toString());
			parent.fragment.filterChecked[which] = true;
		} else if (parent.fragment.selectedFilters.contains(parent.fragment.filterNames[which])) {
			// Else, if the item is already in the array, remove it
			parent.fragment.selectedFilters.remove(parent.fragment.selectedFilters.indexOf(parent.fragment.filterNames[which]));
			parent.fragment.filterChecked[which] = false;
		}
	}
}
