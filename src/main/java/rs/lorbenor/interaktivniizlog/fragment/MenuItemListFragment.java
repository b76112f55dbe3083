/*
 * Lists the child menu items of the parent given by the "parentId" argument. Any tapped item is
 * passed to MainActivity.displayItem with no check on its type or content. Items are loaded from
 * the activity's repository when the view is created, and the menuTitle title is reapplied on each
 * resume.
 */
package rs.lorbenor.interaktivniizlog.fragment;

import android.os.Bundle;
import android.support.v4.app.ListFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import rs.lorbenor.interaktivniizlog.MainActivity;
import rs.lorbenor.interaktivniizlog.adapter.MenuItemAdapter;
import rs.lorbenor.interaktivniizlog.raska.R;

/**
 * 
 * Menu item list fragment
 * 
 * This fragment has a big {@link ListView} containing list of menu items.
 * Selecting an item asks {@link MainActivity} to display it.
 * 
 */
public final class MenuItemListFragment extends ListFragment {
	public String menuTitle;

	@Override
	public final View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		final View rootView = inflater.inflate(R.layout.fragment_list_menu_items, container,
				false);

		// Defaults to 0 when the key is absent, but getArguments() must not return null.
		int parentId = getArguments().getInt("parentId", 0);

		setListAdapter(new MenuItemAdapter(getActivity(), ((MainActivity) getActivity()).repository.queryChildren(parentId)));
		return rootView;
	}

	@Override
	public final void onListItemClick(ListView l, View v, int position, long id) {
		((MainActivity) getActivity()).displayItem(l.getAdapter().getItem(position));
	}

	@Override
	public final void onResume() {
		// Applying the title here rather than in onCreateView restores it each time the fragment
		// comes back to the foreground.
		super.onResume();
		((MainActivity) getActivity()).setActionBarTitle(menuTitle);
	}
}
