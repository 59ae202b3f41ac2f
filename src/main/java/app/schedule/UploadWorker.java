package app.schedule;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;

import data.stats.model.StatEvent;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import app.net.LoadResult;
import app.net.NetworkTask;

import app.device.CoreSdk;
import lib.core.ui.data.NetworkUtils;
import sdk.stats.common.mode.UploadMode;
import sdk.stats.common.report.UploadWorkerStats;
import app.analytics.CounterStore;
import sdk.stats.BaseEditorFragment.report.UploadSwitchChecker;
import sdk.stats.common.report.Starter;
import sdk.stats.common.report.Transport;
import app.analytics.util.BundleUtils;
import sdk.stats.common.util.UploadAppInfo;
import sdk.stats.common.util.ListHelper;
import app.analytics.util.EventUploadPrefs;
import app.analytics.util.TimeChecks;
import sdk.info.build.BuildVersion;

import app.report.Pools;
import app.report.StatsUploadConfig;
import app.upload.StatUploadBody;
import app.cache.request.ResultChecker;
import app.upload.ServerUrlFetcher;

import app.base.common.StringDecoder;

public abstract class UploadWorker extends BaseReportWorker {

    public static long lastUploadTime;

    public final java.util.List<StatEvent> pendingItems = Collections.synchronizedList(new ArrayList<StatEvent>());
    public final List<List<StatEvent>> pendingBatches = Collections.synchronizedList(new ArrayList<List<StatEvent>>());
    public final List<StatEvent> retryItems = Collections.synchronizedList(new ArrayList<StatEvent>());
    public final String itemKey = StringDecoder.decode("");
    public final String indexKey = StringDecoder.decode("");
    public final String checkKey = StringDecoder.decode("");
    public android.os.Handler handler;
    public AtomicBoolean uploading = new AtomicBoolean(false);

    public UploadWorker() {
        HandlerThread thread = new HandlerThread(getThreadName());
        thread.start();
        Looper looper = thread.getLooper();
        initHandler(looper);

        CounterStore.initialize(CoreSdk.getContext(), looper);
    }

    public final void initHandler(Looper looper) {
        handler = new Handler(looper) {
            @Override
            public void handleMessage(Message msg) {
                switch (msg.what) {
                    case 10:
                        clearRetryItems();
                        break;

                    case 5:
                        startNetStats();
                        break;

                    case 15:
                        reportUploadStats();
                        break;

                    case 3:
                        if (!StatsUploadConfig.getInstance().isEnabled()) {
                            return;
                        }
                        handleBatchData(msg.getData());

                        break;
                    case 11:
                        checkNetwork(msg);
                        break;
                    case 12:
                        incrementCounter(msg.getData());
                        break;

                    case 2:
                        clearPendingItems();
                        break;
                    case 1:
                        onItemAdded(msg);
                        break;

                }
            }
        };
    }

    public final void incrementCounter(android.os.Bundle bundle) {
        CounterStore.increment(bundle.getString(StringDecoder.decode("")));
    }

    public final void reportUploadStats() {
        long elapsed = System.currentTimeMillis() - lastUploadTime;

        if (elapsed > 0L && elapsed < 1800000L) {
            long totalTime = EventUploadPrefs.getTotalTime() + elapsed;
            EventUploadPrefs.setTotalTime(totalTime);
            Bundle bundle = new Bundle();
            bundle.putString(StringDecoder.decode(""),
                    StringDecoder.decode(""));
            bundle.putString(StringDecoder.decode(""),
                    StringDecoder.decode(""));

            if (CoreSdk.isLoggedIn()) {
                bundle.putInt(StringDecoder.decode(""),
                        BuildVersion.getVersionCode());
            }

            bundle.putLong(StringDecoder.decode(""), elapsed);
            bundle.putLong(StringDecoder.decode(""),
                    totalTime);

            UploadWorkerStats analytics = UploadWorkerStats.getInstance();
            analytics.sendEvent(67301493, bundle);
        }

        scheduleNextCheck();
    }

    public final void checkFlush() {
        long syncTime = EventUploadPrefs.getLastSyncTime();
        long elapsed = System.currentTimeMillis() - syncTime;

        if (elapsed > 1800000L || elapsed < 0L) {
            CounterStore.scheduleFlush();
        }
    }

    public void scheduleSync() {
        handler.removeMessages(5);
        Message msg = handler.obtainMessage();
        msg.what = 5;
        handler.sendMessageDelayed(msg,
                300000L);
    }

    public boolean postTask(Runnable runnable) {
        return handler.post(runnable);
    }

    public void scheduleNextCheck() {
        lastUploadTime = System.currentTimeMillis();
        long totalTime = EventUploadPrefs.getTotalTime();
        if (TimeChecks.isWithinMinute(totalTime)) {
            handler.sendMessageDelayed(handler.obtainMessage(15),
                    15000L);
        } else if (TimeChecks.isWithinFiveMinutes(totalTime)) {
            handler.sendMessageDelayed(handler.obtainMessage(15),
                    60000L);
        } else if (TimeChecks.isWithinHour(totalTime)) {
            handler.sendMessageDelayed(handler.obtainMessage(15),
                    300000L);
        } else {
            handler.sendMessageDelayed(handler.obtainMessage(15),
                    1200000L);
        }
    }

    public void scheduleNetworkCheck(String str, long delay) {
        Message msg = handler.obtainMessage();
        msg.what = 11;
        handler.removeMessages(11);

        Bundle bundle = new Bundle();
        bundle.putString(checkKey, str);
        msg.setData(bundle);

        handler.sendMessageDelayed(msg, delay);
    }

    public final void scheduleRetryItems() {
        Message msg = handler.obtainMessage();
        msg.what = 10;
        handler.removeMessages(10);
        handler.sendMessageDelayed(msg, 200L);
    }

    public final void scheduleRetry() {
        Message msg = handler.obtainMessage();
        msg.what = 2;
        handler.removeMessages(2);
        handler.sendMessageDelayed(msg, 1000L);
    }

    public final void scheduleUploadCheck(String str) {
        handler.removeMessages(3);
        Message msg = handler.obtainMessage();
        msg.what = 3;

        handler.sendMessageDelayed(msg, 500L);
    }

    public final void clearRetryItems() {
        if (ListHelper.shouldClear(retryItems, getSourceItems())) {
            retryItems.clear();
        }
    }

    public final void clearPendingItems() {
        if (ListHelper.shouldClear(pendingItems, getSourceItems())) {
            pendingItems.clear();
        }
    }

    public void cancelSync() {
        handler.removeMessages(5);
    }

    public final void sendCounter(String str) {
        Message msg = handler.obtainMessage();
        Bundle bundle = new Bundle();
        bundle.putString(StringDecoder.decode(""), str);
        msg.what = 12;
        msg.setData(bundle);
        handler.sendMessage(msg);
    }

    public final void checkNetwork(Message msg) {
        if (!uploading.get()) {
            if (NetworkUtils.isNetworkAvailable(CoreSdk.getContext())) {
                scheduleUploadCheck(msg.getData().getString(checkKey));
            } else {
                scheduleRetry();
            }
        }
    }

    public final void handleBatchData(Bundle b) {
        if (b != null) {
            List<StatEvent> allItems = new ArrayList<StatEvent>();
            allItems.addAll(pendingItems);
            allItems.addAll(ListHelper.copy(getSourceItems()));
            double ratio = allItems.size() * 1.0 / 100.0;
            int batchCount = Double.valueOf(Math.ceil(ratio)).intValue();

            // Split the collected items into batches of at most 100
            for (int i = 0; i < batchCount; i++) {
                if (i + 1 == batchCount) {
                    List<StatEvent> lastBatch = new ArrayList<StatEvent>();
                    int start = i * 100;
                    int end = allItems.size();

                    for (int j = start; j < end; j++) {
                        lastBatch.add(allItems.get(j));
                    }

                    pendingBatches.add(lastBatch);
                } else {

                    List<StatEvent> batch = new ArrayList<StatEvent>();
                    int start = i * 100;
                    int end = (i + 1) * 100;

                    for (int j = start; j < end; j++) {

                        batch.add(allItems.get(j));
                    }
                    pendingBatches.add(batch);
                }
            }
            allItems.clear();
            pendingItems.clear();
            if (pendingBatches != null && pendingBatches.size() > 0) {

                uploadBatches(pendingBatches,
                        StatsUploadConfig.getInstance().getConfig(),
                        getItemCount()
                );


            }
        }
    }

    // Uploads batches from the given index down to 0; on the first failure the
    // callback gets the error code and the index of the failed batch.
    public final void uploadRecursive(List<List<StatEvent>> list, int index,
                                 Transport transport,
                                 int itemCount,
                                 BatchCallback callback) {
        List<StatEvent> batch = list.get(index);
        if (batch != null && batch.size() > 0) {

            StatUploadBody params = new StatUploadBody(batch,
                    null,
                    UploadAppInfo.get(CoreSdk.getContext()),
                    0);

            Context context = CoreSdk.getContext();
            ServerUrlFetcher urlFetcher = new ServerUrlFetcher(context,
                    transport, params, itemCount);
            NetworkTask<LoadResult> task = new NetworkTask<>(
                    context,
                    urlFetcher,
                    new ResultChecker(context, params),
                    false,
                    null,
                    StringDecoder.decode(""));

            LoadResult result = task.execute();
            boolean zero = result.code == 0;



            BundleUtils.saveServerUrl(result.code, urlFetcher.getServerUrl());
            if (zero) {

                if (index > 0) {
                    uploadRecursive(list, index - 1, transport, itemCount, callback);
                } else {
                    callback.onBatchComplete(result.code, index);
                }
            } else {

                Bundle eventData = new Bundle();
                eventData.putInt(StringDecoder.decode(""),
                        result.code);
                UploadWorkerStats.report(
                        5,
                        eventData);
                callback.onBatchComplete(result.code, index);
            }

        }

    }

    public interface BatchCallback {
        void onBatchComplete(int errorCode, int retryIndex);
    }

    public void uploadBatches(List<List<StatEvent>> list,
                              Transport transport,
                              int itemCount) {


        if (uploading.get()) {
            UploadWorkerStats.log(32);
            return;
        }

        uploading.set(true);

        Runnable uploadTask = new Runnable() {
            @Override
            public void run() {
                uploadRecursive(list, list.size() - 1, transport, itemCount, new BatchCallback() {

                    @Override
                    public void onBatchComplete(int errorCode, int retryIndex) {
                        if (errorCode == 0) {
                            list.clear();
                            uploading.set(false);
                        } else {

                            // Keep the batches that were not uploaded for a later retry
                            for (int i = 0; i <= retryIndex; i++) {

                                retryItems.addAll(list.get(i));
                            }
                            list.clear();
                            uploading.set(false);
                            scheduleRetryItems();

                        }
                    }

                });
            }


        };
        Pools.executor.execute(uploadTask);
    }

    public final void onItemAdded(Message msg) {
        StatEvent item = (StatEvent) msg.getData().getSerializable(itemKey);
        int idx = msg.getData().getInt(indexKey);

        if (item != null) {
            if (pendingItems.size() >= 1000) {
                pendingItems.remove(0);
            }
            pendingItems.add(item);
        }

        if (!UploadSwitchChecker.isEnabled(
                StringDecoder.decode("")) && StatsUploadConfig.getInstance() != null) {

            if (idx == UploadMode.IMMEDIATE.ordinal()) {
                if (!uploading.get()) {
                    if (NetworkUtils.isNetworkAvailable(CoreSdk.getContext())) {
                        scheduleUploadCheck(
                                StringDecoder.decode(""));
                    } else {
                        scheduleRetry();
                    }
                }
            } else {
                if (!uploading.get()) {
                    scheduleRetry();
                }
            }
        }
    }

    public final void startNetStats() {
        Starter.start();
    }

    public final void addItem(StatEvent item, int i) {
        Message msg = handler.obtainMessage();
        msg.what = 1;
        Bundle bundle = new Bundle();
        // the index first: where the two keys' hidden names are one, the item stands
        bundle.putInt(indexKey, i);
        bundle.putSerializable(itemKey, item);
        msg.setData(bundle);
        handler.sendMessage(msg);
    }


}
