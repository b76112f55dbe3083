/*
 * Shows the tapped drawer entry through MainActivity.displayItem, then marks that row checked and
 * scrolls the drawer list to it.
 */
package rs.lorbenor.interaktivniizlog;

import android.view.View;
import android.widget.AdapterView;

final class ItemClickListener implements AdapterView.OnItemClickListener {
	final MainActivity activity;
	
	ItemClickListener(MainActivity mainActivity) {
		activity = mainActivity;
	}
	
	@Override
	public final void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		activity.displayItem(parent.getAdapter().getItem(position));
		activity.menuList.setItemChecked(position, true);
		activity.menuList.setSelection(position);
	}
}
