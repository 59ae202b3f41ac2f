package app.net.client;

import android.util.ArrayMap;

import com.filter.camera.common.R;

import java.io.File;
import java.io.FileOutputStream;
import java.io.FilterInputStream;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.nio.charset.Charset;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.TimeUnit;
import java.util.zip.GZIPInputStream;

import okhttp3.Call;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

import app.graphics.bitmap.Md5Utils;
import app.base.common.StringDecoder;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.text.Charsets;
import DefaultSource.text.StringUtils;
import kotlin.text.StringsKt;
import app.device.CoreSdk;
import lib.core.ui.data.NetworkUtils;
import app.util.CrashReporterUtils;
import app.download.network.NetworkManager;
import app.download.network.ServerErrorLiveData;

public final class HttpApiClient {
    public static Function0<? extends JSONObject> showIndicatorView;

    public static final String SALT;
    public static Function1<? super String, String> signer;

    static {
        StringDecoder.decode("");
        SALT = StringDecoder.decode("");
        new HashMap<>();
    }

    public static final void setShowIndicatorView(Function0<? extends JSONObject> ProtocolHelper) {
        showIndicatorView = ProtocolHelper;
    }

    public static final <T> T request(String url, String filePath, Function1<? super JSONObject, Unit> fillParams,
            ProgressListener progressListener, HashMap<String, String> headers,
            Function1<Object, ? extends T> parser, boolean upload) throws ApiException {
        try {
            // 早期校验：上传类型必须提供 filePath
            if (upload && StringUtils.isEmpty(filePath)) {
                throw new ApiException(StringDecoder.decode(""));
            }
            File file = (upload && !StringUtils.isEmpty(filePath)) ? new File(filePath) : new File("");

            if (upload) {
                if (!file.exists()) {
                    throw new ApiException(StringDecoder.decode(""));
                }
                if (!file.isFile()) {
                    throw new ApiException(StringDecoder.decode(""));
                }
            }
            if (!NetworkUtils.isNetworkAvailable(CoreSdk.getContext())) {
                throw new ApiException(-992, StringDecoder.decode(""));
            }

            String mediaType = StringsKt.contains(filePath, StringDecoder.decode(""), false) ? StringDecoder.decode("") :
                    StringsKt.contains(filePath, StringDecoder.decode(""), false) ? StringDecoder.decode("") :
                    StringsKt.contains(filePath, StringDecoder.decode(""), false) ? StringDecoder.decode("") :
                    StringsKt.contains(filePath, StringDecoder.decode(""), false) ? StringDecoder.decode("") :
                    StringsKt.contains(filePath, StringDecoder.decode(""), false) ? StringDecoder.decode("") :
                            StringDecoder.decode("");

            MultipartBody.Builder formBuilder = new MultipartBody.Builder().setType(MultipartBody.FORM);
            JSONObject jsonObject = new JSONObject();

            Function0<? extends JSONObject> ProtocolHelper = showIndicatorView;
            if (ProtocolHelper != null) {
                Object commonParams = ProtocolHelper.invoke();
                if (commonParams != null) {
                    jsonObject.put(StringDecoder.decode(""), (JSONObject) commonParams);
                }
            }
            fillParams.invoke(jsonObject);

            Map<String, String> params = new HashMap<>();
            Iterator<String> keys = jsonObject.keys();
            while (keys.hasNext()) {
                String key = keys.next();
                Object value = jsonObject.opt(key);

                String valueStr = (value != null) ? value.toString() : "";

                params.put(key, valueStr);
                formBuilder.addFormDataPart(key, valueStr);
            }

            String signParam = sign(params);

            formBuilder.addFormDataPart(StringDecoder.decode(""), signParam);

            RequestBody requestBody;
            if (upload) {
                MultipartBody multipartBody = formBuilder.addFormDataPart(StringDecoder.decode(""), file.getName(), RequestBody.Companion.create(file, MediaType.Companion.get(mediaType))).build();
                class ProgressReporter extends Lambda implements Function2 {
                    @Override
                    public Object invoke(Object current, Object total) {
                        report(((Number) current).longValue(), ((Number) total).longValue());
                        return Unit.INSTANCE;
                    }

                    public ProgressReporter() {
                        super(2);
                    }

                    public final void report(long current, long total) {
                        ProgressListener listener = progressListener;
                        if (listener != null) {
                            listener.onProgress(filePath, current, total);
                        }
                    }
                }
                requestBody = new ProgressRequestBody(multipartBody, new ProgressReporter());
            } else {
                requestBody = formBuilder.build();
            }

            String signSource = StringDecoder.decode("") + CoreSdk.getContext().getPackageName();
            Function1<? super String, String> signercreateSignBase = signer;
            if (signercreateSignBase != null) {
                String xEncode = signercreateSignBase.invoke(signSource);
                if (xEncode == null) {
                    throw new ApiException(StringDecoder.decode(""));
                }
                Request.Builder requestBuilder = new Request.Builder().url(url).post(requestBody);
                requestBuilder.addHeader(StringDecoder.decode(""), xEncode);
                if (headers != null) {
                    for (Map.Entry<String, String> entry : headers.entrySet()) {
                        requestBuilder.addHeader(entry.getKey(), entry.getValue());
                    }
                }
                Request httpRequest = requestBuilder.build();

                OkHttpClient client = new OkHttpClient.Builder()
                        .dispatcher(HttpClients.getDispatcher())
                        .connectTimeout(30, TimeUnit.SECONDS)
                        .writeTimeout(30, TimeUnit.SECONDS)
                        .readTimeout(30, TimeUnit.SECONDS)
                        .retryOnConnectionFailure(true)
                        .build();

                Call call = client.newCall(httpRequest);
                Response response;

                try {
                    if (progressListener != null){
                        progressListener.onProgress(filePath, 0, 0);
                    }
                    response = call.execute();
                } catch (Exception e) {
                    throw new ApiException(-999, StringDecoder.decode(""));
                }

                if (!response.isSuccessful()) {
                    response.close();
                    throw new ApiException(-993, String.valueOf(response.code()));
                }
                ResponseBody body = response.body();
                if (body == null) {
                    throw new ApiException(-993, String.valueOf(response.code()));
                }

                byte[] bodyBytes;
                try {
                    CountingInputStream cin = new CountingInputStream(body.byteStream());
                    FilterInputStream maybeMime = cin;
                    if (HttpClients.isGzip(response)) maybeMime = new GZIPInputStream(cin);
                    bodyBytes = StreamUtils.inflate(maybeMime);
                } finally {
                    response.close();
                }
                if (bodyBytes == null) {
                    throw new ApiException(-997, StringDecoder.decode(""));
                }
                String responseText = new String(bodyBytes, Charset.forName(StringDecoder.decode("")));
                JSONObject responseJson = new JSONObject(responseText);
                int code = responseJson.optInt(StringDecoder.decode(""));
                responseJson.optLong(StringDecoder.decode(""));
                if (code != 1) {
                    throw new ApiException(code, responseJson.optString(StringDecoder.decode("")));
                }
                JSONObject data = responseJson.optJSONObject(StringDecoder.decode(""));
                if (data == null) {
                    throw new ApiException(-994, StringDecoder.decode(""));
                }

                Object parsed = parser.invoke(data);

                if (parsed != null) {
                    return (T) parsed;
                }
                throw new ApiException(-994, StringDecoder.decode(""));
            }
            throw new ApiException(StringDecoder.decode(""));
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    public static Object request$default(String url, String filePath, Function1 fillParams, Function1 progressListenerUnused, HashMap headers, Function1 parser, boolean upload, int mask, Object marker) throws ApiException {
        throw new UnsupportedOperationException();
    }

    public static final void download(String url, File saveFile, FileDownloadCallback downloadCallback)  {
        if (!NetworkUtils.isNetworkAvailable(CoreSdk.getContext())) {
            if (downloadCallback != null) {
                downloadCallback.onFailed(-992, CoreSdk.getContext().getString(R.string.no_network));
                return;
            }
            return;
        }

        Request httpRequest = new Request.Builder().url(url).get().build();

        OkHttpClient client = new OkHttpClient.Builder()
                .connectTimeout(15, TimeUnit.SECONDS)
                .writeTimeout(30, TimeUnit.SECONDS)
                .readTimeout(30, TimeUnit.SECONDS)
                .build();

        Call call = client.newCall(httpRequest);
        try {
            System.currentTimeMillis();
            Response response = call.execute();
            if (response.isSuccessful()) {
                InputStream inputStream = null;
                FileOutputStream fileOutputStream = null;
                try {
                    inputStream = response.body().byteStream();
                    long contentLength = response.body().contentLength();
                    byte[] buffer = new byte[2048];
                    fileOutputStream = new FileOutputStream(saveFile);
                    long downloaded = 0;
                    while (true) {
                        int read = inputStream.read(buffer);
                        if (read == -1) {
                            break;
                        }
                        fileOutputStream.write(buffer, 0, read);
                        downloaded += read;
                        int percent = (int) ((downloaded * 1.0f) / contentLength * 100);
                        if (downloadCallback != null && contentLength > 0) {
                            downloadCallback.onStatus(percent);
                        }
                    }
                    fileOutputStream.flush();
                    if (downloadCallback != null) {
                        downloadCallback.onSuccess();
                    }
                } catch (Exception e) {
                    if (downloadCallback != null) {
                        downloadCallback.onFailed(-996, StringDecoder.decode(""));
                    }
                } finally {
                    CrashReporterUtils.closeQuietly(inputStream);
                    CrashReporterUtils.closeQuietly(fileOutputStream);
                }
            } else {
                response.close();
                if (downloadCallback != null) {
                    downloadCallback.onFailed(-993, String.valueOf(response.code()));
                }
            }
        } catch (Exception e) {
            if (downloadCallback != null) {
                downloadCallback.onFailed(-998, StringDecoder.decode("") + e.getMessage());
            }
        }
    }

    public static final void setSigner(Function1<? super String, String> ProtocolHelper) {
        signer = ProtocolHelper;
    }

    public static final <T> T postJson(String url, Function1<? super JSONObject, Unit> fillParams, Function1<Object, ? extends T> parser) throws ApiException {
        try {
            if (!NetworkUtils.isNetworkAvailable(CoreSdk.getContext())) {
                throw new ApiException(-992, StringDecoder.decode(""));
            }

            JSONObject jsonObject = new JSONObject();

            Function0<? extends JSONObject> ProtocolHelper = showIndicatorView;
            if (ProtocolHelper != null) {
                Object commonParams = ProtocolHelper.invoke();
                if (commonParams != null) {
                    jsonObject.put(StringDecoder.decode(""), (JSONObject) commonParams);
                }
            }

            fillParams.invoke(jsonObject);

            byte[] bytes = jsonObject.toString().getBytes(Charsets.UTF_8);
            String md5 = Md5Utils.toHexString(bytes);
            ArrayMap<String, String> headers = new ArrayMap<>();
            Function1<? super String, String> signercreateSignBase = signer;
            String xEncode;
            if (signercreateSignBase != null && (xEncode = signercreateSignBase.invoke(StringDecoder.decode("") + md5)) != null) {
                headers.put(StringDecoder.decode(""), xEncode);
            }

            NetworkManager.HttpResult result;

            try {
                System.currentTimeMillis();
                result = NetworkManager.getInstance().send(url + StringDecoder.decode("") + md5, jsonObject.toString().getBytes(Charsets.UTF_8), 1, headers);
            } catch (IllegalArgumentException e) {
                throw new ApiException(-998, StringDecoder.decode("") + e.getMessage());
            }

            if (result == null) {
                throw new ApiException(-996, StringDecoder.decode(""));
            }
            if (result.code != 200) {
                throw new ApiException(-993, String.valueOf(result.code));
            }
            JSONObject responseJson;
            try {
                if (false) {
                    throw new UnsupportedEncodingException();
                }
                if (result.body == null) {
                    throw new ApiException(-997, StringDecoder.decode(""));
                }
                String responseText = new String(result.body, Charsets.UTF_8);
                try {
                    responseJson = new JSONObject(responseText);
                } catch (JSONException e) {
                    throw new ApiException(-995, StringDecoder.decode(""));
                }
                int code = responseJson.optInt(StringDecoder.decode(""));
                String serverValue = responseJson.optString(StringDecoder.decode(""));
                if (code != 1) {
                    if (code == 44007) {
                        ServerErrorLiveData.INSTANCE.postValue(true);
                    }
                    throw new ApiException(code, responseJson.optString(StringDecoder.decode("")));
                }
                Object data = responseJson.opt(StringDecoder.decode(""));
                if (data == null) {
                    throw new ApiException(-994, StringDecoder.decode(""));
                }
                if (data instanceof JSONObject) {
                    ((JSONObject) data).put(StringDecoder.decode(""), serverValue);
                }
                T parsed = parser.invoke(data);
                if (parsed != null) {
                    return parsed;
                }
                throw new ApiException(-994, StringDecoder.decode(""));
            } catch (UnsupportedEncodingException e) {
                throw new ApiException(-995, StringDecoder.decode(""));
            }
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    public static final <T> T postJsonStrict(String url, Function1<? super JSONObject, Unit> fillParams, Function1<Object, ? extends T> parser) throws ApiException {
        try {
            if (!NetworkUtils.isNetworkAvailable(CoreSdk.getContext())) {
                throw new ApiException(-992, CoreSdk.getContext().getString(R.string.no_network));
            }

            JSONObject jsonObject = new JSONObject();

            Function0<? extends JSONObject> ProtocolHelper = showIndicatorView;
            if (ProtocolHelper != null) {
                Object commonParams = ProtocolHelper.invoke();
                if (commonParams != null) {
                    jsonObject.put(StringDecoder.decode(""), (JSONObject) commonParams);
                }
            }

            fillParams.invoke(jsonObject);

            byte[] bytes = jsonObject.toString().getBytes(Charsets.UTF_8);
            String md5 = Md5Utils.toHexString(bytes);
            ArrayMap<String, String> headers = new ArrayMap<>();
            Function1<? super String, String> signercreateSignBase = signer;
            if (signercreateSignBase != null) {
                String xEncode = signercreateSignBase.invoke(StringDecoder.decode("") + md5);
                if (xEncode != null) {
                    headers.put(StringDecoder.decode(""), xEncode);
                    headers.put(StringDecoder.decode(""), xEncode);
                }
            }

            NetworkManager.HttpResult result;

            try {
                System.currentTimeMillis();
                result = NetworkManager.getInstance().send(url + StringDecoder.decode("") + md5, jsonObject.toString().getBytes(Charsets.UTF_8), 1, headers);
            } catch (IllegalArgumentException e) {
                throw new ApiException(-998, StringDecoder.decode("") + e.getMessage());
            }

            if (result == null) {
                throw new ApiException(-996, StringDecoder.decode(""));
            }
            if (result.code != 200) {
                throw new ApiException(-993, String.valueOf(result.code));
            }
            try {
                if (false) {
                    throw new UnsupportedEncodingException();
                }
                if (result.body == null) {
                    throw new ApiException(-997, StringDecoder.decode(""));
                }
                String responseText = new String(result.body, Charsets.UTF_8);
                try {
                    JSONObject responseJson = new JSONObject(responseText);
                    int code = responseJson.optInt(StringDecoder.decode(""));
                    String serverValue = responseJson.optString(StringDecoder.decode(""));
                    if (code != 1) {
                        if (code == 44007) {
                            ServerErrorLiveData.INSTANCE.postValue(true);
                        }
                        throw new ApiException(code, responseJson.optString(StringDecoder.decode("")));
                    }
                    Object data = responseJson.opt(StringDecoder.decode(""));
                    if (data == null) {
                        throw new ApiException(-994, StringDecoder.decode(""));
                    }
                    if (data instanceof JSONObject) {
                        ((JSONObject) data).put(StringDecoder.decode(""), serverValue);
                    }
                    T parsed = parser.invoke(data);
                    if (parsed != null) {
                        return parsed;
                    }
                    throw new ApiException(-994, StringDecoder.decode(""));
                } catch (JSONException e) {
                    throw new ApiException(-995, StringDecoder.decode(""));
                }
            } catch (UnsupportedEncodingException e) {
                throw new ApiException(-995, StringDecoder.decode(""));
            }
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    public static final String sign(Map<String, String> map) {
        StringBuilder sb = new StringBuilder();
        for (String key : CollectionsKt.sorted(CollectionsKt.toList(map.keySet()))) {
            sb.append(key).append(StringDecoder.decode("")).append(map.get(key));
        }
        return Md5Utils.toHexString(sb.append(SALT).toString().getBytes(Charsets.UTF_8));
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
