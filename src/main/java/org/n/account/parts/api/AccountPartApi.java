package org.n.account.parts.api;

import android.content.res.Resources;

import androidx.annotation.NonNull;

/**
 * What the account part offers the app: the current account, guest registration, and the session
 * cookie that signs requests. Registered once in app.network.account.init.AccountApiRegistry.
 */
public interface AccountPartApi {

    boolean checkLocaleAndUpdate(Resources resources);

    String composeCookieWithSession(String signatureJson) throws AuthFailure;

    String getAppId();

    Account getCurrentAccount();

    boolean isLogined();

    void registerGuest(@NonNull RegisterCallback callback);

    boolean windowIsTranslucent();
}
