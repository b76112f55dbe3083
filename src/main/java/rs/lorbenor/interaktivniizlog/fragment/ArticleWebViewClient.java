/*
 * Link taps in the article view are loaded by that same WebView. Returning true tells the platform
 * the click is handled, so no other app is launched for the URL.
 */
package rs.lorbenor.interaktivniizlog.fragment;

import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * Keeps the links of the article shown by {@link ArticleFragment} inside its WebView.
 */
final class ArticleWebViewClient extends WebViewClient {
	final ArticleFragment fragment;
  ArticleWebViewClient(ArticleFragment fragment) {
    this.fragment = fragment;
  }

	@Override
	public final boolean shouldOverrideUrlLoading(WebView view, String url) {
		view.loadUrl(url);
		return true;
	}
}
