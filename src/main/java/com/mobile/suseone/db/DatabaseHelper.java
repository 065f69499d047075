/*
 * Defines the schema of the app's local SQLite database and creates it through SQLiteOpenHelper.
 * Table and column names are public constants so DBManager and other callers build ContentValues
 * and queries from the same strings used in the CREATE statements. SQLiteOpenHelper calls onCreate
 * the first time the file is opened and onUpgrade when Config.DB_VERSION exceeds the stored
 * version; onUpgrade drops every table and then delegates to onCreate, so both methods must list
 * the same nine tables.
 */
package com.mobile.suseone.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.mobile.suseone.config.Config;

public class DatabaseHelper extends SQLiteOpenHelper {

	// Table Name
	public static final String TABLE_NAME = "GetDRSByDate";

	// Table columns
	public static final String _ID = "_id";
	/**
	 * Column constants are shared: one constant, e.g. AWB or SystemInfo, names a column in several
	 * tables, so changing its value changes every table that uses it.
	 */
	public static final String DATE = "Date";
	public static final String AWB = "AWB";
	public static final String APPLICATIONID = "ApplicationId";
	public static final String LASTUPDATETIMESTAMP = "LastUpdateTimeStamp";

	public static final String PCSCOUNT = "PcsCount";
	public static final String WEIGHT = "Weight";
	public static final String DRSNO = "DRSNo";
	public static final String AREA = "Area";
	public static final String CUSTOMERNAME = "CustomerName";

	public static final String TOMOBILE = "ToMobile";
	public static final String ADDRESS1 = "Address1";
	public static final String CONSIGNEE = "Consignee";
	public static final String ADDRESS2 = "Address2";
	public static final String ADDRESS3 = "Address3";

	/**
	 * The constant's value is Color, so the column in both GetDRSByDate and GetPickupByDate is
	 * named Color.
	 */
	public static final String STATUSCOLOR = "Color";

	public static final String STATUS = "Status";
	public static final String PIN = "Pin";

	// Creating table query
	private static final String CREATE_TABLE = "create table " + TABLE_NAME
			+ "(" + _ID + " INTEGER PRIMARY KEY AUTOINCREMENT, " + DATE
			+ " TEXT , " + AWB + " TEXT, " + APPLICATIONID
			+ " TEXT NOT NULL, " + LASTUPDATETIMESTAMP + " TEXT, " + PCSCOUNT
			+ " TEXT , " + WEIGHT + " TEXT, " + DRSNO + " TEXT NOT NULL, "
			+ AREA + " TEXT, " + CUSTOMERNAME + " TEXT NOT NULL, " + TOMOBILE
			+ " TEXT, " + ADDRESS1 + " TEXT , " + CONSIGNEE
			+ " TEXT NOT NULL, " + ADDRESS2 + " TEXT NOT NULL," + ADDRESS3
			+ " TEXT NOT NULL, " + STATUSCOLOR + " TEXT NOT NULL, " + STATUS
			+ " TEXT NOT NULL, " + PIN + " TEXT NOT NULL" + ");";

	// Table Pickup
	public static final String TABLE_NAME_Pickup = "GetPickupByDate";
	/**
	 * The only column that sets the pickup table apart: its CREATE statement repeats the
	 * GetDRSByDate layout with PkrNO in place of DRSNo and the same NOT NULL columns.
	 */
	public static final String PKRNO = "PkrNO";
	private static final String CREATE_TABLE_PICKUP = "create table "+ TABLE_NAME_Pickup 
			+ "("+ _ID + " INTEGER PRIMARY KEY AUTOINCREMENT, " + DATE+ " TEXT , " + AWB + " TEXT, " + APPLICATIONID+ " TEXT NOT NULL, " + LASTUPDATETIMESTAMP + " TEXT, " + PCSCOUNT
			+ " TEXT , " + WEIGHT + " TEXT, " + PKRNO + " TEXT NOT NULL, "
			+ AREA + " TEXT, " + CUSTOMERNAME + " TEXT NOT NULL, " + TOMOBILE
			+ " TEXT, " + ADDRESS1 + " TEXT , " + CONSIGNEE
			+ " TEXT NOT NULL, " + ADDRESS2 + " TEXT NOT NULL," + ADDRESS3
			+ " TEXT NOT NULL, " + STATUSCOLOR + " TEXT NOT NULL, " + STATUS
			+ " TEXT NOT NULL, " + PIN + " TEXT NOT NULL" + ");";
	
	
	// Table RTO
	public static final String REASONID = "ReasonId";
	public static final String REASONNAME = "ReasonName";
	public static final String CODE = "Code";
	public static final String TABLE_NAME_RTO = "GetRTOReason";
	/**
	 * GetRTOReason and GetDelivery have no _id, no primary key and no NOT NULL columns, so any
	 * values, duplicates included, are accepted.
	 */
	private static final String CREATE_TABLE_RTO = "create table "
			+ TABLE_NAME_RTO + "(" + REASONID + " TEXT , " + REASONNAME
			+ " TEXT, " + CODE + " TEXT );";

	// Table Delivery
	public static final String DELIVERYID = "DeliveryId";
	public static final String DELIVERYNAME = "DeliveryName";
	public static final String TABLE_NAME_DELIVERY = "GetDelivery";
	private static final String CREATE_TABLE_DELIVERY = "create table "
			+ TABLE_NAME_DELIVERY + "(" + DELIVERYID + " TEXT , "
			+ DELIVERYNAME + " TEXT );";

	// Table SyncDelivery
	public static final String DELIVERYDATE = "DeliveryDate";
	public static final String RECEIVEDBY = "ReceivedBy";
	public static final String TIME = "Time";
	public static final String SMS = "SMS";
	public static final String RTOREASONID = "RTOReasonId";
	public static final String DELTYPEID = "DelTypeId";
	public static final String TYPE = "Type" ;
	public static final String SYSTEMINFO = "SystemInfo";
	public static final String USERID = "UserId"; 
	public static final String IDPROOF = "IdProof" ;
	public static final String DRSSIGN = "DRSSign" ;
	public static final String POD = "POD" ;

	
	public static final String TABLE_NAME_SAVEDELIVERY_SYNC = "SaveDelivery";
	
	/**
	 * Every SaveDelivery column except _id is plain TEXT without NOT NULL, so a row may be stored
	 * with any field missing.
	 */
	private static final String CREATE_TABLE_SYNC = "create table "+ TABLE_NAME_SAVEDELIVERY_SYNC 
			+ "("+ _ID + " INTEGER PRIMARY KEY AUTOINCREMENT, " + DELIVERYDATE + " TEXT , " + RECEIVEDBY+ " TEXT, " + TIME + " TEXT , " + SMS
			+ " TEXT, " + DRSNO + " TEXT, " + RTOREASONID + " TEXT , " + DELTYPEID
			+ " TEXT, " + AWB + " TEXT, " + TYPE + " TEXT, " + SYSTEMINFO
			+ " TEXT , " + USERID + " TEXT, " + IDPROOF + " TEXT , " + DRSSIGN
			+ " TEXT , " + POD + " TEXT " + ");";
	
	// Table InScanBulk SyncDelivery
	public static final String BOOKINGDATE = "BookingDate";
	public static final String MANIFEST = "Manifest";
	public static final String TABLE_NAME_IN = "InScanBulk";
	
	/**
	 * InScanBulk and OutScanBulk share one layout in which only Manifest is required.
	 */
	private static final String CREATE_TABLE_IN = "create table "+ TABLE_NAME_IN 
			+ "("+ _ID + " INTEGER PRIMARY KEY AUTOINCREMENT, " + BOOKINGDATE + " TEXT , " 
			+ AWB + " TEXT, " 
			+ MANIFEST + " TEXT NOT NULL, " + SYSTEMINFO
			+ " TEXT, "  + USERID + " TEXT " + ");";
	
	// Table OUTScanBulk SyncDelivery
	
	public static final String TABLE_NAME_OUT = "OutScanBulk";
	private static final String CREATE_TABLE_OUT = "create table "+ TABLE_NAME_OUT 
			+ "("+ _ID + " INTEGER PRIMARY KEY AUTOINCREMENT, " + BOOKINGDATE + " TEXT , " 
			+ AWB + " TEXT, " 
			+ MANIFEST + " TEXT NOT NULL, " + SYSTEMINFO
			+ " TEXT, "  + USERID + " TEXT " + ");";
	
	
	// Table TakenScanBulk SyncDelivery
	
	public static final String TABLE_NAME_TAKEN = "TakenScanBulk";
	/**
	 * The two taken tables differ only in their required reference column: DRSNo here, PkrNO in
	 * PickupTakenScanBulk.
	 */
	private static final String CREATE_TABLE_TAKEN = "create table "+ TABLE_NAME_TAKEN 
			+ "("+ _ID + " INTEGER PRIMARY KEY AUTOINCREMENT, " + BOOKINGDATE + " TEXT , " 
			+ AWB + " TEXT, " 
			+ DRSNO + " TEXT NOT NULL, " + SYSTEMINFO
			+ " TEXT, "  + USERID + " TEXT " + ");";
	
	
	// Table PICKUPTakenScanBulk SyncDelivery
	
	public static final String TABLE_NAME_PICKUP_TAKEN = "PickupTakenScanBulk";
	private static final String CREATE_TABLE_PICKUP_TAKEN = "create table "+ TABLE_NAME_PICKUP_TAKEN 
			+ "("+ _ID + " INTEGER PRIMARY KEY AUTOINCREMENT, " + BOOKINGDATE + " TEXT , " 
			+ AWB + " TEXT, " 
			+ PKRNO + " TEXT NOT NULL, " + SYSTEMINFO
			+ " TEXT, "  + USERID + " TEXT " + ");";
	
	
	/**
	 * Name and version come from Config; the null argument selects the default cursor factory. No
	 * file is opened until getReadableDatabase or getWritableDatabase is called.
	 */
	public DatabaseHelper(Context context) {
		super(context, Config.DATABASE_NAME, null, Config.DB_VERSION);
	}

	/**
	 * Runs once, inside a transaction opened by SQLiteOpenHelper, when the database is new. If any
	 * statement throws, the exception propagates and the transaction is rolled back, so no partial
	 * schema is kept.
	 */
	@Override
	public void onCreate(SQLiteDatabase db) {

		db.execSQL(CREATE_TABLE);
		db.execSQL(CREATE_TABLE_PICKUP);
		db.execSQL(CREATE_TABLE_RTO);
		db.execSQL(CREATE_TABLE_DELIVERY);
		db.execSQL(CREATE_TABLE_SYNC);
		db.execSQL(CREATE_TABLE_IN);
		db.execSQL(CREATE_TABLE_OUT);
		db.execSQL(CREATE_TABLE_TAKEN);
		db.execSQL(CREATE_TABLE_PICKUP_TAKEN);
	}

	/**
	 * Ignores oldVersion and newVersion: every upgrade drops all nine tables and rebuilds them,
	 * discarding all stored rows. IF EXISTS keeps a drop from failing when a table is absent.
	 */
	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {

		db.execSQL("DROP TABLE IF EXISTS " + TABLE_NAME);
		db.execSQL("DROP TABLE IF EXISTS " + TABLE_NAME_Pickup);
		db.execSQL("DROP TABLE IF EXISTS " + TABLE_NAME_RTO);
		db.execSQL("DROP TABLE IF EXISTS " + TABLE_NAME_DELIVERY);
		db.execSQL("DROP TABLE IF EXISTS " + TABLE_NAME_SAVEDELIVERY_SYNC);
		db.execSQL("DROP TABLE IF EXISTS " + TABLE_NAME_IN);
		
		db.execSQL("DROP TABLE IF EXISTS " + TABLE_NAME_OUT);
		db.execSQL("DROP TABLE IF EXISTS " + TABLE_NAME_TAKEN);
		db.execSQL("DROP TABLE IF EXISTS " + TABLE_NAME_PICKUP_TAKEN);
		
		// Recreates the tables just dropped, so the schema after any upgrade equals a fresh
		// install.
		onCreate(db);
	}

	

}
