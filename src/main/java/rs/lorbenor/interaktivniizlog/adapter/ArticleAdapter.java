/*
 * Fills list rows from Realm article results with an icon, a title, a description and an arrow.
 * getView reuses rows through an ArticleViewHolder kept as the view's tag. It finds the article's
 * Database record in the activity's Realm to build the icon path under the files directory, and
 * decodes that file scaled to the screen density. The context must be a MainActivity, since both
 * the repository and the window manager are reached through that cast.
 */
package rs.lorbenor.interaktivniizlog.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListAdapter;
import android.widget.TextView;

import io.realm.RealmBaseAdapter;
import io.realm.RealmResults;

import java.io.File;

import rs.lorbenor.data.Article;
import rs.lorbenor.data.Database;
import rs.lorbenor.interaktivniizlog.MainActivity;
import rs.lorbenor.interaktivniizlog.raska.R;

public final class ArticleAdapter extends RealmBaseAdapter<Article> implements ListAdapter {

	private LayoutInflater inflater;
	/**
	 * Kept for the MainActivity casts, the files directory and the resources used in getView.
	 */
	private Context context;

	public ArticleAdapter(Context context, RealmResults<Article> articles) {
    super(context, articles);
		this.context = context;
		inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
	}

	@Override
	public final View getView(int position, View convertView, ViewGroup parent) {
    ArticleViewHolder holder;
    if (convertView == null) {
	    convertView = inflater.inflate(R.layout.list_articles, null);
      holder = new ArticleViewHolder();
	    holder.icon = (ImageView)convertView.findViewById(R.id.listIcon);
      holder.arrow = (ImageView)convertView.findViewById(R.id.arrow);
	    holder.firstLine = (TextView)convertView.findViewById(R.id.listFirstLine);
	    holder.secondLine = (TextView)convertView.findViewById(R.id.listSecondLine);
	    convertView.setTag(holder);
    } else {
	    holder = (ArticleViewHolder)convertView.getTag();
    }
		Article article = realmResults.get(position);
    int relId = article.getRelId();
    // The Database whose parentid equals the article's relId supplies the folder name of the icon.
    Database raskaDatabase =
        ((MainActivity)context).repository.realm.where(Database.class).equalTo
            ("parentid", relId).findFirst();
    // No separator is put between the database name and the icon name, e.g. "x/" and "a.png" give
    // <filesDir>/raska/x/a.png.
    String filename = context.getFilesDir() + "/raska/" +  raskaDatabase.getDatabaseName() + article.getListIcon();
    File imageFile = new File(filename);
    // When the file is missing or is a directory, the image view is cleared, so a recycled row
    // shows no icon of another article.
    if (imageFile.exists() && ! imageFile.isDirectory()) {
      ImageView imageView = holder.icon;
      BitmapFactory.Options options;
      options = new BitmapFactory.Options();
      DisplayMetrics metrics = new DisplayMetrics();
      ((MainActivity)context).getWindowManager().getDefaultDisplay().getMetrics(metrics);
      int density = metrics.densityDpi;

      // Treating the file as 160 dpi and targeting the device density scales the bitmap by
      // densityDpi/160, e.g. a 48 px icon decodes to 144 px on a 480 dpi screen.
      options.inDensity = DisplayMetrics.DENSITY_DEFAULT;
      options.inTargetDensity = density;
      options.inScaled = true;

      Bitmap bitmap = BitmapFactory.decodeFile(filename, options);
      imageView.setImageDrawable(new BitmapDrawable(context.getResources(), bitmap));
    } else {
      holder.icon.setImageDrawable(null);
    }
    holder.firstLine.setText(article.getTitle());
    holder.secondLine.setText(article.getDescription());
    // Content made only of whitespace counts as empty.
    if (article.getContent().trim().length() == 0) {
      // we don't have any content to display - no arrow
      holder.arrow.setVisibility(View.INVISIBLE);
    } else {
      // recycled rows may still have the arrow hidden
      holder.arrow.setVisibility(View.VISIBLE);
    }
		return convertView;
	}
}
