/*
 * Shows one article's HTML content in a WebView with JavaScript enabled. The id comes from the
 * fragment arguments and the article from the MainActivity repository; page navigation goes
 * through an ArticleWebViewClient tied to this fragment.
 */
package rs.lorbenor.interaktivniizlog.fragment;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import rs.lorbenor.data.Article;
import rs.lorbenor.interaktivniizlog.MainActivity;
import rs.lorbenor.interaktivniizlog.raska.R;

public final class ArticleFragment extends Fragment {

	@SuppressLint("SetJavaScriptEnabled")
	@Override
  public final View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
		final View rootView = inflater.inflate(R.layout.fragment_display_article, container, false);
		// Arguments must be set; a missing "articleId" reads as 0.
		int articleId = getArguments().getInt("articleId", 0);
    WebView webView = (WebView)rootView.findViewById(R.id.displayArticleWebView);

    final Article article = ((MainActivity)getActivity()).repository.getArticleById(articleId);
	  webView.getSettings().setJavaScriptEnabled(true); // enable javascript

    webView.setWebViewClient(new ArticleWebViewClient(this));

    // With the files directory as base, relative paths in the HTML resolve to stored files, e.g.
    // "raska/a.png" to <filesDir>/raska/a.png.
    String baseURL = "file://" + getActivity().getFilesDir().toString() +
        "/";
    article.getContent();
    webView.loadDataWithBaseURL(baseURL, article.getContent(), "text/html", "utf-8", null);

		return rootView;
}

}
