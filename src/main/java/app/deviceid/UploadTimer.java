/*
 * Runs a repeating timer on its own looper thread. Each tick (what 6) reports a sync event, lets
 * ready workers take a new request, and reschedules itself. The gap between ticks grows by 200 ms
 * while any worker takes work and falls back to the base interval when none does. Once the
 * elapsedRealtime deadline passes, the timer may hand a last request to a SettingsIdSupplier
 * worker, then quits the looper.
 */
package app.deviceid;

import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;
import android.os.SystemClock;

import app.cache.update.core.VersionChecker;
import app.sdk.registry.SdkRegistry;

/**
 * Periodically hands pending work to the workers until the stop time has passed.
 */
public final class UploadTimer extends Handler {

    public final VersionChecker[] workers;
    /**
     * This deadline is on the elapsedRealtime clock, so wall-clock changes do not move it.
     */
    public final long stopAt;
    public final long intervalMs;
    public long delay;

    public UploadTimer(Looper looper, VersionChecker[] workers, long endAt, long intervalMs) {
        super(looper);
        this.workers = workers;
        this.stopAt = endAt;
        this.intervalMs = intervalMs;
        this.delay = intervalMs;
        SystemClock.elapsedRealtime();
        // The first tick comes after one second, regardless of intervalMs.
        sendMessageDelayed(obtainMessage(6, StatusBarHelper.MSG_TIMER), 1000);
    }

    @Override
    public void handleMessage(Message msg) {
        if (msg.what != 6) {
            return;
        }
        if (SystemClock.elapsedRealtime() > stopAt) {
            removeMessages(6);
            VersionChecker initUploader = null;
            for (VersionChecker worker : workers) {
                if (worker instanceof SettingsIdSupplier) {
                    initUploader = worker;
                    break;
                }
            }
            // The final request is sent only when a SettingsIdSupplier is among the workers and
            // the app config equals -2.
            if (initUploader != null && SdkRegistry.getAppConfig() == -2) {
                StatusBarHelper flag = msg.obj instanceof StatusBarHelper ? (StatusBarHelper) msg.obj : null;
                if (flag != null) {
                    initUploader.offer(new VersionChecker.Request2(flag));
                }
            }
            // Quitting the looper ends the HandlerThread, so no tick runs after the deadline.
            getLooper().quit();
            return;
        }
        StatusBarHelper flag = msg.obj instanceof StatusBarHelper ? (StatusBarHelper) msg.obj : null;
        if (flag != null) {
            Bundle params = new Bundle();
            params.putString("action_s", "C_SY");
            params.putString("flag_s", flag.toString());
            StatsReporter.instance.report(params);
            // An in-progress flag makes every worker flush before any worker is offered work.
            if (flag.inProgress) {
                flush();
            }
            boolean dispatched = false;
            for (VersionChecker worker : workers) {
                // Workers that are not ready or already busy are skipped and do not count toward
                // dispatched.
                if (!worker.isReady() || worker.inProgress) {
                    continue;
                }
                boolean accept = flag.accepted || worker.accepts();
                // A SettingsIdSupplier worker is not offered a request here. Reaching it triggers
                // a registry refresh instead and counts as dispatched even when accept is false.
                if (worker instanceof SettingsIdSupplier) {
                    SdkRegistry.refresh();
                } else {
                    if (!accept) {
                        continue;
                    }
                    worker.offer(new VersionChecker.Request2(flag));
                }
                dispatched = true;
            }
            if (dispatched) {
                // Example: with intervalMs 5000, three busy ticks in a row wait 5200, 5400 and
                // 5600 ms; one idle tick resets the wait to 5000.
                delay += 200;
            } else {
                delay = this.intervalMs;
            }
        }
        sendMessageDelayed(obtainMessage(6, StatusBarHelper.MSG_TIMER), delay);
    }

    public void flush() {
        for (VersionChecker worker : this.workers) {
            worker.flush();
        }
    }

    public static final class Factory {

        /**
         * timeoutMs becomes an absolute elapsedRealtime deadline at creation, so the timer stops
         * timeoutMs after this call.
         */
        public static UploadTimer create(String name, VersionChecker[] workers, long timeoutMs, long intervalMs) {
            HandlerThread thread = new HandlerThread(name);
            thread.start();
            return new UploadTimer(thread.getLooper(), workers,
                    SystemClock.elapsedRealtime() + timeoutMs, intervalMs);
        }

        public Factory() {
        }
    }
}
