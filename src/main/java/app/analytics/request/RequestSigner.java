package app.analytics.request;

import android.content.Context;

import app.account.login.impl.error.ApiError;
import app.account.login.impl.handler.types.LoginRequest;
import app.data.cache.AccountEntity;

/**
 * The session cookie the account part (AccountPartImpl.composeCookieWithSession) signs requests with.
 * The account SDK's signer is not in the tree: every call answers "not signed in" (the login request
 * stand-in's code).
 */
public final class RequestSigner {

    private RequestSigner() {
    }

    public static String dataKey(Context context, AccountEntity account, String signatureJson) throws ApiError {
        throw new ApiError(LoginRequest.NOT_SIGNED_IN, "not signed in");
    }
}
