package app.deviceid;

import android.database.sqlite.SQLiteDatabase;

/** A table of the report database: the SQL that makes it, and its own migration. */
public interface ReportTableSchema {

    String createSql();

    void upgrade(SQLiteDatabase db, int oldVersion, int newVersion);
}
