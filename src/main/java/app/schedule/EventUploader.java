/*
 * Collects LogEvent objects on a dedicated handler thread and uploads them in batches of 100 from
 * WorkerPool. Handler messages drive the work: 1 records an event, 3 flushes, 2 and 10 pass
 * pending or retry events to StorageUtils, and 11 serves a delayed request from schedule. A flush
 * merges pending and stored events, splits them into batches and passes them to uploadBatches.
 * uploadBatches sends them last to first and moves unsent batches into retryEvents on failure. The
 * sending flag, shared by the handler thread and the worker, allows only one upload at a time.
 */
package app.schedule;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;

import track.data.model.LogEvent;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import PhotoList.core.LogUploadConfig;
import PhotoList.core.WorkerPool;
import PhotoList.util.CompressedBody;
import PhotoList.util.UploadRequest;
import sdk.env.BaseEditorFragment.ContextHolder;
import lib.core.ui.data.NetworkUtils;
import app.net.LoadResult;
import app.net.NetworkTask;
import sdk.stats.BaseEditorFragment.report.UploaderFailureCounter;
import sdk.stats.BaseEditorFragment.report.UploadSwitchChecker;
import sdk.stats.BaseEditorFragment.report.ReportEndpoint;
import app.analytics.util.BundleUtils;
import sdk.stats.BaseEditorFragment.util.StorageUtils;

import app.base.common.StringDecoder;

public abstract class EventUploader extends BaseReportWorker {
    /**
     * Events received but not yet flushed; handleEvent caps the size, and flushEvents or
     * clearPendingEvents empties the list.
     */
    public final List<LogEvent> pendingEvents = Collections.synchronizedList(new ArrayList<LogEvent>());
    /**
     * Filled by flushEvents and cleared by the upload callback once the whole upload ends.
     */
    public final List<List<LogEvent>> batches = Collections.synchronizedList(new ArrayList<List<LogEvent>>());
    public final List<LogEvent> retryEvents = Collections.synchronizedList(new ArrayList<LogEvent>());
    /**
     * True from the start of uploadBatches until its callback runs; no flush or upload is
     * requested while it is set.
     */
    public final AtomicBoolean sending = new AtomicBoolean(false);
    public Handler handler;
    public final String eventKey = StringDecoder.decode("AzVKPAARBlAzFD4OWCEM");
    public final String payloadKey = StringDecoder.decode("AzVKPAARBlAzFD4eSzwKBg9L");

    public EventUploader() {
        // All handler messages run on this one thread, so the message handlers never overlap each
        // other.
        HandlerThread thread = new HandlerThread(getThreadName());
        thread.start();
        initHandler(thread.getLooper());
    }

    public final void handleEvent(Message message) {
        Bundle data = message.getData();
        LogEvent event = (LogEvent) data.getSerializable(eventKey);
        if (event != null) {
            // At 801 entries the oldest is dropped before the new one is added, so the list tops
            // out at 801.
            if (pendingEvents.size() > 800) {
                pendingEvents.remove(0);
            }
            pendingEvents.add(event);
        }

        // Without network, the pending events go to clearPendingEvents instead of a flush.
        if (!UploadSwitchChecker.isEnabled(StringDecoder.decode("EgNUJQEIDEB1AQ4N")) && LogUploadConfig.getConfig() != null && !sending.get()) {
            if (NetworkUtils.isNetworkAvailable(ContextHolder.getContext())) {
                scheduleFlush(StringDecoder.decode("BQVN"));
            } else {
                scheduleClearPending();
            }
        }
    }

    public final void initHandler(Looper looper) {
        handler = new Handler(looper) {
            @Override
            public void handleMessage(Message message) {
                switch (message.what) {
                    case 1:
                        handleEvent(message);
                        break;
                    case 2:
                        clearPendingEvents();
                        break;
                    case 3:
                        flushEvents();
                        break;
                    case 10:
                        clearRetryEvents();
                        break;
                    case 11:
                        onScheduledUpload(message);
                        break;
                }
            }
        };
    }

    public final void scheduleClearRetry() {
        Message message = handler.obtainMessage();
        message.what = 10;
        // Cancelling the queued message first makes repeated calls within 200 ms collapse into one
        // clear.
        handler.removeMessages(10);
        handler.sendMessageDelayed(message, 200L);
    }

    public final void clearRetryEvents() {
        // The list is emptied only when StorageUtils.removeAll returns true; otherwise the entries
        // are offered again on the next clear.
        boolean removed = StorageUtils.removeAll(retryEvents, getUploadKey());
        if (removed) {
            retryEvents.clear();
        }
    }

    public final void scheduleClearPending() {
        Message message = handler.obtainMessage();
        message.what = 2;
        // Same debounce as scheduleClearRetry, with a one second delay.
        handler.removeMessages(2);
        handler.sendMessageDelayed(message, 1000L);
    }

    public final void clearPendingEvents() {
        boolean removed = StorageUtils.removeAll(pendingEvents, getUploadKey());
        if (removed) {
            pendingEvents.clear();
        }
    }

    public void uploadBatches(final List<List<LogEvent>> batchList, final ReportEndpoint reporter, final int type) {
        // A second call while sending reports code 33 and leaves batchList untouched.
        if (sending.get()) {
            UploaderFailureCounter.report(33);
            return;
        }

        sending.set(true);

        WorkerPool.executor.execute(new Runnable() {
            @Override
            public void run() {
                final EventUploader uploader = EventUploader.this;
                uploader.uploadBatch(batchList, batchList.size() - 1, reporter, type, new EventUploader.UploadCallback() {
                    @Override
                    public void onResult(int code, int index) {
                        if (code == 0) {
                            batchList.clear();
                            uploader.sending.set(false);
                        } else {
                            // Batches 0..index were not sent; keep them for a later retry.
                            for (int i = 0; i <= index; i++) {
                                uploader.retryEvents.addAll(batchList.get(i));
                            }

                            batchList.clear();
                            uploader.sending.set(false);
                            // Hands the unsent events to StorageUtils 200 ms later through message
                            // 10.
                            uploader.scheduleClearRetry();
                        }
                    }
                });
            }
        });
    }

    public final void scheduleFlush(String payload) {
        // Cancels any queued flush, so a burst of events within 500 ms causes a single flush.
        handler.removeMessages(3);
        Message message = handler.obtainMessage();
        message.what = 3;
        handler.sendMessageDelayed(message, 500L);
    }

    public final void flushEvents() {
        List<LogEvent> events = new ArrayList<>();
        events.addAll(pendingEvents);
        // Stored events from earlier runs are appended after the pending ones and sent with them.
        List<LogEvent> cachedEvents = StorageUtils.loadEvents(getUploadKey());
        events.addAll(cachedEvents);

        int batchSize = 100;
        int total = events.size();
        // Rounds up: 250 events give ceil(2.5) = 3 batches; 0 events give 0 batches, and nothing
        // is uploaded.
        int batchCount = Double.valueOf(Math.ceil((total * 1.0) / batchSize)).intValue();

        for (int i = 0; i < batchCount; i++) {
            int index = i + 1;
            List<LogEvent> batch;
            // The last batch takes the remainder, e.g. events 200 to 249 of 250; earlier batches
            // take exactly 100 each.
            if (index == batchCount) {
                batch = new ArrayList<>();
                int start = i * 100;
                int size = events.size();

                for (int j = start; j < size; j++) {
                    batch.add(events.get(j));
                }

                batches.add(batch);
            } else {
                batch = new ArrayList<>();
                int start = i * batchSize;

                for (int j = start; j < index * batchSize; j++) {
                    batch.add(events.get(j));
                }

                batches.add(batch);
            }
        }

        events.clear();
        // Pending events are cleared before the upload result is known; failed ones come back
        // through retryEvents.
        pendingEvents.clear();

        if (batches != null && batches.size() > 0) {
            uploadBatches(batches, LogUploadConfig.getConfig().getReporter(), getType());
        }
    }

    // Sends the batches from the given index downwards; stops at the first failure.
    public final void uploadBatch(final List<List<LogEvent>> batchList, final int index,
                                  final ReportEndpoint reporter, final int type, final UploadCallback callback) {
        List<LogEvent> batch = batchList.get(index);
        if (batch != null && batch.size() > 0) {
            Context context = ContextHolder.getContext();
            CompressedBody body = new CompressedBody(batch, getFileName(), "", 1, reporter);
            // Runs synchronously on the calling worker thread, so each batch finishes before the
            // next starts.
            LoadResult result = new NetworkTask<>(
                    context, body, new UploadRequest(),
                    false, null, StringDecoder.decode("AAZcLQ==")
            ).execute();

            boolean success = result.code == 0;
            BundleUtils.recordResult(result.code, body.getServerUrl());

            if (success) {
                if (index > 0) {
                    // With three batches, if index 2 succeeds and index 1 fails, the callback gets
                    // (code, 1) and batches 0 and 1 go to retryEvents.
                    uploadBatch(batchList, index - 1, reporter, type, callback);
                } else {
                    callback.onResult(result.code, index);
                }
            } else {
                Bundle bundle = new Bundle();
                bundle.putInt(StringDecoder.decode("Ew9KIAEVNVo6CQQ1VQ=="), result.code);
                // The failure is counted under category 4, with the result code in the bundle.
                UploaderFailureCounter.track(4, bundle);
                callback.onResult(result.code, index);
            }
        }
    }

    public final void onScheduledUpload(Message message) {
        // A request arriving while an upload runs is dropped, not queued.
        if (!sending.get()) {
            if (NetworkUtils.isNetworkAvailable(ContextHolder.getContext())) {
                Bundle bundle = message.getData();
                String payload = bundle.getString(payloadKey);
                if (payload != null && LogUploadConfig.getConfig() != null) {
                    scheduleFlush(payload);
                }
            } else {
                scheduleClearPending();
            }
        }
    }

    public abstract String getFileName();

    public void schedule(String payload, long delay) {
        Message message = handler.obtainMessage();
        message.what = 11;
        // Only the latest request survives: an earlier queued message 11 is cancelled along with
        // its payload and delay.
        handler.removeMessages(11);
        Bundle bundle = new Bundle();
        bundle.putString(payloadKey, payload);
        message.setData(bundle);
        handler.sendMessageDelayed(message, delay);
    }

    /**
     * Receives the last result code and the index of the last batch tried; code 0 means every
     * batch was sent.
     */
    public interface UploadCallback {
        void onResult(int code, int index);
    }
}
