/*
 * Shows one article's HTML in a JavaScript-enabled WebView plus a show-on-map button. Navigation
 * goes through a MapArticleWebViewClient, and relative paths in the HTML resolve against the app's
 * files directory.
 */
package rs.lorbenor.interaktivniizlog.fragment;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageButton;

import rs.lorbenor.data.Article;
import rs.lorbenor.interaktivniizlog.MainActivity;
import rs.lorbenor.interaktivniizlog.raska.R;

public final class ArticleWithMapFragment extends Fragment {

	@SuppressLint("SetJavaScriptEnabled")
	@Override
  public final View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
		final View rootView = inflater.inflate(R.layout.fragment_display_article_with_map, container, false);
    // Arguments must be set; a missing "articleId" reads as 0.
    int articleId = getArguments().getInt("articleId", 0);
    WebView webView = (WebView) rootView.findViewById(R.id.displayArticleWebView);

    final Article article = ((MainActivity) getActivity()).repository.getArticleById(articleId);
	  webView.getSettings().setJavaScriptEnabled(true); // enable javascript

    webView.setWebViewClient(new MapArticleWebViewClient(this));

	  String baseUrl = "file://" + getActivity().getFilesDir().toString() +
        "/";

    webView.loadDataWithBaseURL(baseUrl, article.getContent(), "text/html", "utf-8", null);

		ImageButton showOnMap = (ImageButton)rootView.findViewById(R.id.showOnMapButton);
		// The button's tag holds the article's category id; this fragment sets no click listener
		// on it.
		showOnMap.setTag(article.getCategoryId());

		return rootView;
}

}
