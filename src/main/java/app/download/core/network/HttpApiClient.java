package app.download.core.network;

import android.util.ArrayMap;

import com.brilaria.norvavio.R;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.nio.charset.Charset;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.text.Charsets;

import app.base.common.StringDecoder;
import app.sign.HexUtils;
import app.analytics.events3.LogUtil;
import app.web.client.WebCacheInterceptor;

import app.util.CrashReporterUtils;
import app.download.network.NetworkManager;
import app.download.network.ServerErrorLiveData;
import app.device.CoreSdk;
import lib.core.ui.data.NetworkUtils;

public final class HttpApiClient {

    // Total time spent on successful file downloads, in milliseconds.
    public static long totalDownloadTime;
    // When set, produces the header value sent along with each post request.
    public static Function1<? super String, String> logger;
    public static final String TAG = StringDecoder.decode("");
    public static Function0<? extends JSONObject> jsonProvider;

    static {
        StringDecoder.decode("");
        jsonProvider = JsonProvider.INSTANCE;
        new HashMap<>();
    }

    public static final void downloadFile(String url, Map<String, String> headers, File file) {
        Intrinsics.checkNotNull(url, StringDecoder.decode(""));
        Intrinsics.checkNotNull(headers, StringDecoder.decode(""));
        Intrinsics.checkNotNull(file, StringDecoder.decode(""));
        Request.Builder builder = new Request.Builder();
        if (!headers.isEmpty()) {
            for (Map.Entry<String, String> entry : headers.entrySet()) {
                builder.addHeader(entry.getKey(), entry.getValue());
            }
        }
        Request request = builder.url(url).get().build();
        Call call = new OkHttpClient.Builder().connectTimeout(15L, TimeUnit.SECONDS)
                .writeTimeout(30L, TimeUnit.SECONDS).readTimeout(30L, TimeUnit.SECONDS).build().newCall(request);
        try {
            long startTime = System.currentTimeMillis();
            Response response = call.execute();
            if (response.isSuccessful()) {
                InputStream input = null;
                FileOutputStream output = null;
                try {
                    ResponseBody body = response.body();
                    input = body.byteStream();
                    response.body().contentLength();
                    byte[] buffer = new byte[2048];
                    output = new FileOutputStream(file);
                    while (true) {
                        int read = input.read(buffer);
                        if (read == -1) {
                            break;
                        }
                        output.write(buffer, 0, read);
                    }
                    output.flush();
                    String successMessage = StringDecoder.decode("") + response;
                    WebCacheInterceptor.INSTANCE.flush();
                    long elapsed = System.currentTimeMillis() - startTime;
                    String elapsedMessage = StringDecoder.decode("")
                            + elapsed
                            + StringDecoder.decode("");
                    WebCacheInterceptor.INSTANCE.flush();
                    totalDownloadTime += elapsed;
                    String totalMessage = StringDecoder.decode("")
                            + totalDownloadTime
                            + StringDecoder.decode("");
                    WebCacheInterceptor.INSTANCE.flush();
                } catch (Exception e) {
                    WebCacheInterceptor.INSTANCE.flush();
                    CrashReporterUtils.closeQuietly(output);
                    file.delete();
                } finally {
                    CrashReporterUtils.closeQuietly(input);
                    CrashReporterUtils.closeQuietly(output);
                }
            } else {
                String failureMessage = StringDecoder.decode("")
                        + response.code();
                response.close();
                WebCacheInterceptor.INSTANCE.flush();
            }
        } catch (Exception exception) {
            String errorMessage = StringDecoder.decode("")
                    + exception.getMessage();
            WebCacheInterceptor.INSTANCE.flush();
        }
    }

    public static final <T> T post(String url, Function1<? super JSONObject, Unit> fillParams,
            Function1<Object, ? extends T> parseData) {
        try {
            Intrinsics.checkNotNull(url, StringDecoder.decode(""));
            Intrinsics.checkNotNull(fillParams, StringDecoder.decode(""));
            Intrinsics.checkNotNull(parseData, StringDecoder.decode(""));
            if (!NetworkUtils.isNetworkAvailable(CoreSdk.getContext())) {
                String noNetworkMessage = CoreSdk.getContext().getString(R.string.cm_vip_no_network);
                Intrinsics.checkNotNullExpressionValue(noNetworkMessage, StringDecoder.decode(""));
                throw new ApiException(-992, noNetworkMessage);
            }
            JSONObject json = new JSONObject();
            Function0<? extends JSONObject> provider = jsonProvider;
            if (provider != null) {
                JSONObject common = provider.invoke();
                if (common != null) {
                    LogUtil.log(StringDecoder.decode("") + common, TAG);
                    json.put(StringDecoder.decode(""), common);
                }
            }
            fillParams.invoke(json);
            LogUtil.log(StringDecoder.decode("") + json, TAG);
            String jsonText = json.toString();
            Intrinsics.checkNotNullExpressionValue(jsonText, StringDecoder.decode(""));
            byte[] jsonBytes = jsonText.getBytes(Charsets.UTF_8);
            Intrinsics.checkNotNullExpressionValue(jsonBytes, StringDecoder.decode(""));
            String hex = HexUtils.toHex(jsonBytes);
            ArrayMap<String, String> headers = new ArrayMap<>();
            Function1<? super String, String> signer = logger;
            if (signer != null) {
                String token = signer.invoke(StringDecoder.decode("") + hex);
                if (token != null) {
                    LogUtil.log(StringDecoder.decode("") + token, TAG);
                    headers.put(StringDecoder.decode(""), token);
                }
            }
            String requestUrl = url + StringDecoder.decode("") + hex;
            LogUtil.log(StringDecoder.decode("") + requestUrl, TAG);
            NetworkManager.HttpResult result;
            try {
                long startTime = System.currentTimeMillis();
                NetworkManager manager = NetworkManager.getInstance();
                String bodyText = json.toString();
                Intrinsics.checkNotNullExpressionValue(bodyText, StringDecoder.decode(""));
                byte[] bodyBytes = bodyText.getBytes(Charsets.UTF_8);
                Intrinsics.checkNotNullExpressionValue(bodyBytes, StringDecoder.decode(""));
                result = manager.send(requestUrl, bodyBytes, 1, headers);
                if (result == null) {
                    String nullResultMessage = StringDecoder.decode("");
                    throw new ApiException(-996, nullResultMessage);
                }
                LogUtil.log(StringDecoder.decode("")
                        + (System.currentTimeMillis() - startTime), TAG);
            } catch (IllegalArgumentException illegalArgumentException) {
                String requestErrorMessage = StringDecoder.decode("")
                        + illegalArgumentException.getMessage();
                throw new ApiException(-998, requestErrorMessage);
            }
            LogUtil.log(StringDecoder.decode("") + result.code, TAG);
            if (result.code != 200) {
                String statusMessage = String.valueOf(result.code);
                throw new ApiException(-993, statusMessage);
            }
            String responseText;
            try {
                // Lets the compiler accept the catch below; the Charset overload never throws it.
                if (false) {
                    throw (UnsupportedEncodingException) null;
                }
                StringBuilder builder = new StringBuilder()
                        .append(StringDecoder.decode(""));
                byte[] loggedBody = result.body;
                LogUtil.log(builder.append(loggedBody != null ? loggedBody.toString() : null).toString(), TAG);
                byte[] responseBody = result.body;
                if (responseBody == null) {
                    String emptyBodyMessage = StringDecoder.decode("");
                    throw new ApiException(-997, emptyBodyMessage);
                }
                Charset charset = Charsets.UTF_8;
                responseText = new String(responseBody, charset);
            } catch (UnsupportedEncodingException unsupportedEncodingException) {
                String encodingMessage = StringDecoder.decode("");
                throw new ApiException(-995, encodingMessage);
            }
            try {
                JSONObject response = new JSONObject(responseText);
                int code = response.optInt(StringDecoder.decode(""));
                String messageId = response.optString(StringDecoder.decode(""));
                LogUtil.log(StringDecoder.decode("")
                        + code + StringDecoder.decode("") + messageId
                        + StringDecoder.decode("") + responseText
                        + "]", TAG);
                if (code != 1) {
                    if (code == 44007) {
                        ServerErrorLiveData.INSTANCE.postValue(Boolean.TRUE);
                    }
                    String message = response.optString(StringDecoder.decode(""));
                    Intrinsics.checkNotNullExpressionValue(message, StringDecoder.decode(""));
                    throw new ApiException(code, message);
                }
                Object data = response.opt(StringDecoder.decode(""));
                if (data == null) {
                    String noDataMessage = StringDecoder.decode("");
                    throw new ApiException(-994, noDataMessage);
                }
                if (data instanceof JSONObject) {
                    ((JSONObject) data).put(StringDecoder.decode(""), messageId);
                }
                T parsed = parseData.invoke(data);
                if (parsed == null) {
                    String parseFailedMessage = StringDecoder.decode("");
                    throw new ApiException(-994, parseFailedMessage);
                }
                return parsed;
            } catch (JSONException jsonException) {
                String jsonErrorMessage = StringDecoder.decode("");
                throw new ApiException(-995, jsonErrorMessage);
            }
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
