// Stand-in for the support library's ActionBarDrawerToggle (obfuscated d): opens and closes the drawer from the home button.
package android.support.v7.app;

import android.app.Activity;
import android.support.v4.widget.DrawerLayout;
import android.view.View;

public class d implements DrawerLayout.DrawerListener {
	final DrawerLayout drawerLayout;
	/** Whether the drawer indicator is enabled (the home button then toggles the drawer). */
	public boolean a = true;

	public d(Activity activity, DrawerLayout drawerLayout) {
		this.drawerLayout = drawerLayout;
	}

	/** The drawer opened. */
	@Override
	public void a(View drawerView) {
	}

	/** The drawer closed. */
	@Override
	public void b(View drawerView) {
	}

	/** Enables or disables the drawer indicator. */
	public void a(boolean enabled) {
		a = enabled;
	}

	public void setDrawerIndicatorEnabled(boolean enabled) {
		a(enabled);
	}

	/** Opens the drawer when it is closed, closes it when it is open. */
	public void b() {
		View drawer = drawerLayout.getDrawer();
		if (drawerLayout.isDrawerOpen(drawer)) {
			drawerLayout.e(drawer);
		} else {
			drawerLayout.openDrawer(drawer);
		}
	}

	/**
	 * Syncs the indicator with the drawer's state. The stand-in draws no indicator, so there is
	 * nothing to sync.
	 */
	public void a() {
	}
}
