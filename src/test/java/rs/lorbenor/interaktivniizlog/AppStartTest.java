/*
 * Checks what a first and a later start of MainActivity leave behind: files, drawer entries,
 * stored records, the toast and dialogs. Each test starts the app through AppLauncher. A test that
 * needs the sync server stores it in the instance field, so stopServer shuts it down after the
 * test whether it passed or not.
 */
package rs.lorbenor.interaktivniizlog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.Looper;
import android.webkit.WebView;
import android.widget.ListAdapter;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import rs.lorbenor.data.MenuItem2;
import rs.lorbenor.interaktivniizlog.raska.R;
import syncserver.SyncServer;

/** The app's starts: the first copies the shipped data, a later one syncs with the server stand-in when it answers. */
@RunWith(RobolectricTestRunner.class)
public class AppStartTest {
	private SyncServer server;

	@After
	public void stopServer() {
		// The field is null in tests that start no server, such as the one checking a start with
		// the server down.
		if (server != null) {
			server.stop();
		}
	}

	private static List<String> drawer(MainActivity activity) {
		List<String> names = new ArrayList<>();
		ListAdapter adapter = activity.menuList.getAdapter();
		// This assumes the adapter is set; if a start timed out, it fails here with a
		// NullPointerException.
		for (int i = 0; i < adapter.getCount(); i++) {
			names.add(((MenuItem2) adapter.getItem(i)).getName());
		}
		return names;
	}

	@Test
	public void firstStartCopiesTheDataAndListsTheDatabases() throws Exception {
		MainActivity activity = AppLauncher.startApp();
		assertEquals(activity.getString(R.string.first_time_setup), ShadowToast.getTextOfLatestToast());
		assertTrue(new File(activity.getFilesDir(), "default.realm").isFile());
		List<String> listed = activity.readFileList();
		assertFalse(listed.isEmpty());
		// Every file readFileList names must exist and have content. A missing file has length 0,
		// so it fails with its name as the message.
		for (String name : listed) {
			assertTrue(name, new File(activity.getFilesDir(), name).length() > 0);
		}
		assertEquals(List.of("Raška", "Jošanička banja", "Kopaonik", "Golija"), drawer(activity));
		assertEquals(activity.getString(R.string.choose_language), shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle());
	}

	@Test
	public void secondStartSyncsNewRecordsAndDeletesDisabledOnes() throws Exception {
		server = new SyncServer(new File("stubs/syncserver/sync-data.tsv"));
		server.start(80, 1717);
		AppLauncher.startApp();
		// The value must be -1 here, while the second start below must send 1500000000000, so the
		// two values tell the two starts apart.
		assertEquals(-1, server.lastAskedTimestamp);

		MainActivity activity = AppLauncher.startAgain();
		// The progress dialog must have been shown and then closed; its closing is what ends
		// startAgain's wait.
		assertTrue(ShadowDialog.getLatestDialog() instanceof ProgressDialog);
		assertFalse(ShadowDialog.getLatestDialog().isShowing());

		assertEquals(1500000000000L, server.lastAskedTimestamp);
		assertEquals(List.of("Raška", "Jošanička banja", "Kopaonik", "Golija", "Novi Pazar"), drawer(activity));
		MenuItem2 added = null;
		// Scans every child of item 1000000 and keeps the last one named Smeštaj.
		for (Object item : activity.repository.queryChildren(1000000)) {
			if (((MenuItem2) item).getName().equals("Smeštaj")) {
				added = (MenuItem2) item;
			}
		}
		assertTrue(activity.displayItem(added));
		// The looper is idled so that any work the display posted has run before the WebView is
		// read.
		shadowOf(Looper.getMainLooper()).idle();
		WebView article = (WebView) activity.findViewById(R.id.displayArticleWebView);
		assertTrue(shadowOf(article).getLastLoadDataWithBaseURL().data.contains("Hotel Raška"));
		File icon = new File(activity.getFilesDir(), "raska/raska/media/images/menu/0/smestaj.png");
		assertTrue(icon.isFile() && icon.length() > 0);
		assertNull(activity.repository.getArticleById(1000002));
		assertTrue(activity.repository.hasMapLocation(1000005));

		// The next start asks only for what is newer than the records it holds.
		AppLauncher.startAgain();
		assertEquals(1600000000000L, server.lastAskedTimestamp);
	}

	@Test
	public void aSyncOfOnlyANewDatabaseStoresIt() throws Exception {
		File data = File.createTempFile("sync", ".tsv");
		// A one-line data file, so the sync carries that single record and nothing from the shared
		// sync-data.tsv.
		Files.writeString(data.toPath(), "8\t1600000000000\t1:i=5\t2:s=Novi Pazar\t3:s=novipazar\n");
		server = new SyncServer(data);
		server.start(80, 1717);
		AppLauncher.startApp();
		assertEquals(List.of("Raška", "Jošanička banja", "Kopaonik", "Golija", "Novi Pazar"), drawer(AppLauncher.startAgain()));
	}

	@Test
	public void aLanguageChosenEarlierStaysAfterTheNextStart() throws Exception {
		AppLauncher.startApp();
		// Picks item 1 in the language chooser the first start left open. The assertions below
		// expect the value 2 to be both stored and used.
		shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1); // English
		MainActivity activity = AppLauncher.startAgain();
		assertEquals(2, activity.getPreferences(Context.MODE_PRIVATE).getInt("Language", 0));
		assertEquals(2, activity.repository.language);
	}

	@Test
	public void withTheServerDownTheSecondStartBuildsTheMenuWithoutSync() throws Exception {
		AppLauncher.startApp();
		MainActivity activity = AppLauncher.startAgain();
		// No server is started here, so the second start must show neither a progress dialog nor a
		// toast of its own. The toast count of 1 is the first start's toast.
		assertFalse(ShadowDialog.getLatestDialog() instanceof ProgressDialog);
		assertEquals(List.of("Raška", "Jošanička banja", "Kopaonik", "Golija"), drawer(activity));
		assertEquals(activity.getString(R.string.first_time_setup), ShadowToast.getTextOfLatestToast());
		assertEquals(1, ShadowToast.shownToastCount());
	}
}
