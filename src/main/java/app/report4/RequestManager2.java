/*
 * Sends report requests over OkHttp and turns each outcome into a Companion holding a result code,
 * an HTTP or error code and the response bytes. A task's mode chooses three things together: how
 * encodeBody transforms the body, whether the request is a GET or a POST, and which reader decodes
 * the response. The shared singleton holds the application context for default headers and a
 * URL-keyed callback map that call() uses. request() runs the task on the calling thread and
 * returns its Companion directly.
 */
package app.report4;

import android.content.Context;
import android.text.TextUtils;

import androidx.collection.ArrayMap;

import java.io.InputStream;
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

import ext.core.conn.ConnectFailedException;
import ext.core.app.ConnectTimeoutException;
import app.base.common.StringDecoder;
import app.net.HeaderUtil;
import app.device.CoreSdk;
import app.util.CrashReporterUtils;

public class RequestManager2 {
    public final ExecutorService executor = Executors.newFixedThreadPool(8);
    public final HashMap<String, ResultCallback> callbacks = new HashMap<>();
    public Context context;
    public static volatile RequestManager2 instance;
    public static final MediaType mediaType;

    static {
        StringDecoder.decode("KR5NJT4UA00=");
        // Used as the content type of every POST body that performRequest builds.
        mediaType = MediaType.parse(StringDecoder.decode("ABpJOQQCC008Ag9FVjYZBB4UJhkTD1g4"));
    }

    public interface ResultCallback {
        void onResult(Companion companion);
    }

    public static class Companion {
        /**
         * Outcomes: 0 success, -2 no response, -3 read or task failure, -5 non-2xx status, -6
         * empty body; -1 stays only if nothing set it.
         */
        public int resultCode = -1;
        /**
         * Holds the real status code or a negative code from setErrorCode; -1 means an exception
         * of an unmapped type or no request attempt.
         */
        public int httpCode = -1;
        public byte[] data;


    }

    public class RequestTask implements Callable<Companion> {
        public ArrayMap<String, String> headers;
        public String url;
        public byte[] body;
        public int mode;

        public RequestTask(String str, byte[] bArr, int i, ArrayMap<String, String> map) {
            this.url = str;
            this.body = bArr;
            this.mode = i;
            if (map != null) {
                // Copying the headers keeps later changes to the caller's map out of this task.
                this.headers = new ArrayMap<>(map);
            }
        }

        public static Companion executeTask(RequestTask requestTask) {
            return requestTask.performRequest();
        }

        public final byte[] encodeBody(byte[] bArr) {
            if (bArr == null) {
                return null;
            }
            BodyEncoder bodyEncoder = new BodyEncoder(bArr);
            switch (this.mode) {
                case 1:
                    // Mode 1 compresses first and then prefixes the compressed length, so the
                    // prefix describes the deflated size.
                    bodyEncoder.deflate().withShortLength();


                    break;
                case 2:

                    // Mode 2 writes frame type 5 with XOR key 94; every other mode sends the body
                    // unchanged.
                    bodyEncoder.encryptAndFrame(5, 94);
                    break;
                default:
                    break;
            }
            return bodyEncoder.getData();
        }

        // Modes 4 and 5 are sent as plain GET requests without a body.
        public final int getMethodType() {
            return (this.mode == 4 || this.mode == 5) ? 1 : 0;
        }

        public final Companion performRequest() {
            OkHttpClient createClient;
            int i;
            Companion result = new Companion();
            createClient = ReportHelper.createClient();
            Request.Builder builder = new Request.Builder();
            HeaderUtil.addHeaders(RequestManager2.this.context,builder);
            if (this.headers != null) {
                for (int i2 = 0; i2 < this.headers.size(); i2++) {
                    // addHeader appends, so a name already set by HeaderUtil is sent twice rather
                    // than replaced.
                    builder.addHeader(this.headers.keyAt(i2), this.headers.valueAt(i2));
                }
            }
            // With no post call, the OkHttp builder defaults to GET, so modes 4 and 5 ignore the
            // body.
            if (getMethodType() == 1) {
                builder.url(this.url);
            } else {
                builder.url(this.url).post(RequestBody.create(RequestManager2.mediaType, encodeBody(this.body)));
            }
            Request build = builder.build();
            Response response=null;
            try {
                 response = ReportHelper.execute(createClient, build);
            }catch (Exception e){
e.toString();
                setErrorCode(result,e);
            }
            if (response == null) {
                // When the call threw, httpCode keeps the code from setErrorCode while resultCode
                // marks the missing response.
                result.resultCode = -2;
                return result;
            }
            onResponse(response);
            int code = response.code();
            if (code == -1) {
                result.httpCode = -2;
            } else {
                result.httpCode = code;
            }
            if (code < 200 || code >= 300) {
                i = -5;
                // Failed statuses close the response here, since their body is never read.
                response.close();
            } else {
                i = 0;
            }
            result.resultCode = i;
            if (i == 0) {
                InputStream inputStream = null;
                try {
                    inputStream = response.body().byteStream();
                    // The stream is gunzipped before the mode-specific reader sees it.
                    if (ReportHelper.isGzip(response)) {
                        inputStream = new GZIPInputStream(inputStream);
                    }
                    byte[] readBody = readBody(inputStream);
                    result.data = readBody;
                    // A 2xx reply with a null or zero-length body counts as failure -6, even
                    // though its data is kept.
                    result.resultCode = (readBody == null || readBody.length <= 0) ? -6 : 0;
                    response.close();
                } catch (Exception e4) {
                    // Any failure while reading, including a decompression error, yields -3 and
                    // leaves data as it was when the failure happened.
                    result.resultCode = -3;
                } finally {
                    CrashReporterUtils.closeQuietly(inputStream);
                }
            }
            return result;
        }

        public final void onResponse(Response response) {
        }

        public final byte[] readBody(InputStream inputStream) {
            if (inputStream == null) {
                return null;
            }
            switch (this.mode) {
                case 1:
                    return EventTracker.read1(inputStream);
                case 2:
                    return EventTracker.read2(inputStream);
                default:
                    // Every mode except 1 and 2, including GET modes 4 and 5, uses read0.
                    return EventTracker.read0(inputStream);
            }
        }

        @Override
        public Companion call() throws Exception {
            Companion companion;
            try {
                companion = performRequest();
            } catch (Exception e) {
                companion = new Companion();
                // Unlike request(), call() never throws: any failure becomes a Companion with -3.
                companion.resultCode = -3;
            }
            ResultCallback resultCallback = null;
            if (!TextUtils.isEmpty(this.url)) {
                // The callback is looked up by exact URL, and an empty or null URL skips the
                // lookup, so no callback runs for it.
                resultCallback = RequestManager2.this.callbacks.get(this.url);
            }
            if (resultCallback != null) {
                // The callback runs on whichever thread executes call, before the result is
                // returned.
                resultCallback.onResult(companion);
            }
            return companion;
        }
    }

    // Maps a request failure to a negative code stored in httpCode.
    public final void setErrorCode(Companion result, Exception e) {
        // The first matching check wins, so an exception that is a subclass of an earlier type
        // gets that type's code; unmatched exceptions leave httpCode at -1.
        if (e instanceof SocketTimeoutException) {
            result.httpCode = -10;
        } else if (e instanceof UnknownHostException) {
            result.httpCode = -11;
        } else if (e instanceof UnknownServiceException) {
            result.httpCode = -12;
        } else if (e instanceof ProtocolException) {
            result.httpCode = -13;
        } else if (e instanceof SocketException) {
            result.httpCode = -14;
        } else if (e instanceof SSLException) {
            result.httpCode = -15;
        } else if (e instanceof ConnectFailedException) {
            result.httpCode = -16;
        } else if (e instanceof ConnectTimeoutException) {
            result.httpCode = -17;
        }
    }

    public static RequestManager2 getInstance() {
        if (instance == null) {
            synchronized (RequestManager2.class) {
                if (instance == null) {
                    RequestManager2 created = new RequestManager2();
                    // The context is set before the volatile write publishes the instance, so no
                    // thread sees the instance without it.
                    created.context = CoreSdk.getContext();
                    instance = created;
                }
            }
        }
        return instance;
    }

    public Companion request(String str, byte[] bArr, int i, ArrayMap<String, String> map) {
        // Runs on the caller's thread and blocks until the response has been read; no callback is
        // invoked on this path.
        return RequestTask.executeTask(new RequestTask(str, bArr, i, map));

    }


}
