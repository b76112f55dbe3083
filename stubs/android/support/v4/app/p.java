// Stand-in for the support library's FragmentManager (obfuscated p), handing on to android.app.FragmentManager.
package android.support.v4.app;

import android.app.FragmentManager;
import android.content.Context;

public class p {
	final FragmentManager manager;
	final Context context;

	public p(FragmentManager manager, Context context) {
		this.manager = manager;
		this.context = context;
	}

	/** Begins a transaction. */
	public z a() {
		return new z(manager.beginTransaction(), context);
	}

	/** Finds a fragment by its id (or its container's id). */
	public Fragment a(int id) {
		return (Fragment) manager.findFragmentById(id);
	}

	/** Finds a fragment by its tag. */
	public Fragment a(String tag) {
		return (Fragment) manager.findFragmentByTag(tag);
	}

	/** Pops the back stack (carried out later, like a commit). */
	public void c() {
		manager.popBackStack();
	}

	/** Counts the back stack's entries. */
	public int d() {
		return manager.getBackStackEntryCount();
	}
}
