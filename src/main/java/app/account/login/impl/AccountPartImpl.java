/*
 * Implements the public account API on top of the app's internal login code. Stored-account
 * queries and guest registration go to StoredAccountReader.AccountSupport, and cookie signing goes
 * to RequestSigner. App id, locale and translucency come from the package's top-level AccountImpl
 * class. Internal login events reach the public RegisterCallback through LoginCallbackAdapter, and
 * stored AccountEntity records are exposed through the nested AccountImpl wrapper.
 */
package app.account.login.impl;

import android.content.Context;
import android.content.res.Resources;

import androidx.annotation.NonNull;

import org.n.account.parts.api.Account;
import org.n.account.parts.api.AccountPartApi;
import org.n.account.parts.api.AuthFailure;
import org.n.account.parts.api.RegisterCallback;

import app.data.cache.AccountEntity;
import app.account.login.impl.error.ApiError;
import app.account.login.impl.handler.LoginCallback;
import app.analytics.request.LocaleUtils;
import app.analytics.request.RequestSigner;

public class AccountPartImpl implements AccountPartApi {

    public final Context context;

    public AccountPartImpl(Context context) {
        this.context = context;
    }

    @Override
    public boolean checkLocaleAndUpdate(Resources resources) {
        // The fully qualified name is required because, inside this class, the simple name
        // AccountImpl resolves to the nested class below, not the package's top-level class.
        return LocaleUtils.setAppLocale(resources, app.account.login.impl.AccountImpl.getLocale());
    }

    @Override
    public String composeCookieWithSession(String signatureJson) throws AuthFailure {
        // The account is reloaded from storage on every call, so each signature uses the current
        // stored session.
        AccountEntity entity = StoredAccountReader.AccountSupport.loadAccount(context);
        try {
            return RequestSigner.dataKey(context, entity, signatureJson);
        } catch (ApiError error) {
            AuthFailure failure = new AuthFailure(error);
            throw failure;
        }
    }

    @Override
    public String getAppId() {
        return app.account.login.impl.AccountImpl.getInstance().getAppId();
    }

    @Override
    public Account getCurrentAccount() {
        AccountEntity entity = StoredAccountReader.AccountSupport.loadAccount(context);
        // The returned Account is never null: if no entity is stored, the wrapper's getters return
        // null instead.
        return new AccountImpl(entity);
    }

    @Override
    public boolean isLogined() {
        return StoredAccountReader.AccountSupport.checkLogin(context);
    }

    @Override
    public void registerGuest(@NonNull RegisterCallback callback) {
        // The adapter converts the internal LoginCallback events into RegisterCallback calls, so
        // StoredAccountReader never depends on the public API types.
        LoginCallbackAdapter adapter = new LoginCallbackAdapter(callback);
        StoredAccountReader.AccountSupport.register(context, adapter);
    }

    @Override
    public boolean windowIsTranslucent() {
        return app.account.login.impl.AccountImpl.isTranslucent();
    }

    /**
     * Every event is forwarded unchanged except a successful login, whose AccountEntity is wrapped
     * as a public Account.
     */
    public static class LoginCallbackAdapter implements LoginCallback {

        public final RegisterCallback callback;

        public LoginCallbackAdapter(RegisterCallback callback) {
            this.callback = callback;
        }

        @Override
        public void onLoginFailed(int code, String message) {
            callback.onLoginFailed(code, message);
        }

        @Override
        public void onPreLogin(int state) {
            callback.onPreLogin(state);
        }

        @Override
        public void onPrePrepare(int state) {
            callback.onPrePrepare(state);
        }

        @Override
        public void onPrepareFinish() {
            callback.onPrepareFinish();
        }

        @Override
        public void onLoginSuccess(AccountEntity entity) {
            // A null entity is passed on as a null account rather than wrapped, so the callback
            // can tell that no account data came back.
            if (entity == null) {
                callback.onLoginSuccess(null);
            } else {
                AccountImpl account;
                account = new AccountImpl(entity);
                callback.onLoginSuccess(account);
            }
        }
    }

    /**
     * A read-only view of an AccountEntity. getSupaNo returns the entity's userId field.
     */
    public static class AccountImpl implements Account {

        public final AccountEntity entity;

        public AccountImpl(AccountEntity entity) {
            this.entity = entity;
        }

        @Override
        public String getNickname() {
            // Each getter checks for a null entity, since getCurrentAccount may wrap one.
            if (this.entity == null)
                return null;
            return this.entity.nickname;
        }

        @Override
        public String getSupaNo() {
            if (this.entity == null)
                return null;
            return this.entity.userId;
        }
    }
}
