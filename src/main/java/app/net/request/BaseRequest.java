package app.net.request;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import okhttp3.Headers;

import app.device2.DeviceIds;
import app.net.util.UserAgentHeader;
import app.net.util.ContentDecoder;
import net.jalvovia.callback.ErrorCallback;
import net.jalvovia.callback.ResultCallback;

import app.base.common.StringDecoder;

public abstract class BaseRequest<T> {
    public String url = null;
    public ResultCallback<T> callback = null;
    public int method = -1;
    public boolean encrypted = true;
    public ErrorCallback errorCallback = null;
    public Bundle extras = new Bundle();

    public BaseRequest(final Context context, final int method, final String url,
                       final ResultCallback<T> callback, final ErrorCallback errorCallback) {
        this.setUrl(url);
        context.getApplicationContext();
        this.setCallback(callback);
        this.setErrorCallback(errorCallback);
        this.setMethod(-1);
    }

    public void setErrorCallback(final ErrorCallback errorCallback) {
        this.errorCallback = errorCallback;
    }

    public ResultCallback<T> getCallback() {
        return this.callback;
    }

    // Encrypts the plain body with the request key when encryption is on and a key is set.
    public byte[] getBody() {
        if (this.encrypted && !TextUtils.isEmpty(this.getKey())) {
            return ContentDecoder.forKey(this.getKey()).encrypt(this.getPlainBody());
        }
        return this.getPlainBody();
    }

    public abstract String getKey();

    public abstract byte[] getPlainBody();

    public String getUrl() {
        return this.url;
    }

    public int getMethod() {
        return this.method;
    }

    public void setCallback(final ResultCallback<T> callback) {
        this.callback = callback;
    }

    public String getCharset() {
        return StringDecoder.decode("");
    }

    public ErrorCallback getErrorCallback() {
        return this.errorCallback;
    }

    public boolean isEncrypted() {
        return this.encrypted;
    }

    public Bundle getExtras() {
        return this.extras;
    }

    public Headers getHeaders() {
        final Map<String, String> map = this.getHeaderMap();
        if (map != null && map.size() > 0) {
            final Set<String> keySet = map.keySet();
            if (keySet != null && keySet.size() > 0) {
                final Headers.Builder builder = new Headers.Builder();
                for (final String s : keySet) {
                    if (TextUtils.isEmpty(s)) {
                        continue;
                    }
                    builder.set(s, map.get(s));
                }
                return builder.build();
            }
        }
        return null;
    }

    public void setUrl(final String url) {
        this.url = url;
    }

    public void setMethod(final int method) {
        this.method = method;
    }

    public Map<String, String> getHeaderMap() {
        final Map<String, String> hashMap = new HashMap<String, String>();
        hashMap.put(StringDecoder.decode(""), UserAgentHeader.getHeaderValue());
        hashMap.put(StringDecoder.decode(""), DeviceIds.getDeviceId());
        if (!TextUtils.isEmpty(this.getKey())) {
            hashMap.put(StringDecoder.decode(""), ContentDecoder.getContentType());
            hashMap.put(StringDecoder.decode(""), StringDecoder.decode(""));
        }
        if (this.getExtraHeaders() != null) {
            hashMap.putAll(this.getExtraHeaders());
        }
        return hashMap;
    }

    public abstract Map<String, String> getExtraHeaders();
}
