package app.config;

import android.app.Application;

import java.util.ArrayList;
import java.util.List;

import app.base.common.StringDecoder;
import app.device.CoreSdk;
import lib.base.core.CrashListener;

/**
 * The crash handler's config, made from the application as it starts (AppBootstrap): its listeners
 * (the report's section writers: the app and device section, the last activities), the report server (under the
 * app's first host), the app's package, version and start time.
 */
public class CrashReportConfig implements app.crash.report.CrashReporter.Config {
    public final Application application;
    public final List<CrashListener> listeners = new ArrayList<>();

    public CrashReportConfig(Application application) {
        this.application = application;
        listeners.add(new app.crash.report.CrashReporter(application, this));
        listeners.add(new app.crash.report.ActivityTokenTracker(application));
        listeners.add(new app.crash.report.ActivityLifecycleReporter(application));
    }

    public Application getApplication() {
        return application;
    }

    public List<CrashListener> getListeners() {
        return listeners;
    }

    public boolean isEnabled() {
        return true;
    }

    /** Reports go to the recovery service (online); the upload page is for an offline config. */
    public boolean isOffline() {
        return false;
    }

    public String getServerUrl() {
        List<String> hosts = CoreSdk.getHostList();
        return (hosts == null || hosts.isEmpty() ? "" : hosts.get(0)) + StringDecoder.decode("");
    }

    @Override
    public String getChannelId() {
        return CoreSdk.getChannelId();
    }

    @Override
    public String getApiKey() {
        return CoreSdk.getAppKey();
    }

    @Override
    public String getAppName() {
        return CoreSdk.getAppName();
    }

    /** The crash's time, in seconds. */
    @Override
    public String getTimestamp() {
        return String.valueOf(System.currentTimeMillis() / 1000L);
    }

    public String getTracker() {
        return StringDecoder.decode("");
    }

    public String getAppPackageName() {
        return application.getPackageName();
    }

    public long getStartTime() {
        return CoreSdk.initTime;
    }

    public int getVersionCode() {
        return CoreSdk.getVersionCode();
    }

    /** The process the handler runs in. */
    public String getKey() {
        return application.getPackageName();
    }

    public boolean isWrapped() {
        return false;
    }

    public String getKeyValue() {
        return getKey();
    }
}
