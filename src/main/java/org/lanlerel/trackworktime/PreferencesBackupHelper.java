/*
 * Gives SharedPreferencesBackupHelper only the backup settings' file name, so that file is the
 * only one this helper backs up.
 */
package org.lanlerel.trackworktime;

import android.app.backup.SharedPreferencesBackupHelper;
import android.content.Context;

/**
 * Always backs up the backup settings themselves.
 */
public class PreferencesBackupHelper extends SharedPreferencesBackupHelper {

	public PreferencesBackupHelper(Context context) {
		super(context, BackupSettings.PREFERENCES_NAME);
	}

}
