/*
 * Splits a batch of Analytics2 items into those whose file on disk already matches the expected
 * hash and those that need a download. Matching items are synced and reported at once, then pushed
 * into ResultKt.context together. The rest are queued on DownloadManager as DownloadTask jobs
 * keyed by item id. Their callback removes the item from ResultKt.context and, on success, also
 * syncs and reports it. With force set, a running task for the same id is stopped and its files
 * are deleted before queuing.
 */
package app.deviceid;

import android.os.SystemClock;

import app.cache.update.core.CloudSyncManager;
import app.device.base.util.FileHashes;
import kotlin.jvm.internal.Intrinsics;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Checks cached files against their expected hashes and downloads the missing or stale ones.
 */
public final class FilterKind {

    public static final FilterKind instance = new FilterKind();

    public static void dispatch(List<Analytics2> files, boolean force) {
        if (files == null || files.isEmpty()) {
            return;
        }
        List<Analytics2> ready = new ArrayList<>();
        for (Analytics2 item : files) {
            File target = item.getFile();
            boolean exists = false;
            if (target.exists()) {
                String md5 = FileHashes.getFileHash(target);
                // Here the item's type field holds the expected hash. A missing file or any hash
                // mismatch sends the item down the download path.
                exists = Intrinsics.areEqual(item.type, md5);
            }
            if (exists) {
                ready.add(item);
                CloudSyncManager.instance.sync(item.id);
                StatsReporter.instance.report(item.id, item.type,
                        SystemClock.elapsedRealtime() - item.startTime, 3);
                continue;
            }

            TransitionImageProcessor task = new TransitionImageProcessor(item);
            if (force) {
                DownloadManager manager = DownloadManager.Holder.instance();
                // The lookup, stop, file deletion and map removal all happen under
                // DownloadManager.LOCK, so other code holding that lock sees either the old task
                // or none.
                synchronized (DownloadManager.LOCK) {
                    String key = task.item.id;
                    DownloadTask running = manager.tasks.get(key);
                    if (running != null) {
                        // Stop the running download and drop its files.
                        if (running.state.get() != 16) {
                            running.setState(16);
                        }
                        TransitionImageProcessor request = running.request;
                        File file = request.item.getFile();
                        if (file.exists()) {
                            file.delete();
                        }
                        if (request.tempFile.exists()) {
                            request.tempFile.delete();
                        }
                        manager.tasks.remove(key);
                    }
                }
            }
            DownloadManager manager = DownloadManager.Holder.instance();
            OnResult callback = new OnResult() {

                @Override
                public void onSuccess() {
                    ResultKt.context.remove(item);
                    CloudSyncManager.instance.sync(item.id);
                    StatsReporter.instance.report(item.id, item.type,
                            SystemClock.elapsedRealtime() - item.startTime, 2);
                }

                @Override
                public void onFailure() {
                    ResultKt.context.remove(item);
                }
            };
            String key = task.item.id;
            // If a task is already queued for this id, it is kept and this callback is dropped.
            // After a forced cancel, the slot is empty and a new task is queued.
            if (manager.tasks.get(key) == null) {
                DownloadTask download = new DownloadTask(task, callback);
                manager.executor.execute(download);
                manager.tasks.put(key, download);
            }
        }
        // Ready items reach ResultKt.context in a single call after the loop, not one by one.
        ResultKt.context.pushAll(ready);
    }

}
