/*
 * Adapts Realm results of MenuItem2 objects to list rows, reusing inflated rows through a holder
 * kept in each view's tag. Only the first text line is filled, with the item's name; the icon and
 * second line found in the layout keep whatever the layout defines.
 */
package rs.lorbenor.interaktivniizlog.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListAdapter;
import android.widget.TextView;

import io.realm.RealmBaseAdapter;
import io.realm.RealmResults;

import rs.lorbenor.data.MenuItem2;
import rs.lorbenor.interaktivniizlog.raska.R;

public final class MenuItemAdapter extends RealmBaseAdapter<MenuItem2> implements ListAdapter {

	private final android.view.LayoutInflater inflater;

	public MenuItemAdapter(Context context, RealmResults<MenuItem2> menuItems) {
    super(context, menuItems);
		this.inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
	}

	@Override
	public final View getView(int position, View convertView, ViewGroup parent) {
    MenuItemViewHolder holder;
    if (convertView == null) {
	    // Inflation and view lookups happen once per row view; recycled views skip them.
	    convertView = inflater.inflate(R.layout.list_menu_items, null);
      holder = new MenuItemViewHolder();
	    holder.icon = (ImageView)convertView.findViewById(R.id.listIcon);
	    holder.firstLine = (TextView)convertView.findViewById(R.id.listFirstLine);
	    holder.secondLine = (TextView)convertView.findViewById(R.id.listSecondLine);
	    convertView.setTag(holder);
    } else {
	    holder = (MenuItemViewHolder)convertView.getTag();
    }
		// realmResults is the result list handed to the superclass constructor.
		MenuItem2 item = realmResults.get(position);
    holder.firstLine.setText(item.getName());
		return convertView;
	}
}
