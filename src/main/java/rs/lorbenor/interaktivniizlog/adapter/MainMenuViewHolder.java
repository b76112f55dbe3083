/*
 * Caches a main-menu row's text view for recycled rows.
 */
package rs.lorbenor.interaktivniizlog.adapter;

import android.widget.TextView;

final class MainMenuViewHolder {
	TextView groupText;
}
