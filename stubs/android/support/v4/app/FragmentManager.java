// Stand-in for the support library's FragmentManager, handing on to android.app.FragmentManager.
package android.support.v4.app;

import android.content.Context;

public class FragmentManager {
	final android.app.FragmentManager manager;
	final Context context;

	public FragmentManager(android.app.FragmentManager manager, Context context) {
		this.manager = manager;
		this.context = context;
	}

	public FragmentTransaction beginTransaction() {
		return new FragmentTransaction(manager.beginTransaction(), context);
	}

	/** Finds a fragment by its id (or its container's id). */
	public Fragment findFragmentById(int id) {
		return (Fragment) manager.findFragmentById(id);
	}

	public Fragment findFragmentByTag(String tag) {
		return (Fragment) manager.findFragmentByTag(tag);
	}

	/** Pops the back stack (carried out later, like a commit). */
	public void popBackStack() {
		manager.popBackStack();
	}

	public int getBackStackEntryCount() {
		return manager.getBackStackEntryCount();
	}
}
