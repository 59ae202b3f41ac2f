package org.lorvaria.ssplib;

import android.content.Context;

import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;

import app.net.request.ApiRequest;

/**
 * The offer request to the SSP server: a POST of the device's parameters (SspJson) under the library's cipher
 * (SspEncryptHelper). The server's address is not in the tree, so the request has no URL and fails as a network error.
 */
public class SspRequest extends ApiRequest {

    /** The SSP server's address: not in the tree. */
    public static final String SERVER_URL = null;

    public final Context context;
    public final String packageName;
    public final String placementId;

    public SspRequest(Context context, String packageName, String placementId) {
        this.context = context;
        this.packageName = packageName;
        this.placementId = placementId;
    }

    @Override
    public HttpUrl getRequestUrl() {
        return SERVER_URL == null ? null : HttpUrl.parse(SERVER_URL);
    }

    @Override
    public void configRequest(Context context, Request.Builder builder) {
        super.configRequest(context, builder);
        String body = SspEncryptHelper.encryptJson(SspJson.INSTANCE.getJsonObject(this.context, placementId, packageName));
        builder.post(RequestBody.create(MediaType.parse("text/plain"), body));
    }
}
