/*
 * Decides whether a hot-fix patch should be fetched or installed, and does that work on a private
 * handler thread. Message 1 resolves and reports the base and applied patch ids and, in debug
 * builds, sets up screen on/off listening and a delayed check. Messages 2 to 4 run
 * checkAndDownload, which compares the configured md5 with the current and base versions, then
 * either installs a matching cached file while the app is in the background or starts a download.
 * scheduleCheck allows one check per ten minutes, and applicationLike must be set before any
 * message is handled.
 */
package app.patch;

import android.content.IntentFilter;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Message;
import android.os.SystemClock;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import bolts.Task;

import com.tencent.tinker.entry.ApplicationLike;
import com.tencent.tinker.loader.shareutil.SharePatchFileUtil;
import com.tencent.tinker.loader.shareutil.ShareTinkerInternals;

import java.io.File;
import java.util.Properties;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

import app.core.common.tinker.TinkerIdUtil;
import app.device.CoreSdk;
import app.device2.DeviceIds;
import com.tencent.tinker.lib.tinker.TinkerApplicationHelper;
import com.tencent.tinker.lib.tinker.TinkerInstaller;

import lib.hotfix.runtime.core.process.ServiceUtil;

public class PatchManager implements Handler.Callback,
        ApplicationLikeProvider<ApplicationLike> {

    /**
     * Snapshot of one configured patch against the installed state; needUpdate is fixed when the
     * object is built.
     */
    public static class PatchInfo implements PatchInfoMarker {
        public final String url;
        public final String md5;
        public final String currentVersion;

        public String baseVersion;
        public final boolean needUpdate;


        /**
         * needUpdate is true only when url and md5 are non-empty and md5 equals neither the
         * current patch version nor baseVersion. For example, md5 "abc" with current "abc" gives
         * false, while current empty and baseVersion "def" gives true. An empty current or base
         * version never blocks an update.
         */
        public PatchInfo(ApplicationLike applicationLike, String url, String md5, String baseVersion) {
            this.url = url;
            this.md5 = md5;
            this.currentVersion = TinkerApplicationHelper.getCurrentVersion(applicationLike);
            this.baseVersion = baseVersion;
            this.needUpdate = !TextUtils.isEmpty(url)
                    && !TextUtils.isEmpty(md5)
                    && (TextUtils.isEmpty(currentVersion) || !currentVersion.equals(md5))
                    && (TextUtils.isEmpty(baseVersion) || !baseVersion.equals(md5));
        }

        @Override
        public String toString() {
            return "";
        }
    }

    /**
     * Holds the single instance
     */
    public static class InstanceHolder {
        public static final PatchManager instance = new PatchManager();
    }


    /**
     * Bound to the looper of its own started HandlerThread, so handleMessage, and checkAndDownload
     * when reached through a message, run off the main thread.
     */
    public final Handler handler;

    /**
     * Passed to the Tinker helper lookups in PatchInfo and message 1, so it must be assigned
     * before those run.
     */
    public ApplicationLike applicationLike;

    /**
     * Compared with the configured md5 in PatchInfo, so a patch whose md5 equals it is treated as
     * already present.
     */
    public String baseVersion;

    /**
     * elapsedRealtime in milliseconds of the last accepted scheduleCheck; 0 disables the throttle
     * for the next call.
     */
    public long lastCheckTime;

    /**
     * Both ids are filled lazily and then reused. patchId becomes an empty string rather than null
     * when no patch is found, so its lookup runs only once.
     */
    public String tinkerId;
    public String patchId;

    public PatchManager() {

        HandlerThread hl = new HandlerThread("TWW");
        hl.start();
        handler = new Handler(hl.getLooper(), this);
    }

    /**
     * Schedule a delayed check
     */
    public void scheduleCheck() {

        // Outside debug builds this method never posts a check.
        if (!CoreSdk.isDebugEnabled()) {
            return;
        }

        // Ten minutes is 600000 ms. With a last check at 100000 and now at 400000, the 300000 ms
        // gap is under the bar and the call returns.
        long bar = TimeUnit.MINUTES.toMillis(10L);
        long now = SystemClock.elapsedRealtime();

        if (lastCheckTime > 0 && now - lastCheckTime < bar) {
            return;
        }

        // Recorded before posting, so calls in the next ten minutes are dropped even though the
        // check itself runs five seconds later.
        lastCheckTime = now;

        // Removing any queued message 2 first keeps at most one delayed check pending.
        handler.removeMessages(2);
        handler.sendEmptyMessageDelayed(2, 5000);
    }

    @Override
    public boolean handleMessage(@NonNull Message msg) {
        // Unknown codes throw, so only codes 1 to 5 may be sent to this handler.
        switch (msg.what) {

            case 1: {
                if (tinkerId == null) {
                    tinkerId = TinkerIdUtil.getTinkerId();
                }
                if (patchId == null) {
                    String patch = "";
                    ApplicationLike applicationLike = this.applicationLike;
                    // The current version is empty when no patch is loaded, which leaves patchId
                    // as the empty string.
                    String patchVersion = TinkerApplicationHelper.getCurrentVersion(applicationLike);
                    if (!TextUtils.isEmpty(patchVersion)) {
                        File patchDir = TinkerApplicationHelper.getTinkerPatchDirectory(applicationLike);
                        File versionDir = new File(patchDir, SharePatchFileUtil.getPatchVersionDirectory(patchVersion));
                        // The id is read from the applied patch's meta properties, and
                        // TinkerIdUtil removes its prefix.
                        Properties sp = ShareTinkerInternals.fastGetPatchPackageMeta(new File(versionDir, SharePatchFileUtil.getPatchVersionFile(patchVersion)));
                        if (sp != null) {
                            String key = "NEW_TINKER_ID";
                            String id = sp.getProperty(key, "");
                            patch = TinkerIdUtil.stripPrefix(id);
                        }
                    }
                    patchId = patch;
                }
                PatchReporter.reportVersions(tinkerId, patchId);

                // Listen to screen on/off for debug env
                if (CoreSdk.isDebugEnabled()) {
                    // Gives the shared receiver a handler on a new thread so it can post delayed
                    // messages; scheduleRestart does nothing until this runs.
                    PatchTriggerReceiver receiver = PatchTriggerReceiver.instance;
                    HandlerThread screenThread = new HandlerThread("TW-HT");
                    screenThread.start();
                    receiver.handler = receiver.new DelayedHandler(screenThread.getLooper());

                    // Screen on/off intents reach the receiver's fallback branch, which calls
                    // scheduleCheck.
                    IntentFilter filter = new IntentFilter("android.intent.action.SCREEN_ON");
                    filter.addAction("android.intent.action.SCREEN_OFF");
                    CoreSdk.getContext().registerReceiver(PatchTriggerReceiver.instance, filter);

                    // Schedule a job for debug env
                    scheduleCheck();
                }

                break;
            }
            case 2:
            case 3:
            case 4: {
                checkAndDownload();
                break;
            }
            case 5: {
                PatchTriggerReceiver.broadcastPatchRequest();
                break;
            }
            default: {
                throw new UnsupportedOperationException("Unsupported message " + msg.what);
            }
        }
        return true;
    }

    /**
     * Start check and download
     */
    public final void checkAndDownload() {

        if (tinkerId == null) {
            tinkerId = TinkerIdUtil.getTinkerId();
        }

        // Both values come from the tinker.prop config, keyed by the base tinker id plus ".url" or
        // ".md5". Without both, nothing is reported or fetched.
        String url = CoreSdk.getConfig("tinker.prop", tinkerId + ".url", null);
        String md5 = CoreSdk.getConfig("tinker.prop", tinkerId + ".md5", null);

        PatchInfo info = null;
        if (!TextUtils.isEmpty(url) && !TextUtils.isEmpty(md5)) {
            info = new PatchInfo(applicationLike, url, md5, baseVersion);
        }

        // Report config check
        if (info != null) {
            String type = "ConfigCheck";
            String bu = String.valueOf(info.needUpdate);
            // The details string joins url, md5, current version and base version with
            // underscores.
            String details = info.url + "_" + info.md5 + "_" + info.currentVersion + "_" + info.baseVersion;
            PatchReporter.report(type, bu, details);
        }
        if (info != null && info.needUpdate) {

            // check if hit cache
            File filesDir = CoreSdk.getContext().getFilesDir();
            File patchDir = new File(filesDir, "tpf");
            // A failed directory creation is only reported; execution continues to the file
            // checks.
            if (!patchDir.exists() && !patchDir.mkdirs()) {
                PatchReporter.report("LocalDirMakeFail", null, null);
            }

            // The cached file name is derived from the url, so a changed url looks for a different
            // file.
            String patchFileName = DeviceIds.getPatchFileName(info.url);
            File patchFile = new File(patchDir, patchFileName);
            // A hit needs a legal file on disk whose md5 matches the configured one, so a partial
            // or stale download leads to a new download.
            boolean hit = info.needUpdate
                    && SharePatchFileUtil.isLegalFile(patchFile)
                    && info.md5.equals(DeviceIds.getFileMd5(patchFile));
            if (hit) {
                boolean shouldChange = !ServiceUtil.isInForeground(CoreSdk.getContext());

                // While the app is in the foreground the install is deferred, and the throttle is
                // cleared so the next scheduleCheck runs at once.
                if (!shouldChange) {
                    lastCheckTime = 0;
                } else {
                    Properties sp = ShareTinkerInternals.fastGetPatchPackageMeta(patchFile);
                    PatchReporter.report("InstallStart",
                            sp == null ? null : sp.toString(), null);

                    // Start install task
                    TinkerInstaller.onReceiveUpgradePatch(CoreSdk.getContext(), patchFile.getAbsolutePath());
                }
            } else {
                // The downloader is created lazily and shared through a static field.
                if (DownloadClient.downloader == null) {
                    DownloadClient.downloader = new DownloadClient.OkHttpDownloader();
                }
                DownloadClient.OkHttpDownloader downloader = (DownloadClient.OkHttpDownloader) DownloadClient.downloader;
                OkHttpClient client = downloader.client;
                DownloadClient.DownloadTask task = new DownloadClient.DownloadTask(client, info, patchFile, this);
                // Start only when no other download is running
                if (downloader.runningTask.compareAndSet(null, task)) {
                    Task.callInBackground(task)
                            .continueWith(new DownloadContinuation(downloader, task));
                }

                // Report download start
                PatchReporter.report("DownloadStart", info.md5, null);
            }
        }
    }
}
