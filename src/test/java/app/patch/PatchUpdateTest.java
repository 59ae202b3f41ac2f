package app.patch;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.os.Looper;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import com.tencent.tinker.lib.service.TinkerPatchService;

import app.device2.DeviceIds;
import app.loader.AppBootstrap;
import app.remote.lib.core.api.fetch.ConfigFetcher;
import appserver.LocalAppServer;
import tracker.core.AnalyticsExecutor;
import tracker.core.Reporter;
import com.lanbezo.camerahorcts.Waits;

@RunWith(RobolectricTestRunner.class)
public class PatchUpdateTest {
    @Rule
    public final LocalAppServer local = new LocalAppServer();
    private Application app;

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
    }

    /** The last event before the test's own (the list keeps the latest 1023 of the whole run: an index would slip). */
    private Reporter.Event lastBefore;

    private List<String> patchSteps() {
        List<String> steps = new ArrayList<>();
        List<Reporter.Event> events = Reporter.getInstance().getPending();
        for (Reporter.Event event : events.subList(events.lastIndexOf(lastBefore) + 1, events.size())) {
            if (event.bundle != null && PatchReporter.EVENT.equals(event.bundle.getString("name"))) {
                steps.add(event.bundle.getString("p1"));
            }
        }
        return steps;
    }

    /** The events are logged on the analytics thread (one thread): a no-op after them joins them. */
    private static void eventsLogged() {
        Waits.done("the analytics thread's logging", AnalyticsExecutor.executor.submit(() -> { }));
    }

    private void inBackground() {
        ActivityManager.RunningAppProcessInfo info = new ActivityManager.RunningAppProcessInfo(
                app.getPackageName(), android.os.Process.myPid(), null);
        info.importance = ActivityManager.RunningAppProcessInfo.IMPORTANCE_CACHED;
        shadowOf((ActivityManager) app.getSystemService(Context.ACTIVITY_SERVICE)).setProcesses(Collections.singletonList(info));
    }

    @Test
    public void aDebugBuildDownloadsTheConfiguredPatchAndHandsItToTinker() throws Exception {
        assertTrue(AppBootstrap.isInitialized());
        // the patch manager has read the versions (a release build does no more)
        Looper patchThread = PatchManager.InstanceHolder.instance.handler.getLooper();
        shadowOf(patchThread).idle();
        eventsLogged();
        List<Reporter.Event> before = Reporter.getInstance().getPending();
        lastBefore = before.isEmpty() ? null : before.get(before.size() - 1);
        app.getApplicationInfo().flags |= ApplicationInfo.FLAG_DEBUGGABLE;
        inBackground();

        byte[] patch = "a patch apk".getBytes(StandardCharsets.UTF_8);
        String url = local.server.url() + "/files/p1.apk";
        local.server.putFile("p1.apk", patch);
        local.server.putConfigFile("tinker.prop", ".url=" + url + "\n.md5=" + md5(patch) + "\n");
        assertTrue(Waits.done("the config fetch", ConfigFetcher.INSTANCE.fetch(1)));

        // every tenth activity stop checks for a patch
        for (int i = 0; i < 10; i++) {
            Robolectric.buildActivity(Activity.class).setup().stop();
        }
        File patchFile = new File(new File(app.getFilesDir(), "tpf"), DeviceIds.getPatchFileName(url));
        // the check is due on the patch manager's thread 5 s on: it reports the config and starts the download
        // in the background, which ends with a report and (downloaded) the manager's check again, on its thread
        shadowOf(patchThread).idleFor(Duration.ofSeconds(6));
        shadowOf(Looper.getMainLooper()).idle();
        eventsLogged();
        assertTrue(patchSteps().contains("DownloadStart"));
        Waits.until("the download's report (DownloadSuccess or DownloadFail)", () -> {
            eventsLogged();
            return patchSteps().contains("DownloadSuccess") || patchSteps().contains("DownloadFail");
        });
        if (patchSteps().contains("DownloadSuccess")) {
            Waits.until("the manager's second check (ConfigCheck) after the download", () -> {
                eventsLogged();
                return Collections.frequency(patchSteps(), "ConfigCheck") >= 2;
            });
            shadowOf(patchThread).idle(); // the second check ends there
            eventsLogged();
        }
        // the download runs in the background while its start is reported: those two may come either way
        List<String> steps = patchSteps();
        assertEquals(5, steps.size());
        assertEquals(Set.of("DownloadStart", "DownloadSuccess"), Set.copyOf(steps.subList(1, 3)));
        assertEquals(List.of("ConfigCheck", "ConfigCheck", "InstallStart"), List.of(steps.get(0), steps.get(3), steps.get(4)));
        assertArrayEquals(patch, Files.readAllBytes(patchFile.toPath()));

        // Tinker takes it in its patch service (the manifest's); this host's app has no signing certificate to check a
        // patch against, so the patch fails and the app's result reporter reports that
        Intent service;
        do {
            service = shadowOf(app).getNextStartedService();
            assertNotNull("Tinker's patch service was not started", service);
        } while (!TinkerPatchService.class.getName().equals(service.getComponent().getClassName()));
        assertNotNull(app.getPackageManager().resolveService(service, 0));
        Robolectric.buildService(TinkerPatchService.class, service).create().startCommand(0, 1);
        Waits.until("the patch result's report", () -> {
            eventsLogged();
            return patchSteps().contains("PatchApplyFailed");
        });
    }

    @Test
    public void aPatchWhoseMd5DiffersIsNotKept() throws Exception {
        String url = local.server.url() + "/files/p2.apk";
        local.server.putFile("p2.apk", "other bytes".getBytes(StandardCharsets.UTF_8));
        PatchManager.PatchInfo info = new PatchManager.PatchInfo(PatchManager.InstanceHolder.instance.applicationLike, url,
                md5("the expected bytes".getBytes(StandardCharsets.UTF_8)), null);
        File patchFile = new File(app.getFilesDir(), "p2.apk");
        DownloadClient.OkHttpDownloader downloader = new DownloadClient.OkHttpDownloader();
        DownloadClient.DownloadTask task = new DownloadClient.DownloadTask(downloader.client, info, patchFile,
                PatchManager.InstanceHolder.instance);
        try {
            task.call();
            throw new AssertionError("a wrong download was kept");
        } catch (java.io.IOException expected) {
            assertTrue(expected.getMessage().startsWith("MD5 mismatch"));
        }
        assertTrue(!patchFile.exists() && !new File(app.getFilesDir(), "p2.apk.tmp").exists());

        // the manager's hit check takes the config's md5 as it stands: one it would never find is not kept either
        byte[] bytes = "other bytes".getBytes(StandardCharsets.UTF_8);
        PatchManager.PatchInfo upper = new PatchManager.PatchInfo(PatchManager.InstanceHolder.instance.applicationLike, url,
                md5(bytes).toUpperCase(java.util.Locale.ROOT), null);
        try {
            new DownloadClient.DownloadTask(downloader.client, upper, patchFile, PatchManager.InstanceHolder.instance).call();
            throw new AssertionError("a download the hit check never finds was kept");
        } catch (java.io.IOException expected) {
            assertTrue(expected.getMessage().startsWith("MD5 mismatch"));
        }
        assertTrue(!patchFile.exists());
    }

    private static String md5(byte[] bytes) throws Exception {
        File tmp = File.createTempFile("md5", null);
        Files.write(tmp.toPath(), bytes);
        String md5 = DeviceIds.getFileMd5(tmp);
        tmp.delete();
        return md5;
    }
}
