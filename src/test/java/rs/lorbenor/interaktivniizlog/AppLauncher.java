package rs.lorbenor.interaktivniizlog;

import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.os.Looper;
import android.widget.ListAdapter;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * Starts MainActivity under Robolectric, the app's host here, as a person starting the app would,
 * and prints what its first screen shows. Run: mvn -q test -Dtest=AppLauncher
 */
@RunWith(RobolectricTestRunner.class)
public class AppLauncher {

	/**
	 * Starts MainActivity and waits until its menu is built: on the first start the shipped data
	 * is copied on a background thread first.
	 */
	public static MainActivity startApp() throws InterruptedException {
		MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
		long end = System.currentTimeMillis() + 20000;
		while (activity.menuList.getAdapter() == null && System.currentTimeMillis() < end) {
			Thread.sleep(20);
			shadowOf(Looper.getMainLooper()).idle();
		}
		shadowOf(Looper.getMainLooper()).idle();
		return activity;
	}

	@Test
	public void start() throws Exception {
		MainActivity activity = startApp();
		System.out.println("Toast: " + ShadowToast.getTextOfLatestToast());
		System.out.println("Title: " + (activity.getActionBar() == null ? activity.getTitle() : activity.getActionBar().getTitle()));
		ListAdapter drawer = activity.menuList.getAdapter();
		System.out.println("Drawer:");
		for (int i = 0; drawer != null && i < drawer.getCount(); i++) {
			System.out.println("  " + ((rs.lorbenor.data.MenuItem2) drawer.getItem(i)).getName());
		}
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		if (dialog != null && dialog.isShowing()) {
			ShadowAlertDialog shadow = shadowOf(dialog);
			System.out.println("Dialog: " + shadow.getTitle());
			for (CharSequence item : shadow.getItems()) {
				System.out.println("  " + item);
			}
		}
	}

	public static void main(String[] args) {
		System.exit(JUnitCore.runClasses(AppLauncher.class).wasSuccessful() ? 0 : 1);
	}
}
