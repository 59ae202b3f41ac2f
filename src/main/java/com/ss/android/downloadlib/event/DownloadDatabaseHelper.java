package com.ss.android.downloadlib.event;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import androidx.annotation.Nullable;

import static app.base.common.StringDecoder.decode;

public class DownloadDatabaseHelper extends SQLiteOpenHelper {

    public DownloadDatabaseHelper(@Nullable Context context) {
        super(context, decode(""), null, 1);

    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL(decode(""));
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        db.execSQL(decode(""));
        onCreate(db);
    }

    public static final String[] tableNames = new String[]{
            decode(""),
            decode(""),
            decode(""),
            decode("")
    };
}
