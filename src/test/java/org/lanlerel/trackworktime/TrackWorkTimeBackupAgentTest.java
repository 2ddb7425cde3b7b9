/*
 * Runs TrackWorkTimeBackupAgent under Robolectric and checks which preferences files it hands to
 * backup, depending on the BackupSettings flag. A shadow replaces the native step of the
 * platform's file backup, and it only records the keys it receives in a static list. setUp empties
 * that list, and each backup run sorts it before the assertions compare it. A separate test checks
 * that the app's package names this agent as its backup agent.
 */
package org.lanlerel.trackworktime;

import static org.junit.Assert.assertEquals;

import android.app.backup.BackupDataOutput;
import android.content.Context;
import android.os.ParcelFileDescriptor;
import android.preference.PreferenceManager;

import java.io.File;
import java.io.FileDescriptor;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.BackupDataOutputFactory;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = TrackWorkTimeBackupAgentTest.ShadowFileBackupHelperBase.class)
public class TrackWorkTimeBackupAgentTest {

	/** the preferences files that reached the platform's file backup, which writes nothing here */
	static final List<String> backedUp = new ArrayList<String>();

	/** Records what the platform's native file backup is handed. */
	@Implements(className = "android.app.backup.FileBackupHelperBase", isInAndroidSdk = false)
	public static class ShadowFileBackupHelperBase {

		/**
		 * Replaces the native method: it appends every key it is handed and returns 0 without
		 * writing any backup data.
		 */
		@Implementation
		protected static int performBackup_native(FileDescriptor oldState, long data,
			FileDescriptor newState, String[] files, String[] keys) {
			backedUp.addAll(Arrays.asList(keys));
			return 0;
		}

	}

	private Context context;

	@Before
	public void setUp() {
		context = RuntimeEnvironment.getApplication();
		// The list is static and lasts across tests, so each test must start by emptying it.
		backedUp.clear();
		// Gives the default preferences an entry, so that file holds data when the agent runs.
		PreferenceManager.getDefaultSharedPreferences(context).edit().putString("a", "b").commit();
	}

	private List<String> backUpWithBackupEnabled(boolean enabled) throws Exception {
		// Commits the flag synchronously, so it is stored before the agent is built and run.
		context.getSharedPreferences(BackupSettings.PREFERENCES_NAME, Context.MODE_PRIVATE).edit()
			.putBoolean(BackupSettings.KEY_BACKUP_ENABLED, enabled).commit();
		ParcelFileDescriptor newState = ParcelFileDescriptor.open(
			new File(context.getCacheDir(), "state"),
			ParcelFileDescriptor.MODE_READ_WRITE | ParcelFileDescriptor.MODE_CREATE);
		BackupDataOutput data = BackupDataOutputFactory.newInstance();

		// oldState is null, as for a first backup, and newState is a real file in the cache
		// directory.
		Robolectric.buildBackupAgent(TrackWorkTimeBackupAgent.class).create().get()
			.onBackup(null, data, newState);
		// Sorting makes the order in which helpers run irrelevant. "backup_settings" sorts before
		// the default preferences name, which begins with the package name.
		Collections.sort(backedUp);
		return backedUp;
	}

	@Test
	public void manifestNamesTheAgentForTheAppsPackage() throws Exception {
		assertEquals("org.lanlerel.trackworktime", context.getPackageName());
		assertEquals(TrackWorkTimeBackupAgent.class.getName(), context.getPackageManager()
			.getApplicationInfo(context.getPackageName(), 0).backupAgentName);
	}

	@Test
	public void backsUpOnlyTheBackupSettingsWhenBackupIsDisabled() throws Exception {
		assertEquals(Arrays.asList(BackupSettings.PREFERENCES_NAME), backUpWithBackupEnabled(false));
	}

	@Test
	public void backsUpTheDefaultPreferencesToo() throws Exception {
		assertEquals(Arrays.asList(BackupSettings.PREFERENCES_NAME,
			PreferenceManager.getDefaultSharedPreferencesName(context)),
			backUpWithBackupEnabled(true));
	}

}
