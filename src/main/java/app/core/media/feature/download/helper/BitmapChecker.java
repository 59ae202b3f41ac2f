/*
 * Starts file downloads for two kinds of record, a ResourceItem or a CacheRecord, and relays the
 * Downloader's callbacks to one listener kept in showIndicatorView. Each download method stores
 * the given listener, then passes Downloader an anonymous callback that clamps progress, times the
 * download from onStart and, on success, reports to Analytics, adds a HistoryDatabase entry and
 * hands the file to BaseActivity in a background Task before notifying the listener. The
 * IfNotBlocked variants first ask AppContextHolder whether to block and, if so, return without
 * starting anything. Every callback reads the listener through getListener when it fires, so a
 * later download or clearListener redirects or silences callbacks of downloads already running.
 */
package app.core.media.feature.download.helper;

import android.content.Context;

import bolts.Task;

import kotlin.Unit;
import kotlin.jvm.internal.Ref;

import app.core.media.feature.StringDecoder2;
import app.core.media.feature.download.DownloadHistoryEntry;
import app.core.media.feature.download.client.AppContextHolder2;
import app.core.media.feature.download.client.Downloader;
import app.cache.disk.CacheRecord;
import app.core.media.feature.download.data.model.ResourceItem;
import app.core.media.feature.download.data.util.Analytics;
import app.core.media.feature.download.data.util.AppContextHolder;
import app.core.media.feature.download.data.util.BaseActivity;
import app.core.media.feature.download.data.util.FileHelper;
import app.net.media.DownloadTask;
import store.db.media.HistoryDatabase;

public final class BitmapChecker {
    /**
     * One listener shared by both download methods and all their callbacks. Each downloadResource
     * or download call overwrites it. While it is null, callbacks still report and record history
     * but notify no one.
     */
    public AppContextHolder2 showIndicatorView;

    /**
     * Replaces the shared listener before starting, so any earlier download still running will now
     * report to appContextHolder2 too. The str argument is passed unchanged into every Analytics
     * report.
     */
    public final void downloadResource(final Context context, final ResourceItem resourceItem, final String str, AppContextHolder2 appContextHolder2) {
        this.showIndicatorView = appContextHolder2;
        new Downloader(context).download(resourceItem.getUrl(), resourceItem.getName(), resourceItem.getType(), new AppContextHolder2() {
            // Set in onStart and used to compute elapsed milliseconds for Analytics. If onError
            // arrives before onStart, it is still 0, so the reported duration is the raw current
            // time.
            private long startTime;

            // Returns Unit so it can serve as the body of a background Task.
            private final Unit processFile(Ref.ObjectRef<String> holder) {
                FileHelper.INSTANCE.process((String) holder.element);
                return Unit.INSTANCE;
            }

            // Runs on a background thread and is never awaited, so it may finish after the
            // listener has already received onSuccess.
            private final Unit saveResource(Context context, Ref.ObjectRef<String> holder, ResourceItem item) {
                BaseActivity.INSTANCE.onResourceDownloaded(context, (String) holder.element, item);
                return Unit.INSTANCE;
            }

            // Runs on the UI thread once the downloaded file has been processed.
            private final Unit finishProcessing(Ref.ObjectRef<String> holder, DownloadTask task) {
                // Checks the processed output derived from the downloaded path, not the downloaded
                // file itself.
                String absolutePath = FileHelper.INSTANCE.getOutputFile((String) holder.element).getAbsolutePath();
                Unit result;
                // Only a present output file counts as success. A missing one is turned into a
                // download failure below.
                if (FileHelper.INSTANCE.exists(absolutePath)) {
                    // Fire-and-forget: the Analytics report and history insert that follow run on
                    // the UI thread without waiting for this task.
                    Task.callInBackground(() -> saveResource(context, holder, resourceItem));
                    Analytics.report(context, resourceItem.getType(), resourceItem.getName(), System.currentTimeMillis() - startTime, StringDecoder2.decode("U1oJ"), str, String.valueOf(resourceItem.getCount()));
                    HistoryDatabase.dao().add(new DownloadHistoryEntry(resourceItem.getType(), resourceItem.getPath(), resourceItem.getName(), (String) holder.element));
                    AppContextHolder2 listener = BitmapChecker.this.getListener();
                    if (listener != null) {
                        // Listeners always see progress 100 before onSuccess, even if the last raw
                        // progress value was lower.
                        listener.onProgress(100);
                    }
                    AppContextHolder2 listener2 = BitmapChecker.this.getListener();
                    if (listener2 != null) {
                        listener2.onSuccess(task);
                        result = Unit.INSTANCE;
                    } else {
                        result = null;
                    }
                } else {
                    // Calls this callback's own onError, so the failure is reported to Analytics
                    // and forwarded to the listener just like a failed download.
                    onError(task);
                    result = Unit.INSTANCE;
                }
                return result;
            }

            @Override // app.core.media.feature.download.client.AppContextHolder2
            public void onProgress(int progress) {
                // Clamps progress into 0..100 before forwarding. For example, -5 becomes 0, 130
                // becomes 100 and 42 passes through.
                if (progress < 0) {
                    AppContextHolder2 listener = BitmapChecker.this.getListener();
                    if (listener != null) {
                        listener.onProgress(0);
                    }
                } else if (progress > 100) {
                    AppContextHolder2 listener2 = BitmapChecker.this.getListener();
                    if (listener2 != null) {
                        listener2.onProgress(100);
                    }
                } else {
                    AppContextHolder2 listener3 = BitmapChecker.this.getListener();
                    if (listener3 != null) {
                        listener3.onProgress(progress);
                    }
                }
            }

            @Override // app.core.media.feature.download.client.AppContextHolder2
            public void onSuccess(DownloadTask task) {
                // The mutable box lets the background lambdas and finishProcessing share the
                // target path captured at this moment.
                Ref.ObjectRef<String> holder = new Ref.ObjectRef<>();
                holder.element = task.getTargetFilePath();
                // Type 1100000 is post-processed in the background before the download counts as done.
                if (resourceItem.getType() == 1100000) {
                    Task<Unit> processTask = Task.callInBackground(() -> processFile(holder));
                    // Bolts continueWith runs whether processFile completed or threw, so
                    // finishProcessing always runs on the UI thread and decides success by
                    // checking for the output file.
                    processTask.continueWith(result -> finishProcessing(holder, task), Task.UI_THREAD_EXECUTOR);
                } else {
                    // Other types skip post-processing: success is reported immediately, with no
                    // check that the file exists.
                    Task.callInBackground(() -> saveResource(context, holder, resourceItem));
                    Analytics.report(context, resourceItem.getType(), resourceItem.getName(), System.currentTimeMillis() - startTime, StringDecoder2.decode("U1oJ"), str, String.valueOf(resourceItem.getCount()));
                    HistoryDatabase.dao().add(new DownloadHistoryEntry(resourceItem.getType(), resourceItem.getPath(), resourceItem.getName(), (String) holder.element));
                    AppContextHolder2 listener = BitmapChecker.this.getListener();
                    if (listener != null) {
                        listener.onProgress(100);
                    }
                    AppContextHolder2 listener2 = BitmapChecker.this.getListener();
                    if (listener2 != null) {
                        listener2.onSuccess(task);
                    }
                }
            }

            @Override // app.core.media.feature.download.client.AppContextHolder2
            public void onError(DownloadTask task) {
                // Failure outcome label for Analytics. The success paths pass a different label in
                // the same argument position.
                String decode = StringDecoder2.decode("BBhL");
                Analytics.report(context, resourceItem.getType(), resourceItem.getName(), System.currentTimeMillis() - this.startTime, decode, str, String.valueOf(resourceItem.getCount()));
                AppContextHolder2 listener = BitmapChecker.this.getListener();
                if (listener != null) {
                    listener.onError(task);
                }
            }

            // Forwards onStart before recording startTime, so time the listener spends handling
            // onStart is excluded from the measured duration.
            @Override // app.core.media.feature.download.client.AppContextHolder2
            public void onStart(DownloadTask task) {
                AppContextHolder2 listener = BitmapChecker.this.getListener();
                if (listener != null) {
                    listener.onStart(task);
                }
                startTime = System.currentTimeMillis();
            }
        });
    }

    public final void downloadResourceIfNotBlocked(final Context context, final ResourceItem resourceItem, final String str, AppContextHolder2 appContextHolder2) {
        // When blocked, returns silently. The listener is neither stored nor called, so the
        // previously stored listener stays in place.
        if (AppContextHolder.Companion.getInstance().shouldBlock(context, StringDecoder2.decode("BQVOOwEOC10KHQANXA=="))) {
            return;
        }
        downloadResource(context, resourceItem, str, appContextHolder2);
    }

    /**
     * Same block check as downloadResourceIfNotBlocked, using the same key, but for a CacheRecord.
     */
    public final void downloadIfNotBlocked(final Context context, final CacheRecord cacheRecord, final String str, AppContextHolder2 appContextHolder2) {
        if (AppContextHolder.Companion.getInstance().shouldBlock(context, StringDecoder2.decode("BQVOOwEOC10KHQANXA=="))) {
            return;
        }
        download(context, cacheRecord, str, appContextHolder2);
    }

    /**
     * Same flow as downloadResource for a CacheRecord, without the post-processing branch: every
     * onSuccess counts as done.
     */
    public final void download(final Context context, final CacheRecord cacheRecord, final String str, AppContextHolder2 appContextHolder2) {
        this.showIndicatorView = appContextHolder2;
        new Downloader(context).download(cacheRecord.getUrl(), cacheRecord.getName(), cacheRecord.getType(), new AppContextHolder2() {
            private long startTime;

            // Hands the downloaded path and record to BaseActivity on a background thread. Returns
            // Unit so it fits a Task body.
            private final Unit download(Context context, Ref.ObjectRef<String> holder, CacheRecord record) {
                BaseActivity.INSTANCE.download(context, (String) holder.element, record);
                return Unit.INSTANCE;
            }

            @Override // app.core.media.feature.download.client.AppContextHolder2
            public void onStart(DownloadTask task) {
                AppContextHolder2 listener = BitmapChecker.this.getListener();
                if (listener != null) {
                    listener.onStart(task);
                }
                startTime = System.currentTimeMillis();
            }

            @Override // app.core.media.feature.download.client.AppContextHolder2
            public void onProgress(int progress) {
                if (progress < 0) {
                    AppContextHolder2 listener = BitmapChecker.this.getListener();
                    if (listener != null) {
                        listener.onProgress(0);
                    }
                } else if (progress > 100) {
                    AppContextHolder2 listener2 = BitmapChecker.this.getListener();
                    if (listener2 != null) {
                        listener2.onProgress(100);
                    }
                } else {
                    AppContextHolder2 listener3 = BitmapChecker.this.getListener();
                    if (listener3 != null) {
                        listener3.onProgress(progress);
                    }
                }
            }

            @Override // app.core.media.feature.download.client.AppContextHolder2
            public void onSuccess(DownloadTask task) {
                Ref.ObjectRef<String> holder = new Ref.ObjectRef<>();
                holder.element = task.getTargetFilePath();
                // Not awaited. The report, the history insert and the listener calls below run
                // right away on the callback's thread.
                Task.callInBackground(() -> download(context, holder, cacheRecord));
                Analytics.report(context, cacheRecord.getType(), cacheRecord.getName(), System.currentTimeMillis() - startTime, StringDecoder2.decode("U1oJ"), str, String.valueOf(cacheRecord.getCount()));
                // The history entry takes the record's type, path and name along with the actual
                // downloaded file path from the task.
                HistoryDatabase.dao().add(new DownloadHistoryEntry(cacheRecord.getType(), cacheRecord.getPath(), cacheRecord.getName(), (String) holder.element));
                AppContextHolder2 listener = BitmapChecker.this.getListener();
                if (listener != null) {
                    listener.onProgress(100);
                }
                AppContextHolder2 listener2 = BitmapChecker.this.getListener();
                if (listener2 != null) {
                    listener2.onSuccess(task);
                }
            }

            @Override // app.core.media.feature.download.client.AppContextHolder2
            public void onError(DownloadTask task) {
                String decode = StringDecoder2.decode("BBhL");
                Analytics.report(context, cacheRecord.getType(), cacheRecord.getName(), System.currentTimeMillis() - this.startTime, decode, str, String.valueOf(cacheRecord.getCount()));
                AppContextHolder2 listener = BitmapChecker.this.getListener();
                if (listener != null) {
                    listener.onError(task);
                }
            }
        });
    }

    /**
     * Each callback calls this at the moment it fires rather than capturing the listener when the
     * download starts.
     */
    public final AppContextHolder2 getListener() {
        return this.showIndicatorView;
    }

    /**
     * Callbacks still arriving after this keep reporting to Analytics and writing history, but
     * reach no listener.
     */
    public final void clearListener() {
        this.showIndicatorView = null;
    }
}
