/*
 * Checks under Robolectric that the package's launcher intent starts MainActivity and that
 * starting it leaves a database holding nine tables of its own.
 */
package com.mobile.suseone;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.mobile.suseone.config.Config;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

	@Test
	public void launcherIntentStartsMainActivityAndCreatesTheNineTables() throws Exception {
		Context context = RuntimeEnvironment.getApplication();
		Intent intent = context.getPackageManager().getLaunchIntentForPackage("com.mobile.suseone");
		// The class comes from the manifest's launcher entry rather than being named directly, so
		// the assertion below tests that declaration.
		Class<? extends Activity> started = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
		// setup() runs create, start and resume, so onCreate has opened the database manager
		// before the file is queried.
		Robolectric.buildActivity(started, intent).setup();

		assertEquals(MainActivity.class, started);
		// The android_metadata and sqlite_sequence bookkeeping tables are excluded, so only the
		// app's own tables are counted.
		Cursor tables = SQLiteDatabase.openDatabase(context.getDatabasePath(Config.DATABASE_NAME).getPath(), null, SQLiteDatabase.OPEN_READONLY).rawQuery(
				"SELECT name FROM sqlite_master WHERE type = 'table' AND name NOT IN ('android_metadata', 'sqlite_sequence')", null);
		assertEquals(9, tables.getCount());
	}
}
