/*
 * Performs blocking HTTP requests over HttpURLConnection. postData sends a body, optionally signed
 * by buildAuthToken, through openConnection2, which can route mobile traffic through an HTTP proxy
 * on port 80. getString and fetchBytes send GETs with clamped retry counts and sleep intervals,
 * while downloadBytes makes one size-checked GET; getString, fetchBytes and downloadBytes read
 * bodies through readBytes. downloadWithRetry and fetchWithRetry wrap these in outer loops that
 * stop at the first non-null result. Most header names, values and log texts are produced by
 * StringDecoder2.decode, and the only shared state is the two static strings proxyHost and
 * signSalt, built once when the class loads.
 */
package cn.jpush.android.http2;

import android.content.Context;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.text.TextUtils;
import android.util.Base64;

import cn.jpush.android.storage.ByteStringDecoder;
import cn.jpush.android.storage.SignUtil;
import cn.jpush.android.storage.StreamUtils;
import cn.jpush.android.helper.JCoreHelper;
import cn.jpush.android.helper.Logger;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.InetSocketAddress;
import java.net.Proxy;
import java.net.URL;
import java.util.HashMap;
import java.util.Map;

import javax.net.ssl.SSLHandshakeException;
import javax.net.ssl.SSLPeerUnverifiedException;

import app.base.common.StringDecoder2;

/**
 * Static helpers only; the request methods catch and log their errors and return null, while
 * readBytes and openConnection2 let IOException propagate to the caller.
 */
public class HttpHelper {
  /**
   * Returns the response body only when the status is 200 and the body is non-empty; any other
   * status, an empty body or any Throwable gives null. isAuth must be exactly 1 for the signed
   * headers to be added.
   */
  public static String postData(Context context, String url, String contentStr, int isAuth) {
    HttpURLConnection conn = null;
    InputStream is = null;
    String signStr = "";
    String result = null;

    try {
      Map<String, String> headers = new HashMap<String, String>();
      headers.put(StringDecoder2.decode(""), StringDecoder2.decode(""));
      headers.put(StringDecoder2.decode(""), StringDecoder2.decode(""));
      headers.put(StringDecoder2.decode(""), StringDecoder2.decode(""));
      // The length header counts the bytes of contentStr in the platform default charset, the same
      // getBytes() encoding later written as the body, so the two agree.
      headers.put(StringDecoder2.decode(""), String.valueOf(contentStr.getBytes().length));

      if (isAuth == 1) {
        headers.put(StringDecoder2.decode(""),StringDecoder2.decode(""));
        // The signature is built from the same content that is sent, so it covers exactly the
        // request body.
        signStr = buildAuthToken(context, contentStr);
        headers.put(StringDecoder2.decode(""), StringDecoder2.decode("") + signStr);
      }

      // Headers are applied before getOutputStream, which starts the request; properties set after
      // that call would not reach the server.
      conn = HttpHelper.openConnection2(context, url);

      conn.setConnectTimeout(30 * 1000);
      conn.setReadTimeout(30 * 1000);
      conn.setRequestMethod(StringDecoder2.decode(""));

      for (Map.Entry<String, String> header : headers.entrySet()) {
        conn.setRequestProperty(header.getKey(), header.getValue());
      }

      OutputStream outputStream = conn.getOutputStream();
      outputStream.write(contentStr.getBytes());
      outputStream.flush();

      int status = conn.getResponseCode();

      if (200 == status) {
        is = conn.getInputStream();

        // The body is buffered in 1 KB chunks and decoded with the platform default charset.
        ByteArrayOutputStream bais = new ByteArrayOutputStream();
        byte[] buf = new byte[1024];
        int len;
        while ((len = is.read(buf)) != -1) {
          bais.write(buf, 0, len);
        }

        result = new String(bais.toByteArray());
      }

      Logger.d(StringDecoder2.decode(""), StringDecoder2.decode("") + status + StringDecoder2.decode("") + url);

      if (!TextUtils.isEmpty(result)) {
        Logger.d(StringDecoder2.decode(""), StringDecoder2.decode(""));
        return result;
      }
      return null;
    } catch (Throwable e) {
      Logger.w(StringDecoder2.decode(""), StringDecoder2.decode("") + e.getMessage());
    } finally {
      // The finally block runs on every path, including the early returns, so the stream and
      // connection are released each time.
      StreamUtils.close(is);
      if (conn != null) {
        conn.disconnect();
      }
    }

    return null;
  }

  /**
   * Makes up to retry+1 GET attempts with a fixed pause between them and returns the first 200
   * body, decoded with the charset name from StringDecoder2; gives null if no attempt succeeds.
   */
  public static String getString(String url, int retry, long interval) {
    Logger.d(StringDecoder2.decode(""), StringDecoder2.decode("") + url);
    String result = null;
    int code = -1;
    // A retry outside 1..10 becomes 1 and an interval outside 200..60000 ms becomes 2000, so
    // retry=0 and interval=50 yield two attempts 2000 ms apart.
    if (retry < 1 || retry > 10) {
      retry = 1;
    }
    if (interval < 200 || interval > 60000) {
      interval = 2000;
    }

    for (int i = 0; i <= retry; i++) {
      if (i != 0) {
        try {
          // InterruptedException is swallowed, so an interrupt only cuts that one wait short and
          // the loop goes on.
          Thread.sleep(interval);
        } catch (InterruptedException e) {
          // ignore
        }
      }
      HttpURLConnection conn = null;
      InputStream is = null;
      try {
        URL u = new URL(url);
        conn = (HttpURLConnection) u.openConnection();
        // 请求数据时设置请求头
        conn.setRequestProperty(StringDecoder2.decode(""), StringDecoder2.decode(""));
        conn.setRequestProperty(StringDecoder2.decode(""), StringDecoder2.decode(""));
        code = conn.getResponseCode();
        Logger.v(StringDecoder2.decode(""), StringDecoder2.decode("") + code);
        if (code == 200) {
          is = conn.getInputStream();
          byte[] buff = readBytes(is);
          result = new String(buff, StringDecoder2.decode(""));
          return result;
        }
      } catch (Throwable e) {
        // code is not reset per attempt, so this log can show the status from an earlier try, or
        // -1 if none arrived yet.
        Logger.d(StringDecoder2.decode(""), StringDecoder2.decode("") + i + StringDecoder2.decode("") + code);
      } finally {
        if (conn != null) {
          try {
            conn.disconnect();
          } catch (Throwable e) {
            // ignore
          }
        }
        try {
          StreamUtils.close(is);
        } catch (Exception e) {
          Logger.d(StringDecoder2.decode(""), StringDecoder2.decode("") + e.getMessage());
        } catch (AssertionError e) {
        	Logger.e(StringDecoder2.decode(""), StringDecoder2.decode("") + e.toString());
        }
      }
    }
    return result;
  }

  public static byte[] readBytes(InputStream inputStream) throws IOException {
    return StreamUtils.readAll(inputStream);
  }

  /**
   * Host of the HTTP proxy that openConnection2 uses on matching mobile networks, decoded once
   * when the class loads.
   */
  public static final String proxyHost = ByteStringDecoder.decode(new byte[]{
  });

  /**
   * The proxy is used only when context is non-null, the checked permission is granted, an active
   * network exists that is not Wi-Fi, and its extra info equals one of three decoded names.
   * Otherwise, or when any Throwable occurs in those checks, a direct connection is opened
   * instead.
   */
  public static HttpURLConnection openConnection2(Context context, String url) throws IOException {
    URL urlObj = new URL(url);

    try {
      if (context != null) {
        PackageManager pm = context.getPackageManager();
        boolean permission = (pm.checkPermission(StringDecoder2.decode(""), context.getPackageName()) == PackageManager.PERMISSION_GRANTED);
        if (permission) {
          ConnectivityManager ca = (ConnectivityManager) context.getSystemService(StringDecoder2.decode(""));
          NetworkInfo ni = ca.getActiveNetworkInfo();
          boolean isMobile = (ni != null && ni.getType() != ConnectivityManager.TYPE_WIFI);
          if (isMobile) {
            String netType = ni.getExtraInfo();
            if (netType != null && (netType.equals(StringDecoder2.decode("")) || netType.equals(StringDecoder2.decode("")) || netType.equals(StringDecoder2.decode("")))) {
              InetSocketAddress proxyAddress = new InetSocketAddress(proxyHost, 80);
              return (HttpURLConnection) urlObj.openConnection(new Proxy(Proxy.Type.HTTP, proxyAddress));
            }
          }
        }
      }
    } catch (Throwable t) {
    }

    return (HttpURLConnection) urlObj.openConnection();
  }



  /**
   * Signs the content, then signs appKey + signSalt + that signature, and returns the URL-safe
   * Base64 of appKey, a separator and the second signature. Gives null for empty content, an empty
   * second signature, or a failure while encoding.
   */
  public static String buildAuthToken(Context context, String content) {
    if (TextUtils.isEmpty(content)) {
      return null;
    }

    String appKey = JCoreHelper.getAppKey(context);
    String contentSign = SignUtil.sign(content);

    String stringToSign = appKey + signSalt + contentSign;
    String authStr = SignUtil.sign(stringToSign);

    if (TextUtils.isEmpty(authStr)) {
      return null;
    }

    String authToken = appKey + StringDecoder2.decode("") + authStr;

    String token = null;
    try {
      // URL_SAFE replaces + and / with - and _, and NO_WRAP keeps the token on one line so it fits
      // in a single header value.
      token = Base64.encodeToString(authToken.getBytes(), Base64.NO_WRAP | Base64.URL_SAFE);
    } catch (Exception e) {
      Logger.w(StringDecoder2.decode(""), StringDecoder2.decode(""));
    }

    return token;
  }

  /**
   * Salt placed between the app key and the content signature before the second signing; decoded
   * once when the class loads.
   */
  public final static String signSalt = ByteStringDecoder.decode(new byte[]{
  });

  /**
   * Uses the same clamping as getString, but the wait grows linearly: before attempt i it sleeps
   * interval*i, so retry=3 and interval=2000 give four attempts with waits of 2000, 4000 and 6000
   * ms.
   */
  public static byte[] fetchBytes(String url, int retry, long interval) {
    if (retry < 1 || retry > 10) {
      retry = 1;
    }

    if (interval < 200 || interval > 60000) {
      interval = 2000;
    }

    Logger.d(StringDecoder2.decode(""), StringDecoder2.decode("") + url);

    int responseCode = -1;

    // retry until success
    byte[] response = null;
    int contentLength = 0;
    for (int i = 0; i <= retry; i++) {
      if (i != 0) {
        long t = interval * i;
        try {
          Thread.sleep(t);
        } catch (InterruptedException e) {
          // ignore
        }
      }

      HttpURLConnection conn = null;
      InputStream is = null;
      try {
        URL u = new URL(url);
        conn = (HttpURLConnection) u.openConnection();
        // 请求数据时设置请求头
        conn.setRequestProperty(StringDecoder2.decode(""), StringDecoder2.decode(""));
        conn.addRequestProperty(StringDecoder2.decode(""), StringDecoder2.decode(""));

        responseCode = conn.getResponseCode();

        Logger.v(StringDecoder2.decode(""), StringDecoder2.decode("") + responseCode);

        if (responseCode == 200) {
          contentLength = conn.getContentLength();

          is = conn.getInputStream();
          if (is != null) {
            response = readBytes(is);
          }
          // break leaves the loop with responseCode 200, so the length checks after the loop run.
          break;
        }
      } catch (SSLPeerUnverifiedException e) {
        // An unverified peer counts as an ordinary failed attempt and is retried.
        Logger.ee(StringDecoder2.decode(""), StringDecoder2.decode(""));
      } catch (SSLHandshakeException sslHandE) {
        Logger.dd(StringDecoder2.decode(""), StringDecoder2.decode("") + sslHandE.getMessage());
        // A handshake failure stops retrying at once; responseCode keeps its previous value, so
        // the method ends in one of the non-200 branches and returns null.
        break;
      } catch (Exception ex) {
        Logger.d(StringDecoder2.decode(""), StringDecoder2.decode("") + ex.getMessage());
      } finally {
        if (is != null) {
          try {
            is.close();
          } catch (IOException e) {
            // ignore
          }
        }
        if (conn != null) {
          conn.disconnect();
        }
      }

      // When the last attempt fails the method returns here, so the status branches below are
      // reached only through a break.
      if (i >= retry) {
        // all attempts failed
        return null;
      }
    }

    // check http response
    if (200 == responseCode) {
      try {
        // If server returns Content-Length in header then we know
        // how many bytes to read
        if (contentLength != 0) {
          // getContentLength returns -1 when the header is absent, and only 0 is rejected; a body
          // shorter than a declared length is treated as truncated.
          if (response.length < contentLength) {
            Logger.d(StringDecoder2.decode(""), StringDecoder2.decode(""));
            return null;
          }
        } else {
          Logger.d(StringDecoder2.decode(""), StringDecoder2.decode(""));
          return null;
        }

        return response;
      } catch (Exception e) {
        Logger.d(StringDecoder2.decode(""), StringDecoder2.decode("") + e.getMessage());
      }
    } else if (400 == responseCode) {
      Logger.d(StringDecoder2.decode(""), StringDecoder2.decode("") + url);
    } else if (404 == responseCode) {
      Logger.d(StringDecoder2.decode(""), StringDecoder2.decode("") + url);
    } else {
      Logger.d(StringDecoder2.decode(""), StringDecoder2.decode("") + responseCode + StringDecoder2.decode("") + url);
    }
    return null;
  }


  /**
   * Makes a single GET with a 5 s read timeout; a limit at or below 30 KB is raised to 30720
   * bytes, so limit=1000 becomes 30720.
   */
  public static byte[] downloadBytes(String url, int limit) {
    Logger.d(StringDecoder2.decode(""), StringDecoder2.decode("") + url);

    if (limit <= 30 * 1024) {
      limit = 30 * 1024;
    }
    byte[] result = null;

    HttpURLConnection con = null;
    InputStream connInputSteam = null;
    int ret = -1;
    try {
      URL u = new URL(url);
      con = (HttpURLConnection) u.openConnection();
      con.setRequestProperty(StringDecoder2.decode(""), StringDecoder2.decode(""));
      con.addRequestProperty(StringDecoder2.decode(""), StringDecoder2.decode(""));
      con.setReadTimeout(5000);
      ret = con.getResponseCode();

      Logger.v(StringDecoder2.decode(""), StringDecoder2.decode("") + ret);
      if (ret == HttpURLConnection.HTTP_OK) {
        int length = con.getContentLength();

        connInputSteam = con.getInputStream();
        if (null != connInputSteam) {
          result = readBytes(connInputSteam);
        }

        // The whole body is read before these checks, and limit is compared with the
        // Content-Length header rather than the bytes read. A null result, a header of 0 or a body
        // shorter than the header gives null.
        if (result == null || length == 0) {
          /** nothing read or no Content-Length in header */
          Logger.d(StringDecoder2.decode(""), StringDecoder2.decode(""));
          return null;
        } else if (length > limit) {
          /** make sure size not exceed limit */
          Logger.d(StringDecoder2.decode(""), StringDecoder2.decode("") + limit);
          return null;
        } else if (result.length < length) {
          Logger.d(StringDecoder2.decode(""), StringDecoder2.decode(""));
          return null;
        }
      } else if (400 == ret) {
        Logger.d(StringDecoder2.decode(""), StringDecoder2.decode("") + url);
      } else if (404 == ret) {
        Logger.d(StringDecoder2.decode(""), StringDecoder2.decode("") + url);
      } else {
        Logger.d(StringDecoder2.decode(""), StringDecoder2.decode("") + ret + StringDecoder2.decode("") + url);
      }
    } catch (Throwable e) {
      Logger.w(StringDecoder2.decode(""), StringDecoder2.decode("") + e.getMessage());
    } finally {
      try {
        if (connInputSteam != null) {
          connInputSteam.close();
        }
        if (con != null) {
          con.disconnect();
        }
      } catch (Throwable th) {
        // ignore
      }
    }
    // For non-200 statuses result is still null, so bytes come back only from a 200 that passed
    // every check.
    return result;
  }

  /**
   * Calls downloadBytes up to retry times with no pause between calls; a retry of 0 or less makes
   * no request and returns null.
   */
  public static byte[] downloadWithRetry(final String url, int retry, int limit) {
    byte[] result = null;

    for (int i = 0; i < retry; i++) {
      result = downloadBytes(url, limit);
      if (null != result) {
        return result;
      }
    }
    return result;
  }

  /**
   * Each of up to retryCount rounds runs fetchBytes with its own retry and interval, so
   * retryCount=2 and retry=3 can send up to eight requests; the rounds follow each other with no
   * extra delay.
   */
  public static byte[] fetchWithRetry(final String url, int retry, long interval, int retryCount) {

    byte[] result = null;

    for (int i = 0; i < retryCount; i++) {
      result = fetchBytes(url, retry, interval);
      if (null != result) {
        return result;
      }
    }
    return result;
  }
}
