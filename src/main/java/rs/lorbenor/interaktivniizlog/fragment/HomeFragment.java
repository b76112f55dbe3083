/*
 * Builds a home screen in one of two modes, picked by the arguments. With a "dbId" argument, it
 * queries that menu's children and lays them out two per table row as buttons. Each button gets a
 * top icon decoded from the app's files directory and is tagged with its MenuItem2. Without
 * "dbId", it inflates a fixed layout and tags four image buttons with the root menu items. onStart
 * then decodes a background image that matches menuDbId, and onDestroyView drops the view
 * references and the background drawable. Both decode helpers retry with larger sample sizes when
 * memory runs out.
 */
package rs.lorbenor.interaktivniizlog.fragment;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TableLayout;
import android.widget.TableRow;

import java.util.List;

import rs.lorbenor.data.Database;
import rs.lorbenor.data.MenuItem2;
import rs.lorbenor.interaktivniizlog.MainActivity;
import rs.lorbenor.interaktivniizlog.raska.R;

public class HomeFragment extends Fragment {
	public String subtitle;
	/**
	 * Stays 0 on the root screen, so onStart matches no background case there.
	 */
	private int menuDbId = 0;
	View rootView = null;
	ImageView backgroundView = null;

	/**
	 * Decodes a drawable resource and retries after each OutOfMemoryError with inSampleSize raised
	 * by one, from 1 up to 32. It returns null if every attempt fails.
	 */
	private static Bitmap decodeSampledResource(Resources resources, int resourceID) {
		final BitmapFactory.Options options = new BitmapFactory.Options();
		options.inSampleSize = 1;
		Bitmap bmp = null;
		while (options.inSampleSize <= 32) {
			try {
				bmp = BitmapFactory.decodeResource(resources, resourceID, options);
				break;
			} catch (OutOfMemoryError outOfMemoryError) {
				// If an OutOfMemoryError occurred, we continue the loop with the next inSampleSize value
				options.inSampleSize++;
			}
		}
		return bmp;
	}

	/**
	 * Uses the same retry as decodeSampledResource but works on the caller's options. inSampleSize
	 * is reset to 1 here, while the caller's density settings are kept.
	 */
	private static Bitmap decodeSampledFile(String path, BitmapFactory.Options options) {
		options.inSampleSize = 1;
		Bitmap bmp = null;
		while (options.inSampleSize <= 32) {
			try {
				bmp = BitmapFactory.decodeFile(path, options);
				break;
			} catch (OutOfMemoryError outOfMemoryError) {
				// If an OutOfMemoryError occurred, we continue the loop with the next inSampleSize value
				options.inSampleSize++;
			}
		}
		return bmp;
	}

	private BitmapDrawable createMenuDrawable(String databaseName, String image) {
		final BitmapFactory.Options options = new BitmapFactory.Options();
		final DisplayMetrics metrics = new DisplayMetrics();
		getActivity().getWindowManager().getDefaultDisplay().getMetrics(metrics);
		// Setting inDensity to 160 and inTargetDensity to the screen density makes the decoder
		// scale the image. On a 320 dpi screen, for example, a 48 px icon comes out at 96 px.
		int targetDensity = metrics.densityDpi;
		options.inDensity = DisplayMetrics.DENSITY_DEFAULT;
		options.inTargetDensity = targetDensity;
		options.inScaled = true;

		Bitmap bmp;
		// With a database name, the image is looked up under that database's media/images/menu
		// folder. Otherwise it is looked up directly under the raska folder.
		if (databaseName != null) {
			bmp = decodeSampledFile(((MainActivity) getActivity()).getFilesDir() + "/raska/" + databaseName + "/media/images/menu/" + image, options);
		} else {
			bmp = decodeSampledFile(((MainActivity) getActivity()).getFilesDir() + "/raska/" + image, options);
		}
		final BitmapDrawable target = new BitmapDrawable(getResources(), bmp);

		return target;
	}

	@Override
	public final View onCreateView(LayoutInflater inflater, ViewGroup container,
													 Bundle savedInstanceState) {
		Bundle args = getArguments();
		if (args != null && args.containsKey("dbId")) {
			rootView = inflater.inflate(R.layout.fragment_home, container, false);
			// populate menu options
			TableLayout table = (TableLayout) rootView.findViewById(R.id.menu_screen);
			this.menuDbId = args.getInt("dbId");
			List<MenuItem2> menuItems = ((MainActivity) getActivity()).repository.queryChildren(this.menuDbId);

			// The Database row is matched on parentid equal to menuDbId divided by 1000000, so
			// 3000012 gives 3.
			Database database = ((MainActivity) getActivity()).repository.realm.where(Database.class)
					.equalTo("parentid", this.menuDbId / 1000000).findFirst();

			String databaseName = database.getDatabaseName();
			// Rows hold two buttons each, rounded up: 5 items give ceil(2.5) = 3 rows, and the
			// last row holds only item index 4.
			int rowsCount = (int) Math.ceil(menuItems.size() / 2.);
			for (int row = 0; row < rowsCount; row++) {
				// We add 2 buttons per row
				TableRow tr = (TableRow) inflater.inflate(R.layout.home_screen_table_row, table, false);
				Button leftButton = (Button) inflater.inflate(R.layout.home_screen_button, tr, false);
				MenuItem2 item = menuItems.get(row * 2);
				leftButton.setText(item.getName().replace(" ", "\n"));
				// The image path starts with the item's parent id modulo 1000000, so parent
				// 2000017 gives "17/" followed by the image name.
				final BitmapDrawable leftTarget = createMenuDrawable(databaseName, (item.getParentId() % 1000000) + "/" + item.getImage());
				leftButton.setCompoundDrawablesWithIntrinsicBounds(null, leftTarget, null, null);
				// Stores the MenuItem2 on the button so it can be read back from the view later.
				leftButton.setTag(item);

				// With an odd number of items the last row has no right button
				Button rightButton = null;
				if (row * 2 + 1 < menuItems.size()) {
					rightButton = (Button) inflater.inflate(R.layout.home_screen_button, tr, false);
					item = menuItems.get(row * 2 + 1);
					rightButton.setText(item.getName().replace(" ", "\n"));
					final BitmapDrawable rightTarget = createMenuDrawable(databaseName, (item.getParentId() % 1000000) + "/" + item.getImage());
					rightButton.setCompoundDrawablesWithIntrinsicBounds(null, rightTarget, null, null);
					rightButton.setTag(item);
				}

				tr.addView(leftButton);
				if (rightButton != null) {
					tr.addView(rightButton);
				}
				table.addView(tr);

				// The title depends only on menuDbId, so every row sets the same value. Ids other
				// than the four listed leave the title unchanged.
				switch (menuDbId) {
					case 1000000:
						((MainActivity) getActivity()).setActionBarTitle("Raška");
						break;
					case 2000000:
						((MainActivity) getActivity()).setActionBarTitle("Jošanička banja");
						break;
					case 3000000:
						((MainActivity) getActivity()).setActionBarTitle("Kopaonik");
						break;
					case 4000000:
						((MainActivity) getActivity()).setActionBarTitle("Golija");
						break;
				}
			}
		} else {
			rootView = inflater.inflate(R.layout.fragment_new_home, container, false);
			List<MenuItem2> rootMenuItems = ((MainActivity) getActivity()).repository.getNamedRootMenuItems();
			// We assume it always has 4 menu items
			if (rootMenuItems.size() > 0) {
				((ImageButton) rootView.findViewById(R.id.imageView1)).setTag(rootMenuItems.get(0));
				((ImageButton) rootView.findViewById(R.id.imageView2)).setTag(rootMenuItems.get(1));
				((ImageButton) rootView.findViewById(R.id.imageView3)).setTag(rootMenuItems.get(2));
				((ImageButton) rootView.findViewById(R.id.imageView4)).setTag(rootMenuItems.get(3));
			}
			((MainActivity) getActivity()).drawerToggle.setDrawerIndicatorEnabled(true);
			((MainActivity) getActivity()).setActionBarTitle("Raška");
		}
		return rootView;
	}

	@Override
	public final void onStart() {
		super.onStart();
		// rootView is assigned in onCreateView, so this relies on onCreateView having run before
		// onStart.
		backgroundView = (ImageView) rootView.findViewById(R.id.home_background);
		switch (menuDbId) {
			case 1000000:
				backgroundView.setImageBitmap(decodeSampledResource(getResources(), R.drawable.bg_raska));
				break;
			case 2000000:
				backgroundView.setImageBitmap(decodeSampledResource(getResources(), R.drawable.bg_josanicka));
				break;
			case 3000000:
				backgroundView.setImageBitmap(decodeSampledResource(getResources(), R.drawable.bg_kopaonik));
				break;
			case 4000000:
				backgroundView.setImageBitmap(decodeSampledResource(getResources(), R.drawable.bg_golija));
				break;
		}
	}

	@Override
	public final void onDestroyView() {
		super.onDestroyView();
		rootView = null;
		if (backgroundView != null) {
			// Clearing the image and both references drops this fragment's hold on the background
			// bitmap and the view tree once the view is gone.
			backgroundView.setImageDrawable(null);
			backgroundView = null;
		}
	}
}
