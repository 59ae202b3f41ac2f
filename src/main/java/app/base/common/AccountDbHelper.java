package app.base.common;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * The database behind the account provider (org.n.account.core.data.DbProvider): the signed-in
 * accounts, their state, and a key/value table.
 */
public class AccountDbHelper extends SQLiteOpenHelper {
    public static final String DB_NAME = "account.db";
    public static final int DB_VERSION = 1;

    public AccountDbHelper(Context context) {
        super(context, DB_NAME, null, DB_VERSION);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE IF NOT EXISTS account (_id INTEGER PRIMARY KEY AUTOINCREMENT, user_id TEXT,"
                + " name TEXT, type INTEGER, avatar TEXT, nickname TEXT, email TEXT, phone TEXT, status INTEGER,"
                + " login_type INTEGER, token TEXT, app_id TEXT, region TEXT, expire_time INTEGER, salt TEXT,"
                + " remark TEXT)");
        db.execSQL("CREATE TABLE IF NOT EXISTS state (_id INTEGER PRIMARY KEY AUTOINCREMENT, status INTEGER)");
        db.execSQL("CREATE TABLE IF NOT EXISTS kv (key TEXT PRIMARY KEY, value TEXT)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        onCreate(db);
    }
}
