/*
 * Runs a blocking HTTP request on the AsyncTask background thread for the URL in the first
 * parameter and returns the whole response body as one string. It returns null when the URL is
 * empty or an I/O error occurs.
 */
package org.lorvaria.mediation.gdtunion.uitls;

import android.os.AsyncTask;
import android.text.TextUtils;
import android.util.Log;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;

import app.base.common.StringDecoder;

public class NetworkRequestAsyncTask extends AsyncTask<String, Void, String> {
    public static final String TAG = StringDecoder.decode("Lw9NIgITAWswHBQPSiEsEhNXNjkAGVI=");
    public static final String  REQUEST_METHOD = StringDecoder.decode("Ji9t");
    /**
     * Both timeouts are 15000 ms, so a stalled connect or read gives up after 15 seconds each.
     */
    public static final int READ_TIMEOUT = 15000;
    public static final int CONNECTION_TIMEOUT = 15000;

    @Override
    public String doInBackground(String... params) {
        // Only the first parameter is read; any further ones are ignored.
        String url  = params[0];
        if (TextUtils.isEmpty(url)) {
            return null;
        }
        Log.d(TAG, StringDecoder.decode("hNa5sMrqgpbii9Do3O/5hv6RsdLAjLj6Vw==") + url);
        String result = null;
        HttpURLConnection connection = null;
        try {
            URL myUrl = new URL(url);
            connection = (HttpURLConnection) myUrl
                    .openConnection();
            connection.setRequestMethod(REQUEST_METHOD);
            connection.setReadTimeout(READ_TIMEOUT);
            connection.setConnectTimeout(CONNECTION_TIMEOUT);
            connection.connect();
            InputStreamReader streamReader = new InputStreamReader(
                    connection.getInputStream());

            BufferedReader reader = new BufferedReader(streamReader);
            StringBuilder stringBuilder = new StringBuilder();
            String inputLine;
            try {
                // readLine strips line terminators, so the lines are joined with no separator: a
                // body of "a\nb" becomes "ab".
                while ((inputLine = reader.readLine()) != null) {
                    stringBuilder.append(inputLine);
                }
            } finally {
                // Closing in this inner finally releases the readers even when reading throws; the
                // outer catch then logs the error.
                reader.close();
                streamReader.close();
            }
            result = stringBuilder.toString();
        } catch (IOException e) {
            Log.e(TAG, StringDecoder.decode("icWOs9zjj4PBivXC3erMh+uWvPn4gpb6"), e );
        } finally {
            if (connection != null) {
                // Runs on both success and failure, so the connection is always released once
                // opened.
                connection.disconnect();
            }
        }
        return result;
    }
}
