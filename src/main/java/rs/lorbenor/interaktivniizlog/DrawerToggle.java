package rs.lorbenor.interaktivniizlog;

import android.app.Activity;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.ActionBarDrawerToggle;
import android.view.View;

/**
 * Drawer toggle that, after the base behavior of each callback, asks the activity to rebuild its
 * options menu so the menu reflects the drawer state.
 */
final class DrawerToggle extends ActionBarDrawerToggle {
	final MainActivity activity;

	DrawerToggle(MainActivity mainActivity, Activity hostActivity, DrawerLayout drawerLayout) {
		// The base class needs the host activity; mainActivity is kept for the menu refresh. The
		// drawer's open and close states get no content descriptions (0, 0).
		super(hostActivity, drawerLayout, 0, 0);
		this.activity = mainActivity;
	}
	
	@Override
	public final void onDrawerOpened(View drawerView) {
		super.onDrawerOpened(drawerView);
		activity.invalidateOptionsMenu(); // creates call to
		// onPrepareOptionsMenu()
	}

	@Override
	public final void onDrawerClosed(View drawerView) {
		super.onDrawerClosed(drawerView);
		activity.invalidateOptionsMenu(); // creates call to
		// onPrepareOptionsMenu()
	}

}
