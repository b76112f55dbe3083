// Stand-in for the support library's ActionBar, handing on to android.app.ActionBar.
package android.support.v7.app;

public class ActionBar {
	final android.app.ActionBar actionBar;

	ActionBar(android.app.ActionBar actionBar) {
		this.actionBar = actionBar;
	}

	public void setDisplayHomeAsUpEnabled(boolean showHomeAsUp) {
		actionBar.setDisplayHomeAsUpEnabled(showHomeAsUp);
	}

	public void setHomeButtonEnabled(boolean enabled) {
		actionBar.setHomeButtonEnabled(enabled);
	}

	public void setTitle(CharSequence title) {
		actionBar.setTitle(title);
	}
}
