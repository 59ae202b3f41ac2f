/*
 * Supplies an identifier under the key "bflst" and refreshes it over the network while cloud sync
 * is enabled. getId tries a stored string before the synced config's value. load sends a
 * NetworkTask built from a DeviceInfoReporter and IdRequestArgs. It records the result count, or
 * -1 on failure, and requests an update only on success. After either callback it clears
 * inProgress.
 */
package app.deviceid;

import android.content.Context;
import android.text.TextUtils;

import app.cache.update.SyncConfig;
import app.cache.update.core.CloudSyncManager;
import app.cache.update.core.VersionChecker;
import app.device.CoreSdk;
import app.net.LoadResult;
import app.net.NetworkTask;
import app.net.ResultCallback;
import kotlin.jvm.internal.Intrinsics;

public final class SettingsIdSupplier extends VersionChecker {

    public final String key = "bflst";

    public SettingsIdSupplier(Context context) {
        super(context);
    }

    @Override
    public String getKey() {
        return key;
    }

    @Override
    public String getId() {
        // Unlike the ACL supplier, the stored string wins over the config value here. If both are
        // empty, the result is "".
        String id = ApiException.getString("wHeyde7", null);
        if (!TextUtils.isEmpty(id)) {
            return id;
        }
        SyncConfig config = CloudSyncManager.getConfig();
        if (config != null) {
            String fallback = config.getValue();
            if (!TextUtils.isEmpty(fallback)) {
                return fallback;
            }
        }
        return "";
    }

    @Override
    public long getRetryInterval() {
        // The default of 600000 ms (10 minutes) applies when nothing is stored under "bfsit".
        return PrefsStore.getLong(getContext(), "bfsit", 600000L);
    }

    @Override
    public boolean isEnabled() {
        return CloudSyncManager.isSyncEnabled();
    }

    @Override
    public void load(final Request2 request) {
        // This return leaves inProgress unchanged, unlike the disabled-sync case below, which
        // clears it.
        if (!CoreSdk.isInitialized()) {
            return;
        }
        if (!CloudSyncManager.isSyncEnabled()) {
            inProgress = false;
            return;
        }

        Context context = getContext();
        DeviceInfoReporter deviceInfoReporter = new DeviceInfoReporter(context, this, request);
        IdRequestArgs args = new IdRequestArgs(context, request);
        NetworkTask<Integer> task = new NetworkTask<>(context, deviceInfoReporter, args);
        task.execute(new ResultCallback<Integer>() {
            @Override
            public void onSuccess(LoadResult<Integer> result) {
                // A non-zero code or a negative count is recorded as -1, the same as a thrown
                // error.
                if (result.code != 0 || Intrinsics.compare(result.data, 0) < 0) {
                    useFallback();
                } else {
                    StatsReporter.write(request, result.data);
                    startLoad(SettingsIdSupplier.this);
                }
                // This runs after both outcomes, so the supplier can be loaded again.
                clearInProgress(SettingsIdSupplier.this);
            }

            @Override
            public void onError(Exception error) {
                useFallback();
                clearInProgress(SettingsIdSupplier.this);
            }

            public void useFallback() {
                StatsReporter.write(request, -1);
            }
        });
    }

    public static void clearInProgress(SettingsIdSupplier supplier) {
        supplier.inProgress = false;
    }

    public static void startLoad(SettingsIdSupplier supplier) {
        supplier.requestUpdate();
    }
}
