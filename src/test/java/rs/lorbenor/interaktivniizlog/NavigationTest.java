/*
 * Drives MainActivity under Robolectric the way a user would, through home image buttons, drawer
 * rows, grid buttons, list rows, the options menu, up and back. After each action it checks which
 * fragment sits in R.id.container, its arguments, the action bar title, the drawer indicator and
 * the back stack depth. Every test gets a fresh activity from AppLauncher.startApp. The static
 * helpers all follow one order: act, idle the main looper so committed transactions and dialog
 * callbacks run, then read the result through shown(a). Expectations such as database ids in steps
 * of 1000000 and the item names come from the data the app starts with.
 */
package rs.lorbenor.interaktivniizlog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.widget.DrawerLayout;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TableLayout;
import android.widget.TextView;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.fakes.RoboMenu;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowWebView;

import rs.lorbenor.data.Language;
import rs.lorbenor.data.MenuItem2;
import rs.lorbenor.interaktivniizlog.fragment.ArticleFragment;
import rs.lorbenor.interaktivniizlog.fragment.ArticleListFragment;
import rs.lorbenor.interaktivniizlog.fragment.ArticleWithMapFragment;
import rs.lorbenor.interaktivniizlog.fragment.ArticlesMapFragment;
import rs.lorbenor.interaktivniizlog.fragment.HomeFragment;
import rs.lorbenor.interaktivniizlog.fragment.MenuItemListFragment;
import rs.lorbenor.interaktivniizlog.raska.R;

/** Screens and navigation run from MainActivity as a person uses it. */
@RunWith(RobolectricTestRunner.class)
public class NavigationTest {
	/**
	 * The activity under test, replaced by start() before every test, so no screen or back stack
	 * entry carries over from an earlier test.
	 */
	MainActivity a;

	@Before
	public void start() throws Exception {
		a = AppLauncher.startApp();
	}

	static void idle() {
		// Runs every task queued on the main looper. Fragment transactions committed by a click
		// only take effect here, so reading shown(a) before this call would still return the old
		// screen.
		shadowOf(Looper.getMainLooper()).idle();
	}

	static Fragment shown(MainActivity a) {
		// Whatever fragment the last transaction put into the container. Helpers return it so a
		// test can chain the next click on the new screen.
		return a.getSupportFragmentManager().findFragmentById(R.id.container);
	}

	static int depth(MainActivity a) {
		// Back stack entries, 0 on the start screen. Database home then Manastiri gives 2, since
		// each screen opened from a screen is added to the stack.
		return a.getSupportFragmentManager().getBackStackEntryCount();
	}

	static void menu(MainActivity a, int id) {
		// Calls the handler directly with a fake item that carries only the id, so no menu has to
		// be inflated first.
		a.onOptionsItemSelected(new RoboMenuItem(id));
		idle();
		// DrawerLayout slides in computeScroll(), which only drawing calls: let time pass, then call it.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
		((DrawerLayout) a.findViewById(R.id.drawer_layout)).computeScroll();
		// Idles once more so any work posted while the drawer finished sliding has also run before
		// the test reads the drawer state.
		idle();
	}

	/**
	 * The back key: the framework pops the activity's fragment back stack. (Robolectric's
	 * Activity.onBackPressed finishes the activity instead, robolectric issue 3256.)
	 */
	static void back(MainActivity a) {
		// The pop is immediate, so the fragment swap is complete on return. With an empty stack it
		// pops nothing and the shown screen stays.
		a.getSupportFragmentManager().popBackStackImmediate();
		idle();
	}

	/** Clicks the grid button of the shown home screen whose item has this name. */
	static Fragment clickGrid(MainActivity a, String name) {
		// Matches on the name of the MenuItem2 each grid button carries as its tag, scanning every
		// row and cell of the TableLayout in order.
		TableLayout grid = shown(a).getView().findViewById(R.id.menu_screen);
		for (int r = 0; r < grid.getChildCount(); r++) {
			ViewGroup row = (ViewGroup) grid.getChildAt(r);
			for (int c = 0; c < row.getChildCount(); c++) {
				if (((MenuItem2) row.getChildAt(c).getTag()).getName().equals(name)) {
					row.getChildAt(c).performClick();
					idle();
					return shown(a);
				}
			}
		}
		// Reached only when no tagged item has the name, so a missing button fails the test here
		// with its name instead of later with a null fragment.
		throw new AssertionError("no button " + name);
	}

	/** Clicks a row of the list shown in the container. */
	static Fragment clickRow(MainActivity a, int position) {
		ListView list = shown(a).getView().findViewById(android.R.id.list);
		// The row view comes from the adapter rather than from the list's children, and the
		// position is also passed as the row id.
		list.performItemClick(list.getAdapter().getView(position, null, list), position, position);
		idle();
		return shown(a);
	}

	static String text(View row, int id) {
		return ((TextView) row.findViewById(id)).getText().toString();
	}

	static boolean sameImage(MainActivity a, Drawable drawable, int resId) {
		// sameAs compares the bitmaps' size, config and pixels, so a separately decoded copy of
		// the resource matches whatever bitmap the view holds. The cast requires the drawable to
		// be a BitmapDrawable.
		return ((BitmapDrawable) drawable).getBitmap().sameAs(BitmapFactory.decodeResource(a.getResources(), resId));
	}

	@Test
	public void homeButtonsOpenEachDatabaseHome() {
		// Button k opens database (k+1)*1000000 with background k and title k; for example
		// imageView3 opens Kopaonik with dbId 3000000 and bg_kopaonik.
		int[] buttons = {R.id.imageView1, R.id.imageView2, R.id.imageView3, R.id.imageView4};
		int[] backgrounds = {R.drawable.bg_raska, R.drawable.bg_josanicka, R.drawable.bg_kopaonik, R.drawable.bg_golija};
		String[] names = {"Raška", "Jošanička banja", "Kopaonik", "Golija"};
		for (int k = 0; k < 4; k++) {
			shown(a).getView().findViewById(buttons[k]).performClick();
			idle();
			HomeFragment home = (HomeFragment) shown(a);
			assertEquals((k + 1) * 1000000, home.getArguments().getInt("dbId"));
			assertEquals(names[k], a.getSupportActionBar().getTitle());
			ImageView background = home.getView().findViewById(R.id.home_background);
			assertTrue(sameImage(a, background.getDrawable(), backgrounds[k]));
			TableLayout grid = home.getView().findViewById(R.id.menu_screen);
			// Only Raška has four items, laid out two per row in a 2x2 grid, read row by row from
			// the button labels.
			if (k == 0) {
				String[][] rows = {{"Istorija", "Manastiri"}, {"Mapa", "Priroda"}};
				assertEquals(2, grid.getChildCount());
				for (int r = 0; r < 2; r++) {
					ViewGroup row = (ViewGroup) grid.getChildAt(r);
					assertEquals(2, row.getChildCount());
					for (int c = 0; c < 2; c++) {
						assertEquals(rows[r][c], ((TextView) row.getChildAt(c)).getText().toString());
					}
				}
			} else {
				// One child: the last row of an odd count has no right button.
				assertEquals(1, grid.getChildCount());
				assertEquals(1, ((ViewGroup) grid.getChildAt(0)).getChildCount());
			}
			// Back to the start screen, so the next iteration finds its button in the start
			// fragment's view.
			back(a);
		}
	}

	@Test
	public void drawerItemRoutesAsDisplayItemSays() {
		String[] names = {"Raška", "Jošanička banja", "Kopaonik", "Golija"};
		// Before anything is chosen, the drawer lists the four databases by name, in the same
		// order as the home buttons.
		assertEquals(4, a.menuList.getAdapter().getCount());
		for (int k = 0; k < 4; k++) {
			assertEquals(names[k], text(a.menuList.getAdapter().getView(k, null, a.menuList), R.id.menuGroup));
		}
		// Clicking drawer row 0 opens the home of database 1000000, the same screen as the first
		// home image.
		a.menuList.performItemClick(a.menuList.getAdapter().getView(0, null, a.menuList), 0, 1);
		idle();
		assertEquals(1000000, shown(a).getArguments().getInt("dbId"));

		// Each grid item routes by what it holds. Priroda has children, so it opens a
		// MenuItemListFragment of them with parentId 1000004. Mapa opens the map, Istorija opens
		// article 1000004 directly, and Manastiri opens category 1000001 as an article list.
		MenuItemListFragment children = (MenuItemListFragment) clickGrid(a, "Priroda");
		assertEquals(1000004, children.getArguments().getInt("parentId"));
		assertEquals("Priroda", a.getSupportActionBar().getTitle());
		ListView list = children.getView().findViewById(android.R.id.list);
		assertEquals(2, list.getAdapter().getCount());
		assertEquals("Parkovi", text(list.getAdapter().getView(0, null, list), R.id.listFirstLine));
		back(a);
		assertTrue(clickGrid(a, "Mapa") instanceof ArticlesMapFragment);
		back(a);
		assertEquals(1000004, clickGrid(a, "Istorija").getArguments().getInt("articleId"));
		assertTrue(shown(a) instanceof ArticleFragment);
		back(a);
		ArticleListFragment articles = (ArticleListFragment) clickGrid(a, "Manastiri");
		assertEquals(1000001, articles.getArguments().getInt("category_id"));
		assertEquals("Manastiri", a.getSupportActionBar().getTitle());
		// Only database home and Manastiri are on the stack, because every earlier screen was
		// popped with back.
		assertEquals(2, depth(a));
	}

	@Test
	public void displayItemOpensNothingWithoutSomethingToShow() {
		// A hand-built item whose link leads to nothing worth showing. displayItem accepts it and
		// returns true, but it must not add a screen.
		MenuItem2 item = new MenuItem2();
		item.setName("Bez teksta");
		item.setLinkType(1);
		item.setLinkId(1000002); // an article with empty content
		Fragment before = shown(a);
		assertTrue(a.displayItem(item));
		item.setLinkType(0);
		assertTrue(a.displayItem(item));
		// Anything but a MenuItem2, null or a bare string included, is refused with false.
		assertFalse(a.displayItem(null));
		assertFalse(a.displayItem("Mapa"));
		idle();
		// The same fragment and an empty stack after idling prove that neither accepted call
		// committed a transaction.
		assertSame(before, shown(a));
		assertEquals(0, depth(a));
		// With the name MAP the map opens even though the link type is still 0.
		item.setName("MAP");
		a.displayItem(item);
		idle();
		assertTrue(shown(a) instanceof ArticlesMapFragment);
	}

	@Test
	public void articleListShowsRowsAndOpensArticlesWithContent() {
		shown(a).getView().findViewById(R.id.imageView1).performClick();
		idle();
		ArticleListFragment monasteries = (ArticleListFragment) clickGrid(a, "Manastiri");
		ListView list = monasteries.getView().findViewById(android.R.id.list);
		// Row 0 has content, so its arrow is visible. Row 1 has none, so its arrow is invisible.
		View studenica = list.getAdapter().getView(0, null, list);
		View stupovi = list.getAdapter().getView(1, null, list);
		assertEquals("Studenica", text(studenica, R.id.listFirstLine));
		assertEquals("Manastir iz XII veka", text(studenica, R.id.listSecondLine));
		assertEquals(View.VISIBLE, studenica.findViewById(R.id.arrow).getVisibility());
		assertEquals("Đurđevi stupovi", text(stupovi, R.id.listFirstLine));
		assertEquals("Manastir kod Novog Pazara", text(stupovi, R.id.listSecondLine));
		assertEquals(View.INVISIBLE, stupovi.findViewById(R.id.arrow).getVisibility());
		// a recycled row without an arrow gets it back for a row with content
		assertEquals(View.VISIBLE, list.getAdapter().getView(0, stupovi, list).findViewById(R.id.arrow).getVisibility());

		// Clicking the row without content keeps the same list. Row 0 opens Studenica with a map
		// button tagged with its article id, 1000001.
		assertSame(monasteries, clickRow(a, 1));
		Fragment article = clickRow(a, 0);
		assertTrue(article instanceof ArticleWithMapFragment);
		assertEquals(1000001, article.getView().findViewById(R.id.showOnMapButton).getTag());

		// Two pops return to the database home. There, Priroda's first child is itself a category
		// list (1000002), whose second row opens article 1000004, which has no map button.
		back(a);
		back(a);
		clickGrid(a, "Priroda");
		ArticleListFragment parks = (ArticleListFragment) clickRow(a, 0);
		assertEquals(1000002, parks.getArguments().getInt("category_id"));
		article = clickRow(a, 1);
		assertTrue(article instanceof ArticleFragment);
		assertEquals(1000004, article.getArguments().getInt("articleId"));
		assertNull(article.getView().findViewById(R.id.showOnMapButton));
	}

	@Test
	public void articleShowsItsHtml() {
		shown(a).getView().findViewById(R.id.imageView1).performClick();
		idle();
		// The article's stored content is loaded as HTML with a file base URL in the app's files
		// directory, so relative links in the content resolve against that directory.
		WebView web = clickGrid(a, "Istorija").getView().findViewById(R.id.displayArticleWebView);
		ShadowWebView.LoadDataWithBaseURL page = shadowOf(web).getLastLoadDataWithBaseURL();
		assertEquals(a.repository.getArticleById(1000004).getContent(), page.data);
		assertTrue(page.data.startsWith("<h1>Raška</h1>"));
		assertEquals("file://" + a.getFilesDir() + "/", page.baseUrl);
		assertEquals("text/html", page.mimeType);
		assertTrue(web.getSettings().getJavaScriptEnabled());
		// a link stays inside the article's WebView
		assertTrue(web.getWebViewClient().shouldOverrideUrlLoading(web, "file:///x/studenica.html"));
		assertEquals("file:///x/studenica.html", shadowOf(web).getLastLoadedUrl());
	}

	@Test
	public void optionsMenuHomeMapAndLanguage() {
		// A fake menu filled by the activity with three items. The language item is visible here,
		// unlike in the last test, where a language is removed.
		Menu options = new RoboMenu(a);
		a.onCreateOptionsMenu(options);
		assertEquals(3, options.size());
		assertTrue(options.findItem(R.id.choose_language).isVisible());

		menu(a, R.id.go_map);
		assertTrue(shown(a) instanceof ArticlesMapFragment);
		// Opening the map adds one stack entry and turns off the drawer indicator.
		assertEquals(1, depth(a));
		assertFalse(a.drawerToggle.isDrawerIndicatorEnabled());

		// Going home clears the whole stack and shows the start HomeFragment, which has no
		// arguments, with the drawer indicator back.
		menu(a, R.id.go_home);
		assertTrue(shown(a) instanceof HomeFragment);
		assertNull(shown(a).getArguments());
		assertEquals(0, depth(a));
		assertTrue(a.drawerToggle.isDrawerIndicatorEnabled());

		// The dialog that was latest before is kept, so the check below proves the menu item
		// opened a new dialog rather than finding an old one.
		AlertDialog first = ShadowAlertDialog.getLatestAlertDialog();
		menu(a, R.id.choose_language);
		AlertDialog chooser = ShadowAlertDialog.getLatestAlertDialog();
		assertTrue(chooser != first && chooser.isShowing());
		assertEquals("Izaberite jezik", shadowOf(chooser).getTitle().toString());
		assertEquals("Srpski", shadowOf(chooser).getItems()[0].toString());
		assertEquals("English", shadowOf(chooser).getItems()[1].toString());
	}

	@Test
	public void upAndBackPopScreens() {
		DrawerLayout drawer = a.findViewById(R.id.drawer_layout);
		// With an empty stack, the home id toggles the drawer: the first press opens it, the
		// second closes it.
		menu(a, android.R.id.home);
		assertTrue(drawer.isDrawerOpen(a.menuList));
		menu(a, android.R.id.home);
		assertFalse(drawer.isDrawerOpen(a.menuList));

		// This drawer click passes no view at all, only position 0 and id 1, and the database home
		// still opens.
		a.menuList.performItemClick(null, 0, 1);
		idle();
		clickGrid(a, "Manastiri");
		assertEquals(2, depth(a));
		// Once screens are stacked, the home id pops one entry at a time instead of opening the
		// drawer. The drawer indicator returns only at depth 0.
		menu(a, android.R.id.home);
		assertEquals(1, depth(a));
		assertEquals(1000000, shown(a).getArguments().getInt("dbId"));
		menu(a, android.R.id.home);
		assertEquals(0, depth(a));
		assertNull(shown(a).getArguments());
		assertTrue(a.drawerToggle.isDrawerIndicatorEnabled());

		shown(a).getView().findViewById(R.id.imageView1).performClick();
		idle();
		clickGrid(a, "Istorija");
		// The back key pops in the same way. After one pop the database home shows with the
		// indicator still off.
		back(a);
		assertEquals(1000000, shown(a).getArguments().getInt("dbId"));
		assertFalse(a.drawerToggle.isDrawerIndicatorEnabled());
		back(a);
		assertEquals(0, depth(a));
		assertNull(shown(a).getArguments());
		assertTrue(a.drawerToggle.isDrawerIndicatorEnabled());
	}

	@Test
	public void choosingLanguageStoresItSetsIconAndReloadsMenu() {
		Menu options = new RoboMenu(a);
		a.onCreateOptionsMenu(options);
		Fragment home = shown(a);
		// Picks item 0 in whatever dialog is latest at this point. Choosing the language already
		// in use stores 1 and sets its icon, but leaves the same fragment in place.
		shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0); // Srpski, the current one
		idle();
		assertEquals(1, a.getPreferences(Context.MODE_PRIVATE).getInt("Language", 0));
		assertTrue(sameImage(a, options.findItem(R.id.choose_language).getIcon(), R.drawable.language1));
		assertSame(home, shown(a));

		menu(a, R.id.choose_language);
		shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1); // English
		idle();
		// Choosing English stores 2, switches the repository to language 2 and replaces the start
		// screen with a new HomeFragment, while the drawer still lists four databases.
		assertEquals(2, a.getPreferences(Context.MODE_PRIVATE).getInt("Language", 0));
		assertTrue(sameImage(a, options.findItem(R.id.choose_language).getIcon(), R.drawable.language2));
		assertEquals(2, a.repository.language);
		assertTrue(shown(a) != home && shown(a) instanceof HomeFragment);
		assertEquals(4, a.menuList.getAdapter().getCount());

		// Deleting language 1 leaves a single language, and a menu created after that hides the
		// chooser.
		a.repository.realm.beginTransaction();
		a.repository.realm.allObjects(Language.class).where().equalTo("languageid", 1).findAll().clear();
		a.repository.realm.commitTransaction();
		options = new RoboMenu(a);
		a.onCreateOptionsMenu(options);
		assertFalse(options.findItem(R.id.choose_language).isVisible());
	}
}
