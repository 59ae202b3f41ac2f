package org.n.account.core.data;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.content.UriMatcher;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.net.Uri;
import android.text.TextUtils;

import java.util.HashMap;

import app.analytics.request.CursorUtils;
import app.base.common.AccountDbHelper;
import app.base.common.StringDecoder;

public class DbProvider extends ContentProvider {

    public static final UriMatcher uriMatcher = new UriMatcher(-1);
    public static volatile Boolean cachedHasAccount;

    public SQLiteOpenHelper dbHelper = null;
    // In-memory copy of the key/value table (match code 2)
    public HashMap<String, String> uriCache = new HashMap<>();


    public static String getAuthority(Context context) {
        return context.getPackageName() + StringDecoder.decode("");
    }

    public static Uri getUriOfType(Context context, int i) {
        Uri authority = getBaseUri(context);
        if (i != 0) {
            if (i != 1) {
                return i != 2 ? Uri.withAppendedPath(authority, StringDecoder.decode("")) :
                        Uri.withAppendedPath(authority, StringDecoder.decode(""));
            } else {
                return Uri.withAppendedPath(authority, StringDecoder.decode(""));
            }

        } else {
            return Uri.withAppendedPath(authority, StringDecoder.decode(""));
        }

    }

    public static Uri getAccountUri(Context context) {
        return getUriOfType(context, 1);
    }


    public static Uri getBaseUri(Context context) {
        String authority = getAuthority(context);
        return Uri.parse(StringDecoder.decode("") + authority);
    }

    public static Uri getKeyValueUri(Context context) {
        return getUriOfType(context, 2);
    }

    public static Uri getStateUri(Context context) {
        return getUriOfType(context, 0);
    }

    @Override
    public String getType(Uri uri) {
        return StringDecoder.decode("");
    }

    @Override
    public synchronized int delete(Uri uri, String str, String[] args) {
        String tableName = getTableName(uri);
        try {
            ensureDbHelper();
            SQLiteDatabase db = dbHelper.getWritableDatabase();
            int delete = db.delete(tableName, str, args);
            if (TextUtils.equals(tableName, StringDecoder.decode(""))) {
                if (args != null && args.length >= 1) {
                    if (uriCache != null) {
                        uriCache.remove(args[0]);
                    }
                    loadCache(db, uri);
                } else {
                    if (uriCache != null) {
                        uriCache.clear();
                    }
                }
            }
            return delete;
        } catch (Exception exception) {
            return -1;
        }
    }

    @Override
    public synchronized Uri insert(Uri uri, ContentValues contentValues) {
        String tableName = getTableName(uri);
        try {
            ensureDbHelper();
            SQLiteDatabase db = dbHelper.getWritableDatabase();
            long replace = db.replaceOrThrow(tableName, null, contentValues);
            if (replace < 0) {
                return null;
            }
            if (uriMatcher.match(uri) == 2) {

                String key = contentValues.getAsString(StringDecoder.decode(""));
                String value = contentValues.getAsString(StringDecoder.decode(""));
                if (uriCache == null || uriCache.isEmpty()) {
                    loadCache(db, uri);
                }
                uriCache.put(key, value);
            }
            return Uri.withAppendedPath(getStateUri(getContext()), String.valueOf(replace));
        } catch (Exception exception) {
            return null;
        }

    }

    @Override
    public boolean onCreate() {
        String authority = getAuthority(getContext());
        uriMatcher.addURI(authority, StringDecoder.decode(""), 0);
        uriMatcher.addURI(authority, StringDecoder.decode(""), 1);
        uriMatcher.addURI(authority, StringDecoder.decode(""), 2);
        return true;
    }

    @Override
    public synchronized Cursor query(Uri uri, String[] projection, String selection,
                        String[] selectionArgs, String sortOrder) {
        String tableName = getTableName(uri);
        if (tableName.equals(StringDecoder.decode(""))) {
            try {
                ensureDbHelper();
                SQLiteDatabase db = dbHelper.getWritableDatabase();
                loadCache(db, uri);
                if (selectionArgs != null && selectionArgs.length >= 1) {
                    MatrixCursor matrixCursor = new MatrixCursor(new String[]{StringDecoder.decode("")});
                    matrixCursor.addRow(new Object[]{uriCache.get(selectionArgs[0])});
                    return matrixCursor;
                }
            } catch (Exception exception) {
            }
            return null;
        }
        try {
            ensureDbHelper();
            SQLiteDatabase db = dbHelper.getWritableDatabase();
            return db.query(tableName, projection, selection, selectionArgs, null, null, sortOrder);
        } catch (Exception e) {
            return null;
        }
    }

    @Override
    public synchronized int update(Uri uri, ContentValues uri1, String str, String[] value) {
        String tableName = getTableName(uri);
        try {
            ensureDbHelper();
            SQLiteDatabase db = dbHelper.getWritableDatabase();
            int updated = db.update(tableName, uri1, str, value);
            if (uriMatcher.match(uri) == 2 && uriCache != null) {
                uriCache.clear();
            }
            return updated;
        } catch (Exception exception) {
            return -1;
        }
    }

    public final String getTableName(Uri uri) {
        int id = uriMatcher.match(uri);
        String tableName = "";
        if (id == 1) {
            tableName = StringDecoder.decode("");
        } else if (id == 2) {
            tableName = StringDecoder.decode("");
        } else {
            tableName = StringDecoder.decode("");
        }

        return tableName;
    }


    public final synchronized void loadCache(SQLiteDatabase writableDatabase, Uri uri) {
        if (uriCache == null) {
            uriCache = new HashMap<>();
        }
        if (uriCache.isEmpty()) {
            Cursor query = writableDatabase.query(getTableName(uri), null, null, null, null, null,
                    null);
            if (query != null) {
                try {
                    boolean moveToFirst = query.moveToFirst();
                    if (moveToFirst) {
                        do {
                            String key = query.getString(
                                    query.getColumnIndex(StringDecoder.decode("")));
                            String str2 = query.getString(
                                    query.getColumnIndex(StringDecoder.decode("")));
                            uriCache.put(key, str2);
                        } while (query.moveToNext());
                    }
                } catch (Exception exception) {
                } finally {
                    CursorUtils.closeCursor(query);
                }
            }
        }
    }

    public final synchronized void ensureDbHelper() {

        if (dbHelper == null) {
            dbHelper = new AccountDbHelper(getContext());
        }

    }

}
