package app.ad.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import app.base.common.StringDecoder;

public class AdDatabaseHelper extends SQLiteOpenHelper {
    public static volatile AdDatabaseHelper instance;

    static {
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
        StringDecoder.decode("");
    }

    public AdDatabaseHelper(Context context) {
        super(context, StringDecoder.decode(""), null, 2);
    }

    /**
     * 获取db对象
     *
     * @param context 上下文
     */
    public static AdDatabaseHelper getInstance(Context context) {
        if (instance == null) {
            synchronized (AdDatabaseHelper.class) {
                if (instance == null) {
                    instance = new AdDatabaseHelper(context.getApplicationContext());
                }
            }
        }
        return instance;
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        onCreate(db);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        String sql = StringDecoder.decode("");
        String sqlTable = StringDecoder.decode("");
        try {
            db.execSQL(sqlTable);
            db.execSQL(sql);
        } catch (Exception ignored) {
        }

    }

    @Override
    public void onDowngrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        onUpgrade(db, oldVersion, newVersion);
    }
}
