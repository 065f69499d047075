/*
 * Keeps one DBManager open for the activity's whole life: it is opened in onCreate and closed in
 * onDestroy, before the superclass teardown.
 */
package com.mobile.suseone;

import android.app.Activity;
import android.os.Bundle;

import com.mobile.suseone.db.DBManager;

public class MainActivity extends Activity {

	private DBManager dbManager;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		dbManager = new DBManager(this).open();
	}

	@Override
	protected void onDestroy() {
		dbManager.close();
		super.onDestroy();
	}
}
