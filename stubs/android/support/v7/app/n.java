// Stand-in for the support library's activity base (obfuscated n), handing on to android.app.Activity.
package android.support.v7.app;

import android.app.ActionBar;
import android.app.Activity;
import android.os.Bundle;
import android.support.v4.app.FragmentManager;

public class n extends Activity {
	/** The activity's fragment manager, set in onCreate. */
	public FragmentManager b;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		b = new FragmentManager(getFragmentManager(), this);
	}

	/** The delegate that gives the action bar. */
	public final Delegate d() {
		return new Delegate();
	}

	public final class Delegate {
		/** The action bar, or null when the window has none. */
		public android.support.v7.app.a a() {
			ActionBar actionBar = getActionBar();
			return actionBar == null ? null : new android.support.v7.app.a(actionBar);
		}
	}
}
