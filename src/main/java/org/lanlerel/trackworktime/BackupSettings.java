/*
 * Reads whether the app's preferences are backed up from a separate, private preferences file; the
 * flag counts as false until something writes it.
 */
package org.lanlerel.trackworktime;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The user's choice whether the app's preferences are backed up, kept in a preferences file of
 * its own.
 */
public class BackupSettings {

	public static final String PREFERENCES_NAME = "backup_settings";

	public static final String KEY_BACKUP_ENABLED = "backup_enabled";

	private final SharedPreferences preferences;

	public BackupSettings(Context context) {
		preferences = context.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE);
	}

	public boolean isBackupEnabled() {
		return preferences.getBoolean(KEY_BACKUP_ENABLED, false);
	}

}
