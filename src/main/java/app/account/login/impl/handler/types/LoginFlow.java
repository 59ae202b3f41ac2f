/*
 * Merges concurrent login attempts into one keyed request whose result goes to every waiting
 * caller. prepareLogin queues each non-null callback in the static pendingCallbacks list. Only the
 * caller that flips the static loginInProgress flag from false to true builds a LoginRequest and
 * calls loginWithKey. When that request succeeds or fails, drainPendingCallbacks snapshots and
 * clears the queue and resets the flag. Each queued callback then gets onPrepareFinish followed by
 * the result. Both fields are static, so the queue and flag are shared by all LoginFlow instances.
 * onPrepare and onActivityResult defer to the base class.
 */
package app.account.login.impl.handler.types;

import android.content.Intent;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import app.analytics.request.LoginEventTracker;
import app.data.cache.AccountEntity;
import app.account.login.impl.handler.BaseLoginFragment;
import app.account.login.impl.handler.LoginContextProvider;
import app.account.login.impl.handler.LoginCallback;
import app.account.login.network.http.LoginRequestCallback;
import app.base.common.StringDecoder;

public class LoginFlow extends BaseLoginFragment {
    /**
     * True from a successful compareAndSet until drainPendingCallbacks resets it; while true,
     * prepareLogin only queues.
     */
    public static AtomicBoolean loginInProgress = new AtomicBoolean(false);
    /**
     * Every access synchronizes on the list itself, because ArrayList has no locking of its own.
     */
    public static List<LoginCallback> pendingCallbacks = new ArrayList<>();

    public LoginFlow(LoginContextProvider contextHolder, int loginType) {
        super(contextHolder, loginType);
    }

    @Override
    public void onPrepare(Bundle params, LoginCallback callback) {
        super.onPrepare(params, callback);
    }

    @Override
    public void prepareLogin(LoginCallback callback) {
        // Queuing before the flag check means a caller that loses the race is already in the list
        // the running request will drain.
        if (callback != null) {
            synchronized (pendingCallbacks) {
                pendingCallbacks.add(callback);
            }
        }
        // Only the first caller starts a request; the others are notified when it completes.
        // The check and the set are one atomic step, so only one thread can see false and start a
        // request.
        if (!loginInProgress.compareAndSet(false, true)) {
            return;
        }
        // Only the starting caller gets these two calls now; queued callers get onPrepareFinish
        // only when the result arrives.
        if (callback != null) {
            callback.onPrePrepare(loginType);
            callback.onPrepareFinish();
        }
        LoginEventTracker.INSTANCE.trackStart(loginType);
        final LoginRequest loginRequest = new LoginRequest(this.contextHolder.getContext());
        LoginRequestCallback<AccountEntity> loginCallback = new LoginRequestCallback<AccountEntity>() {
            @Override
            public void onFailure(int statusCode, String errorMsg) {
                LoginEventTracker.INSTANCE.trackFailure(loginType, statusCode, errorMsg);
                // Returns null when nothing was queued, for example when the starter passed null;
                // the flag is reset either way.
                Object[] array = drainPendingCallbacks();
                if (array != null) {
                    System.currentTimeMillis();
                    for (Object obj : array) {
                        // toArray returns Object[], so each element is checked and cast back
                        // before use.
                        if (!(obj instanceof LoginCallback)) continue;
                        System.currentTimeMillis();
                        LoginCallback back = (LoginCallback) obj;
                        back.onPrepareFinish();
                        back.onLoginFailed(statusCode, errorMsg);
                    }
                }
            }

            @Override
            public void onFinish() {

            }

            @Override
            public void onStart() {
                // Only the starting caller's callback hears onPreLogin; queued callers do not.
                if (callback != null) {
                    callback.onPreLogin(loginType);
                }
            }

            @Override
            public void onSuccess(AccountEntity accountEntity) {
                // The account is saved once, before the result fans out to every queued callback.
                accountEntity.save(contextHolder.getContext(), accountEntity);
                Object[] array = drainPendingCallbacks();
                if (array != null) {
                    System.currentTimeMillis();
                    for (Object obj : array) {
                        if (!(obj instanceof LoginCallback)) continue;
                        System.currentTimeMillis();
                        LoginCallback back = (LoginCallback) obj;
                        back.onPrepareFinish();
                        back.onLoginSuccess(accountEntity);
                    }
                }
            }
        };

        // Unlike the page classes, the key here is a fixed decoded constant, not a bundle value.
        loginRequest.loginWithKey(StringDecoder.decode("UA=="), loginCallback);
    }

    /**
     * Snapshot, clear and flag reset share the lock used by prepareLogin's add, so a callback is
     * either in this snapshot or lands in the emptied list after the reset. Example: with A and B
     * queued it returns [A, B], leaves the list empty and sets the flag to false.
     */
    public final Object[] drainPendingCallbacks() {
        synchronized (pendingCallbacks) {
            Object[] snapshot = pendingCallbacks.size() > 0 ? pendingCallbacks.toArray() : null;
            pendingCallbacks.clear();
            loginInProgress.set(false);
            return snapshot;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }
}
