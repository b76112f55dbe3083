/*
 * Link taps in the article-with-map view load in the same WebView. Returning true marks the click
 * as handled, so no browser or other app is opened.
 */
package rs.lorbenor.interaktivniizlog.fragment;

import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * Keeps the links of the article shown by {@link ArticleWithMapFragment} inside its WebView.
 */
final class MapArticleWebViewClient extends WebViewClient {
	final ArticleWithMapFragment fragment;
  MapArticleWebViewClient(ArticleWithMapFragment fragment) {
    this.fragment = fragment;
  }

	@Override
	public final boolean shouldOverrideUrlLoading(WebView view, String url) {
		view.loadUrl(url);
		return true;
	}
}
