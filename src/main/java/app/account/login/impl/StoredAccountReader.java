package app.account.login.impl;

import android.content.Context;
import android.database.Cursor;

import org.n.account.core.data.DbProvider;

import app.data.cache.AccountEntity;

/** The signed-in account as the account store (DbProvider) keeps it. */
public final class StoredAccountReader {

    public static AccountEntity getAccount(Context context) {
        return AccountSupport.current(context);
    }

    public static final class AccountSupport {

        /** The stored account, or null when none is stored or the store can't be read. */
        public static AccountEntity current(Context context) {
            Cursor cursor = null;
            try {
                cursor = context.getContentResolver().query(DbProvider.getAccountUri(context), null, null, null, null);
                if (cursor != null && cursor.moveToFirst()) {
                    return AccountEntity.fromCursor(cursor);
                }
            } catch (Exception ignored) {
            } finally {
                if (cursor != null) {
                    cursor.close();
                }
            }
            return null;
        }

        // The account part's calls (AccountPartImpl): the stored account, and the account sync's (impl/sync/Companion).
        public static AccountEntity loadAccount(Context context) {
            return current(context);
        }

        public static boolean checkLogin(Context context) {
            return app.account.login.impl.sync.AccountSyncHelper.hasAccount(context);
        }

        public static void register(Context context, app.account.login.impl.handler.LoginCallback callback) {
            app.account.login.impl.sync.AccountSyncHelper.showStatusBar(context, callback);
        }

        /** The account a code login completes: the stored one, else a new one. */
        public static AccountEntity create(Context context) {
            AccountEntity account = current(context);
            return account != null ? account : new AccountEntity();
        }
    }
}
