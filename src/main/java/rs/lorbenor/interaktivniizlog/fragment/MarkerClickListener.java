package rs.lorbenor.interaktivniizlog.fragment;

import rs.lorbenor.data.Article;
import rs.lorbenor.interaktivniizlog.MainActivity;

/**
 * Opens the article behind a clicked marker, but only on the overview map.
 */
final class MarkerClickListener implements com.google.android.gms.maps.e {
	final ArticlesMapFragment fragment;
  MarkerClickListener(ArticlesMapFragment fragment) {
    this.fragment = fragment;
  }
	@Override
	public final void a(com.google.android.gms.maps.model.e marker) {
    new StringBuilder().append("Display Article with id=").append(fragment.markerArticleIds.get(marker));
    if( fragment.articleId == 0) {
      // The relId stored for the marker is used as the article id.
      Article article = ((MainActivity) fragment.getActivity()).repository.getArticleById( (Integer) fragment.markerArticleIds.get(marker));
      ((MainActivity) fragment.getActivity()).displayItem(article);
    }
	}
}
