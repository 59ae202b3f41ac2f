package app.loader;

import android.app.Application;

import com.tencent.tinker.entry.ApplicationLike;
import com.tencent.tinker.lib.listener.DefaultPatchListener;
import com.tencent.tinker.lib.patch.UpgradePatch;
import com.tencent.tinker.lib.reporter.DefaultLoadReporter;
import com.tencent.tinker.lib.service.DefaultTinkerResultService;
import com.tencent.tinker.lib.tinker.Tinker;
import com.tencent.tinker.lib.tinker.TinkerInstaller;

import app.config.CrashReportConfig;
import app.crash.CrashHandler;
import app.patch.PatchManager;
import app.patch.PatchResultReporter;
import app.patch.PatchTriggerReceiver;
import app.device.CoreSdk;
import app.report3.ReportManager;

/**
 * Installs the crash handler (CrashHandler, the default handler of uncaught exceptions) and starts the patch job as the application is created: installs the patch library with the app's
 * result reporter, hands the application to the patch manager, registers the patch triggers (the
 * activity lifecycle and the patch broadcasts) and lets the manager report the running versions;
 * then starts the analytics upload (its screen-on and network receivers, the uploaders' first runs).
 */
public final class AppBootstrap {

    /** The manager's message that reads the running versions and, in a debug build, starts the checks. */
    public static final int MSG_INIT = 1;

    /** The application the patch job was started for. */
    private static volatile Application started;

    private AppBootstrap() {
    }

    public static synchronized void init(ApplicationLike applicationLike) {
        Application application = applicationLike.getApplication();
        if (started == application) {
            return;
        }
        CrashHandler.reportIfNeeded(new CrashReportConfig(application));
        if (!Tinker.isTinkerInstalled()) {
            TinkerInstaller.install(applicationLike, new DefaultLoadReporter(application),
                    new PatchResultReporter(application), new DefaultPatchListener(application),
                    DefaultTinkerResultService.class, new UpgradePatch());
        }
        PatchManager manager = PatchManager.InstanceHolder.instance;
        manager.applicationLike = applicationLike;
        PatchTriggerReceiver.registerLifecycleCallbacks();
        PatchTriggerReceiver.registerReceivers();
        manager.handler.sendEmptyMessage(MSG_INIT);
        ReportManager.getInstance().start(CoreSdk.getAppKey());
        started = application;
    }

    public static boolean isInitialized() {
        return started != null;
    }

    /** The TINKER_ID the build runs with, as a callback learns it. */
    public static void setTinkerId(String tinkerId) {
        PatchManager.InstanceHolder.instance.tinkerId = tinkerId;
    }
}
