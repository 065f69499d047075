/*
 * Wraps a writable SQLite handle from DatabaseHelper to insert, read, update and delete rows in
 * the GetDRSByDate, GetPickupByDate, GetRTOReason and GetDelivery tables. A caller constructs it
 * with a Context, calls open() to obtain the handle, uses the data methods, then calls close().
 * Every data method goes through the database field set by open(), so calling one before open()
 * throws a NullPointerException. Writes map each String argument onto the matching DatabaseHelper
 * column constant; reads return live Cursors that the caller must close.
 */
package com.mobile.suseone.db;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;

public class DBManager {
    
    private DatabaseHelper dbHelper;

    private Context context;

    /**
     * Null until open() runs, and unusable after close().
     */
    private SQLiteDatabase database;

    public DBManager(Context c) {
        context = c;
    }

    /**
     * Must be called before any other data method. getWritableDatabase creates the file and runs
     * DatabaseHelper.onCreate on first use, or onUpgrade if Config.DB_VERSION was raised.
     * Returning this allows new DBManager(ctx).open() in one expression.
     */
    public DBManager open() throws SQLException {
        dbHelper = new DatabaseHelper(context);
        database = dbHelper.getWritableDatabase();
        return this;
    }

    /**
     * Closes the databases the helper opened, so the database field must not be used again until
     * open() is called.
     */
    public void close() {
        dbHelper.close();
    }

    /**
     * Adds one GetDRSByDate row. ApplicationId, DRSNo, CustomerName, Consignee, Address2,
     * Address3, Color, Status and Pin are NOT NULL in the table, so those arguments must be
     * non-null; SQLiteDatabase.insert reports such a failure by returning -1 rather than throwing,
     * and that value is not passed back.
     */
    public void insert(String date,String awb, String applicationId,String lastUpdateTimeStamp,String pcsCount,String weight,String drsNo,String area,String customerName,String toMobile,String address1,String consignee,String address2,String address3,String color,String status,String pin) {
        ContentValues contentValue = new ContentValues();
        contentValue.put(DatabaseHelper.DATE, date);
        contentValue.put(DatabaseHelper.AWB, awb);
        contentValue.put(DatabaseHelper.APPLICATIONID, applicationId);
        contentValue.put(DatabaseHelper.LASTUPDATETIMESTAMP, lastUpdateTimeStamp);
        contentValue.put(DatabaseHelper.PCSCOUNT, pcsCount);
        contentValue.put(DatabaseHelper.WEIGHT, weight);
        contentValue.put(DatabaseHelper.DRSNO, drsNo);
        contentValue.put(DatabaseHelper.AREA, area);
        contentValue.put(DatabaseHelper.CUSTOMERNAME, customerName);
        contentValue.put(DatabaseHelper.TOMOBILE, toMobile);
        contentValue.put(DatabaseHelper.ADDRESS1, address1);
        contentValue.put(DatabaseHelper.CONSIGNEE, consignee);
        contentValue.put(DatabaseHelper.ADDRESS2, address2);
        contentValue.put(DatabaseHelper.ADDRESS3, address3);
        contentValue.put(DatabaseHelper.STATUSCOLOR, color);
        contentValue.put(DatabaseHelper.STATUS, status);
        contentValue.put(DatabaseHelper.PIN, pin);
        
        database.insert(DatabaseHelper.TABLE_NAME, null, contentValue);
    }
    
    /**
     * Same as insert, but writes to GetPickupByDate and stores the seventh argument in PkrNO
     * instead of DRSNo; the same NOT NULL columns apply.
     */
    public void insertPickup(String date,String awb, String applicationId,String lastUpdateTimeStamp,String pcsCount,String weight,String pkrno,String area,String customerName,String toMobile,String address1,String consignee,String address2,String address3,String color,String status,String pin) {
        ContentValues contentValue = new ContentValues();
        contentValue.put(DatabaseHelper.DATE, date);
        contentValue.put(DatabaseHelper.AWB, awb);
        contentValue.put(DatabaseHelper.APPLICATIONID, applicationId);
        contentValue.put(DatabaseHelper.LASTUPDATETIMESTAMP, lastUpdateTimeStamp);
        contentValue.put(DatabaseHelper.PCSCOUNT, pcsCount);
        contentValue.put(DatabaseHelper.WEIGHT, weight);
        contentValue.put(DatabaseHelper.PKRNO, pkrno);
        contentValue.put(DatabaseHelper.AREA, area);
        contentValue.put(DatabaseHelper.CUSTOMERNAME, customerName);
        contentValue.put(DatabaseHelper.TOMOBILE, toMobile);
        contentValue.put(DatabaseHelper.ADDRESS1, address1);
        contentValue.put(DatabaseHelper.CONSIGNEE, consignee);
        contentValue.put(DatabaseHelper.ADDRESS2, address2);
        contentValue.put(DatabaseHelper.ADDRESS3, address3);
        contentValue.put(DatabaseHelper.STATUSCOLOR, color);
        contentValue.put(DatabaseHelper.STATUS, status);
        contentValue.put(DatabaseHelper.PIN, pin);
        
        database.insert(DatabaseHelper.TABLE_NAME_Pickup, null, contentValue);
    }
    
    
	/**
	 * Neither GetRTOReason nor GetDelivery has a key or unique column, so calling these again with
	 * the same values adds a duplicate row.
	 */
	public void insertRTOReason(String reasonId, String reasonName, String code) {
		  ContentValues contentValue = new ContentValues();
	      contentValue.put(DatabaseHelper.REASONID, reasonId);
	      contentValue.put(DatabaseHelper.REASONNAME, reasonName);
	      contentValue.put(DatabaseHelper.CODE, code);
	      database.insert(DatabaseHelper.TABLE_NAME_RTO, null, contentValue);
		
	}

	
	public void insertDelivery(String deliveryId, String deliveryName) {
		  ContentValues contentValue = new ContentValues();
	      contentValue.put(DatabaseHelper.DELIVERYID, deliveryId);
	      contentValue.put(DatabaseHelper.DELIVERYNAME, deliveryName);
	      database.insert(DatabaseHelper.TABLE_NAME_DELIVERY, null, contentValue);
		
	}


    /**
     * Reads a subset of GetDRSByDate columns, _id first, for every row. moveToFirst leaves the
     * cursor on the first row so callers can read at once; on an empty table it returns false and
     * there is no current row, so check getCount() first.
     */
    public Cursor fetch() {
    	String[] columns = new String[] { DatabaseHelper._ID, DatabaseHelper.DATE, DatabaseHelper.AWB,DatabaseHelper.APPLICATIONID,DatabaseHelper.LASTUPDATETIMESTAMP,DatabaseHelper.PCSCOUNT, DatabaseHelper.WEIGHT, DatabaseHelper.DRSNO, DatabaseHelper.AREA,DatabaseHelper.CUSTOMERNAME,DatabaseHelper.TOMOBILE,DatabaseHelper.ADDRESS1,DatabaseHelper.CONSIGNEE,DatabaseHelper.PIN};
        Cursor cursor = database.query(DatabaseHelper.TABLE_NAME, columns, null, null, null, null, null);
        if (cursor != null) {
            cursor.moveToFirst();
        }
        return cursor;
    } 
    /**
     * Unlike fetch, these four return every column with the cursor still before the first row, so
     * callers must move it before reading and close it when done.
     */
    public Cursor fetchAllValues()
    {
        Cursor c = database.rawQuery("SELECT * FROM " + DatabaseHelper.TABLE_NAME +"", null);
        return c;
    }
    
    public Cursor fetchAllValuesPickup()
    {
        Cursor c = database.rawQuery("SELECT * FROM " + DatabaseHelper.TABLE_NAME_Pickup +"", null);
        return c;
    }

    public Cursor fetchAllValuesRTO()
    {
        Cursor c = database.rawQuery("SELECT * FROM " + DatabaseHelper.TABLE_NAME_RTO +"", null);
        return c;
    }
    public Cursor fetchAllValuesDelivery()
    {
        Cursor c = database.rawQuery("SELECT * FROM " + DatabaseHelper.TABLE_NAME_DELIVERY +"", null);
        return c;
    }
   
    /**
     * Rewrites the row with this _id, writing the same _id back so the key is unchanged. Address2,
     * Address3, Color and Status are not in the set and keep their stored values. Returns the rows
     * changed: 1 for an existing id, 0 if none matches.
     */
    public int update(long _id, String date,String awb, String applicationId,String lastUpdateTimeStamp,String pcsCount,String weight,String drsNo,String area,String customerName,String toMobile,String address1,String consignee,String pin) {
        ContentValues contentValues = new ContentValues();
        contentValues.put(DatabaseHelper._ID, _id);
        contentValues.put(DatabaseHelper.DATE, date);
        contentValues.put(DatabaseHelper.AWB, awb);
        contentValues.put(DatabaseHelper.APPLICATIONID, applicationId);
        contentValues.put(DatabaseHelper.LASTUPDATETIMESTAMP, lastUpdateTimeStamp);
        contentValues.put(DatabaseHelper.PCSCOUNT, pcsCount);
        contentValues.put(DatabaseHelper.WEIGHT, weight);
        contentValues.put(DatabaseHelper.DRSNO, drsNo);
        contentValues.put(DatabaseHelper.AREA, area);
        contentValues.put(DatabaseHelper.CUSTOMERNAME, customerName);
        contentValues.put(DatabaseHelper.TOMOBILE, toMobile);
        contentValues.put(DatabaseHelper.ADDRESS1, address1);
        contentValues.put(DatabaseHelper.CONSIGNEE, consignee);
        contentValues.put(DatabaseHelper.PIN, pin);
        
        int i = database.update(DatabaseHelper.TABLE_NAME, contentValues, DatabaseHelper._ID + " = " + _id, null);
        return i;
    }
    
    /**
     * Removes the one GetDRSByDate row with this _id; an unknown id deletes nothing.
     */
    public void delete(long _id) {
        database.delete(DatabaseHelper.TABLE_NAME, DatabaseHelper._ID + "=" + _id, null);
    }

    /**
     * Empties GetDRSByDate only; other tables are untouched. Because _id is AUTOINCREMENT,
     * numbering continues after the highest id ever used, e.g. after ids 1 to 5 are cleared the
     * next row gets 6.
     */
    public void deleteAll() {
    	database.execSQL("delete from "+ DatabaseHelper.TABLE_NAME);
        
        }
}
