/*
 * Supplies an identifier under the key "aclst" and refreshes it through a network load. getId
 * picks the first non-empty value from three places: the synced config's fallback value, a stored
 * string, and then the config's default value. load runs a NetworkTask built from a DeviceRecord
 * and an AuthFlagParser. It records the outcome through StatsReporter. Only on success does it
 * request an update and start a background OAID fetch. After either callback, it clears the shared
 * inProgress flag.
 */
package app.deviceid;

import android.content.Context;
import android.text.TextUtils;

import app.cache.update.SyncConfig;
import app.cache.update.core.CloudSyncManager;
import app.cache.update.core.VersionChecker;
import app.appinfo.CacheStore;
import app.device2.DeviceIdReader;
import app.net.LoadResult;
import app.net.NetworkTask;
import app.net.ResultCallback;
import bolts.Task;
import kotlin.jvm.internal.Intrinsics;

public final class AclIdSupplier extends VersionChecker {

    public AclIdSupplier(Context context) {
        super(context);
    }

    @Override
    public String getKey() {
        return "aclst";
    }

    @Override
    public String getId() {
        // The config's fallback value beats the stored string, and the stored string beats the
        // config default. With no config and an empty stored value, this returns "".
        SyncConfig config = CloudSyncManager.getConfig();
        if (config != null) {
            String fallback = config.getFallbackValue();
            if (!TextUtils.isEmpty(fallback)) {
                return fallback;
            }
        }
        String id = ApiException.getString("nHBqphb", null);
        if (!TextUtils.isEmpty(id)) {
            return id;
        }
        if (config != null) {
            String defVal = config.getDefaultValue();
            if (!TextUtils.isEmpty(defVal)) {
                return defVal;
            }
        }
        return "";
    }

    @Override
    public long getRetryInterval() {
        // The default of 600000 ms (10 minutes) applies when nothing is stored under "asit".
        return PrefsStore.getLong(getContext(), "asit", 600000L);
    }

    @Override
    public boolean isEnabled() {
        return true;
    }

    @Override
    public void load(final Request2 request) {
        // Clearing inProgress before returning lets a later cycle try the load again, even though
        // no request was sent.
        if (!CacheStore.isEnabled()) {
            inProgress = false;
            return;
        }

        Context context = getContext();
        DeviceRecord deviceRecord = new DeviceRecord(context, this);
        AuthFlagParser parser = new AuthFlagParser(context);
        NetworkTask<Integer> task = new NetworkTask<>(context, deviceRecord, parser);
        task.execute(new ResultCallback<Integer>() {
            @Override
            public void onSuccess(LoadResult<Integer> result) {
                // A non-zero code and a negative result count the same as a failure. For example,
                // code 0 with data -3 still records -1 together with the parser's flag and
                // channel.
                if (result.code != 0 || Intrinsics.compare(result.data, 0) < 0) {
                    useFallback();
                } else {
                    StatsReporter.write(request, result.data, parser.flag, parser.channel);
                    // Stats are written first, then an update is requested, then the OAID prefetch
                    // starts.
                    startLoad(AclIdSupplier.this);
                    prefetchOaid();
                }
                // This runs after either branch, so a finished load always releases the
                // in-progress state.
                clearInProgress(AclIdSupplier.this);
            }

            @Override
            public void onError(Exception error) {
                useFallback();
                clearInProgress(AclIdSupplier.this);
            }

            public void useFallback() {
                StatsReporter.write(request, -1, parser.flag, parser.channel);
            }
        });
    }

    /**
     * The prefetch happens only when DeviceIdReader reports a modern device. It runs on a
     * background task, and its result is discarded.
     */
    public static void prefetchOaid() {
        if (DeviceIdReader.isModernDevice()) {
            Task.callInBackground(OaidCallable.INSTANCE);
        }
    }

    public static void clearInProgress(AclIdSupplier supplier) {
        supplier.inProgress = false;
    }

    public static void startLoad(AclIdSupplier supplier) {
        supplier.requestUpdate();
    }
}
