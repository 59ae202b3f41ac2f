/*
 * Keeps one ad ready to show, held in static fields that all the methods share. One path, preload
 * then loadSlot then load, asks for a list of slots, picks a random slot and a random ad in it,
 * and makes sure its material is on disk before reporting READY with the record through the
 * registered BasePanel. A second path, loadIfNeeded then fetchFromServer then showAdFor, fetches
 * groups in the background, picks one by a stored index and keeps the resulting AdEntry. Status
 * moves from IDLE to LOADING and ends in READY or FAILED, and setCallback must come before a load
 * for the panel to hear the result.
 */
package app.core.base.ads.cache.loader;

import android.content.Context;
import android.os.Build;

import bolts.Task;

import java.util.List;
import java.util.Random;
import java.util.SplittableRandom;

import app.cache.dao.SolidMaterial;
import app.cache.dao.SolidMaterialRepository;
import app.model.label.LabelRecord;
import app.core.base.ads.disk.common.data.model.BaseActivity;
import app.core.base.ads.disk.common.data.model.AdBatch;
import app.core.base.ads.disk.common.model.AdSlot;
import app.core.base.ads.disk.common.base.RequestError;
import app.core.base.ads.disk.download.BitmapChecker;
import app.core.base.ads.disk.app.DownloadListener;
import app.core.base.ads.disk.app.DownloadListenerDefaults;
import app.base.common.StringDecoder;
import app.core.base.ads.prefs.Companion;
import app.net.client.PageResult;
import app.core.base.ads.disk.icon.data.StoreIcon;
import app.core.base.ads.disk.common.data.DataCallbacks;
import app.core.base.ads.request.model.task.AdRequest;
import app.core.base.ads.request.model.remote.AdService;
import app.core.base.ads.cache.entry.info.AdEntry;
import app.media.base.model.common.RecordGroup;
import app.stats.base.base.base.remote.Analytics;
import app.transfer.base.DownloadTask;

public class AdLoader2 {

    /**
     * Upper bound for the stored group index: fetchFromServer only uses an index below it, and
     * updateLoadCount wraps to 0 once the index has reached it.
     */
    private static final int TOTAL_SLOTS = 10;
    /**
     * Number of skipped ads after which loadSlot gives up, resets retryCount and reports FAILED.
     */
    private static final int MAX_RETRIES = 5;

    /**
     * Status codes kept in status and passed to BasePanel; while status is LOADING, a second
     * preload or loadIfNeeded returns without starting.
     */
    private static final int STATUS_IDLE = 0;
    private static final int STATUS_LOADING = 1;
    private static final int STATUS_READY = 2;
    private static final int STATUS_FAILED = 3;

    /**
     * Receives every status report; extra carries the slot the record came from, and record may be
     * null, for example when preload finds no slots before any ad was loaded.
     */
    public interface BasePanel {
        void onStatusChanged(int status, int extra, LabelRecord record);
    }

    /**
     * Shared by both paths and kept across loads; clearAll clears status and record, reset clears
     * status and adEntry, and neither clears extra.
     */
    public static int status;
    public static LabelRecord record;
    public static BasePanel callback;
    public static AdEntry adEntry;
    public static int extra;
    public static int retryCount;
    /**
     * Set once the stored record has been handed to a callback by preload, so the next preload
     * fetches again instead of repeating it.
     */
    public static boolean loaded;

    /**
     * Entry point for a chosen ad; it clears the retry count and resolves the ad's material, see
     * loadRecord.
     */
    public static void load(Context context, LabelRecord data) {
        loadRecord(context, data);
    }

    public static void preload(Context context) {

        // A record ready from an earlier load is delivered once to the callback instead of loading
        // again; with no callback set it returns without loading and loaded stays false, so a
        // later call can still deliver it.
        if (!loaded && record != null) {
            if (callback != null) {
                callback.onStatusChanged(status, extra, record);
                loaded = true;
            }
            return;
        }

        if (status == STATUS_LOADING) return;
        status = STATUS_LOADING;

        BaseActivity.INSTANCE.requestList(context, 0, new DataCallbacks.ListCallback<List<AdSlot>>() {
            @Override
            public void onSuccess(List<AdSlot> items, boolean fromCache) {
                if (items == null || items.isEmpty()) {
                    status = STATUS_READY;
                    if (callback != null) callback.onStatusChanged(status, extra, record);
                    return;
                }

                // Only the first three slots are candidates: with 5 slots range is 3 and idx is 0,
                // 1 or 2; with 2 slots idx is 0 or 1.
                int range = items.size();
                if (range > 3) range = 3;
                // SplittableRandom exists only from API 24 (N), so older devices fall back to
                // java.util.Random; both give an index in [0, range).
                int idx = Build.VERSION.SDK_INT >= Build.VERSION_CODES.N ? new SplittableRandom().nextInt(range) : new Random().nextInt(range);

                // The slot number sent to loadSlot is the chosen item's size value.
                int slot = items.get(idx).getSize();
                loadSlot(context, slot);
            }

            @Override
            public void onError(RequestError error) {
                onLoadFailed();
            }
        });
    }

    /**
     * Requests batches of ads for the slot and picks one batch, then one ad in it, at random. An
     * ad that passes the skip check below triggers another request for the same slot, while any
     * other ad has its slot stored in extra and is handed to load. Once retryCount reaches
     * MAX_RETRIES the count is reset and FAILED is reported instead of requesting.
     */
    public static void loadSlot(Context context, int slot) {
        if (retryCount >= MAX_RETRIES) {
            retryCount = 0;
            onLoadFailed();
            return;
        }


        BaseActivity.INSTANCE.requestAd(context, 0, slot, 7, 0, new DataCallbacks.ListCallback<List<AdBatch>>() {
            @Override
            public void onSuccess(List<AdBatch> records, boolean fromCache) {
                if (records == null || records.isEmpty()) {
                    // No batches is reported as READY, not FAILED, together with whatever record
                    // is already stored.
                    status = STATUS_READY;
                    if (callback != null) callback.onStatusChanged(status, extra, record);
                    return;
                }

                int idx;
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    idx = new SplittableRandom().nextInt(records.size());
                } else {
                    idx = new Random().nextInt(records.size());
                }

                List<LabelRecord> adRecords = records.get(idx).getRecords();

                // If the randomly chosen batch has no list or an empty one, the first batch with a
                // non-empty list is used instead. If no batch has a non-empty list, the check below
                // catches it.
                if (adRecords == null || adRecords.isEmpty()) {
                    for (int i = 0; i < records.size(); ++i) {
                        adRecords = records.get(i).getRecords();
                        if (adRecords != null && adRecords.size() > 0) break;
                    }
                }

                if (adRecords == null || adRecords.isEmpty()) {
                    status = STATUS_READY;
                    if (callback != null) {
                        callback.onStatusChanged(status, extra, record);
                    }
                    return;
                }

                int size = adRecords.size();
                int idx2;
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    idx2 = new SplittableRandom().nextInt(size);
                } else {
                    idx2 = new Random().nextInt(size);
                }

                LabelRecord ad = adRecords.get(idx2);

                // Such an ad is skipped and the slot is requested again, up to MAX_RETRIES times.
                if (ad.getCount() > 0 && Analytics.INSTANCE.isAllowed(ad.getMaterialId())) {
                    loadSlot(context, slot);
                    nextRetry();
                } else {
                    // extra keeps the slot the ad came from so the callback can report it with the
                    // record.
                    extra = slot;
                    load(context, ad);
                }
            }

            @Override
            public void onError(RequestError error) {
                onLoadFailed();
            }
        });
    }

    /**
     * A material already stored for the ad's material id is used directly with its saved path;
     * otherwise it is downloaded and the downloaded file's path is used. Either way the record
     * becomes the stored record, is marked loaded and the indicator is shown before the callback
     * hears READY; a failed download reports FAILED and leaves the previous record in place.
     */
    private static void loadRecord(Context context, LabelRecord data) {
        // Each new ad starts a fresh retry budget for later loadSlot calls.
        retryCount = 0;

        SolidMaterial item = SolidMaterialRepository.INSTANCE.queryMaterial(context, data.getMaterialId());

        if (item != null) {
            status = STATUS_READY;
            data.setLoaded(true);
            data.setPath(item.getPath());
            record = data;
            StoreIcon.INSTANCE.showIndicatorView(record);
            if (callback != null) {
                callback.onStatusChanged(status, extra, record);
            }
        } else {
            BitmapChecker loader = new BitmapChecker();
            loader.load(context, data, StringDecoder.decode("ERhcCgkOHVc5AgAO"), new DownloadListener() {
                @Override
                public void onStarted(DownloadTask task) {
                    DownloadListenerDefaults.onStarted(this, task);
                }
                @Override
                public void onProgress(int progress) {
                }
                @Override
                public void onComplete(DownloadTask task) {
                    String path = task.getTargetFilePath();
                    data.setLoaded(true);
                    data.setPath(path);
                    record = data;
                    status = STATUS_READY;
                    StoreIcon.INSTANCE.showIndicatorView(record);
                    if (callback != null) callback.onStatusChanged(status, extra, record);
                }
                @Override
                public void onError(DownloadTask task) {
                    status = STATUS_FAILED;
                    if (callback != null) callback.onStatusChanged(status, extra, record);
                }
            });
        }
    }

    public static void setCallback(BasePanel cb) {
        callback = cb;
    }

    public static BasePanel getCallback() {
        return callback;
    }

    public static int getStatus() {
        return status;
    }

    public static int getExtra() {
        return extra;
    }

    /**
     * Reports FAILED with the current extra and record; the stored record itself is left
     * unchanged.
     */
    public static void onLoadFailed() {
        status = STATUS_FAILED;
        if (callback != null) callback.onStatusChanged(status, extra, record);
    }

    /**
     * An AdEntry kept from earlier makes this READY at once, with no fetch and no callback;
     * otherwise the server path starts and status stays LOADING until showAdFor or a failure
     * changes it.
     */
    public static void loadIfNeeded(Context context) {
        if (status == STATUS_LOADING) return;
        status = STATUS_LOADING;
        if (adEntry != null) {
            status = STATUS_READY;
        } else {
            fetchFromServer(context);
        }
    }

    public static void fetchFromServer(Context context) {
        // The fetch runs off the main thread; any exception becomes a null result, which the
        // continuation treats as a failure just like a faulted or cancelled task.
        Task.callInBackground(() -> {
            try {
                return AdService.INSTANCE.fetch(StringDecoder.decode("UQ=="));
            } catch (Exception e) {
                return null;
            }
        })
                .continueWith(task -> {
                    if (task.isCancelled() || task.isFaulted()) {
                        onLoadFailed();
                        return null;
                    }

                    PageResult result = task.getResult();
                    if (result == null) {
                        onLoadFailed();
                        return null;
                    }

                    List<RecordGroup> records = result.getItems();
                    if (records == null || records.size() <= 0) {
                        onLoadFailed();
                        return null;
                    }

                    // The stored index picks the group; it advances each time showing an ad fails.
                    int counter = Companion.getInt(StringDecoder.decode("FQ9UJQEAHlwKBA8OXC0="), 0);
                    RecordGroup r;
                    // An index past the end of the list, or at TOTAL_SLOTS, falls back to the
                    // first group: with 3 groups and a stored index of 4, group 0 is used.
                    if (counter < records.size() && counter < TOTAL_SLOTS) {
                        r = records.get(counter);
                    } else {
                        r = records.get(0);
                    }

                    List<LabelRecord> ads = r.getRecords();
                    if (ads == null || ads.size() <= 0) {
                        onLoadFailed();
                        return null;
                    }

                    // Only the first ad of the chosen group is requested.
                    LabelRecord ad = ads.get(0);
                    showAdFor(context, ad);
                    return null;
                }, Task.UI_THREAD_EXECUTOR);
    }

    /**
     * Loads the ad through an AdRequest. Success with a ready entry stores it and sets READY
     * without notifying the callback, while an entry that is missing or not ready reports FAILED.
     * A request error reports FAILED and moves the stored index on, so the next fetch tries the
     * next group.
     */
    public static void showAdFor(Context context, LabelRecord data) {
        AdRequest request = new AdRequest();
        request.setListener(new AdRequest.Listener() {
            @Override
            public void onProgress(int progress) {
            }
            @Override
            public void onUpdate(int progress, int total) {
            }
            @Override
            public void onSuccess() {
                AdEntry entry = request.getAdEntry();
                if (entry == null || !entry.isReady) {
                    onLoadFailed();
                } else {
                    setStatus(STATUS_READY);
                    setAdEntry(entry);
                }
            }

            @Override
            public void onError() {
                onLoadFailed();
                updateLoadCount();
            }
        });
        request.loadRecord(context, data);
    }

    // Advances the stored group index, wrapping back to 0 after TOTAL_SLOTS.
    public static void updateLoadCount() {
        // Trace: a stored 9 becomes 10; at 10 the next call writes 0, and both 10 and 0 make
        // fetchFromServer choose group 0.
        int count = Companion.getInt(StringDecoder.decode("FQ9UJQEAHlwKBA8OXC0="), 0);
        if (count < TOTAL_SLOTS) {
            Companion.putInt(StringDecoder.decode("FQ9UJQEAHlwKBA8OXC0="), ++count);
        } else {
            Companion.putInt(StringDecoder.decode("FQ9UJQEAHlwKBA8OXC0="), 0);
        }
    }

    /**
     * Clears status, callback, adEntry and loaded but keeps the stored record, extra and
     * retryCount; clearAll instead clears the record and keeps adEntry.
     */
    public static void reset() {
        status = STATUS_IDLE;
        callback = null;
        adEntry = null;
        loaded = false;
    }

    public static AdEntry getAdEntry() {
        return adEntry;
    }

    public static AdEntry setAdEntry(AdEntry entry) {
        adEntry = entry;
        return entry;
    }

    public static void clearAll() {
        status = STATUS_IDLE;
        callback = null;
        record = null;
        loaded = false;
    }

    /**
     * Returns the count as it was before the increment.
     */
    public static int nextRetry() {
        return retryCount++;
    }

    public static int setStatus(int s) {
        return status = s;
    }

    /**
     * Reports the current state as FAILED, the same as onLoadFailed.
     */
    public static void notifyCallback() {
        onLoadFailed();
    }

    public static LabelRecord getCurrentRecord() {
        return record;
    }

    public static int setExtra(int val) {
        return extra = val;
    }

    public static LabelRecord setRecord(LabelRecord r) {
        return record = r;
    }

    public static LabelRecord getRecord() {
        return record;
    }

    /**
     * Returns the same value as getExtra.
     */
    public static int getExtraValue() {
        return extra;
    }

    /**
     * Same as loadSlot; the retry count is not reset here.
     */
    public static void requestSlot(Context context, int slot) {
        loadSlot(context, slot);
    }
}
