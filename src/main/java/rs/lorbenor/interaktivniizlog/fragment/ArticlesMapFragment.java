package rs.lorbenor.interaktivniizlog.fragment;

import android.os.Bundle;
import android.os.Looper;
import android.os.RemoteException;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.gms.internal.el;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.MarkerOptions;

import io.realm.t;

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
 * and opens nothing on marker click.
 */
public final class ArticlesMapFragment extends Fragment implements com.google.android.gms.maps.g {
	/**
	 * 0 selects the overview map. Set from the arguments in onCreate(Bundle).
	 */
	int articleId;
	/**
	 * filterNames and filterChecked are filled together and stay index-aligned: filterChecked[i]
	 * belongs to filterNames[i].
	 */
	CharSequence[] filterNames;
	boolean[] filterChecked;
	ArrayList selectedFilters;
	private View rootView;
	private SupportMapFragment mapFragment;
	private com.google.android.gms.maps.c map;
	/**
	 * Maps each placed marker to the relId of its MapLocation, which is read back on marker click.
	 */
	Map markerArticleIds = new HashMap<com.google.android.gms.maps.model.e,
			Integer>();

	@Override
	public final View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
		// The root view is inflated once and reused if the view is created again.
		if (rootView == null) {
			// Inflate the layout for this fragment
			rootView = inflater.inflate(R.layout.fragment_display_map, container, false);
		}

		mapFragment = (SupportMapFragment) getChildFragmentManager().findFragmentById(R.id.map);

		final View filterButton = rootView.findViewById(R.id.filterButton);
		// Filtering is offered only on the overview map.
		if (articleId == 0) {
			filterButton.setOnClickListener(new FilterButtonListener(this));
		} else {
			filterButton.setVisibility(View.GONE);
		}

    ((MainActivity) getActivity()).setActionBarTitle("Mapa");

		// Register this fragment for the map-ready callback; only allowed on the main thread
		SupportMapFragment supportMapFragment = this.mapFragment;
		if (Looper.myLooper() != Looper.getMainLooper()) {
			throw new IllegalStateException("getMapAsync must be called on the main thread.");
		}
		com.google.android.gms.maps.j mapDelegate = supportMapFragment.aa;
		if (mapDelegate.a != null) {
			((com.google.android.gms.maps.h) mapDelegate.a).a(this);
		} else {
			// map not created yet, queue the callback
			mapDelegate.e.add(this);
		}
		return rootView;
	}

	@Override
	public final void a(final com.google.android.gms.maps.c googleMap) {
		map = googleMap;
		if (articleId == 0) {
			googleMap.a().a(false);
			googleMap.a(false);
			com.google.android.gms.maps.f.a(getActivity());
			MenuDataManager dataManager = ((MainActivity) getActivity()).repository;
			// All MapLocations of the current language. Each related Article's orderNo is used as
			// the Category id.
			t mapLocations = dataManager.realm.b(MapLocation.class).a("language", dataManager.language).a();
			List<String> uniqueFilters = new ArrayList<>();
			for (MapLocation location : (Iterable<MapLocation>) mapLocations) {
				Article article = dataManager.realm.b(Article.class).a("categoryid", location.getRelId()).b();
				t categories = dataManager.realm.b(Category.class).a("parentid", article.getOrderNo()).a();
				// A location with no matching category adds no filter name. Names are deduplicated
				// in first-seen order, so two categories with the same name share one filter.
				if (categories.size() > 0) {
					String categoryName = ((Category) categories.c()).getName();
					if (! uniqueFilters.contains(categoryName)) uniqueFilters.add(categoryName);
				}
			}
			// All filters start selected. If no location has a category, the lists stay empty and
			// addMarkers shows every location unfiltered.
			filterNames = uniqueFilters.toArray(new CharSequence[uniqueFilters.size()]);
			selectedFilters = new ArrayList<>();
			selectedFilters.addAll(uniqueFilters);
			filterChecked = new boolean[uniqueFilters.size()];
			Arrays.fill(filterChecked
					, true);
			addMarkers();
		} else {
			googleMap.a().a(true);
			googleMap.a(true);
			com.google.android.gms.maps.k uiSettings = googleMap.a();
        try {
          uiSettings.a.j(true);
        } catch (RemoteException remoteException) {
          throw new com.google.android.gms.maps.model.f(remoteException);
        }
			com.google.android.gms.maps.f.a(getActivity());
			MenuDataManager dataManager = ((MainActivity) getActivity()).repository;

			// A location must exist for this article id; it is dereferenced directly.
			MapLocation location = dataManager.getFirstRelation(articleId);

			MarkerOptions markerOptions = new MarkerOptions();
			markerOptions.b = new LatLng(location.getLatitude(), location.getLongitude());
			markerOptions.c_3 = location.getTitle();
			markerOptions.d = location.getText();
			com.google.android.gms.maps.model.e marker;

			marker = googleMap.a(markerOptions);

			markerArticleIds.put(marker, location.getRelId());
			com.google.android.gms.maps.a cameraUpdate = com.google.android.gms.maps.b.a(new LatLng(location.getLatitude(), location.getLongitude()));
			com.google.android.gms.maps.a zoomUpdate = com.google.android.gms.maps.b.a();
			googleMap.a(cameraUpdate);
			googleMap.a(zoomUpdate);
		}

		// Marker clicks are wired in both modes; the listener itself ignores them when articleId
		// is not 0.
		MarkerClickListener mapMarkerClickListener = new MarkerClickListener(this);
        try {
          googleMap.a.a(new com.google.android.gms.maps.d(googleMap, mapMarkerClickListener));
        } catch (RemoteException remoteException) {
          throw new com.google.android.gms.maps.model.f(remoteException);
        }
		}

	@Override
	public final void onCreate(final Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		Bundle args = getArguments();
		if(args != null) {
			// Missing arguments mean the overview map.
			articleId = args.getInt("articleId", 0);
		} else {
			articleId = 0;
		}
	}


	/**
	 * Places one marker per location matching selectedFilters and refits the camera to them. Needs
	 * map to have been set by the map-ready callback.
	 */
	public final void addMarkers() {
		com.google.android.gms.maps.c localMap = this.map;
        try {
          localMap.a.e();
        } catch (RemoteException remoteException) {
          throw new com.google.android.gms.maps.model.f(remoteException);
        }
		// bounds of the added markers: latitudes in a (south) and b (north), longitudes in c (west) and d (east)
		com.google.android.gms.maps.model.d boundsBuilder = new com.google.android.gms.maps.model.d();

		ArrayList arrayList = selectedFilters;
		MenuDataManager dataManager = ((MainActivity) getActivity()).repository;

		List markers;
		List mapLocations = new ArrayList<>();

		markers = dataManager.realm.b(MapLocation.class).a("language", dataManager.language).a();
		// A null or empty selection shows every location rather than none.
		if (arrayList != null && arrayList.size() > 0) {
			String filterName;
			for (Object selectedFilterName : arrayList) {
				filterName = (String)selectedFilterName;
				for (Object results1 : markers) {
					MapLocation mapLocation = (MapLocation)results1;
					int relId = mapLocation.getRelId();

					// Unlike the filter build, this lookup also restricts the article to the
					// current language.
					Article article = dataManager.realm.b(Article.class).a("language", dataManager.language).a("categoryid", relId).b();
					int categoryId = article.getOrderNo();

					Category category = dataManager.realm.b(Category.class).a("parentid", categoryId).b();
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
			markerOptions.b = new LatLng(mapLocation.getLatitude(), mapLocation.getLongitude());
			markerOptions.c_3 = mapLocation.getTitle();
			markerOptions.d = mapLocation.getText();
			com.google.android.gms.maps.model.e marker = map.a(markerOptions);

			markerArticleIds.put(marker, mapLocation.getRelId());

			LatLng latLng = new LatLng(mapLocation.getLatitude(), mapLocation.getLongitude());
			// extend the bounds to include this point
			boundsBuilder.a = Math.min(boundsBuilder.a, latLng.b);
			boundsBuilder.b = Math.max(boundsBuilder.b, latLng.b);
			double longitude = latLng.c_3;
			// A NaN west edge means no point has been added yet, so the first point sets both
			// edges.
			if (Double.isNaN(boundsBuilder.c)) {
				boundsBuilder.c = longitude;
				boundsBuilder.d = longitude;
			} else {
				// When west is greater than east, the range crosses the antimeridian and
				// containment becomes an OR. Example: west 170, east -170 contains 179 and -175
				// but not 0.
				boolean containsLongitude = boundsBuilder.c <= boundsBuilder.d
						? boundsBuilder.c <= longitude && longitude <= boundsBuilder.d
						: boundsBuilder.c <= longitude || longitude <= boundsBuilder.d;
				if (!containsLongitude) {
					// An outside longitude moves exactly one edge, west or east, chosen by this
					// comparison.
					if (LatLngBounds.a(boundsBuilder.c, longitude) < LatLngBounds.b(boundsBuilder.d, longitude)) {
						boundsBuilder.c = longitude;
					} else {
						boundsBuilder.d = longitude;
					}
				}
			}

			com.google.android.gms.maps.c localMap1 = this.map;
			// Always holds here, because the current point has already set the west edge.
			el.a(!Double.isNaN(boundsBuilder.c), "no included points");
			// The camera is refit after every marker. With no locations it does not move at all.
			localMap1.a(com.google.android.gms.maps.b.a(new LatLngBounds(new LatLng(boundsBuilder.a, boundsBuilder.c),
					new LatLng(boundsBuilder.b, boundsBuilder.d))));
		}

	}
}
