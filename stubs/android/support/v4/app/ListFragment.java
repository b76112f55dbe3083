// Stand-in for the support library's ListFragment: binds its adapter to the ListView @android:id/list.
package android.support.v4.app;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListAdapter;
import android.widget.ListView;

public class ListFragment extends Fragment {
	private ListAdapter adapter;
	private ListView list;

	public void setListAdapter(ListAdapter adapter) {
		this.adapter = adapter;
		if (list != null) {
			list.setAdapter(adapter);
		}
	}

	/** Called when a row of the list is clicked. */
	public void onListItemClick(ListView l, View v, int position, long id) {
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		list = (ListView) view.findViewById(android.R.id.list);
		list.setAdapter(adapter);
		list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View row, int position, long id) {
				onListItemClick((ListView) parent, row, position, id);
			}
		});
	}

	@Override
	public void onDestroyView() {
		list = null;
		super.onDestroyView();
	}
}
