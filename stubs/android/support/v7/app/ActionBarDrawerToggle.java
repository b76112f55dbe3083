// Stand-in for the support library's ActionBarDrawerToggle: opens and closes the drawer from the home button.
package android.support.v7.app;

import android.app.Activity;
import android.support.v4.widget.DrawerLayout;
import android.view.MenuItem;
import android.view.View;

public class ActionBarDrawerToggle implements DrawerLayout.DrawerListener {
	final DrawerLayout drawerLayout;
	/** Whether the drawer indicator is enabled (the home button then toggles the drawer). */
	private boolean drawerIndicatorEnabled = true;

	public ActionBarDrawerToggle(Activity activity, DrawerLayout drawerLayout) {
		this.drawerLayout = drawerLayout;
	}

	@Override
	public void onDrawerOpened(View drawerView) {
	}

	@Override
	public void onDrawerClosed(View drawerView) {
	}

	public boolean isDrawerIndicatorEnabled() {
		return drawerIndicatorEnabled;
	}

	public void setDrawerIndicatorEnabled(boolean enable) {
		drawerIndicatorEnabled = enable;
	}

	/** Toggles the drawer when the item is the home button and the indicator is enabled. */
	public boolean onOptionsItemSelected(MenuItem item) {
		if (item != null && item.getItemId() == android.R.id.home && drawerIndicatorEnabled) {
			toggle();
			return true;
		}
		return false;
	}

	/** Opens the drawer when it is closed, closes it when it is open. */
	void toggle() {
		View drawer = drawerLayout.getDrawer();
		if (drawerLayout.isDrawerOpen(drawer)) {
			drawerLayout.closeDrawer(drawer);
		} else {
			drawerLayout.openDrawer(drawer);
		}
	}

	/**
	 * Syncs the indicator with the drawer's state. The stand-in draws no indicator, so there is
	 * nothing to sync.
	 */
	public void syncState() {
	}
}
