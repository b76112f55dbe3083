/*
 * Serves a plain list of menu items to a list view, one text row per item showing its name, and
 * refreshes itself as an Observer. When the observed object notifies, update replaces the whole
 * list with the repository's root menu items and calls notifyDataSetChanged so the list redraws.
 * Items are held untyped and cast to MenuItem2 when read.
 */
package rs.lorbenor.interaktivniizlog.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.List;
import java.util.Observable;
import java.util.Observer;

import rs.lorbenor.data.MenuItem2;
import rs.lorbenor.interaktivniizlog.MainActivity;
import rs.lorbenor.interaktivniizlog.raska.R;

public final class MainMenuAdapter extends BaseAdapter implements Observer {

	private final android.view.LayoutInflater inflater;
	private final Context context;
	/**
	 * Not final because update swaps in a new list; every element must be a MenuItem2.
	 */
	private List items;

	public MainMenuAdapter(Context context, List items) {
		this.inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		this.items = items;
		this.context = context;
	}

	private MenuItem2 getItemAt(int position) {
		return (MenuItem2)items.get(position);
	}

	@Override
	public final int getCount() {
		return items.size();
	}

	@Override
	public final Object getItem(final int position) {
		return getItemAt(position);
	}

	@Override
	public final long getItemId(final int position) {
		// Row ids are the items' menu ids, not their positions.
		return getItemAt(position).getMenuId();
	}

	@Override
	public final View getView(final int position, View convertView, final ViewGroup parent) {
    MainMenuViewHolder holder;
    if (convertView == null) {
	    convertView = inflater.inflate(R.layout.main_menu_main, null);
      holder = new MainMenuViewHolder();
	    holder.groupText = (TextView)convertView.findViewById(R.id.menuGroup);
	    convertView.setTag(holder);
    } else {
	    holder = (MainMenuViewHolder)convertView.getTag();
    }
		MenuItem2 menuItem2 = (MenuItem2) items.get(position);
		holder.groupText.setText(menuItem2.getName());
		return convertView;
	}

	@Override
	public final void update(final Observable o, final Object arg) {
		// The context given to the constructor must be a MainActivity for this cast.
		items = ((MainActivity)context).repository.getRootMenuItems();
		this.notifyDataSetChanged();
	}
}
