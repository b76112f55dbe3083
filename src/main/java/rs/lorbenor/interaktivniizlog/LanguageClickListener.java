/*
 * Stores the language picked in the language dialog. The dialog's item index is mapped to a
 * language id and saved under "Language" in the activity's private preferences, then the icon and
 * repository data are refreshed.
 */
package rs.lorbenor.interaktivniizlog;

import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;

final class LanguageClickListener implements DialogInterface.OnClickListener {
	final MainActivity activity;

	LanguageClickListener(MainActivity mainActivity) {
		activity = mainActivity;
	}

	@Override
	public final void onClick(DialogInterface dialog, int which) {
		SharedPreferences sharedPref = activity.getPreferences(Context.MODE_PRIVATE);
		SharedPreferences.Editor editor = sharedPref.edit();
		editor.putInt("Language", activity.repository.getLanguageIdByIndex(which));
		editor.apply();

		activity.updateLanguageIcon();
		activity.repository.reloadLanguage();
	}
}
