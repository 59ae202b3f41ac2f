package app.patch;

import android.content.Context;
import android.os.Process;

import app.device.CoreSdk;
import lib.hotfix.runtime.core.process.ServiceUtil;

/**
 * Restarts the app to run a patch that was just applied: waits until the app leaves the
 * foreground, then ends the process (the next start loads the patch).
 */
public class PatchRestartThread extends Thread {

    public static final long CHECK_INTERVAL = 10000L;

    public PatchRestartThread() {
        super("patch-restart");
        setDaemon(true);
    }

    @Override
    public void run() {
        Context context = CoreSdk.getContext();
        if (context == null) {
            return;
        }
        try {
            while (ServiceUtil.isInForeground(context)) {
                Thread.sleep(CHECK_INTERVAL);
            }
        } catch (InterruptedException e) {
            return;
        }
        PatchReporter.report("Restart", null, null);
        Process.killProcess(Process.myPid());
    }
}
