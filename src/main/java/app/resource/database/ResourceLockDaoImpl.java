/*
 * Room-style data access for resource lock rows: it inserts a ResourceLockInfo and looks one up by
 * resource id. Both paths first assert that they are not running inside a suspending transaction.
 * Inserts go through an EntityInsertionAdapter built in the constructor and are wrapped in their
 * own transaction. Lookups acquire a pooled one-argument query, read the first row if there is one
 * into a new ResourceLockInfo, and then release both cursor and query. SQL text and column names
 * come from StringDecoder at call time.
 */
package app.resource.database;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.Collections;
import java.util.List;

import app.base.common.StringDecoder;

public final class ResourceLockDaoImpl implements ResourceLockDao {
    public final RoomDatabase database;

    public final EntityInsertionAdapter<ResourceLockInfo> insertionAdapter;

    @Override
    public void insert(ResourceLockInfo aReceiveRecordInfo) {
        database.assertNotSuspendingTransaction();
        // The insert commits only after setTransactionSuccessful; if the adapter throws,
        // endTransaction rolls the write back, so no partial row remains.
        database.beginTransaction();
        try {
            insertionAdapter.insert(aReceiveRecordInfo);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    @Override
    public ResourceLockInfo getByResourceId(String resourceId) {
        final String _sql =
            StringDecoder.decode("Eg9VMA4VShN1CxMFVHUfBBlWIB8CD2Y5AgIBZjwDBwUZIgUEGFx1HwQZViAfAg9mPAlBVxlq");
        // One bind slot; a null id binds SQL NULL rather than an empty string.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        if (resourceId == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, resourceId);
        }
        database.assertNotSuspendingTransaction();
        // The cursor is not copied, and no cancellation signal is passed.
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
            final int _cursorIndexOfRowId = CursorUtil.getColumnIndexOrThrow(_cursor,
                StringDecoder.decode("CA4="));
            final int _cursorIndexOfResourceId = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode("Ew9KOhgTCVwKBAU="));
            final ResourceLockInfo _result;
            // Only the first row is read; with no match the method returns null, which
            // isResourceLocked treats as not locked.
            if (_cursor.moveToFirst()) {
                final long _tmpRowId;
                _tmpRowId = _cursor.getLong(_cursorIndexOfRowId);
                final String _tmpResourceId;
                if (_cursor.isNull(_cursorIndexOfResourceId)) {
                    _tmpResourceId = null;
                } else {
                    _tmpResourceId = _cursor.getString(_cursorIndexOfResourceId);
                }
                _result = new ResourceLockInfo(_tmpRowId, _tmpResourceId);
            } else {
                _result = null;
            }
            return _result;
        } finally {
            // Closing the cursor and releasing the statement in finally returns the pooled query
            // even when a column lookup throws.
            _cursor.close();
            _statement.release();
        }
    }


    public ResourceLockDaoImpl(RoomDatabase database) {
        this.database = database;
        // The adapter's statement binds rowId at index 1 and resourceId at index 2, binding NULL
        // when the id is absent.
        this.insertionAdapter = new EntityInsertionAdapter<ResourceLockInfo>(database) {
            @Override
            public String createQuery() {
                return StringDecoder.decode("KCRqED81SnYHTTMvaRksIi8ZHCM1JRk1HwQZViAfAg9mOQICAWY8AwcFWXVFAQNdNUEBGFwmAhQYWjAyCA5ZfE03K3UAKDJKETsYDQZQM0VeRhllRE1VEA==");
            }

            @Override
            public void bind(SupportSQLiteStatement statement, ResourceLockInfo entity) {
                statement.bindLong(1, entity.getRowId());
                if (entity.getResourceId() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, entity.getResourceId());
                }
            }
        };
    }

    /**
     * No type converters are needed, since both columns are a long and a string.
     */
    public static List<java.lang.Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }
}
