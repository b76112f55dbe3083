// Stand-in for the support library's ActionBar (obfuscated a), handing on to android.app.ActionBar.
package android.support.v7.app;

import android.app.ActionBar;

public class a {
	final ActionBar actionBar;

	a(ActionBar actionBar) {
		this.actionBar = actionBar;
	}

	/** Shows home as up. */
	public void a(boolean showHomeAsUp) {
		actionBar.setDisplayHomeAsUpEnabled(showHomeAsUp);
	}

	/** Enables the home button. */
	public void a() {
		actionBar.setHomeButtonEnabled(true);
	}

	/** Sets the title. */
	public void a(String title) {
		actionBar.setTitle(title);
	}
}
