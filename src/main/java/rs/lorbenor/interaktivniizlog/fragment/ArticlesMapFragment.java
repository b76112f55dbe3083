/*
 * Drives a Google map whose content depends on articleId, read in onCreate. onCreateView inflates
 * the layout once, wires or hides the filter button and requests the map. onMapReady then either
 * builds the category filter lists and calls addMarkers, or places one marker for the article. The
 * filter dialog classes in this package read and write filterNames, filterChecked and
 * selectedFilters directly, and the dialog's OK button reruns addMarkers.
 */
package rs.lorbenor.interaktivniizlog.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapsInitializer;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;

import io.realm.RealmResults;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rs.lorbenor.data.Article;
import rs.lorbenor.data.Category;
import rs.lorbenor.data.MapLocation;
import rs.lorbenor.interaktivniizlog.MainActivity;
import rs.lorbenor.interaktivniizlog.raska.R;
import rs.lorbenor.sync.MenuDataManager;

/**
 * Map screen. With articleId 0 it shows every map location of the current language, filterable by
 * category. Otherwise it centres on the single location of that article, shows no filter button,
 * and opens nothing on an info-window click.
 */
public final class ArticlesMapFragment extends Fragment implements OnMapReadyCallback {
	/**
	 * 0 selects the overview map. Set from the arguments in onCreate(Bundle).
	 */
	int articleId;
	/**
	 * Distinct category names found in onMapReady, in first-seen order; null until the map is
	 * ready, and while null the filter button opens nothing.
	 */
	CharSequence[] filterNames;
	/**
	 * Check state for each entry of filterNames at the same index; all true at start.
	 */
	boolean[] filterChecked;
	/**
	 * Names of the checked filters; starts as all names.
	 */
	ArrayList selectedFilters;
	private View rootView;
	private SupportMapFragment mapFragment;
	private GoogleMap map;
	/**
	 * Maps each placed marker to the relId of its MapLocation, which is read back on an info-window click.
	 */
	Map markerArticleIds = new HashMap<Marker,
			Integer>();

	@Override
	public final View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
		// Kept across onCreateView calls, so the layout is inflated only once per fragment
		// instance.
		if (rootView == null) {
			// Inflate the layout for this fragment
			rootView = inflater.inflate(R.layout.fragment_display_map, container, false);
		}

		mapFragment = (SupportMapFragment) getChildFragmentManager().findFragmentById(R.id.map);

		final View filterButton = rootView.findViewById(R.id.filterButton);
		// articleId is already set, because onCreate runs before onCreateView.
		if (articleId == 0) {
			filterButton.setOnClickListener(new FilterButtonListener(this));
		} else {
			filterButton.setVisibility(View.GONE);
		}

    ((MainActivity) getActivity()).setActionBarTitle("Mapa");

		// Register this fragment for the map-ready callback; only allowed on the main thread
		mapFragment.getMapAsync(this);
		return rootView;
	}

	@Override
	public final void onMapReady(final GoogleMap googleMap) {
		map = googleMap;
		if (articleId == 0) {
			googleMap.getUiSettings().setMyLocationButtonEnabled(false);
			// Overview mode hides the user's own location.
			googleMap.setMyLocationEnabled(false);
			MapsInitializer.initialize(getActivity());
			MenuDataManager dataManager = ((MainActivity) getActivity()).repository;
			// Each location reaches a category in two hops: the Article whose categoryid equals
			// the location's relId, then the Category whose parentid equals that article's
			// orderNo; only the first category's name is taken.
			RealmResults<MapLocation> mapLocations = dataManager.realm.where(MapLocation.class).equalTo("language", dataManager.language).findAll();
			List<String> uniqueFilters = new ArrayList<>();
			for (MapLocation location : mapLocations) {
				Article article = dataManager.realm.where(Article.class).equalTo("categoryid", location.getRelId()).findFirst();
				RealmResults<Category> categories = dataManager.realm.where(Category.class).equalTo("parentid", article.getOrderNo()).findAll();
				if (categories.size() > 0) {
					String categoryName = categories.first().getName();
					// Duplicate names are skipped, e.g. three locations in category A and one in B
					// give filters [A, B].
					if (! uniqueFilters.contains(categoryName)) uniqueFilters.add(categoryName);
				}
			}
			// filterNames and filterChecked share indexes; selectedFilters starts as a copy of the
			// names.
			filterNames = uniqueFilters.toArray(new CharSequence[uniqueFilters.size()]);
			selectedFilters = new ArrayList<>();
			selectedFilters.addAll(uniqueFilters);
			filterChecked = new boolean[uniqueFilters.size()];
			Arrays.fill(filterChecked
					, true);
			addMarkers();
		} else {
			googleMap.getUiSettings().setMyLocationButtonEnabled(true);
			googleMap.setMyLocationEnabled(true);
			googleMap.getUiSettings().setMapToolbarEnabled(true);
			MapsInitializer.initialize(getActivity());
			MenuDataManager dataManager = ((MainActivity) getActivity()).repository;

			// Detail mode uses the first MapLocation related to this article.
			MapLocation location = dataManager.getFirstRelation(articleId);

			MarkerOptions markerOptions = new MarkerOptions();
			markerOptions.position(new LatLng(location.getLatitude(), location.getLongitude()));
			markerOptions.title(location.getTitle());
			markerOptions.snippet(location.getText());
			Marker marker = googleMap.addMarker(markerOptions);

			markerArticleIds.put(marker, location.getRelId());
			// Centres on the marker, then zooms one step in from the current level.
			googleMap.moveCamera(CameraUpdateFactory.newLatLng(new LatLng(location.getLatitude(), location.getLongitude())));
			googleMap.moveCamera(CameraUpdateFactory.zoomIn());
		}

		// Info-window clicks are wired in both modes; the listener itself ignores them when articleId
		// is not 0.
		googleMap.setOnInfoWindowClickListener(new InfoWindowClickListener(this));
		}

	@Override
	public final void onCreate(final Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// Without arguments the overview mode is used.
		Bundle args = getArguments();
		if(args != null) {
			articleId = args.getInt("articleId", 0);
		} else {
			articleId = 0;
		}
	}


	public final void addMarkers() {
		// Removes all old markers before the selected set is drawn again.
		map.clear();
		// bounds of the added markers
		LatLngBounds.Builder boundsBuilder = new LatLngBounds.Builder();

		ArrayList arrayList = selectedFilters;
		MenuDataManager dataManager = ((MainActivity) getActivity()).repository;

		List markers;
		List mapLocations = new ArrayList<>();

		markers = dataManager.realm.where(MapLocation.class).equalTo("language", dataManager.language).findAll();
		// A null or empty selection falls back to every location of the language, including those
		// without a category.
		if (arrayList != null && arrayList.size() > 0) {
			String filterName;
			// Each selected name scans all locations, e.g. 3 filters and 40 locations make 120
			// article and 120 category queries.
			for (Object selectedFilterName : arrayList) {
				filterName = (String)selectedFilterName;
				for (Object results1 : markers) {
					MapLocation mapLocation = (MapLocation)results1;
					int relId = mapLocation.getRelId();

					// Unlike the lookup in onMapReady, this one also matches the language.
					Article article = dataManager.realm.where(Article.class).equalTo("language", dataManager.language).equalTo("categoryid", relId).findFirst();
					int categoryId = article.getOrderNo();

					Category category = dataManager.realm.where(Category.class).equalTo("parentid", categoryId).findFirst();
					// A location whose article has no category matches no filter.
					if (category != null && category.getName().equals(filterName)) {
						mapLocations.add(mapLocation);
					}
				}
			}
		} else {
			mapLocations = markers;
		}


		for (Object mapLocation1 : mapLocations) {
			MapLocation mapLocation = (MapLocation)mapLocation1;

			MarkerOptions markerOptions = new MarkerOptions();
			markerOptions.position(new LatLng(mapLocation.getLatitude(), mapLocation.getLongitude()));
			markerOptions.title(mapLocation.getTitle());
			markerOptions.snippet(mapLocation.getText());
			Marker marker = map.addMarker(markerOptions);

			markerArticleIds.put(marker, mapLocation.getRelId());

			// extend the bounds to include this point
			boundsBuilder.include(new LatLng(mapLocation.getLatitude(), mapLocation.getLongitude()));

			// The camera is refit after each marker, so after the loop it frames all added markers
			// with no padding; with no locations it is not moved.
			map.moveCamera(CameraUpdateFactory.newLatLngBounds(boundsBuilder.build(), 0));
		}

	}
}
