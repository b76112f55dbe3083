/*
 * Caches an article row's views so recycled rows skip findViewById.
 */
package rs.lorbenor.interaktivniizlog.adapter;

import android.widget.ImageView;
import android.widget.TextView;

final class ArticleViewHolder {
	ImageView icon;
  ImageView arrow;
	TextView firstLine;
	TextView secondLine;
}
