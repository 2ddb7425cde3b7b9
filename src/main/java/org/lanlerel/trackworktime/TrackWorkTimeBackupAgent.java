package org.lanlerel.trackworktime;

import android.app.backup.BackupAgentHelper;
import android.app.backup.BackupDataOutput;
import android.app.backup.SharedPreferencesBackupHelper;
import android.os.ParcelFileDescriptor;

/**
 * A backup agent that re-uses the standard backup helper for shared preferences
 */
public class TrackWorkTimeBackupAgent extends BackupAgentHelper {

	@Override
	public void onCreate() {
		StringBuilder sb = new StringBuilder();
		sb.append(getPackageName());
		sb.append(StringDecoder.copyValueOf("\u0003-,:fdpfjfct", -4));
		String filesPrefsName = sb.toString();
		SharedPreferencesBackupHelper backupHelper = new SharedPreferencesBackupHelper(this, filesPrefsName) {

			@Override
			public void performBackup(ParcelFileDescriptor oldState,
				BackupDataOutput data, ParcelFileDescriptor newState) {
				// only back up when the settings allow it
				if (new BackupSettings(TrackWorkTimeBackupAgent.this).isBackupEnabled()) {
					super.performBackup(oldState, data, newState);
				}
			}
		};
		addHelper(StringDecoder.copyValueOf("twca{", 4), backupHelper);
		PreferencesBackupHelper prefsBackupHelper = new PreferencesBackupHelper(this);
		addHelper(StringDecoder.copyValueOf("43", -48), prefsBackupHelper);
	}
	
}
