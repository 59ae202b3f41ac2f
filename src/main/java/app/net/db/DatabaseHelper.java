package app.net.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.database.sqlite.SQLiteOpenHelper;

import androidx.annotation.Nullable;

import app.base.common.StringDecoder;

public class DatabaseHelper extends SQLiteOpenHelper {
	public static volatile DatabaseHelper instance;

	public DatabaseHelper(final Context context) {
		super(context, StringDecoder.decode("ER9KPTIFCA=="), null, 4);
	}

	public static DatabaseHelper getInstance(final Context context) {
		if (DatabaseHelper.instance == null) {
			synchronized (DatabaseHelper.class) {
				if (DatabaseHelper.instance == null) {
					DatabaseHelper.instance = new DatabaseHelper(context);
				}
			}
		}
		return DatabaseHelper.instance;
	}

	@Nullable
	public static SQLiteDatabase getWritableDatabaseOrNull(final Context context) {
		try {
			return getInstance(context).getWritableDatabase();
		} catch (SQLiteException e) {
			return null;
		}
	}

	@Nullable
	public static SQLiteDatabase getReadableDatabaseOrNull(final Context context) {
		try {
			return getInstance(context).getReadableDatabase();
		} catch (SQLiteException e) {
			return null;
		}
	}

	@Override
	public void onCreate(final SQLiteDatabase db) {
		db.beginTransaction();
		SchemaTables.createTables(db);
		IndexTables.createIndexes(db);
		db.setTransactionSuccessful();
		db.endTransaction();
	}

	@Override
	public void onUpgrade(final SQLiteDatabase db, final int oldVersion,
                          final int newVersion) {
		if (oldVersion != 4) {
			db.beginTransaction();
			SchemaTables.dropTables(db);
			SchemaTables.createTables(db);
			IndexTables.createIndexes(db);
			db.setTransactionSuccessful();
			db.endTransaction();
		}
	}

}
