package app.net.db;

import android.database.sqlite.SQLiteDatabase;

import app.base.common.StringDecoder;

public class SchemaTables {


	public static void dropTables(final SQLiteDatabase db) {
		db.execSQL(StringDecoder.decode(""));
	}

	public static void createTables(final SQLiteDatabase db) {
		db.execSQL(StringDecoder.decode(""));
	}
}
