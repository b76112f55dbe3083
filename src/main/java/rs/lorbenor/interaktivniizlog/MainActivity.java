package rs.lorbenor.interaktivniizlog;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.AssetManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.ActionBar;
import android.support.v7.app.ActionBarDrawerToggle;
import android.support.v7.app.AppCompatActivity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.Toast;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;
import java.util.Observable;
import java.util.Observer;
import java.util.Scanner;

import rs.lorbenor.sync.SyncTask;
import rs.lorbenor.sync.MenuDataManager;
import rs.lorbenor.interaktivniizlog.adapter.MainMenuAdapter;
import rs.lorbenor.interaktivniizlog.fragment.ArticleFragment;
import rs.lorbenor.interaktivniizlog.fragment.ArticleWithMapFragment;
import rs.lorbenor.interaktivniizlog.fragment.ArticlesMapFragment;
import rs.lorbenor.interaktivniizlog.fragment.HomeFragment;
import rs.lorbenor.interaktivniizlog.fragment.ArticleListFragment;
import rs.lorbenor.interaktivniizlog.fragment.MenuItemListFragment;
import rs.lorbenor.interaktivniizlog.raska.R;
import rs.lorbenor.data.Article;
import rs.lorbenor.data.MenuItem2;

public class MainActivity extends AppCompatActivity implements OnMapReadyCallback, Observer {

	/** Progress dialog. */
	private ProgressDialog progressDialog;

	/** Data manager for menu items, articles and languages. */
	public MenuDataManager repository;

	/** Task that synchronises the data with the server. */
	private SyncTask syncTask;

	/** A FragmentManager for interacting with fragments associated with this activity. */
	private FragmentManager fragmentManager;

	/** Toggle for the navigation drawer. */
	public ActionBarDrawerToggle drawerToggle;

	/** The options menu, holding the indicator for the selected language. */
	private Menu optionsMenu;

	/** Main ActionBar. */
	private ActionBar actionBar;

	/** Main menu list in the drawer. */
	ListView menuList;

	private DrawerLayout drawerLayout;

	/**
	 * <p>Creates the main menu in the main menu list.</p>
	 *
	 * <p>Called from onCreate when the database exists, and after the first-time setup
	 * has copied it. This calls {@link MenuDataManager#init()}.</p>
	 *
	 * <p>It also brings up the {@link android.app.AlertDialog} with a language choice option
	 * when no language has been chosen yet and more than one is available.</p>
	 *
	 */
	final void initMenu() {
		repository.init();
		MainMenuAdapter menuAdapter = new MainMenuAdapter(this, repository.getRootMenuItems());
		menuList.setAdapter(menuAdapter);
		repository.addObserver(menuAdapter);

		// Language 0 in the preferences means no language has been chosen yet.
		SharedPreferences sharedPref = this.getPreferences(Context.MODE_PRIVATE);
		int langId = sharedPref.getInt("Language",0); //0 is the default value.
		
		// The chooser appears only when no language has been chosen and there is more than one
		// entry to choose from.
		if (langId==0 && (repository.getLanguageNames().size()>1)) {
			showLanguageDialog();
		} else if (langId==0) {
			// A language chosen earlier is kept; only a missing choice defaults to 1.
			SharedPreferences.Editor editor = sharedPref.edit();
			editor.putInt("Language",1);
			editor.apply();
		}
	}

	/**
	 * <p>Shows the language choice dialog.</p>
	 */
	private void showLanguageDialog() {
		AlertDialog.Builder builder = new AlertDialog.Builder(this);
		builder.setTitle(R.string.choose_language);
		ArrayAdapter<String> arrayAdapter = new ArrayAdapter<String>(this, android.R.layout.select_dialog_singlechoice);

		List<String> availableLanguages = repository.getLanguageNames();

		for (String language : availableLanguages) {
			arrayAdapter.add(language);
		}

		builder.setItems(availableLanguages.toArray(new CharSequence[availableLanguages.size()]), new LanguageClickListener(this));

		AlertDialog alert = builder.create();
		alert.show();
	}

	private void showHomeFragment() {
		HomeFragment home = null;
		// The bound is read again on every pass, so the loop runs against the current count while
		// popBackStack() is being called.
		for (int i = 0; i < fragmentManager.getBackStackEntryCount(); ++i) {
			fragmentManager.popBackStack();
		}
		// An existing HomeFragment is reused when found by its canonical class name; a new one is
		// created otherwise.
		home = (HomeFragment) getSupportFragmentManager().findFragmentByTag(HomeFragment.class.getCanonicalName());

		if (home == null) {
			 home = new HomeFragment();
		}
		home.subtitle = getString(R.string.AppTitle);

		FragmentTransaction transaction = fragmentManager.beginTransaction();
		transaction.setCustomAnimations(R.anim.enter_from_left,R.anim.exit_to_right,R.anim.enter_from_right,R.anim.exit_to_left);
		transaction.replace(R.id.container, home);
		transaction.commit();
		drawerToggle.setDrawerIndicatorEnabled(true);
	}

	/**
	 * <p>Reads the lines of the "filelist" asset.</p>
	 *
	 * @return List of lines in the file
	 */
	final List readFileList() {
		// Each line of the asset becomes one entry, in file order.
		List<String> languages = new ArrayList<String>();

		InputStream fis = null;
		Scanner scan = null;

		try {
			AssetManager am = getAssets();
			fis = am.open("filelist");

			scan = new Scanner(new BufferedInputStream(fis));
			while (scan.hasNextLine()) {
				languages.add(scan.nextLine());
			}
			scan.close();
			fis.close();
		} catch (IOException ioe){
			String msg = ioe.getMessage();
		} finally {
			if (scan != null) {
				scan.close();
			}
			if (fis != null) {
				try {
					fis.close();
				} catch (IOException e) {
					String msg = e.getMessage();
				}
			}
		}
		return languages;
	}

	/**
	 * Inflates the options menu and updates the language indicator.
	 *
	 * @param menu the options menu in which you place your items.
	 * @return true
	 *
	 */
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {

		optionsMenu = menu;

		// Inflate the menu; this adds items to the action bar if it is present.
		// these items are defined in the menu resource - main.xml
		getMenuInflater().inflate(R.menu.main, menu);
		// Needs optionsMenu, so it can only run once this method has stored the menu.
		updateLanguageIcon();
		return true;
	}

	/**
	 * <p>This method handles selection of all the menu items from the menu options.</p>
	 *
	 * @param item The selected menu item.
	 * @return true if the item was handled here, else super.onOptionsItemSelected(item)
	 *
	 */
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		boolean result;
		
		// The drawer toggle handles the home button while its indicator is enabled
		result = drawerToggle.onOptionsItemSelected(item);
		if (result == false) {
			result = true;
			switch (item.getItemId()) {
			case R.id.go_home:
				showHomeFragment();
				break;
			case R.id.go_map:
				drawerToggle.setDrawerIndicatorEnabled(false);
				ArticlesMapFragment fragment = new ArticlesMapFragment();

				FragmentTransaction transaction = fragmentManager.beginTransaction();
				transaction.setCustomAnimations(R.anim.enter_from_right,R.anim.exit_to_left,R.anim.enter_from_left,R.anim.exit_to_right);
				transaction.replace(R.id.container, fragment);
				transaction.addToBackStack(null);
				transaction.commit();
				break;
			case R.id.choose_language:
				showLanguageDialog();
				break;
			default:
				// With nothing counted by getBackStackEntryCount(), the drawer indicator is
				// enabled. When exactly one is left, the home screen is shown before popBackStack()
				// is called.
				if (fragmentManager.getBackStackEntryCount() == 0) {
					drawerToggle.setDrawerIndicatorEnabled(true);
				} else {
					if (fragmentManager.getBackStackEntryCount() == 1) {
						showHomeFragment();
					}
					fragmentManager.popBackStack();
				}
				result = super.onOptionsItemSelected(item);
				break;
			}
		}
		return result;
	}

	/**
	 * <p>Sets up the drawer, the main menu list and the action bar.</p>
	 *
	 *<p>If the database file exists, the main menu is created and, when the server is
	 *reachable, a {@link SyncTask} is executed. Otherwise the first-time setup copies
	 *the database from the assets on a background thread.</p>
	 *
	 * @param savedInstanceState The previous state of the main application.
	 *
	 * @see SyncTask
	 *
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		repository = new MenuDataManager(this);
		setContentView(R.layout.activity_main);

		/** Variables to control the drawer and list menu. */
		drawerLayout = (DrawerLayout) findViewById(R.id.drawer_layout);
		
		menuList = (ListView) findViewById(R.id.main_menu_list);

		/** Register the MainActivity as an observer for updates in the Database. */
		repository.addObserver(this);

		/** OnItemClickListener event to handle the menu item option. */
		menuList.setOnItemClickListener(new ItemClickListener(this));

		// ProgressDialog will be active during the database update synchronisation;
		progressDialog = new ProgressDialog(this);
		progressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
		progressDialog.setMessage(getResources().getString(R.string.updating));
		progressDialog.setCancelable(false);

		// Must be assigned before any method that builds a fragment transaction runs.
		fragmentManager = getSupportFragmentManager();

		actionBar = getSupportActionBar();
		if (actionBar != null) {
			actionBar.setDisplayHomeAsUpEnabled(true);
			actionBar.setHomeButtonEnabled(true);
		}
		drawerToggle = new DrawerToggle(this, this, drawerLayout);
		drawerLayout.setDrawerListener(drawerToggle);

		drawerToggle.syncState();

		// The existence of this file decides whether first-time setup is needed. A directory with
		// the same name counts as missing.
		String filename = getFilesDir() + "/" + "default.realm";
		File file = new File(filename);
		if (file.exists() && file.isDirectory() == false) {
			// The menu is built before any sync, so the drawer has content even when the server is
			// unreachable.
			initMenu();

			// The reachability check uses the network, so it runs off the UI thread; the sync is
			// started back on the UI thread once the server has answered.
			new AsyncTask<Void, Void, Boolean>() {
				@Override
				protected Boolean doInBackground(Void... params) {
					return isServerReachable();
				}

				@Override
				protected void onPostExecute(Boolean reachable) {
					// A new sync starts only if none exists yet or the existing task has not started.
					if (reachable && ((syncTask == null) || (syncTask.getStatus() == AsyncTask.Status.PENDING))) {
						String serverAddress = getString(R.string.serverAddress);
						syncTask = new SyncTask(MainActivity.this, progressDialog, serverAddress);
						syncTask.execute();
					}
				}
			}.execute();
		} else {
			Toast.makeText(this, R.string.first_time_setup,Toast.LENGTH_LONG).show();

			// The copy runs off the UI thread. The menu is built afterwards through
			// RefreshRunnable.
			Thread myThread = new Thread(new DatabaseCopier(this));
			myThread.start();
		}

	}

	/**
	 * True only when a network is connected and the server answers HTTP 200. Any IOException,
	 * including a timeout after the 1500 ms connect limit, gives false.
	 */
	private boolean isServerReachable() {
		ConnectivityManager connMgr = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo networkInfo = connMgr.getActiveNetworkInfo();
		if ((networkInfo != null) && networkInfo.isConnected()) {
			try {
				URL url = new URL("http://"+getString(R.string.serverAddress));
				HttpURLConnection urlc = (HttpURLConnection) url.openConnection();
				urlc.setRequestProperty("User-Agent", "Test");
				urlc.setRequestProperty("Connection", "close");
				urlc.setConnectTimeout(1500);
				try {
					urlc.connect();
					return (urlc.getResponseCode() == HttpURLConnection.HTTP_OK);
				} finally {
					urlc.disconnect();
				}
			} catch (IOException e) {
			}
		}
		return false;
	}

	@Override
	public void onMapReady(GoogleMap googleMap) {
		toString();
	}

	/** This updates the visual indication of the current language. */
	public void updateLanguageIcon() {
		MenuItem languageItem = optionsMenu.findItem(R.id.choose_language);
		// With a single language the selector item is hidden; a shown menu updates itself.
		if (repository.getLanguageNames().size() > 1) {
			SharedPreferences pref = this.getPreferences(Context.MODE_PRIVATE);
			// The drawable is looked up by name built from the stored id, for example id 2 gives
			// "language2". A missing id falls back to 1.
			String languageIconName = "language" + String.valueOf(pref.getInt("Language", 1));
			languageItem.setIcon(getResources().getIdentifier(languageIconName, "drawable", getPackageName()));
		} else {
			languageItem.setVisible(false);
		}
	}

	/**
	 * Called when a home screen button is clicked.
	 *
	 * @param view The clicked button, tagged with its menu item.
	 *
	 */
	public void homeScreenButtonOnClick(View view) {
		MenuItem2 m = (MenuItem2) view.getTag();
		// A null tag is passed on; displayItem then returns false.
		displayItem(m);
	}

	/**
	 * Shows the fragment for a menu item or an article.
	 *
	 * @param item a menu item or an article
	 * @return false if the item is null or of an unknown class
	 */
	public boolean displayItem(Object item) {
		boolean result = true;
		if (item == null) {
			result = false;
		} else if (MenuItem2.class.isAssignableFrom(item.getClass())) {
			MenuItem2 m = (MenuItem2) item;

			Fragment fragment = null;

			Bundle bundle = new Bundle();

			// Parent id -1 marks a root item. Its id is scaled by 1000000 for the home screen, for
			// example menu id 3 gives dbId 3000000.
			if (m.getParentId() == -1) {
				fragment = new HomeFragment();
				((HomeFragment) fragment).subtitle = m.getName();
				setTitle(m.getName());
				bundle.putInt("dbId", m.getMenuId() * 1000000);
			} else if (repository.hasChildren(m.getMenuId())) {
				// Items whose children have names open a home screen keyed by the item's active
				// value; otherwise the children are listed.
				if (repository.hasNamedItems(m.getMenuId())) {
					fragment = new HomeFragment();
					((HomeFragment) fragment).subtitle = m.getName();
					setTitle(m.getName());
					bundle.putInt("dbId", m.getActive());
				} else {
					fragment = new MenuItemListFragment();
					((MenuItemListFragment) fragment).menuTitle = m.getName();
					setTitle(m.getName());
					bundle.putInt("parentId", m.getMenuId());
				}
			} else if (m.getName().toLowerCase().equals("mapa") || m.getName().toLowerCase().equals("map") || m.getName().toLowerCase().equals("карта")) {
				fragment = new ArticlesMapFragment();
				setTitle(m.getName());
			} else {
				switch (m.getLinkType()) {
				// Link type 1 opens an article only when the repository has text for it; type 2
				// lists a category. Any other type shows nothing.
				case 1:
					if (repository.hasText(m.getLinkId())) {
						fragment = new ArticleFragment();
						bundle.putInt("articleId", m.getLinkId());
					}
					break;
				case 2:
					fragment = new ArticleListFragment();
					((ArticleListFragment) fragment).categoryTitle = m.getName();
					setTitle(m.getName());
					bundle.putInt("category_id", m.getLinkId());
					break;
				}
			}
			// Every navigation turns the drawer indicator off, plays the forward animations and
			// closes the drawer.
			if (fragment != null) {
				drawerToggle.setDrawerIndicatorEnabled(false);
				fragment.setArguments(bundle);

				FragmentTransaction transaction = fragmentManager.beginTransaction();
				transaction.setCustomAnimations(R.anim.enter_from_right,R.anim.exit_to_left,R.anim.enter_from_left,R.anim.exit_to_right);
				transaction.replace(R.id.container, fragment);
				transaction.addToBackStack(null);
				transaction.commit();
				drawerLayout.closeDrawer(menuList);
			}
		} else if (Article.class.isAssignableFrom(item.getClass())) {
			Article a = (Article) item;

			Fragment fragment = null;

			Bundle bundle = new Bundle();

			// Nothing is shown unless text exists; with a map location the map variant is used.
			if (repository.hasText(a.getCategoryId())) {
				if (repository.hasMapLocation(a.getCategoryId())) {
					fragment = new ArticleWithMapFragment();
					bundle.putInt("articleId", a.getCategoryId());
				} else {
					fragment = new ArticleFragment();
					bundle.putInt("articleId", a.getCategoryId());
				}
			}
			if (fragment != null) {
				drawerToggle.setDrawerIndicatorEnabled(false);
				fragment.setArguments(bundle);

				FragmentTransaction transaction = fragmentManager.beginTransaction();
				transaction.setCustomAnimations(R.anim.enter_from_right,R.anim.exit_to_left,R.anim.enter_from_left,R.anim.exit_to_right);
				transaction.replace(R.id.container, fragment);
				transaction.addToBackStack(null);
				transaction.commit();
				drawerLayout.closeDrawer(menuList);
			}
		} else {
			result = false;
		}
		return result;
	}

	public void setActionBarTitle(String title) {
		actionBar.setTitle(title);
	}

	/**
	 * Shows the map for the article whose id is the view's tag.
	 *
	 * @param view The clicked button, tagged with the article id.
	 */
	public void viewArticleOnMapButtonOnClick(View view) {
		Bundle bundle = new Bundle();
		// The view's tag must be an Integer; any other tag throws ClassCastException.
		bundle.putInt("articleId", (Integer) view.getTag());
		Fragment fragment = new ArticlesMapFragment();
		drawerToggle.setDrawerIndicatorEnabled(false);
		fragment.setArguments(bundle);

		FragmentTransaction transaction = fragmentManager.beginTransaction();
		transaction.setCustomAnimations(R.anim.enter_from_right,R.anim.exit_to_left,R.anim.enter_from_left,R.anim.exit_to_right);
		transaction.replace(R.id.container, fragment);
		transaction.addToBackStack(null);
		transaction.commit();
		drawerLayout.closeDrawer(menuList);
	}

	/**
	 * Called when the observed data manager changes.
	 *
	 * @param updatedObserve the Observable object.
	 * @param object the data parameter passed to notifyObservers.
	 */
	@Override
	public void update(Observable updatedObserve, Object object) {
		showHomeFragment();
	}
	
	/**
	 * Copies until end of stream using a 1 MiB buffer. Neither stream is closed here.
	 */
	static void copyStream(InputStream in, OutputStream out) throws IOException {
        //Transfer bytes from in to out
        byte[] buf = new byte[1048576]; // 1 Mb buffer
        int len;
        while ((len = in.read(buf)) != -1) {
            out.write(buf, 0, len);
        }
    }
}
