/*
 * Shows the articles of one category as a list and hands a tapped article to the hosting
 * MainActivity, but only when its content is not blank. The category comes from the "category_id"
 * argument. The articles are loaded from the activity's repository when the view is created. The
 * action bar title is set from categoryTitle on every resume.
 */
package rs.lorbenor.interaktivniizlog.fragment;

import android.os.Bundle;
import android.support.v4.app.ListFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import rs.lorbenor.data.Article;
import rs.lorbenor.interaktivniizlog.MainActivity;
import rs.lorbenor.interaktivniizlog.adapter.ArticleAdapter;
import rs.lorbenor.interaktivniizlog.raska.R;

/**
 * Article list fragment
 * This fragment has a big {@link ListView} containing article list.
 * Selecting an article with content asks {@link MainActivity} to display it.
 */
public final class ArticleListFragment extends ListFragment {
	public String categoryTitle;

	@Override
	public final View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		// A missing key yields category 0, but the arguments bundle itself must be present.
		int id = getArguments().getInt("category_id", 0);
		setListAdapter(new ArticleAdapter(getActivity(), ((MainActivity) getActivity()).repository.queryArticlesByCategory(id)));
		return inflater.inflate(R.layout.fragment_list_articles, container,
				false);
	}

	@Override
	public final void onListItemClick(ListView l, View v, int position, long id) {
		final Article i = (Article) l.getAdapter().getItem(position);
		// Articles whose content is empty or only whitespace ignore the tap.
		if (i.getContent().trim().length() > 0) {
			((MainActivity) getActivity()).displayItem(i);
		}
	}

	@Override
	public final void onResume() {
		super.onResume();
		((MainActivity) getActivity()).setActionBarTitle(categoryTitle);
	}
}
