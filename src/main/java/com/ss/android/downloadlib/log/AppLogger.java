package com.ss.android.downloadlib.log;

import android.text.TextUtils;
import android.util.Log;

import com.ss.android.download.api.monitor.ExceptionMonitor;
import com.ss.android.downloadlib.addownload.AdDownloadManager;
import com.ss.android.downloadlib.jump.AppUtils;
import com.ss.android.socialbase.appdownloader.util.AppEnvUtils;

import org.json.JSONObject;

import app.base.common.StringDecoder;

public class AppLogger implements ExceptionMonitor {

    public static class Holder {
        public static AppLogger INSTANCE = new AppLogger();

        public static AppLogger getInstance() {
            return INSTANCE;
        }
    }

    public static AppLogger getInstance() {
        return Holder.getInstance();
    }

    public void reportWarning(String msg) {
        reportWarning(true, msg);
    }

    public void reportWarning(boolean crashOnDebug, String msg) {
        if (isDisabled()) {
            return;
        }

        if (crashOnDebug) throwIfEnabled(new RuntimeException(msg));

        JSONObject data = new JSONObject();
        AppUtils.putSafely(data, StringDecoder.decode(""), msg);
        AppUtils.putSafely(data, StringDecoder.decode(""), stackTraceOf(new Throwable()));

        AdDownloadManager.getMonitor().report(StringDecoder.decode(""), 3, data);
    }

    @Override
    public void onException(Throwable t, String msg) {
        logError(true, t, msg);
    }

    public void logError(boolean crashOnDebug, Throwable t, String msg) {
        if (isDisabled()) {
            return;
        }

        if (t == null) t = new Throwable();
        if (crashOnDebug) throwIfEnabled(t);

        JSONObject data = new JSONObject();
        AppUtils.putSafely(data, StringDecoder.decode(""), TextUtils.isEmpty(msg) ? t.getMessage() : msg);
        AppUtils.putSafely(data, StringDecoder.decode(""), Log.getStackTraceString(t));

        AdDownloadManager.getMonitor().report(StringDecoder.decode(""), 1, data);
    }

    // Rethrows only in debuggable builds.
    private void throwIfEnabled(Throwable t) {
        if (AppEnvUtils.isDebuggable(AdDownloadManager.getContext())) {
            throw new MonitorException(t);
        }
    }

    private boolean isDisabled() {
        return AdDownloadManager.getDownloadSettings().optInt(StringDecoder.decode(""), 1) != 1;
    }

    public void logInfo(String msg) {
        logInfo(true, msg);
    }

    public void logInfo(boolean crashOnDebug, String msg) {
        if (isDisabled()) {
            return;
        }
        if (crashOnDebug) throwIfEnabled(new RuntimeException(msg));

        JSONObject data = new JSONObject();
        AppUtils.putSafely(data, StringDecoder.decode(""), msg);
        AppUtils.putSafely(data, StringDecoder.decode(""), stackTraceOf(new Throwable()));

        AdDownloadManager.getMonitor().report(StringDecoder.decode(""), 2, data);
    }

    public static String stackTraceOf(Throwable t) {
        try {
            return Log.getStackTraceString(t);
        } catch (Exception ignore) {
        }
        return null;
    }


}
