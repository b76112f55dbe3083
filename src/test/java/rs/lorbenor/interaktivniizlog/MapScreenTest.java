/*
 * Exercises the map screen inside a started MainActivity, checking markers, camera and filter
 * dialog through the GoogleMap fields markers, cameraBounds, cameraTarget, zoom, myLocationEnabled
 * and infoWindowClickListener. Each test starts the app in start(), then reaches the map either
 * through the menu or through an article's show-on-map button. It reads the map handed to
 * getMapAsync. Tests that add records write them straight into the repository's Realm in one
 * transaction before opening the map.
 */
package rs.lorbenor.interaktivniizlog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static rs.lorbenor.interaktivniizlog.NavigationTest.clickGrid;
import static rs.lorbenor.interaktivniizlog.NavigationTest.clickRow;
import static rs.lorbenor.interaktivniizlog.NavigationTest.idle;
import static rs.lorbenor.interaktivniizlog.NavigationTest.menu;
import static rs.lorbenor.interaktivniizlog.NavigationTest.shown;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.support.v4.app.Fragment;
import android.view.View;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import rs.lorbenor.data.Article;
import rs.lorbenor.data.MapLocation;
import rs.lorbenor.interaktivniizlog.fragment.ArticleWithMapFragment;
import rs.lorbenor.interaktivniizlog.fragment.ArticlesMapFragment;
import rs.lorbenor.interaktivniizlog.raska.R;

/** The map screen run from MainActivity as a person uses it. */
@RunWith(RobolectricTestRunner.class)
public class MapScreenTest {
	MainActivity a;

	@Before
	public void start() throws Exception {
		a = AppLauncher.startApp();
	}

	/**
	 * The one-element array lets the lambda hand the map out. The result is null unless
	 * getMapAsync ran its callback before returning.
	 */
	static GoogleMap mapOf(Fragment fragment) {
		GoogleMap[] map = new GoogleMap[1];
		((SupportMapFragment) fragment.getChildFragmentManager().findFragmentById(R.id.map)).getMapAsync(m -> map[0] = m);
		return map[0];
	}

	static void assertAt(LatLng point, double latitude, double longitude) {
		// A tolerance of 1e-9 degrees accepts only rounding differences.
		assertEquals(latitude, point.latitude, 1e-9);
		assertEquals(longitude, point.longitude, 1e-9);
	}

	static String titles(GoogleMap map) {
		StringBuilder titles = new StringBuilder();
		for (Marker marker : map.markers) {
			// A comma goes before every title except the first, giving for example
			// Studenica,Golija, in marker order.
			titles.append(titles.length() > 0 ? "," : "").append(marker.getTitle());
		}
		return titles.toString();
	}

	/** Clicks the filter button and returns the category chooser. */
	static AlertDialog openFilter(Fragment fragment) {
		// After idle(), the latest alert dialog is expected to be the chooser this click opened.
		fragment.getView().findViewById(R.id.filterButton).performClick();
		idle();
		return ShadowAlertDialog.getLatestAlertDialog();
	}

	static void press(AlertDialog dialog, int button) {
		dialog.getButton(button).performClick();
		idle();
	}

	@Test
	public void mapShowsEveryLocationOfTheLanguageAndFitsTheCamera() {
		menu(a, R.id.go_map);
		Fragment fragment = shown(a);
		GoogleMap map = mapOf(fragment);
		assertEquals("Mapa", a.getSupportActionBar().getTitle());
		assertEquals(View.VISIBLE, fragment.getView().findViewById(R.id.filterButton).getVisibility());
		// There are two markers, in this order, and the bounds below are their corner points.
		// Southwest takes the lower latitude and longitude, 43.3333 and 20.2833; northeast takes
		// the higher, 43.4864 and 20.5317.
		assertEquals("Studenica,Golija", titles(map));
		Marker studenica = map.markers.get(0);
		assertAt(studenica.getPosition(), 43.4864, 20.5317);
		assertEquals("Manastir Studenica", studenica.getSnippet());
		assertAt(map.markers.get(1).getPosition(), 43.3333, 20.2833);
		assertAt(map.cameraBounds.southwest, 43.3333, 20.2833);
		assertAt(map.cameraBounds.northeast, 43.4864, 20.5317);
	}

	@Test
	public void boundsTakeTheShortWayAcrossTheAntimeridianAndOtherLanguagesStayOff() {
		// Each row is latitude, longitude and language. The two rows in language 1 lie on either
		// side of the 180-degree meridian, and the row in language 2 must add no marker.
		double[][] places = {{10, 179, 1}, {-10, -179, 1}, {0, 0, 2}};
		a.repository.realm.beginTransaction();
		for (double[] place : places) {
			MapLocation location = new MapLocation();
			location.setRelId(1000001);
			location.setTitle("Dodato");
			location.setLatitude(place[0]);
			location.setLongitude(place[1]);
			location.setLanguage((int) place[2]);
			a.repository.realm.copyToRealm(location);
		}
		a.repository.realm.commitTransaction();
		menu(a, R.id.go_map);
		GoogleMap map = mapOf(shown(a));
		// Four markers: the two shipped locations plus the two language-1 rows.
		assertEquals(4, map.markers.size());
		// west edge 20.2833 (Golija), east edge -179: 202 degrees wide rather than 358
		assertAt(map.cameraBounds.southwest, -10, 20.2833);
		assertAt(map.cameraBounds.northeast, 43.4864, -179);
	}

	@Test
	public void aLocationWhoseArticleHasNoCategoryMatchesNoFilter() {
		Article article = new Article();
		// The location's relId matches this article's categoryId and orderNo, 1000009. The map
		// must leave that location out and keep only the two shipped markers.
		article.setCategoryId(1000009);
		article.setOrderNo(1000009);
		article.setLanguage(1);
		MapLocation location = new MapLocation();
		location.setRelId(1000009);
		location.setTitle("Bez kategorije");
		location.setLanguage(1);
		a.repository.realm.beginTransaction();
		a.repository.realm.copyToRealm(article);
		a.repository.realm.copyToRealm(location);
		a.repository.realm.commitTransaction();
		menu(a, R.id.go_map);
		assertEquals("Studenica,Golija", titles(mapOf(shown(a))));
	}

	@Test
	public void filterLeavesTheTickedCategoriesMarkers() {
		menu(a, R.id.go_map);
		Fragment fragment = shown(a);
		GoogleMap map = mapOf(fragment);
		AlertDialog chooser = openFilter(fragment);
		assertEquals("Izaberite kategorije", shadowOf(chooser).getTitle().toString());
		assertEquals("Manastiri", chooser.getListView().getAdapter().getItem(0).toString());
		assertEquals("Parkovi prirode", chooser.getListView().getAdapter().getItem(1).toString());
		// Both categories start ticked, matching the two markers shown before any filtering.
		assertTrue(chooser.getListView().isItemChecked(0) && chooser.getListView().isItemChecked(1));
		shadowOf(chooser).clickOnItem(0);
		press(chooser, DialogInterface.BUTTON_POSITIVE);
		// Unticking Manastiri leaves only Golija, and with a single marker both bounds corners
		// collapse to its point.
		assertEquals("Golija", titles(map));
		assertAt(map.cameraBounds.southwest, 43.3333, 20.2833);
		assertAt(map.cameraBounds.northeast, 43.3333, 20.2833);

		chooser = openFilter(fragment);
		// The chooser reopens with the ticks last confirmed by OK.
		assertFalse(chooser.getListView().isItemChecked(0));
		shadowOf(chooser).clickOnItem(0);
		press(chooser, DialogInterface.BUTTON_NEGATIVE);
		assertEquals("Golija", titles(map));
		// Cancel leaves the markers, but keeps the tick it cancelled for the next OK
		chooser = openFilter(fragment);
		assertTrue(chooser.getListView().isItemChecked(0));

		// with nothing ticked, every location is shown
		shadowOf(chooser).clickOnItem(0);
		shadowOf(chooser).clickOnItem(1);
		press(chooser, DialogInterface.BUTTON_POSITIVE);
		assertEquals("Studenica,Golija", titles(map));
	}

	@Test
	public void infoWindowClickOpensItsArticle() {
		menu(a, R.id.go_map);
		GoogleMap map = mapOf(shown(a));
		map.infoWindowClickListener.onInfoWindowClick(map.markers.get(1));
		idle();
		// Marker 1 is Golija. Its info window opens article 1000003, and the navigation depth
		// becomes 2.
		assertTrue(shown(a) instanceof ArticleWithMapFragment);
		assertEquals(1000003, shown(a).getArguments().getInt("articleId"));
		assertEquals(2, NavigationTest.depth(a));
	}

	@Test
	public void showOnMapShowsThatOneLocationOnly() {
		// Follows the path a person takes: the home screen's image, the Manastiri tile, then the
		// first article's show-on-map button.
		shown(a).getView().findViewById(R.id.imageView1).performClick();
		idle();
		clickGrid(a, "Manastiri");
		clickRow(a, 0).getView().findViewById(R.id.showOnMapButton).performClick();
		idle();
		Fragment fragment = shown(a);
		assertTrue(fragment instanceof ArticlesMapFragment);
		GoogleMap map = mapOf(fragment);
		// A single-location map hides the filter button and centres on that location at zoom 1
		// rather than fitting bounds.
		assertEquals(View.GONE, fragment.getView().findViewById(R.id.filterButton).getVisibility());
		assertEquals("Studenica", titles(map));
		assertAt(map.cameraTarget, 43.4864, 20.5317);
		assertEquals(1, map.zoom);
		assertTrue(map.myLocationEnabled);

		int depth = NavigationTest.depth(a);
		map.infoWindowClickListener.onInfoWindowClick(map.markers.get(0));
		idle();
		// Clicking the info window here must open nothing: the same fragment stays shown and the
		// depth is unchanged.
		assertSame(fragment, shown(a));
		assertEquals(depth, NavigationTest.depth(a));
	}
}
