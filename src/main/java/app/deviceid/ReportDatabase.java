/*
 * Opens a SQLite database on the SDK context. Its schema comes from a list of table definitions:
 * each table supplies its own create SQL and its own upgrade steps, and the helper only loops over
 * them.
 */
package app.deviceid;

import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import app.device.CoreSdk;

import java.util.List;

/**
 * SQLite helper that creates and upgrades the given tables.
 */
public final class ReportDatabase extends SQLiteOpenHelper {

    /**
     * Raising this number makes SQLiteOpenHelper call onUpgrade on existing databases, passing the
     * old and new numbers.
     */
    private static final int VERSION = 3;

    private final List<ReportTableSchema> tables;

    public ReportDatabase(List<? extends ReportTableSchema> tables, String dbName) {
        super(CoreSdk.getContext(), dbName, null, VERSION);
        this.tables = (List<ReportTableSchema>) tables;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // A single try wraps the whole loop, so an exception from one table also skips the creates
        // of all later tables.
        try {
            for (ReportTableSchema table : this.tables) {
                db.execSQL(table.createSql());
            }
        } catch (Exception ignored) {
        }
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        for (ReportTableSchema table : this.tables) {
            table.upgrade(db, oldVersion, newVersion);
        }
    }

    /**
     * Returns null instead of throwing when the database cannot be opened, so callers must check
     * for null.
     */
    public SQLiteDatabase openWritable() {
        try {
            return getWritableDatabase();
        } catch (Exception ignored) {
            return null;
        }
    }

    public SQLiteDatabase openReadable() {
        try {
            return getReadableDatabase();
        } catch (Exception ignored) {
            return null;
        }
    }
}
