package rs.lorbenor.interaktivniizlog;

import android.app.Activity;
import android.support.v4.widget.DrawerLayout;
import android.view.View;

/**
 * Drawer toggle that, after the base behavior of each callback, asks the activity to rebuild its
 * options menu so the menu reflects the drawer state.
 */
final class DrawerToggle extends android.support.v7.app.d {
	final MainActivity activity;

	DrawerToggle(MainActivity mainActivity, Activity hostActivity, DrawerLayout drawerLayout) {
		// The base class needs the host activity; mainActivity is kept for the menu refresh.
		super(hostActivity, drawerLayout);
		this.activity = mainActivity;
	}
	
	@Override
	public final void a(View drawerView) {
		super.a(drawerView);
		activity.invalidateOptionsMenu(); // creates call to
		// onPrepareOptionsMenu()
	}

	@Override
	public final void b(View drawerView) {
		super.b(drawerView);
		activity.invalidateOptionsMenu(); // creates call to
		// onPrepareOptionsMenu()
	}

}
