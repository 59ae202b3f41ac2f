package app.data.cache;

import android.annotation.SuppressLint;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.text.TextUtils;

import java.io.File;
import java.util.List;

import org.n.account.core.data.DbProvider;

import app.account.login.impl.StoredAccountReader;
import app.analytics.request.LoginEventTracker;
import app.base.lib.kit.data.store.SessionStore;
import app.data.core.core.util.UserIdPrefs;
import app.data.core.core.util.AccountStoreErrorLogger;
import app.base.common.StringDecoder;

public class AccountEntity {
    public long rowId = -1;
    public String userId = null;
    public String name = null;
    @SuppressLint("WrongConstant")
    public int type = -1;
    public String avatar = null;
    public String nickname = null;
    public String phone = null;
    public int status = 0;
    public int loginType = 2;
    public String token = null;
    public String region = null;
    public long expireTime = -1;
    public String salt = null;
    public String email = null;
    public String appId = null;
    public String remark;

    public static void clearAll(Context context) {
        if (context == null) {
            return;
        }

        try {
            DbProvider.cachedHasAccount = null;
            SessionStore.get().clear();
            UserIdPrefs.saveUserId(context, "");

            AccountPluginLoader.deleteAll(context);
            context.getApplicationContext().getContentResolver().delete(DbProvider.getAccountUri(context), null, null);
            AccountStoreErrorLogger.logError(context, StringDecoder.decode(""));

            File databaseFile = context.getDatabasePath(StringDecoder.decode(""));
            if (databaseFile.exists()) {
                Uri providerUri = Uri.parse(StringDecoder.decode("") + context.getPackageName() + StringDecoder.decode(""));
                context.getContentResolver().delete(Uri.withAppendedPath(providerUri, StringDecoder.decode("")), null, null);
                context.getContentResolver().delete(Uri.withAppendedPath(providerUri, StringDecoder.decode("")), null, null);
            }
        } catch (Exception e) {
        }
    }

    /** The account sync's check that the store is readable: the store is read on each query, so nothing more is loaded. */
    public static void ensureLoaded(Context context) {
    }

    /** The account sync's hold of a fetched account to the app: the account keeps no context, so nothing is bound. */
    public void bindContext(Context context) {
    }

    public static AccountEntity fromCursor(Cursor cursor) {
        AccountEntity record = new AccountEntity();
        record.userId = cursor.getString(cursor.getColumnIndex(StringDecoder.decode("")));
        record.name = cursor.getString(cursor.getColumnIndex(StringDecoder.decode("")));
        record.type = cursor.getInt(cursor.getColumnIndex(StringDecoder.decode("")));
        record.avatar = cursor.getString(cursor.getColumnIndex(StringDecoder.decode("")));
        record.nickname = cursor.getString(cursor.getColumnIndex(StringDecoder.decode("")));
        record.email = cursor.getString(cursor.getColumnIndex(StringDecoder.decode("")));
        record.phone = cursor.getString(cursor.getColumnIndex(StringDecoder.decode("")));
        record.status = cursor.getInt(cursor.getColumnIndex(StringDecoder.decode("")));
        record.loginType = cursor.getInt(cursor.getColumnIndex(StringDecoder.decode("")));
        record.token = cursor.getString(cursor.getColumnIndex(StringDecoder.decode("")));
        record.rowId = cursor.getLong(cursor.getColumnIndex(StringDecoder.decode("")));
        record.appId = cursor.getString(cursor.getColumnIndex(StringDecoder.decode("")));
        record.region = cursor.getString(cursor.getColumnIndex(StringDecoder.decode("")));
        record.expireTime = cursor.getLong(cursor.getColumnIndex(StringDecoder.decode("")));
        record.salt = cursor.getString(cursor.getColumnIndex(StringDecoder.decode("")));
        record.remark = cursor.getString(cursor.getColumnIndex(StringDecoder.decode("")));
        return record;
    }

    public static void resetStatus(Context context) {
        try {
            DbProvider.cachedHasAccount = null;
            AccountPluginLoader.resetState(context);
            SessionStore.get().clear();
            UserIdPrefs.saveUserId(context, "");

            ContentValues updateValues = new ContentValues();
            updateValues.put(StringDecoder.decode(""), 0);
            context.getApplicationContext().getContentResolver().update(DbProvider.getAccountUri(context), updateValues, StringDecoder.decode(""), null);
        } catch (Exception ignored) {
        }
        AccountStoreErrorLogger.logError(context, StringDecoder.decode(""));
    }

    @Override
    public String toString() {
        return StringDecoder.decode("") + rowId
            + StringDecoder.decode("") + userId + "'"
            + StringDecoder.decode("") + type
            + StringDecoder.decode("") + avatar + "'"
            + StringDecoder.decode("") + nickname + "'"
            + StringDecoder.decode("") + phone + "'"
            + StringDecoder.decode("") + status
            + StringDecoder.decode("") + loginType
            + StringDecoder.decode("") + token + "'"
            + StringDecoder.decode("") + region + "'"
            + StringDecoder.decode("") + expireTime
            + StringDecoder.decode("") + salt + "'"
            + StringDecoder.decode("") + "}";
    }

    public boolean save(Context context, AccountEntity oldSession) {
        resetStatus(context);
        AccountEntity current = StoredAccountReader.AccountSupport.current(context);
        if (current != null && current.status == 4) {
            current.updateStatus(context, 0, current.status);
        }

        ContentValues contentValues = new ContentValues();
        contentValues.put(StringDecoder.decode(""), this.userId);
        contentValues.put(StringDecoder.decode(""), this.name);
        contentValues.put(StringDecoder.decode(""), this.type);
        contentValues.put(StringDecoder.decode(""), this.avatar);
        contentValues.put(StringDecoder.decode(""), this.nickname);
        contentValues.put(StringDecoder.decode(""), this.email);
        contentValues.put(StringDecoder.decode(""), this.phone);
        contentValues.put(StringDecoder.decode(""), this.status);
        contentValues.put(StringDecoder.decode(""), this.loginType);
        contentValues.put(StringDecoder.decode(""), this.token);
        contentValues.put(StringDecoder.decode(""), this.region);
        contentValues.put(StringDecoder.decode(""), this.expireTime);
        contentValues.put(StringDecoder.decode(""), this.salt);
        contentValues.put(StringDecoder.decode(""), TextUtils.isEmpty(appId) ? context.getPackageName() : appId);
        contentValues.put(StringDecoder.decode(""), this.remark);

        Uri insertUri = null;
        try {
            insertUri = context.getContentResolver().insert(DbProvider.getAccountUri(context), contentValues);
        } catch (Exception ignored) {
        }
        if (insertUri == null) {
            return false;
        }

        DbProvider.cachedHasAccount = Boolean.TRUE;
        UserIdPrefs.saveUserId(context, this.userId);
        List<String> fragments = insertUri.getPathSegments();
        if (fragments == null || fragments.size() < 2) {
            return false;
        }

        this.rowId = Long.parseLong(fragments.get(1));
        LoginEventTracker.INSTANCE.track(this.type, oldSession);
        return true;
    }

    public boolean updateRemark(Context context) {
        if (this.rowId < 0) {
            return false;
        }

        ContentValues contentValues = new ContentValues();
        if (!TextUtils.isEmpty(this.remark)) {
            contentValues.put(StringDecoder.decode(""), this.remark);
        }
        int effect = 0;
        if (contentValues.size() > 0) {
            effect = context.getContentResolver().update(DbProvider.getAccountUri(context), contentValues, StringDecoder.decode("") + this.rowId, null);
        }
        return effect > 0;
    }

    public boolean updateStatus(Context context, int newStatus, int expectedStatus) {
        if (this.rowId < 0) {
            return false;
        }

        int effect = 0;
        if (newStatus == 0 || newStatus == 4) {
            ContentValues contentValues = new ContentValues();
            contentValues.put(StringDecoder.decode(""), newStatus);
            if (expectedStatus >= 0) {
                effect = context.getContentResolver().update(DbProvider.getAccountUri(context), contentValues, StringDecoder.decode("") + this.rowId + StringDecoder.decode("") + StringDecoder.decode("") + StringDecoder.decode("") + expectedStatus, null);
            } else {
                effect = context.getContentResolver().update(DbProvider.getAccountUri(context), contentValues, StringDecoder.decode("") + this.rowId, null);
            }
        }
        return effect > 0;
    }

    public boolean isSpecialType() {
        return this.type == 11;
    }
}
