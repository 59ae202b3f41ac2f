package app.crash;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.AsyncTask;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.Charset;

import app.base.common.StringDecoder;
import app.crash.dialog.CrashDialogFragment;
import app.crash.dialog.CrashReport;
import app.util.CrashReporterUtils;

/**
 * The crash page's upload of a report (its content, by POST) to the crash handler's report server, then the
 * page's result dialog; with the handler's settings (its preferences) that a report's sections read.
 */
public class CrashUploadTask extends AsyncTask<Void, Void, Boolean> {
    private static final String KEY_RUNNING = "upload_running";
    private static CrashUploadTask running;

    private final Activity activity;
    private final CrashReport report;

    public CrashUploadTask(Activity activity, CrashReport report) {
        this.activity = activity;
        this.report = report;
        running = this;
    }

    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences(CrashHandlerPrefs.PREFS, Context.MODE_PRIVATE);
    }

    @Override
    protected Boolean doInBackground(Void... params) {
        if (CrashHandler.instance == null) {
            return false;
        }
        HttpURLConnection connection = null;
        try {
            connection = (HttpURLConnection) new URL(CrashHandler.instance.config.getServerUrl()).openConnection();
            connection.setRequestMethod("POST");
            connection.setDoOutput(true);
            byte[] body = String.valueOf(report.content).getBytes(Charset.forName("UTF-8"));
            OutputStream out = connection.getOutputStream();
            out.write(body);
            CrashReporterUtils.closeQuietly(out);
            return connection.getResponseCode() / 100 == 2;
        } catch (Exception e) {
            return false;
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
    }

    @Override
    protected void onPostExecute(Boolean success) {
        setRunning(activity, false);
        running = null;
        CrashDialogFragment.show(activity, success ? 3 : 4, report);
    }

    public static void setRunning(Context context, boolean value) {
        prefs(context).edit().putBoolean(KEY_RUNNING, value).apply();
    }

    public static void cancel(Context context) {
        CrashUploadTask task = running;
        running = null;
        if (task != null) {
            task.cancel(true);
        }
        setRunning(context, false);
    }

    public static String getSetting(Context context, String key) {
        return prefs(context).getString(key, StringDecoder.decode(""));
    }

    public static int getSettingInt(Context context, String key, int defaultValue) {
        return prefs(context).getInt(key, defaultValue);
    }

    public static int getVersion(Context context) {
        return CrashReporterUtils.versionCode(context);
    }

    /** The time now, in milliseconds (the report divides it into seconds). */
    public static long getCurrentSeconds(Context context) {
        return System.currentTimeMillis();
    }
}
