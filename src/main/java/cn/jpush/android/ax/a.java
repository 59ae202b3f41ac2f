package cn.jpush.android.ax;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Build;
import android.text.TextUtils;
import android.webkit.SslErrorHandler;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import cn.jpush.android.inapp.e;
import cn.jpush.android.log2.Logger2;
import cn.jpush.android.cache4.PushMessage;
import cn.jpush.android.event.ReportHelper;
import cn.jpush.android.storage.AppUtils;

import java.util.Locale;
import java.util.PriorityQueue;
import java.util.Queue;

import org.json.JSONObject;

import app.base.common.StringDecoder;

public class a extends WebViewClient {

	public final PushMessage a_10;

	public final Context b_10;

	public String d = "";

	public boolean e_3 = false;

	public Queue<String> c;

	public a(PushMessage config, Context context) {
		super();
		this.a_10 = config;
		this.b_10 = context;
		this.c = new PriorityQueue<String>();
	}

	@Override
	public void onLoadResource(WebView view, String url) {
		super.onLoadResource(view, url);
	}

	@Override
	public void onPageFinished(WebView view, String url) {
		super.onPageFinished(view, url);
		d = url;
	}

	@Override
	public void onPageStarted(WebView view, String url, Bitmap favicon) {
		super.onPageStarted(view, url, favicon);
		a(url, 1312, 0);
	}

	@Override
	public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
		super.onReceivedError(view, errorCode, description, failingUrl);
		a(failingUrl, 1314, errorCode);
	}

	@Override
	public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
		super.onReceivedError(view, request, error);
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
			a(request.getUrl().toString(), 1314, error.getErrorCode());
		}
	}

	@Override
	public void onReceivedHttpError(WebView view, WebResourceRequest request, WebResourceResponse errorResponse) {
		super.onReceivedHttpError(view, request, errorResponse);
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
			a(request.getUrl().toString(), 1314, 101);
		}
	}

	@Override
	public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
			a(error.getUrl(), 1314, 102);
		}
		Logger2.warn(StringDecoder.decode(""), StringDecoder.decode("") + view.getUrl());
		handler.cancel();
	}

	@Override
	public boolean shouldOverrideUrlLoading(WebView view, String url) {
		Context context = view.getContext();
		Logger2.debug(StringDecoder.decode(""), StringDecoder.decode("") + url);
		try {
			WebSettings settings = view.getSettings();
			settings.setSavePassword(false);
			AppUtils.hardenWebView(view);
			String extraJson = String.format(Locale.ENGLISH, StringDecoder.decode(""), url);
			
			if (url.endsWith(StringDecoder.decode(""))) {
				Intent intent = new Intent(StringDecoder.decode(""));
				intent.setDataAndType(Uri.parse(url), StringDecoder.decode(""));
				view.getContext().startActivity(intent);
				return true;
				
			} else if (url.endsWith(StringDecoder.decode(""))
					||url.endsWith(StringDecoder.decode(""))) {
				Intent intent = new Intent(StringDecoder.decode(""));
				intent.setDataAndType(Uri.parse(url), StringDecoder.decode(""));
				view.getContext().startActivity(intent);
				return true;
				
			} else if (url.endsWith(StringDecoder.decode(""))) {
				if (!TextUtils.isEmpty(a_10.J)) {
					a_10.ax = url;
					e.b(context, a_10);
				} else {
					Intent intent = new Intent(StringDecoder.decode(""), Uri.parse(url));
					view.getContext().startActivity(intent);
				}
				return true;
				
			} else if (url.startsWith(StringDecoder.decode("")) && !TextUtils.isEmpty(a_10.J)) {
				ReportHelper.reportFull(context, a_10.msgId, 1252, "", 0, "", new JSONObject(extraJson));
				return false;
			}
			return a(url);
		} catch (Throwable e) {
			Logger2.error(StringDecoder.decode(""), StringDecoder.decode(""));
			return true;
		}
	}

	private boolean a(String url) {
		boolean result = true;
		try {
			Intent i = null;
			if (url.startsWith(StringDecoder.decode(""))) {
				if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP_MR1) {
					i = AppUtils.parseSafeIntent(url, Intent.URI_ANDROID_APP_SCHEME);
				}
			} else {
				i = AppUtils.parseSafeIntent(url, Intent.URI_INTENT_SCHEME);
			}
			if (b_10 != null && i != null) {
				PackageManager pm = b_10.getPackageManager();
				if (pm != null && pm.resolveActivity(i, 0) == null) {
					Logger2.warn(StringDecoder.decode(""), StringDecoder.decode("") + url);
					return true;
				}
				i.addCategory(StringDecoder.decode(""));
				if (!url.startsWith(StringDecoder.decode(""))) {
					i.setComponent(null);
				}
				
				i.setSelector(null);
				i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
				b_10.startActivity(i);
				Logger2.info(StringDecoder.decode(""), StringDecoder.decode("") + url);
			}
		} catch (Throwable e) {
			result = false;
			Logger2.warn(StringDecoder.decode(""), StringDecoder.decode("") + url + StringDecoder.decode("") + e.getMessage());
		}
		if (!TextUtils.isEmpty(a_10.J)) {
			int reportAction = result ? 1214 : 1215;
			ReportHelper.reportCode(b_10, a_10.msgId, reportAction, 0);
		}
		return result;
	}

	private void a(String url, int action, int errorCodeFromWeb) {
		try {
			if (!e_3) {
				return;
			}

			if (a_10 == null || TextUtils.isEmpty(a_10.J)) {
				return;
			}

			String msgId = a_10.msgId;

			String hashUrl;
			if (TextUtils.isEmpty(msgId)) {
				hashUrl = "";
			} else {
				hashUrl = AppUtils.hashString(msgId + errorCodeFromWeb + action);
			}
			
			// each message, code and action combination is reported only once
			if (TextUtils.isEmpty(hashUrl) || c.contains(hashUrl)) {
				return;
			}
			
			c.add(hashUrl);
			
			JSONObject dataJson = new JSONObject();
			dataJson.put(StringDecoder.decode(""), url);
			dataJson.put(StringDecoder.decode(""), errorCodeFromWeb);

			ReportHelper.reportFull(b_10, msgId, action, "", 0, "", dataJson);

		} catch (Throwable e) {
			Logger2.warn(StringDecoder.decode(""), StringDecoder.decode(""));
		}
	}
}
