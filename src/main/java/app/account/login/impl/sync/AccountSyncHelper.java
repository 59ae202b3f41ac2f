package app.account.login.impl.sync;

import android.content.Context;
import android.database.Cursor;
import android.os.Bundle;

import org.n.account.core.data.DbProvider;

import app.account.login.impl.handler.LoginCallback;
import app.account.login.impl.handler.LoginHandler;
import app.analytics.request.LoginEventTracker;
import app.account.login.impl.util.Utils;
import app.network.account.http.builder.AccountRequestCallback;

import app.data.cache.AccountEntity;

import app.base.common.StringDecoder;
import app.account.login.impl.error.LoginError;

public class AccountSyncHelper {

    public static void reportLogin(Context context, AccountRequestCallback<String> callback) {
        AccountEntity account = queryAccount(context);
        AccountEntity.ensureLoaded(context);
        if (account == null) {
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putString(StringDecoder.decode(""), StringDecoder.decode(""));
        String encodedUid = LoginEventTracker.INSTANCE.encode(account.userId);
        bundle.putString(StringDecoder.decode(""), encodedUid);
        bundle.putString(StringDecoder.decode(""), StringDecoder.decode(""));
        LoginEventTracker.INSTANCE.track(bundle);
        new app.account.login.impl.handler.app.AccountRequests(context).load(account, new AccountRequestCallback<String>() {
            @Override
            public void onFinish() {
                AccountRequestCallback<String> loadCallback = callback;
                if (loadCallback != null) {
                    loadCallback.onFinish();
                }
            }

            @Override
            public void onStart() {
                AccountRequestCallback<String> loadCallback = callback;
                if (loadCallback != null) {
                    loadCallback.onStart();
                }
            }

            @Override
            public void onError(int code, String message) {
                Bundle resultBundle = new Bundle();
                resultBundle.putString(StringDecoder.decode(""), StringDecoder.decode(""));
                String resultUid = LoginEventTracker.INSTANCE.encode(account.userId);
                resultBundle.putString(StringDecoder.decode(""), resultUid);
                resultBundle.putString(StringDecoder.decode(""), StringDecoder.decode(""));
                resultBundle.putString(StringDecoder.decode(""), StringDecoder.decode(""));
                String errorCode = String.valueOf(code);
                resultBundle.putString(StringDecoder.decode(""), errorCode);
                resultBundle.putString(StringDecoder.decode(""), message);
                LoginEventTracker.INSTANCE.track(resultBundle);
                AccountRequestCallback<String> loadCallback = callback;
                if (loadCallback != null) {
                    loadCallback.onError(code, message);
                }
            }

            @Override
            public void onSuccess(String result) {
                Bundle resultBundle = new Bundle();
                resultBundle.putString(StringDecoder.decode(""), StringDecoder.decode(""));
                String resultUid = LoginEventTracker.INSTANCE.encode(account.userId);
                resultBundle.putString(StringDecoder.decode(""), resultUid);
                resultBundle.putString(StringDecoder.decode(""), StringDecoder.decode(""));
                resultBundle.putString(StringDecoder.decode(""), StringDecoder.decode(""));
                String source = String.valueOf(account.loginType);
                resultBundle.putString(StringDecoder.decode(""), source);
                LoginEventTracker.INSTANCE.track(resultBundle);
                AccountRequestCallback<String> loadCallback = callback;
                if (loadCallback != null) {
                    loadCallback.onSuccess(result);
                }
            }
        });
    }

    public static void loadAccount(Context context, AccountRequestCallback<AccountEntity> callback) {
        AccountEntity accountEntity = queryAccount(context);
        if (accountEntity != null && null == accountEntity.token) {
            (new app.account.login.impl.handler.app.AccountRequests(context)).fetch(new AccountRequestCallback<AccountEntity>() {
                        @Override
                        public void onError(int code, String message) {
                            AccountRequestCallback<AccountEntity> loadCallback = callback;
                            if (loadCallback != null) {
                                loadCallback.onError(code, message);
                            }
                        }

                        @Override
                        public void onFinish() {
                            AccountRequestCallback<AccountEntity> loadCallback = callback;
                            if (loadCallback != null) {
                                loadCallback.onFinish();
                            }
                        }

                        @Override
                        public void onStart() {
                            AccountRequestCallback<AccountEntity> loadCallback = callback;
                            if (loadCallback != null) {
                                loadCallback.onStart();
                            }
                        }

                        @Override
                        public void onSuccess(AccountEntity account) {
                            account.bindContext(context);
                            AccountRequestCallback<AccountEntity> loadCallback = callback;
                            if (loadCallback != null) {
                                loadCallback.onSuccess(account);
                            }
                        }
                    });
        }
    }

    public static void showStatusBar(Context context, LoginCallback loginCallback) {
        if (!Utils.isAtLeast(11))
            return;
        if (queryAccount(context) != null)
            return;
        try {
            LoginHandler.Companion.create(context, 11).login(loginCallback);
            return;
        } catch (LoginError loginError) {
            loginError.printStackTrace();
            return;
        }
    }

    public static boolean hasAccount(Context context) {
        // The result is cached in DbProvider; a failed query leaves the cache unset.
        if (DbProvider.cachedHasAccount == null) {
            Cursor cursor = null;
            try {
                cursor = context.getContentResolver().query(DbProvider.getAccountUri(context), null,
                        StringDecoder.decode(""), null, null);
                if (cursor != null && cursor.moveToFirst()) {
                    DbProvider.cachedHasAccount = Boolean.TRUE;
                } else {
                    DbProvider.cachedHasAccount = Boolean.FALSE;
                }
            } catch (Exception exception) {
                DbProvider.cachedHasAccount = null;
            } finally {
                Utils.closeCursor(cursor);
            }
        }
        return DbProvider.cachedHasAccount == null ? false : DbProvider.cachedHasAccount.booleanValue();
    }

    public static AccountEntity queryAccount(Context context) {
        Cursor cursor = context.getContentResolver().query(DbProvider.getAccountUri(context), null,
                StringDecoder.decode(""), null, null);
        AccountEntity accountEntity = null;
        if (cursor != null) {
            try {
                if (cursor.moveToFirst()) {
                    accountEntity = AccountEntity.fromCursor(cursor);
                }
            } catch (Exception exception) {
                // an unreadable row is treated as no account
            } finally {
                Utils.closeCursor(cursor);
            }
        }
        return accountEntity;
    }
}
