/*
 * Exercises DBManager against the Robolectric application's database: each test opens a manager in
 * the @Before method, writes rows through its insert methods and reads them back through its fetch
 * methods, and one test calls the helper's upgrade directly.
 */
package com.mobile.suseone.db;

import static org.junit.Assert.assertEquals;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class DBManagerTest {

	private DBManager dbManager;

	@Before
	public void open() {
		dbManager = new DBManager(RuntimeEnvironment.getApplication()).open();
	}

	/**
	 * Every field except AWB and PIN gets a fixed value, so rows differ only in those two; the PIN
	 * is the last argument.
	 */
	private void insert(String awb, String pin) {
		dbManager.insert("2026-12-17", awb, "1", "10:00", "2", "1.5", "DRS1", "Area", "Customer", "99", "Street", "Consignee", "Flat", "Town", "Red", "Open", pin);
	}

	private String column(Cursor cursor, String name) {
		return cursor.getString(cursor.getColumnIndexOrThrow(name));
	}

	@Test
	public void deliveryRunSheetIsInsertedFetchedUpdatedAndDeleted() {
		insert("AWB1", "400001");
		insert("AWB2", "400002");
		// The third row has a null PIN, and the test expects fetch() to return only two of the
		// three rows.
		insert("AWB3", null);

		Cursor cursor = dbManager.fetch();
		assertEquals(2, cursor.getCount());
		// The cursor is read without moveToFirst, so the test relies on fetch() returning it
		// already on its first row.
		assertEquals("AWB1", column(cursor, DatabaseHelper.AWB));
		// Column 0 is taken as the row id that update and delete receive.
		long first = cursor.getLong(0);

		assertEquals(1, dbManager.update(first, "2026-12-18", "AWB9", "1", "11:00", "3", "2", "DRS2", "Area", "Customer", "99", "Street", "Consignee", "400009"));
		cursor = dbManager.fetch();
		assertEquals("AWB9", column(cursor, DatabaseHelper.AWB));
		assertEquals("400009", column(cursor, DatabaseHelper.PIN));

		dbManager.delete(first);
		// After AWB1's id is deleted, the test expects exactly one row, AWB2, so the null-PIN row
		// is not listed here either.
		cursor = dbManager.fetchAllValues();
		assertEquals(1, cursor.getCount());
		cursor.moveToFirst();
		assertEquals("AWB2", column(cursor, DatabaseHelper.AWB));

		dbManager.deleteAll();
		assertEquals(0, dbManager.fetchAllValues().getCount());
	}

	@Test
	public void pickupsAreListedWithTheirPkrNo() {
		dbManager.insertPickup("2026-12-17", "AWB1", "1", "10:00", "2", "1.5", "PKR1", "Area", "Ravi", "99", "Street", "Consignee", "Flat", "Town", "Red", "Open", "400001");
		dbManager.insertPickup("2026-12-17", "AWB2", "1", "10:00", "2", "1.5", "PKR2", "Area", "Asha", "99", "Street", "Consignee", "Flat", "Town", "Red", "Open", "400002");

		Cursor cursor = dbManager.fetchAllValuesPickup();
		assertEquals(2, cursor.getCount());
		// Pickups are expected in insertion order, so the last row is the second pickup.
		cursor.moveToLast();
		assertEquals("AWB2", column(cursor, DatabaseHelper.AWB));
		assertEquals("PKR2", column(cursor, DatabaseHelper.PKRNO));
		assertEquals("Asha", column(cursor, DatabaseHelper.CUSTOMERNAME));
	}

	@Test
	public void rtoReasonsAndDeliveryTypesAreListed() {
		dbManager.insertRTOReason("7", "Door locked", "DL");
		dbManager.insertDelivery("3", "Self");

		Cursor reasons = dbManager.fetchAllValuesRTO();
		reasons.moveToFirst();
		assertEquals(1, reasons.getCount());
		assertEquals("Door locked", column(reasons, DatabaseHelper.REASONNAME));
		assertEquals("DL", column(reasons, DatabaseHelper.CODE));
		Cursor types = dbManager.fetchAllValuesDelivery();
		types.moveToFirst();
		assertEquals(1, types.getCount());
		assertEquals("3", column(types, DatabaseHelper.DELIVERYID));
		assertEquals("Self", column(types, DatabaseHelper.DELIVERYNAME));
	}

	@Test
	public void upgradeEmptiesAndRecreatesTheTables() {
		insert("AWB1", "400001");
		dbManager.insertRTOReason("7", "Door locked", "DL");
		// A second helper on the same database file runs the upgrade, and the manager opened in
		// @Before then reads the emptied tables.
		DatabaseHelper helper = new DatabaseHelper(RuntimeEnvironment.getApplication());
		SQLiteDatabase db = helper.getWritableDatabase();

		helper.onUpgrade(db, 1, 2);

		assertEquals(0, dbManager.fetchAllValues().getCount());
		assertEquals(0, dbManager.fetchAllValuesRTO().getCount());
		// Nine tables after the upgrade shows that it discards the data but rebuilds as many
		// tables as on first creation.
		assertEquals(9, db.rawQuery("SELECT name FROM sqlite_master WHERE type = 'table' AND name NOT IN ('android_metadata', 'sqlite_sequence')", null).getCount());
	}
}
