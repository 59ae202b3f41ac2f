/*
 * Sends HTTP requests through an OkHttp client, encoding the request body and decoding the
 * response body according to an integer type, and reports a status code plus bytes in a Result.
 * request and send build a RequestTask and run doRequest on the calling thread; send copies the
 * Result into an HttpResult. RequestTask.call wraps doRequest and hands the result to any callback
 * registered in callbacks under the same URL. Negative codes mark local outcomes: -1 means no
 * usable response or a body read failure, -2 a server code of -1, and -10 to -17 mapped
 * exceptions.
 */
package app.download.network;

import android.content.Context;
import android.text.TextUtils;
import android.util.ArrayMap;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.ProtocolException;
import java.net.SocketException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.net.UnknownServiceException;
import java.util.HashMap;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.zip.GZIPInputStream;

import javax.net.ssl.SSLException;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

import app.net.HeaderUtil;
import app.net.client.CountingInputStream;
import app.net.client.HttpClients;
import app.net.client.PayloadEncoder;
import app.analytics.events3.LogUtil;
import remote.core.task.CancelException;
import remote.core.exception.ServerException;
import app.base.common.StringDecoder;
import app.util.CrashReporterUtils;
import common.base.core.AppContextAccessor;

/**
 * 网络请求管理
 */
public class NetworkManager {

    /**
     * Parsed once when the class loads and used as the content type of every posted body.
     */
    public static final MediaType mediaType;
    // static field
    public static volatile NetworkManager instance;

    static {
   	  StringDecoder.decode("KR5NJT4UA00=");
      mediaType = MediaType.parse(StringDecoder.decode("ABpJOQQCC008Ag9FVjYZBB4UJhkTD1g4"));
   }

    // instance field
    public Context context;
    /**
     * Fixed pool of eight threads; RequestTask is a Callable, so tasks can be submitted here.
     */
    public final ExecutorService executor = Executors.newFixedThreadPool(8);
    /**
     * Keyed by request URL; call() looks up the callback by the task's url after the request
     * finishes.
     */
    public final HashMap<String, ResultCallback> callbacks = new HashMap<>();

    public NetworkManager() {
    }

    /**
     * The context is assigned before the volatile write to instance, so no thread that sees a
     * non-null instance sees a null context.
     */
    public static NetworkManager getInstance() {
        if (instance == null) {
            synchronized (NetworkManager.class) {
                if (instance == null) {
                    NetworkManager created = new NetworkManager();
                    created.context = AppContextAccessor.getContext();
                    instance = created;
                }
            }
        }
        return instance;
    }

    /**
     * Runs synchronously on the caller's thread and never invokes a registered callback.
     */
    public Result request(final String url, final byte[] data, final int type, ArrayMap<String, String> headers) {
        return new RequestTask(url, data, type, headers).doRequest();
    }

    public HttpResult send(String url, byte[] data, int type, ArrayMap<String, String> headers) {
        Result result = request(url, data, type, headers);
        HttpResult sent = new HttpResult();
        sent.code = result.code;
        sent.body = result.data;
        return sent;
    }

    public class RequestTask implements Callable<Result> {

        public String url;
        public byte[] body;
        public int type;
        public ArrayMap<String, String> headers;

        /**
         * A non-null header map is copied, so later changes to the caller's map do not reach the
         * request; null leaves only the default headers.
         */
        public RequestTask(String url, byte[] body, int type, ArrayMap<String, String> headers) {
            this.url = url;
            this.body = body;
            this.type = type;
            if (headers != null) {
                this. headers = new ArrayMap<String, String>(headers);
            }
        }

        @Override
        public Result call() {
            Result result;
            try {
                result = doRequest();
            } catch (Exception e) {
                result = new Result();
            }
            ResultCallback callback = null;
            if (!TextUtils.isEmpty(url)) {
                callback = callbacks.get(url);
            }
            if (callback != null) {
                callback.onResult(result);
            }
            return result;
        }

        public final void handleResponse(Response response) {
        }

        /**
         * Type 1 and 2 bodies are transformed through PayloadEncoder before sending; other types go out
         * unchanged. A null body stays null.
         */
        public final byte[] encodeBody(byte[] data) {
            if (data == null) {
                return null;
            }
            PayloadEncoder codec = new PayloadEncoder(data);
            switch (type) {
                case 1:
                    codec.compress();
                    codec.prefixLength();
                    break;
                case 2:
                    codec.encrypt(5, 94);
                    break;
            }
            return codec.getBytes();
        }

        /**
         * Returns 1 if the request is sent without a body, 0 if the body is posted.
         */
        public final int bodyMode() {
            switch (type) {
                case 4:
                case 5:
                    return 1;
            }
            return 0;
        }

        public final Result doRequest() {
            Result result = new Result();
            OkHttpClient client = HttpClients.getClient();
            Request.Builder builder = new Request.Builder();
            // Default headers go first; per-request headers are added with addHeader, so a
            // repeated name gets an extra value instead of replacing the default.
            HeaderUtil.addHeaders(context, builder);
            if (headers != null) {
                for (int i = 0; i < headers.size(); ++i) {
                    builder.addHeader(headers.keyAt(i), headers.valueAt(i));
                }
            }
            // Types 4 and 5 set no body, so the builder keeps OkHttp's default GET method; every
            // other type is posted.
            if (bodyMode() == 1) {
                builder.url(url);
            } else {
                byte[] output = encodeBody(body);
                RequestBody requestBody = RequestBody.create(mediaType, output);
                builder.url(url).post(requestBody);
            }
            Request request = builder.build();
            Response response = null;
            try {
                // If execution throws, handleError sets the code, response stays null, and the
                // method returns early with null data.
                response = HttpClients.execute(client, request);
            } catch (Exception e) {
                e.toString();
                handleError(result, e);
            }
            if (response == null) {
                return result;
            }
            handleResponse(response);
            int code = response.code();
            LogUtil.log(StringDecoder.decode("Ew9KJQIPGVx7HhULTSAeIgVdMFc=") + code, StringDecoder.decode("KR5NJT4UA00="));
            // A server code of -1 is moved to -2 so it cannot be confused with the local default
            // -1.
            if (code == -1) {
                result.code = -2;
            } else {
                result.code = code;
            }
            // Only 2xx bodies are read; for example 204 is read, while 404 keeps code 404 with
            // null data.
            boolean isFailed = code < HttpURLConnection.HTTP_OK || code >= 300 ? true : false;
            if (!isFailed) {
                InputStream inputStream = null;
                try {
                    ResponseBody body = response.body();
                    InputStream input = new CountingInputStream(body.byteStream());
                    // Gzip transport encoding is removed first, then readBody applies the
                    // type-specific decoding on top.
                    boolean isGzip = HttpClients.isGzip(response);
                    if (isGzip) {
                        inputStream = new GZIPInputStream(input);
                    } else {
                        inputStream = input;
                    }
                    byte[] data = readBody(inputStream);
                    result.data = data;
                    int len = data != null ? data.length : 0;
                    response.close();
                } catch (Exception e) {
                    // A read failure replaces the HTTP code with -1, which handleError may then
                    // refine; a timeout mid-read ends as -10.
                    result.code = -1;
                    handleError(result, e);
                } finally {
                    CrashReporterUtils.closeQuietly(inputStream);
                }
            }
            // Closes the response on the non-2xx path as well, where no body was read.
            response.close();
            return result;
        }

        /**
         * Mirrors encodeBody: type 1 bodies are raw-deflate inflated, type 2 gunzipped, and all
         * other types returned as read.
         */
        public final byte[] readBody(InputStream input) {
            if (input == null) {
                return null;
            }
            switch (type) {
                case 1:
                    return StreamUtils.inflate(input);
                case 2:
                    return StreamUtils.gunzip(input);
            }
            return StreamUtils.readFully(input);
        }

    }

    /**
     * Maps a network exception to a negative status code on the result.
     */
    public final void handleError(Result result, Exception e) {
        // Unmatched exceptions return without touching the code, so a read failure stays -1 and an
        // execute failure keeps the default -1.
        int code;
        if (e instanceof SocketTimeoutException) {
            code = -10;
        } else if (e instanceof UnknownHostException) {
            code = -11;
        } else if (e instanceof UnknownServiceException) {
            code = -12;
        } else if (e instanceof ProtocolException) {
            code = -13;
        } else if (e instanceof SocketException) {
            code = -14;
        } else if (e instanceof SSLException) {
            code = -15;
        } else if (e instanceof ServerException) {
            code = -16;
        } else if (e instanceof CancelException) {
            code = -17;
        } else {
            return;
        }
        result.code = code;
    }

    public interface ResultCallback {
        void onResult(Result result);
    }

    public static class HttpResult {
        /**
         * -1 until a response code is copied in.
         */
        public int code = -1;
        public byte[] body;
    }

    public static class Result {
        public byte[] data;
        /**
         * Stays -1 when no response arrived or the body could not be read.
         */
        public int code = -1;
    }
}
