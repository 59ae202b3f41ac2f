package app.analytics.request;

import android.content.Context;

import app.account.login.impl.error.ApiError;
import app.data.cache.AccountEntity;

/**
 * The session cookie the account part (AccountPartImpl.composeCookieWithSession) signs requests with:
 * the signed-in account's token with the request's signature. No account or no token: "not signed in"
 * (-4114, the account SDK's code).
 */
public final class RequestSigner {
    public static final int NOT_SIGNED_IN = -4114;

    private RequestSigner() {
    }

    public static String dataKey(Context context, AccountEntity account, String signatureJson) throws ApiError {
        if (account == null || account.token == null || account.token.isEmpty()) {
            throw new ApiError(NOT_SIGNED_IN, "not signed in");
        }
        return account.token + ";" + signatureJson;
    }
}
