/*
 * Caches a menu-item row's views so recycled rows skip findViewById.
 */
package rs.lorbenor.interaktivniizlog.adapter;

import android.widget.ImageView;
import android.widget.TextView;

final class MenuItemViewHolder {
	ImageView icon;
	TextView firstLine;
	TextView secondLine;
}
