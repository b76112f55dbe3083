// Stand-in for the support library's Fragment (obfuscated names), handing on to android.app.Fragment.
package android.support.v4.app;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class Fragment extends android.app.Fragment {
	/** The arguments. */
	public Bundle i;
	/** The activity, set on attach. */
	public Activity u;
	/** The fragment manager this fragment belongs to, set on attach. */
	public FragmentManager t;

	/** Makes the fragment's view (onCreateView). */
	public View a(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		return null;
	}

	/** onCreate. */
	public void b(Bundle savedInstanceState) {
	}

	/** Sets the arguments. */
	public void a(Bundle args) {
		setArguments(args);
		i = args;
	}

	/** The child fragment manager. */
	public final FragmentManager b() {
		return new FragmentManager(getChildFragmentManager(), getActivity());
	}

	@Override
	public void onAttach(Context context) {
		super.onAttach(context);
		u = getActivity();
		t = new FragmentManager(getFragmentManager(), context);
		i = getArguments();
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		b(savedInstanceState);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		return a(inflater, container, savedInstanceState);
	}
}
