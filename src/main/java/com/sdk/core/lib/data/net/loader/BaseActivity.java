package com.sdk.core.lib.data.net.loader;

import android.content.Context;
import android.text.TextUtils;

import java.net.HttpURLConnection;

import org.json.JSONArray;
import org.json.JSONObject;

import app.base.common.StringDecoder;
import app.cache.disk.storage.DiskCache;
import com.sdk.core.lib.data.net.core.ErrorCode;
import com.sdk.core.lib.data.net.internal.CacheStore;
import com.sdk.core.lib.data.net.internal.EventReporter;
import com.sdk.core.lib.data.net.internal.RequestClient;
import com.sdk.core.lib.data.net.lib.ResultParser;
import com.sdk.core.lib.data.net.model.LoadResult;
import com.sdk.core.lib.data.net.model.LoadResult.Batch;
import com.sdk.core.lib.data.net.model.core.LoadCallback;
import com.sdk.core.lib.util.BodyDecoder;
import com.sdk.core.lib.util.HttpClient;

import shared.common.core.network.NetworkUtils;

public final class BaseActivity {

    public final Context context;
    public String fileName;
    public ResultParser result;
    public String cacheName;
    public boolean cacheEnabled;
    public long startTime;

    public Context getContext() {
        return context;
    }

    public BaseActivity(Context context) {
        this.context = context;
        this.cacheEnabled = true;
    }

    public final void setCacheEnabled(boolean cacheEnabled) {
        this.cacheEnabled = cacheEnabled;
    }

    public final void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public final void setResult(ResultParser result) {
        this.result = result;
    }

    public final void setCacheName(String cacheName) {
        this.cacheName = cacheName;
    }

    public final void logResult(String resultCode, HttpClient.HttpResult httpResult) {
        Integer code = null;
        if (httpResult != null) {
            code = httpResult.code;
        }
        String errorMsg = null;
        if (httpResult != null) {
            errorMsg = httpResult.message;
        }

        EventReporter.reportLog(cacheName, resultCode, code, System.currentTimeMillis() - startTime, errorMsg);
    }

    public final void fail(ErrorCode code,
                      HttpClient.HttpResult httpResult,
                      LoadCallback<LoadResult.Batch> callback) {
        logResult(String.valueOf(code.getCode()), httpResult);
        if (!cacheEnabled) {
            callback.onFailure(code);
            return;
        }
        String cache = DiskCache.getInstance(context).read(fileName);
        Batch batch = new Batch();
        try {
            JSONObject object = new JSONObject(cache);
            int c = object.getInt(StringDecoder.decode(""));
            batch.setCode(c);
            batch.setData(result != null ? result.parse(object, false) : null);
        } catch (Exception ignored) {
        }

        if (batch.getItems() != null && !batch.getItems().isEmpty()) {
            batch.setCached(true);
            callback.onSuccess(batch);
        } else {
            callback.onFailure(code);
        }
    }

    public static final void handleResponse(BaseActivity _this, LoadCallback<LoadResult.Batch> callback, String requestKey, HttpClient.HttpResult httpResult) {
        if (httpResult != null) {
            try {
                if (httpResult.code == HttpURLConnection.HTTP_OK) {
                    final String result = BodyDecoder.decode(httpResult.body);
                    if (!TextUtils.isEmpty(result)) {
                        final JSONObject responseObject = new JSONObject(result);
                        final int code = responseObject.getInt(StringDecoder.decode(""));
                        responseObject.getString(StringDecoder.decode(""));
                        if (code == ErrorCode.SUCCESS.getCode()) {
                            final Batch batch = new Batch();
                            batch.setCode(code);
                            final JSONArray itemObjects = responseObject.optJSONArray(StringDecoder.decode(""));
                            if (_this.cacheEnabled && itemObjects != null && itemObjects.length() > 0) {
                                CacheStore.Companion.save(_this.context, _this.fileName, result);
                            }
                            ResultParser parser = _this.result;
                            batch.setData(parser != null ? parser.parse(responseObject, true) : null);
                            callback.onSuccess(batch);
                            _this.logResult(StringDecoder.decode(""), null);
                        } else if (code == ErrorCode.NO_DATA.getCode()) {
                            _this.fail(ErrorCode.NO_DATA, null, callback);
                        } else if (code == ErrorCode.INVALID_REQUEST.getCode()) {
                            _this.fail(ErrorCode.INVALID_REQUEST, null, callback);
                        } else {
                            _this.fail(ErrorCode.UNEXPECTED_CODE, null, callback);
                        }
                        return;
                    }

                    _this.fail(ErrorCode.HTTP_ERROR, null, callback);
                } else {
                    _this.fail(ErrorCode.HTTP_ERROR, httpResult, callback);
                }
            } catch (Exception e) {
                httpResult.message = e.toString();
                _this.fail(ErrorCode.PARSE_ERROR, httpResult, callback);
            } finally {
                HttpClient.getInstance().removeRequest(requestKey);
            }
        }
    }

    public final void load(String url, String bodyJsonString, LoadCallback<LoadResult.Batch> callback) {
        startTime = System.currentTimeMillis();
        if (cacheEnabled && loadFromCache(callback)) {
            return;
        }
        if (!NetworkUtils.isNetworkAvailable(context)) {
            fail(ErrorCode.NETWORK_UNAVAILABLE, null, callback);
            return;
        }
        // 如果配置请求数据为空
        if (TextUtils.isEmpty(bodyJsonString)) {
            fail(ErrorCode.INVALID_REQUEST, null, callback);
            return;
        }
        //发送
        RequestClient.Companion.getInstance().fetch(url, bodyJsonString,
                httpResult -> handleResponse(this, callback, url, httpResult), 1);
    }

    public final boolean loadFromCache(LoadCallback<LoadResult.Batch> callback) {
        long time = CacheStore.Companion.getTime(context, fileName);
        if (time <= -1) {
            return false;
        }
        // cached data counts as fresh for one hour
        boolean cached = (time > 0) && ((System.currentTimeMillis() - time) <= 3600000L);
        String cache = DiskCache.getInstance(context).read(fileName);
        if (cache == null) {
            return false;
        }
        Batch batch = new Batch();
        try {
            JSONObject object = new JSONObject(cache);
            int code = object.getInt(StringDecoder.decode(""));
            batch.setCode(code);
            batch.setData(result != null ? result.parse(object, false) : null);
        } catch (Exception ignored) {
        }

        if (cached) {
            batch.setCached(true);
            callback.onCached(batch);
        }

        return cached;
    }
}
