package app.auth.session;

import java.io.IOException;
import java.net.MalformedURLException;
import java.net.SocketTimeoutException;

import org.json.JSONException;
import org.json.JSONObject;

import sdk.core.net.HttpRedirect;
import sdk.core.net.HttpResult;

public interface RequestCallback {
    void onException(Exception exception);

    void onResponse(JSONObject response);

    void onSuccess(HttpResult result);

    void onJsonError(JSONException exception);

    void onIoError(IOException exception);

    void onRedirect(HttpRedirect redirect);

    void onBadUrl(MalformedURLException exception);

    void onTimeout(SocketTimeoutException exception);
}
