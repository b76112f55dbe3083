/*
 * Turns a tap on a marker's info window into navigation. The fragment's markerArticleIds map gives
 * the article id for the marker, the activity's repository loads that article, and the activity
 * displays it.
 */
package rs.lorbenor.interaktivniizlog.fragment;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.Marker;

import rs.lorbenor.data.Article;
import rs.lorbenor.interaktivniizlog.MainActivity;

/**
 * Opens the article behind a clicked info window, but only on the overview map.
 */
final class InfoWindowClickListener implements GoogleMap.OnInfoWindowClickListener {
	final ArticlesMapFragment fragment;
  InfoWindowClickListener(ArticlesMapFragment fragment) {
    this.fragment = fragment;
  }
	@Override
	public final void onInfoWindowClick(Marker marker) {
    // An articleId of zero marks the overview map. On a map that belongs to one article,
    // info-window taps do nothing.
    if( fragment.articleId == 0) {
      // The relId stored for the marker is used as the article id.
      Article article = ((MainActivity) fragment.getActivity()).repository.getArticleById( (Integer) fragment.markerArticleIds.get(marker));
      ((MainActivity) fragment.getActivity()).displayItem(article);
    }
	}
}
