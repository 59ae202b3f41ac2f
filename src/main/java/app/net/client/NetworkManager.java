package app.net.client;

import android.content.Context;
import android.text.TextUtils;
import android.util.ArrayMap;

import java.io.FilterInputStream;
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
import common.base.core.AppContextAccessor;
import app.base.common.StringDecoder;
import app.io.util.stream.IoUtils;
import remote.core.exception.ServerException;
import remote.core.task.CancelException;

/*
 * 网络请求管理
 */
public class NetworkManager {

    static {
        // 解码结果未被使用
        StringDecoder.decode("KR5NJT4UA00=");
    }

    public static final MediaType mediaType = MediaType.parse(StringDecoder.decode("ABpJOQQCC008Ag9FVjYZBB4UJhkTD1g4"));
    public static volatile NetworkManager instance;
    public Context context;
    public final ExecutorService executor = Executors.newFixedThreadPool(8);
    public final HashMap<String, Analytics> callbacks = new HashMap<>();

    public static class Companion {
        public byte[] data;
        public int status = -1;
        public int code = -1;
        public String error;
    }

    public class RequestTask implements Callable<Companion> {
        public String url;
        public byte[] body;
        public int method;
        public ArrayMap<String, String> headers;

        public RequestTask(String pUrl, byte[] pBody, int pMethod) {
            url = pUrl;
            body = pBody;
            method = pMethod;
        }

        public RequestTask(String pUrl, byte[] pBody, int pMethod,
                            ArrayMap<String, String> extraHeader) {
            url = pUrl;
            body = pBody;
            method = pMethod;
            if (extraHeader != null) {
                headers = new ArrayMap<>(extraHeader);
            }
        }

        /**
         * 响应回调,当前不做任何处理
         * 
         * @param response
         *            --请求响应的数据
         */
        public final void onResponse(Response response) {
        }

        public final byte[] encodeBody(byte[] data) {
            if (data == null)
                return null;
            PayloadEncoder encoder = new PayloadEncoder(data);
            switch (method) {
                case 1:
                    encoder.compress();
                    encoder.prefixLength();
                    break;
                case 2:
                    encoder.encrypt(PayloadEncoder.DEFAULT_LEVEL,
                            PayloadEncoder.MAGIC);
                    break;
            }
            return encoder.getBytes();
        }

        public final byte[] readBody(InputStream in) {
            if (in == null)
                return null;
            byte[] bytes = null;
            switch (method) {
                case 1:
                    bytes = StreamUtils.inflate(in);
                    break;
                case 2:
                    bytes = StreamUtils.gunzip(in);
                    break;
                default:
                    bytes = StreamUtils.readBytes(in);
                    break;
            }
            return bytes;
        }

        public final int getMethodFlag() {
            return (method == 4 || method == 5) ? 1
                    : 0;
        }

        public final Companion sendRequest() {
            Companion result = new Companion();
            OkHttpClient client = HttpClients.getClient();
            Request.Builder builder = new Request.Builder();
            HeaderUtil.addHeaders(context, builder);

            if (headers != null) {
                for (int i = 0; i < headers.size(); i++) {
                    builder.addHeader(headers.keyAt(i), headers.valueAt(i));
                }
            }

            if (getMethodFlag() == 1){
                builder.url(url);
            } else {
                byte[] data = encodeBody(body);
                RequestBody requestBody = RequestBody.create(mediaType, data);
                builder.url(url).post(requestBody);
            }

            Request request = builder.build();
            Response response = null;
            try {
                response = HttpClients.execute(client, request);
            } catch (Exception excp) {
                result.error = excp.toString();
                classifyException(result, excp);
            }
            if (response == null) {
                result.status = -2;
                return result;
            }
            onResponse(response);
            int _code = response.code();
            if (_code == -1) {
                result.code = -2;
            } else {
                result.code = _code;
            }

            // 非 2xx 状态码视为失败
            if (_code < HttpURLConnection.HTTP_OK || _code >= 300) {
                result.status = -5;
            } else {
                result.status = 0;
            }

            if (result.status == 0) {
                FilterInputStream in = null;
                CountingInputStream counting_input_stream = null;
                try {
                    ResponseBody entity = response.body();
                    InputStream input_stream = entity.byteStream();
                    counting_input_stream = new CountingInputStream(
                            input_stream);
                    in = HttpClients.isGzip(response) ? new GZIPInputStream(
                            counting_input_stream) : counting_input_stream;
                    byte[] data = readBody(in);
                    result.data = data;
                    if (data == null || data.length <= 0) {
                        result.status = -6;
                    } else {
                        result.status = 0;
                    }
                    response.close();
                } catch (Exception excp) {
                    result.status = -3;
                } finally {
                    IoUtils.closeInput(in);
                }
            }
            response.close();

            return result;
        }

        @Override
        public Companion call() throws Exception {
            Companion result;
            try {
                result = sendRequest();
            } catch (Exception excp) {
                result = new Companion();
                result.status = -3;
            }
            Analytics analytics = null;
            if (!TextUtils.isEmpty(url)) {
                analytics = callbacks.get(url);
            }
            if (analytics != null) {
                analytics.onResult(result);
            }
            return result;
        }
    }

    public interface Analytics {
        void onResult(Companion result);
    }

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
     * 网络异常分类
     * 
     * @param result
     *            -- 结果实体
     * @param excp
     *            -- 错误信息
     */
    public final void classifyException(Companion result, Exception excp) {
        if (excp instanceof SocketTimeoutException) {
            result.code = -10;
        } else if (excp instanceof UnknownHostException) {
            result.code = -11;
        } else if (excp instanceof UnknownServiceException) {
            result.code = -12;
        } else if (excp instanceof ProtocolException) {
            result.code = -13;
        } else if (excp instanceof SocketException) {
            result.code = -14;
        } else if (excp instanceof SSLException) {
            result.code = -15;
        } else if (excp instanceof ServerException) {
            result.code = -16;
        } else if (excp instanceof CancelException) {
            result.code = -17;
        }
    }

    /**
     * 获取请求连接
     * 
     * @param url
     *            -- 请求地址,连接关键字
     * @param requestBody
     *            -- 请求体,即参数
     * @param method
     *            -- 请求方式
     * @return Companion -- 请求结果
     */
    public Companion createRequest(String url, byte[] requestBody, int method) {
        return new RequestTask(url, requestBody, method).sendRequest();
    }

    /**
     * 获取请求连接
     * 
     * @param url
     *            -- 请求地址,连接关键字
     * @param requestBody
     *            -- 请求体,即参数
     * @param method
     *            -- 请求方式
     * @param extraHeader
     *            额外的headerinfo信息
     * @return Companion -- 请求结果
     */
    public Companion createRequest(String url, byte[] requestBody, int method,
                                   ArrayMap<String, String> extraHeader) {
        return new RequestTask(url, requestBody, method,
                extraHeader).sendRequest();
    }

    public void removeCallback(String url) {
        synchronized (callbacks) {
            callbacks.remove(url);
        }
    }

}
