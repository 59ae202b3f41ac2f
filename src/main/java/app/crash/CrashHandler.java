package app.crash;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Parcel;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.Nullable;
import androidx.annotation.VisibleForTesting;

import bolts.Task;

import java.io.File;
import java.lang.reflect.Method;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.TimeUnit;

import org.crashrecovery.service.CrashRecoveryService;
import org.crashrecovery.service.CrashUploadActivity;

import app.config.CrashReportConfig;
import app.handler.CrashHandlerWrapper;
import app.crash.dialog.CrashReport;
import app.util.CrashReporterUtils;
import app.util.CrashReporterUtils.CrashReportData;
import app.base.common.StringDecoder;
import lib.base.core.CrashConfigUtils;
import lib.base.core.CrashListener;
import lib.base.core.CrashListener.Result;
import tasks.TaskContinuation;

/**
 * Main entry point for crash handling.
 * It collects crash data, notifies listeners and hands the report either to the
 * upload activity or to the recovery service.
 *
 * Code is often wrapped in try-catch because we must not create new crashes
 */
public class CrashHandler implements Thread.UncaughtExceptionHandler {
    private static final String TAG = StringDecoder.decode("");

    /**
     * Amount of crashes during runtime, for internal checks
     */
    @VisibleForTesting
    public int crashCount = 0;

    /**
     * If true, the handler has already been installed
     */
    public static boolean installed;

    /**
     * Listeners taken from the config
     */
    public List<CrashListener> listeners;

    /**
     * Static instance of this handler
     */
    @VisibleForTesting
    public static CrashHandler instance;

    /**
     * Wraps the current default uncaught exception handler with the installed config,
     * or fails if the handler has not been installed in a process where it must be.
     */
    public static void checkDefaultHandler() {
        Thread.UncaughtExceptionHandler current = Thread.getDefaultUncaughtExceptionHandler();
        if (current == null) {
            Log.w(TAG, StringDecoder.decode(""));
            return;
        }
        if (instance != null && instance.config != null) {
            String name = current.getClass().getName();
            if (name.contains(StringDecoder.decode(""))) {
                Log.w(TAG, StringDecoder.decode("") + name);
            } else {
                Log.w(TAG, StringDecoder.decode("") + name);
            }
            current = CrashHandlerWrapper.wrap(current, instance.config);
            Thread.setDefaultUncaughtExceptionHandler(current);
        } else {
            Log.w(TAG, StringDecoder.decode(""));
            if (!isDisabled(null)) {
                throw new AssertionError(StringDecoder.decode(""));
            }
        }
    }

    public CrashHandler(Context context, CrashReportConfig config) {
        this.context = context;
        this.config = config;
        this.listeners = config.getListeners();
    }

    @VisibleForTesting
    public CrashReportArchive createReport(Thread crashThread, Throwable exception) {
        final CrashReportArchive crash = CrashReportFactory.create(context, exception);
        // this is the only place where listener can modify crash data
        for (CrashListener listener : listeners) {
            try {
                listener.onCrash(crash, crashThread, exception);
            } catch (Throwable ignore) {
            }
        }
        return crash;
    }

    /**
     * Called for every crash. It notifies listeners, checks if we need to send report.
     *
     * @return KILL or DELAYED_KILL if the process must be killed, NONE otherwise.
     */
    @VisibleForTesting
    public Result processCrash(Thread crashThread, Throwable exception) {
        long crashBegin = System.currentTimeMillis();
        long crashPrevious = CrashHandlerPrefs.getLong(context, StringDecoder.decode(""), 0L);

        // set current time as a previous
        CrashHandlerPrefs.setLastTime(context, crashBegin);

        final long crashTime = crashBegin - crashPrevious;
        // a crash within 10 seconds of the previous one counts as a crash loop
        final boolean crashLoop = crashTime <= 10000L;
        recordCrash(crashTime, crashLoop);

        Result result = runListeners(crashThread, exception);

        if (result == Result.NONE) {
            // a listener took over this crash, so just return
            return result;
        }

        crashCount++;

        if (exception != null && !crashLoop) {
            final CrashReportArchive crash = createReport(crashThread, exception);
            sendReport(crash, CrashReportData.FATAL);
            // save crash data to files
            writeReportFiles(crash);
            finishListeners();

            // kill the process after a delay
            return Result.DELAYED_KILL;
        } else {
            if (crashCount == 1) {
                // kill process and no need to execute handler
                return Result.KILL;
            }

            final Thread.UncaughtExceptionHandler handler = defaultHandler;
            if (handler != null && !(handler instanceof CrashHandler)) {
                // pass the crash to the previous handler unless it is another CrashHandler
                handler.uncaughtException(crashThread, exception);
            }

            return Result.NONE;
        }
    }

    /**
     * Asks every listener how to handle the crash. Kills the process at once if a listener asks for KILL.
     *
     * @return NONE if any listener returned NONE, DELAYED_KILL otherwise.
     */
    public final Result runListeners(Thread crashThread, Throwable exception) {
        boolean kill = false;
        boolean skip = false;
        for (CrashListener listener : listeners) {
            Result result = Result.DELAYED_KILL;
            try {
                result = listener.onHandle(crashThread, exception);
            } catch (Throwable ignore) {
            }

            switch (result) {
                case KILL:
                    kill = true;
                    break;
                case NONE:
                    skip = true;
                    break;
            }

        }
        if (kill) {
            android.os.Process.killProcess(android.os.Process.myPid());
        }
        return skip ? Result.NONE : Result.DELAYED_KILL;
    }

    /**
     * Writes crash data and exception to files in the crash cache folder
     */
    public final void writeReportFiles(CrashReportArchive report) {
        try {
            String folderName = report.getFolder().getName();
            File crashDir = new File(CacheDirs.getCacheFile(context, true), folderName);
            if (!crashDir.exists() && !crashDir.mkdir()) {
                return;
            }
            try {
                byte[] exceptionBytes = report.getAttachments().getBytes(StringDecoder.decode(""));
                if (exceptionBytes != null) {
                    File exceptionFile = new File(crashDir, StringDecoder.decode(""));
                    CrashReporterUtils.writeBytes(exceptionBytes, exceptionFile);
                }
            } catch (Throwable ignore) {
            }
            byte[] errId = report.getAttachments().getKey();
            File errIdFile = new File(crashDir, StringDecoder.decode(""));
            CrashReporterUtils.writeBytes(errId, errIdFile);
        } catch (Throwable t) {
        }
    }

    @VisibleForTesting
    public void recordCrash(long lastCrash, boolean quick) {
        String processName = CrashReporterUtils.currentProcessName();
        String prevCrashKey = StringDecoder.decode("") + processName;
        int crashesCount = CrashHandlerPrefs.getInt(context, prevCrashKey, 0);
        if (quick) {
            crashesCount++;
        } else {
            crashesCount = 0;
        }
        CrashHandlerPrefs.putInt(context, prevCrashKey, crashesCount);

        // stop logging once there were more than 10 quick crashes in a row
        if (crashesCount <= 10) {
            try {
                Bundle params = new Bundle();
                params.putString(StringDecoder.decode(""), processName);
                params.putLong(StringDecoder.decode(""), lastCrash);
                CrashEventLogger.logEvent(67301749, params);
            } catch (Throwable ignored) {
            }
        }
    }

    public final Context context;
    public CrashReportConfig config;
    public CrashEventFlusher tracker;

    /**
     * Processes the crash and kills the process right away or after a delay,
     * depending on the result.
     *
     * @param crashThread Thread where crash happened.
     * @param exception   Crash cause.
     */
    @Override
    public void uncaughtException(Thread crashThread, Throwable exception) {
        Log.e(TAG, StringDecoder.decode(""));

        if (crashThread != null) {
            Log.e(TAG, StringDecoder.decode("") + crashThread.getId(), exception);
        } else {
            Log.e(TAG, StringDecoder.decode(""), exception);
        }

        CrashListener.Result result = CrashListener.Result.KILL;
        try {
            result = processCrash(crashThread, exception);
        } catch (Throwable t) {
            if (config.isEnabled()) {
                try {
                    Bundle params = new Bundle();
                    params.putString(StringDecoder.decode(""), StringDecoder.decode(""));
                    params.putString(StringDecoder.decode(""), CrashReporterUtils.currentProcessName());
                    params.putString(StringDecoder.decode(""), t.getClass().getName());

                    CrashEventLogger.logEvent(67247477, params);
                } catch (Throwable ignore) {
                }
            }
        }

        Log.e(TAG, StringDecoder.decode(""));

        switch (result) {
            case KILL:
                android.os.Process.killProcess(android.os.Process.myPid());
                break;
            case DELAYED_KILL:
                try {
                    Thread.sleep(3 * 1000L);
                } catch (Throwable ignored) {
                }
                android.os.Process.killProcess(android.os.Process.myPid());
                break;
        }
    }

    public final void sendReport(CrashReportArchive report, CrashReportData type) {
        Intent reportIntent;
        if (!config.isOffline() || type == CrashReportData.NON_FATAL) {
            reportIntent = new Intent(context, CrashRecoveryService.class);
            putReportExtra(reportIntent, type, report, config);
            try {
                context.startService(reportIntent);
                tracker.flush();
            } catch (Throwable t) {
            }
        } else {
            reportIntent = new Intent(context, CrashUploadActivity.class);
            reportIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            putReportExtra(reportIntent, type, report, config);
            try {
                context.startActivity(reportIntent);
                tracker.flush();
            } catch (Throwable t) {
            }
        }
    }

    public static void putReportExtra(
            Intent reportIntent,
            CrashReportData type,
            CrashReportArchive report,
            CrashReportConfig config
    ) {
        CrashReport extra = createExtra(type, report, config);

        reportIntent.putExtra(StringDecoder.decode(""), extra);

        Parcel p = Parcel.obtain();
        try {
            reportIntent.writeToParcel(p, 0);
            p.dataSize();
        } finally {
            p.recycle();
        }
    }

    public static CrashReport createExtra(CrashReportData type, CrashReportArchive report, CrashReportConfig config) {
        CrashReport extra = new CrashReport();
        extra.serverUrl = config.getServerUrl();
        extra.tracker = config.getTracker();
        extra.listeners = CrashReporterUtils.getDefaults(config.getAppPackageName(), type);
        extra.startTime = config.getStartTime();
        extra.versionName = String.valueOf(config.getVersionCode());
        extra.shouldSend = CrashConfigUtils.isEnabled(config);
        extra.loadModule = CrashConfigUtils.getModule(config);
        extra.archive = report;
        return extra;
    }

    public static void install(CrashReportConfig config) {
        if (Looper.getMainLooper().getThread() != Thread.currentThread()) {
            return;
        }
        if (installed) {
            return;
        }
        installed = true;

        instance = new CrashHandler(config.getApplication(), config);
        instance.register();
    }

    public static void reportIfNeeded(CrashReportConfig config) {
        if (isDisabled(config.getKey())) {
            return;
        }

        CrashHandler.install(config);
    }

    public static void reportThrowable(Throwable t) {
        instance.handleException(t);
    }

    public static void loadModuleFor(CrashHandler self) {
        self.loadModule();
    }

    public final void loadModule() {
        try {
            Class<?> c = Class.forName(StringDecoder.decode(""));
            Method initialize = c.getDeclaredMethod(StringDecoder.decode(""), Context.class, String.class, String.class);
            initialize.invoke(c, context, CacheDirs.getDir(context).getAbsolutePath(), CrashReporterUtils.currentProcessName());
        } catch (ClassNotFoundException ignore) {
            // if we don't have module, just stay silent
        } catch (Throwable t) {
            // we don't want any errors from library here
            ignore(t);
        }
    }

    public static void ignore(Throwable error) {
    }

    public static boolean isDisabled(@Nullable String mainProcess) {
        if (mainProcess == null) {
            mainProcess = CrashReporterUtils.currentProcessName();
        }
        return !TextUtils.isEmpty(mainProcess) && StringDecoder.decode("").equals(mainProcess);
    }

    public final void register() {
        startTime = System.currentTimeMillis() / 1000L;
        startUptime = SystemClock.uptimeMillis() / 1000L;
        processId = android.os.Process.myPid();

        defaultHandler = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler(config.isWrapped() ? CrashHandlerWrapper.wrapWithKey(this, config.getKeyValue()) : this);

        tracker = new CrashEventFlusher(context, config);

        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                final int installedVersion = CrashHandler.getConfig(CrashHandler.this).getVersionCode();

                shouldSendReport = CrashHandlerPrefs.checkVersion(CrashHandler.getContext(CrashHandler.this), CrashHandler.getConfig(CrashHandler.this).getStartTime(), installedVersion);

                if (!shouldSendReport) {
                    // flush tracker after 5 secs
                    CrashHandler.getTracker(CrashHandler.this).flushAfter(5000L);
                } else {
                    // save first run time
                    CrashHandlerPrefs.saveTime(CrashHandler.getContext(CrashHandler.this), System.currentTimeMillis());
                }

                Task.callInBackground(new Callable<Void>() {
                    @Override
                    public Void call() throws Exception {
                        // load the optional module in the background
                        CrashHandler.loadModuleFor(CrashHandler.instance);
                        return null;
                    }
                });

                Task.delay(TimeUnit.SECONDS.toMillis(30L)).continueWith(new TaskContinuation() {
                    @Override
                    public Object onComplete(Task task) throws Exception {
                        try {
                            // clean caches 30 seconds after start
                            CacheDirs.deleteStale(CrashHandler.getContext(CrashHandler.this));

                            if (shouldSendReport) {
                                CacheDirs.deleteOld(CrashHandler.getContext(CrashHandler.this));
                            }
                        } catch (Throwable ignore) {
                            // not critical
                        }
                        return null;
                    }
                });
            }
        });
    }

    public static CrashReportConfig getConfig(CrashHandler self) {
        return self.config;
    }

    public static CrashEventFlusher getTracker(CrashHandler self) {
        return self.tracker;
    }

    public static void sendReportFor(CrashHandler self, CrashReportArchive exception, CrashReportData data) {
        self.sendReport(exception, data);
    }

    public static Context getContext(CrashHandler self) {
        return self.context;
    }

    public static boolean shouldSendReport;
    public Thread.UncaughtExceptionHandler defaultHandler;
    public static long startTime = -1L;
    public static long startUptime = -1L;
    /** The process the handler was installed in, and whether the app was in the foreground (a report's time section; the crash SDK's activity record sets it). */
    public static int processId;
    public static boolean inForeground;

    public final void handleException(final Throwable throwable) {
        final String exceptionName = throwable.getClass().getName();

        if (exceptionName.startsWith(StringDecoder.decode(""))) {
            sendReport(createReport(Thread.currentThread(), throwable), CrashReportData.MODULE);
            return;
        }

        if (!CrashHandlerPrefs.isOnline(context)) {
            return;
        }

        Task.callInBackground(new Callable<Void>() {
            @Override
            public Void call() throws Exception {
                final CrashReportArchive report = createReport(null, throwable);
                sendReport(report, CrashReportData.NON_FATAL);
                tracker.flushAfter(20 * 1000L);
                return null;
            }
        });
    }

    public final void finishListeners() {
        for (CrashListener listener : listeners) {
            try {
                listener.onFinish();
            } catch (Throwable ignored) {
            }
        }
    }
}
