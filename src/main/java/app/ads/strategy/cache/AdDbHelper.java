package app.ads.strategy.cache;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.base.common.StringDecoder;

/**
 * SQLite helper that creates the cache table.
 */
public class AdDbHelper extends SQLiteOpenHelper {
    public static final String TAG = StringDecoder.decode("");
    private static final String DATABASE_NAME = StringDecoder.decode("");

    public static final String CREATE_TABLE =
            StringDecoder.decode("");
    public static final String DROP_TABLE =
            StringDecoder.decode("");

    public AdDbHelper(@Nullable Context context) {
        super(context, DATABASE_NAME, null, 2);
    }

    @NonNull
    public static AdDbHelper getInstance(@NonNull Context context) {
        if (null != AdDbHelper.instance) {
            return AdDbHelper.instance;
        }
        synchronized (AdDbHelper.class) {
            if (null == AdDbHelper.instance) {
                AdDbHelper.instance = new AdDbHelper(context.getApplicationContext());
            }
        }
        return AdDbHelper.instance;
    }

    public static volatile AdDbHelper instance;

    @Override
    public void onCreate(SQLiteDatabase db) {
        try {
            db.execSQL(CREATE_TABLE);
        } catch (Throwable e) {
            Log.w(TAG, StringDecoder.decode(""), e);
        }
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        dropAllTables(db);
        onCreate(db);
    }

    @Override
    public void onDowngrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        onUpgrade(db, oldVersion, newVersion);
    }

    private void dropAllTables(SQLiteDatabase db) {
        db.execSQL(DROP_TABLE);
    }
}
