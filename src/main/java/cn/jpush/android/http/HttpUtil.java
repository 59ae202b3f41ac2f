/*
 * Sends a JSON payload as an HTTP POST: the JSONObject overload gzips and encrypts the body, signs
 * it with a timestamp, builds a Base64 authorization value and hands everything to the byte
 * overload. That overload sets headers, installs a HostVerifier built from the URL's host on
 * HTTPS, writes the body, and on HTTP 200 reads the whole response and parses it as an integer. It
 * returns -1 if the request fails before a status is read, the raw status for non-200 replies, the
 * parsed body on success, and 200 if reading or parsing that body throws.
 */
package cn.jpush.android.http;

import android.content.Context;
import android.util.Base64;

import cn.jpush.android.ssl.HostVerifier;
import cn.jpush.android.crypto.CipherUtil;
import cn.jpush.android.crypto.DigestUtil;
import cn.jpush.android.event.EventHelper;
import cn.jpush.android.log2.Logger2;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.SocketTimeoutException;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;

import org.json.JSONObject;

import app.base.common.StringDecoder;

public class HttpUtil {

    public static int postRequest(Context context, String url, String timestamp, String authorization, byte[] data) {
        int statusCode = -1;
        InputStream inputStream = null;
        ByteArrayOutputStream outputStream = null;

        try {
            HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
            connection.setRequestMethod(StringDecoder.decode(""));
            connection.setConnectTimeout(6 * 1000);
            connection.setReadTimeout(6 * 1000);

            connection.setRequestProperty(StringDecoder.decode(""), timestamp);
            connection.setRequestProperty(StringDecoder.decode(""), authorization);
            connection.setRequestProperty(StringDecoder.decode(""), StringDecoder.decode(""));

            if (connection instanceof HttpsURLConnection) {
                SSLContext sslContext = SSLContext.getInstance(StringDecoder.decode(""));
                // Null key managers, trust managers and random source make the context fall back
                // to the platform defaults.
                sslContext.init(null, null, null);
                ((HttpsURLConnection) connection).setSSLSocketFactory(sslContext.getSocketFactory());
                ((HttpsURLConnection) connection).setHostnameVerifier(new HostVerifier(connection.getURL().getHost()));
            }
            
            connection.setDoInput(true);
            connection.setDoOutput(true);
            connection.setUseCaches(false);
            OutputStream os = connection.getOutputStream();
            os.write(data);
            os.flush();
            os.close();
            // getOutputStream has already opened the connection, so this connect call has no
            // further effect.
            connection.connect();

            statusCode = connection.getResponseCode();
            if (statusCode == 200) {
                int contentLength = connection.getContentLength();
                inputStream = connection.getInputStream();
                outputStream = new ByteArrayOutputStream();
                // the body length may be unknown (-1) or zero
                byte[] datas = new byte[contentLength > 0 ? contentLength : 1024];
                int len = 0;
                // Example: with Content-Length 5 the buffer holds 5 bytes and one read takes the
                // whole body before read returns -1; with an unknown length the 1024-byte buffer
                // is refilled until the stream ends.
                while ((len = inputStream.read(datas)) != -1) {
                    outputStream.write(datas, 0, len);
                }
                byte[] result =outputStream.toByteArray();
                String response = new String(result, StandardCharsets.UTF_8);
                // A 200 reply carries the result code in its body, so body "0" makes the method
                // return 0; a non-numeric body throws NumberFormatException and the method returns
                // 200.
                statusCode = Integer.valueOf(response);
            }
            connection.disconnect();
        } catch (SocketTimeoutException e) {
            Logger2.warn(StringDecoder.decode(""), StringDecoder.decode("") + e.getMessage());
        } catch (Throwable e) {
            Logger2.warn(StringDecoder.decode(""), StringDecoder.decode("") + e.getMessage());
        } finally {
            // Closes the buffer and the response stream; a failure while closing is only logged
            // and does not change the returned code.
            try {
                if (outputStream != null) {
                    outputStream.close();
                }
                if (inputStream != null) {
                    inputStream.close();
                }
            } catch (IOException e) {
                Logger2.warn(StringDecoder.decode(""), StringDecoder.decode("") + e.getMessage());
            }
        }
        return statusCode;
    }

    public static int postRequest(Context context, String url, JSONObject data) {
        // The JSON text is gzipped, then encrypted with two fixed parameters; the resulting bytes
        // are both the request body and the input to the signature.
        byte[] emptyData = CipherUtil.encrypt(DigestUtil.gzip(data.toString().getBytes()), StringDecoder.decode(""), StringDecoder.decode(""));
        // Unix time in seconds, e.g. 12345678 ms becomes "12345"; it is sent as a header and mixed
        // into the signature.
        String timeStamp = String.valueOf(System.currentTimeMillis() / 1000L);
        // The sign is the hex digest of the timestamp followed by the hex digest of the body, so
        // changing either the timestamp or the body changes the signature.
        String sign = DigestUtil.hexDigest(timeStamp + "" + DigestUtil.hexDigest(emptyData));
        String authorization = EventHelper.queryStringValue(context) + "" + sign;
        // URL_SAFE uses - and _ instead of + and /, and NO_WRAP leaves out line breaks so the
        // value fits in a single header.
        authorization = Base64.encodeToString(authorization.getBytes(StandardCharsets.UTF_8), Base64.URL_SAFE | Base64.NO_WRAP);
        return postRequest(context, url, timeStamp, authorization, emptyData);
    }

}
