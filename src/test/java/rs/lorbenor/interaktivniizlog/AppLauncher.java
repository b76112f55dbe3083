/*
 * Drives MainActivity through a first and a second start, for this class's own printout and for
 * the other tests that call startApp and startAgain. Both helpers wait by polling, sleeping and
 * then idling the main looper so that results posted from background threads get run. Each wait
 * ends after 20 seconds without failing. main runs the class through JUnitCore for use outside a
 * test runner.
 */
package rs.lorbenor.interaktivniizlog;

import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.os.AsyncTask;
import android.os.Looper;
import android.widget.ListAdapter;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * Starts MainActivity under Robolectric, the app's host here, as a person starting the app would,
 * and prints what its first screen shows; then starts it again, as a person opening it a second
 * time, and prints whether that start synced and its drawer. Run: mvn -q test -Dtest=AppLauncher
 */
@RunWith(RobolectricTestRunner.class)
public class AppLauncher {

	/**
	 * Starts MainActivity and waits until its menu is built: on the first start the shipped data
	 * is copied on a background thread first.
	 */
	public static MainActivity startApp() throws InterruptedException {
		// When the 20-second limit passes, the wait ends without failing, and the caller gets an
		// activity whose menuList adapter may still be null.
		MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
		long end = System.currentTimeMillis() + 20000;
		while (activity.menuList.getAdapter() == null && System.currentTimeMillis() < end) {
			Thread.sleep(20);
			// Idling the main looper runs whatever background work has posted. The loop ends as
			// soon as an adapter is set.
			shadowOf(Looper.getMainLooper()).idle();
		}
		shadowOf(Looper.getMainLooper()).idle();
		return activity;
	}

	/**
	 * A second start; it checks the server in the background, and with the server up it shows the
	 * progress dialog: this waits until the check and the sync have ended.
	 */
	public static MainActivity startAgain() throws InterruptedException {
		MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
		CountDownLatch checked = new CountDownLatch(1);
		// SERIAL_EXECUTOR runs one task at a time in submission order, so this countdown runs only
		// after every task queued before it has ended. await returns after 20 seconds even if the
		// latch has not opened.
		AsyncTask.SERIAL_EXECUTOR.execute(checked::countDown);
		checked.await(20, TimeUnit.SECONDS);
		shadowOf(Looper.getMainLooper()).idle();
		// The dialog is read once, so the loop below watches only this dialog; one opened later is
		// not waited for.
		Dialog dialog = ShadowDialog.getLatestDialog();
		long end = System.currentTimeMillis() + 20000;
		while (dialog instanceof ProgressDialog && dialog.isShowing() && System.currentTimeMillis() < end) {
			Thread.sleep(20);
			shadowOf(Looper.getMainLooper()).idle();
		}
		shadowOf(Looper.getMainLooper()).idle();
		return activity;
	}

	private static void printDrawer(MainActivity activity) {
		ListAdapter drawer = activity.menuList.getAdapter();
		System.out.println("Drawer:");
		// The null check lets this print an empty drawer when startApp gave up before the adapter
		// was set.
		for (int i = 0; drawer != null && i < drawer.getCount(); i++) {
			System.out.println("  " + ((rs.lorbenor.data.MenuItem2) drawer.getItem(i)).getName());
		}
	}

	@Test
	public void start() throws Exception {
		MainActivity activity = startApp();
		System.out.println("Toast: " + ShadowToast.getTextOfLatestToast());
		System.out.println("Title: " + (activity.getSupportActionBar() == null ? activity.getTitle() : activity.getSupportActionBar().getTitle()));
		printDrawer(activity);
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		if (dialog != null && dialog.isShowing()) {
			ShadowAlertDialog shadow = shadowOf(dialog);
			System.out.println("Dialog: " + shadow.getTitle());
			for (CharSequence item : shadow.getItems()) {
				System.out.println("  " + item);
			}
		}

		System.out.println();
		System.out.println("Second start:");
		activity = startAgain();
		// A ProgressDialog being the latest dialog is taken as the sign that a sync ran.
		boolean synced = ShadowDialog.getLatestDialog() instanceof ProgressDialog;
		System.out.println(synced ? "Sync: the progress dialog ran" : "Sync: none (the server did not answer)");
		printDrawer(activity);
	}

	public static void main(String[] args) {
		// Exits with code 0 when every test passed and 1 otherwise.
		System.exit(JUnitCore.runClasses(AppLauncher.class).wasSuccessful() ? 0 : 1);
	}
}
