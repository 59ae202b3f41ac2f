/*
 * Writes a FilterItem's properties to a temporary file, then renames that file onto the target
 * path from item.info, tracking progress in an AtomicInteger through setState. run reports the
 * write duration to StatsReporter. After a successful move it persists the info via Bridge,
 * registers the name with CloudSyncManager and reports the time elapsed since info.startTime.
 */
package app.deviceid;

import android.os.SystemClock;

import app.cache.update.core.CloudSyncManager;
import app.util.CrashReporterUtils;

import java.io.File;
import java.io.FileWriter;
import java.util.concurrent.atomic.AtomicInteger;

public final class FileWriteTask implements Runnable {
    public final FilterItem item;
    public final AtomicInteger state;

    public FileWriteTask(FilterItem item) {
        this.item = item;
        // Starts at 1, so the first setState(2) in run is never skipped as a duplicate.
        this.state = new AtomicInteger(1);
    }

    @Override
    public final void run() {
        final File tempFile = item.file;
        final long start = SystemClock.elapsedRealtime();

        setState(2);
        // A leftover temp file is removed so the write starts fresh; otherwise the parent
        // directories are created so FileWriter can open the path.
        if (tempFile.exists()) {
            tempFile.delete();
        } else {
            final File parent = tempFile.getParentFile();
            if (parent != null) {
                parent.mkdirs();
            }
        }

        if (item.properties == null) {
            return;
        }

        boolean success = false;
        FileWriter fileWriter = null;

        try {
            fileWriter = new FileWriter(tempFile);
            item.properties.store(fileWriter, "" + item.info.name);
            // Success requires the state to still be 2, so a failure recorded by setState(128)
            // during the write prevents the rename.
            success = state.get() == 2;
        } catch (Exception ignored) {
            setState(128);
        } finally {
            CrashReporterUtils.closeQuietly(fileWriter);
        }

        final long time = SystemClock.elapsedRealtime() - start;
        StatsReporter.reportDuration(item.info.name, item.info.value, time, success ? 1 : 0);

        if (success) {
            final File targetFile = item.info.getFile();
            // The existing target is removed first because File.renameTo can fail when the
            // destination already exists.
            if (targetFile.exists()) {
                targetFile.delete();
            }
            if (!tempFile.renameTo(targetFile)) {
                setState(128);
                return;
            }

            setState(64);
            CloudSyncManager.register(item.info.name);
            StatsReporter.reportDuration(item.info.name, item.info.value, SystemClock.elapsedRealtime() - item.info.startTime, 1);
        }

        // After a successful rename this finds nothing to delete; after a failure it discards the
        // partial temp file.
        tempFile.delete();
    }

    // 2: writing, 64: written and moved into place, 128: writing or moving failed
    public final void setState(int newState) {
        final int localState = state.get();
        if (newState == localState) {
            return;
        }
        state.set(newState);

        // Only 64 and 128 are written to item.info and persisted through Bridge; any other state
        // lives only in the counter.
        if (newState != 64) {
            if (newState == 128) {
                item.info.status = 128;
                Bridge.persist(item.info);
            }
            return;
        }
        item.info.status = 64;
        item.info.path = item.info.getFile().getAbsolutePath();
        Bridge.persist(item.info);
    }
}
