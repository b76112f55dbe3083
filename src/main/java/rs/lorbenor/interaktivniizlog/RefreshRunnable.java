/*
 * Builds the main menu on the UI thread once the copy has finished.
 */
package rs.lorbenor.interaktivniizlog;

final class RefreshRunnable implements Runnable {
	final DatabaseCopier copier;
	
	RefreshRunnable(DatabaseCopier databaseCopier) {
		copier = databaseCopier;
	}

	@Override
	public final void run() {
		copier.activity.initMenu();
	}

}
