package app.feature.core.sdk.report.api;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.WorkerThread;
import androidx.collection.ArrayMap;

import bolts.Continuation;
import bolts.Task;

import java.nio.charset.StandardCharsets;
import java.util.concurrent.Callable;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;
import java.util.concurrent.atomic.AtomicLong;

import org.json.JSONException;
import org.json.JSONObject;

import app.device.CoreSdk;

import lib.platform.core.util.NetworkUtils;

import app.base.common.StringDecoder;

import app.graphics.bitmap.Md5Utils;

@SuppressLint("LongLogTag")
public class BasePanel {
    static {
        StringDecoder.decode("");
    }

    public static Context context = CoreSdk.getContext();
    public static Handler mainHandler = new Handler(Looper.getMainLooper());
    public static AtomicLong requestIds = new AtomicLong(0);
    public static final ConcurrentMap<Long, AppContextHolder2> callbacks = new ConcurrentHashMap<>(4);

    public interface BodyEncoder {
        void encode(@NonNull JSONObject output) throws JSONException;
    }

    public interface ResponseParser<T> {
        @Nullable
        T parse(@NonNull Object data) throws JSONException;
    }

    public interface AppContextHolder2<T> {
        void onSuccess(@NonNull T data);
        void onFail(int code, @Nullable String message);
    }

    @WorkerThread
    public static Object request(String endpoint, BodyEncoder encoder, long id) {
        Object result = null;
        if (!NetworkUtils.isReady(context)) {
            if (0 < id) {
                notifyFail(-992, StringDecoder.decode(""), id);
            }
            return result;
        }

        JSONObject json = new JSONObject();
        try {
            BitmapChecker.fillDeviceInfo(CoreSdk.getContext(), json);
            encoder.encode(json);
        } catch (Exception e) {
            if (0 < id) notifyFail(-999, e.getMessage(), id);
            return result;
        }

        String postData = null;
        String path = null;

        {
            byte[] postBytes = json.toString().getBytes();
            postData = Md5Utils.toHexString(postBytes);
        }

        ArrayMap<String, String> requestHeaders = new ArrayMap<>();
        {
            String sign = BasePanel.sign(StringDecoder.decode("") + postData);
            if (!TextUtils.isEmpty(sign)) requestHeaders.put(StringDecoder.decode(""), sign);
        }
        // A request whose callback is gone has been abandoned.
        if (0 < id && null == callbacks.get(id)) return result;
        ApiClient.Response response;
        try {
            path = endpoint + StringDecoder.decode("") + postData;
            response = ApiClient.getClient().request(path, json.toString().getBytes(StandardCharsets.UTF_8), 1, requestHeaders);
        } catch (IllegalArgumentException e) {
            if (0 < id) notifyFail(-998, StringDecoder.decode("") + e.getMessage(), id);
            return result;
        }
        if (0 < id && null == callbacks.get(id)) return result;
        if (null == response) {
            if (0 < id) notifyFail(-996, StringDecoder.decode(""), id);
            return result;
        }

        if (200 == response.code) {
            String responseString = null;
            if (null != response.body) {
                responseString = new String(response.body, StandardCharsets.UTF_8);
            }
            if (TextUtils.isEmpty(responseString)) {
                if (0 < id) notifyFail(-997, StringDecoder.decode(""), id);
                return result;
            }
            try {
                JSONObject jsonResponse = new JSONObject(responseString);
                int code = jsonResponse.getInt(StringDecoder.decode(""));
                long serverTime = jsonResponse.getLong(StringDecoder.decode(""));

                if (1 != code) {
                    String errorMessage = jsonResponse.optString(StringDecoder.decode(""));
                    if (0 < id) notifyFail(code, errorMessage, id);
                    return result;
                }

                result = jsonResponse.get(StringDecoder.decode(""));
                return result;

            } catch (JSONException e) {
                if (0 < id) notifyFail(-995, StringDecoder.decode("") + e.getMessage(), id);
                return result;
            }
        }

        return result;
    }

    @WorkerThread
    public static <T> void doRequest(String endpoint, BodyEncoder encoder, ResponseParser<T> parser, long id) {
        if (null == callbacks.get(id)) return;

        Object responseData = request(endpoint, encoder, id);
        if (null == responseData) {
            notifyFail(-994, StringDecoder.decode(""), id);
            return;
        }

        T t = null;
        try {
            t = parser.parse(responseData);
            if (null != t) {
                notifySuccess(t, id);
            } else {
                notifyFail(-994, StringDecoder.decode(""), id);
            }
        } catch (JSONException e) {
            notifyFail(-995, StringDecoder.decode("") + e.getMessage(), id);
        }
    }

    public static <T> void notifySuccess(final T data, long id) {
        final AppContextHolder2 callback = callbacks.remove(id);
        if (null == callback) return;

        try {
            mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    callback.onSuccess(data);
                }
            });
        } catch (Exception ignore) {
        }
    }

    public static <T> void notifyFail(final int code, final String message, long id) {
        final AppContextHolder2 callback = callbacks.remove(id);
        if (null == callback) return;

        try {
            mainHandler.post(() -> callback.onFail(code, message));
        } catch (Exception ignore) {
        }
    }

    @Nullable
    public static volatile Analytics analytics = null;

    public interface Analytics {
        String hash(@NonNull String str);
    }

    @Nullable
    public static String sign(@NonNull String content) {
        Analytics current = analytics;
        return null != current
                ? current.hash(content)
                : null;
    }

    public static <T> long query(final String endpoint, final BasePanel.BodyEncoder encoder, final BasePanel.ResponseParser<T> parser, final BasePanel.AppContextHolder2<T> callback) {
        final long id = requestIds.incrementAndGet();
        callbacks.put(id, callback);
        Task.call(new Callable<Object>() {
            @Override
            public Object call() throws Exception {
                doRequest(endpoint, encoder, parser, id);
                return null;
            }
        }, Task.BACKGROUND_EXECUTOR).continueWith(new Continuation<Object, Object>() {
            @Override
            public Object then(Task<Object> task) throws Exception {
                Exception error = task.getError();
                if (null != error) {
                    notifyFail(-991, error.getMessage(), id);
                }
                return null;
            }
        });
        return id;
    }
}
