package net.jalvovia.client;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.SparseArray;

import java.io.IOException;
import java.security.KeyManagementException;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Headers;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.json.JSONObject;

import net.jalvovia.callback.ApiError;
import net.jalvovia.callback.ApiResult;
import net.jalvovia.callback.ErrorCallback;
import net.jalvovia.callback.ResultCallback;
import app.net.util.ContentDecoder;

import app.net.request.TimedRequest;

import app.base.common.StringDecoder;

public class HttpClient {
	// 请求计数器
	public static AtomicInteger requestCounter = new AtomicInteger(Integer.MIN_VALUE + 1);
	public static Handler mainHandler = null;
	public static volatile OkHttpClient httpClient = null;

	public static MediaType bytesMediaType = MediaType
			.parse(StringDecoder.decode(""));
	public static final MediaType textMediaType = MediaType
			.parse(StringDecoder.decode(""));

	public static SparseArray<Call> calls = new SparseArray<Call>();

	public static void addCall(int method, Call call) {
		calls.put(method, call);
	}

	public static Call getCall(int method) {
		return calls.get(method);
	}

	public static Handler getMainHandler() {
		return mainHandler;
	}

	public static OkHttpClient getClient() {
		return getHttpClient();
	}

	public static OkHttpClient getHttpClient() {

		if (httpClient == null) {
			synchronized (HttpClient.class) {
				if (httpClient == null) {
					OkHttpClient.Builder okHttpClientBuilder = new OkHttpClient.Builder();
					okHttpClientBuilder.connectTimeout(30 * 1000, TimeUnit.MILLISECONDS);
					okHttpClientBuilder.writeTimeout(30 * 1000, TimeUnit.MILLISECONDS);
					configureSsl(okHttpClientBuilder);
					okHttpClientBuilder.readTimeout(30 * 1000, TimeUnit.MILLISECONDS);

					httpClient = okHttpClientBuilder.build();
					mainHandler = new Handler(Looper.getMainLooper());
				}
			}
		}

		return httpClient;
	}

	// 发送 POST 请求，返回请求编号，失败时返回 -1
	public static int sendRequest(final TimedRequest request) {
		getClient();

		final ResultCallback<ApiResult> successCallback = request.getCallback();

		final ErrorCallback errorCallback = request.getErrorCallback();

		RequestBody body;
		String url = request.getUrl();

		try {
			byte[] postData = request.getBody();

			if (request.isEncrypted()) {
				body = RequestBody.create(bytesMediaType, postData);
			} else {
				String textBody = new String(postData, request.getCharset());
				body = RequestBody.create(textMediaType, textBody);
			}
		} catch (final Exception e) {
			e.printStackTrace();
			mainHandler.post(new Runnable() {
				@Override
				public void run() {
					if (errorCallback != null) {
						errorCallback.onError(new ApiError(e));
					}
					cancelRequest(request.getMethod());
				}
			});
			return -1;
		}

		Request.Builder requestBuilder = new Request.Builder();
		Headers headers = request.getHeaders();
		if (headers != null) {
			requestBuilder.headers(headers);
		}
		try {
			requestBuilder.url(url);
		} catch (Exception e) {
			return -1;
		}
		requestBuilder.post(body);
		Request okHttpRequest = requestBuilder.build();

		Call call = httpClient.newCall(okHttpRequest);
		call.enqueue(new Callback() {

			@Override
			public void onFailure(Call call, final IOException e) {

				getMainHandler().post(new Runnable() {
					@Override
					public void run() {
						if (errorCallback != null) {
							errorCallback.onError(new ApiError(e));
						}
						cancelRequest(request.getMethod());
					}
				});

			}

			@Override
			public void onResponse(Call call, Response response) throws IOException {
				try {
					final String responseText = response.body().string();
					final boolean successful = response.isSuccessful();
					getMainHandler().post(new Runnable() {
						@Override
						public void run() {
							if (successful && !TextUtils.isEmpty(responseText)) {
								try {
									String charset = request.getCharset();
									String text = responseText;
									if (response.headers() != null && !TextUtils.isEmpty(
											response.headers().get(StringDecoder.decode("")))) {
										text = new String(ContentDecoder.forKey(
												response.headers().get(StringDecoder.decode("")))
												.decode(responseText.getBytes(charset)), charset);
									}
									JSONObject obj = new JSONObject(text);
									ApiResult ar = new ApiResult();
									ar.data = obj;
									if (successCallback != null) {
										successCallback.onResult(ar, null);
									}
									cancelRequest(request.getMethod());
									return;
								} catch (Throwable e) {
									e.printStackTrace();
									if (errorCallback != null) {
										errorCallback.onError(new ApiError(e));
									}
									cancelRequest(request.getMethod());
									return;
								}
							}
							if (errorCallback != null) {
								errorCallback.onError(
										new ApiError(StringDecoder.decode("")));
							}
							cancelRequest(request.getMethod());
						}
					});
				} catch (Throwable e) {
					e.printStackTrace();
					if (errorCallback != null) {
						errorCallback.onError(new ApiError(e));
					}
					cancelRequest(request.getMethod());
				}

			}
		});

		int method = requestCounter.getAndIncrement();
		addCall(method, call);
		request.setMethod(method);
		return method;
	}

	public static void removeCall(int method) {
		calls.remove(method);
	}

	public static boolean cancelRequest(int method) {
		if (httpClient == null || calls.size() <= 0 || method == -1) {
			return false;
		}

		Call call = getCall(method);
		if (call == null) {
			return false;
		}

		if (!call.isCanceled()) {
			call.cancel();
		}

		removeCall(method);
		return true;
	}

	public static void reset() {
		if (calls != null) {
			calls.clear();
		}
		getHttpClient();
	}

	public static void configureSsl(OkHttpClient.Builder builder) {
		X509TrustManager trustManager = null;
		SSLSocketFactory sslSocketFactory = null;

		SSLContext sslContext = null;
		try {
			// 使用系统默认的证书校验
			TrustManagerFactory trustManagerFactory = TrustManagerFactory
					.getInstance(TrustManagerFactory.getDefaultAlgorithm());
			trustManagerFactory.init((KeyStore) null);
			for (TrustManager manager : trustManagerFactory.getTrustManagers()) {
				if (manager instanceof X509TrustManager) {
					trustManager = (X509TrustManager) manager;
					break;
				}
			}
			sslContext = SSLContext.getInstance(StringDecoder.decode(""));
			if (sslContext != null && trustManager != null) {
				sslContext.init(null, new TrustManager[] { trustManager }, new SecureRandom());
			}
		} catch (NoSuchAlgorithmException e1) {
			e1.printStackTrace();
		} catch (KeyManagementException e) {
			e.printStackTrace();
		} catch (KeyStoreException e) {
			e.printStackTrace();
		}
		if (sslContext != null && trustManager != null) {
			sslSocketFactory = sslContext.getSocketFactory();
			builder.sslSocketFactory(sslSocketFactory, trustManager);
		}

	}

}
