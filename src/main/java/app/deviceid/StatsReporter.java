/*
 * Builds statistics events as Bundles of string and numeric fields and hands them to
 * CoreSdk.dispatchCommand under the COMMAND name. Most reporters pass sampled=true, so send may
 * drop them when the flag checked by isSupported is on and DeviceSamplingGate is off.
 * reportFailure is never sampled. reportSyncState bypasses send and dispatches only while
 * CloudSyncManager's VersionChecker exists and is active. Request-based events carry a source of
 * "1" or "0", taken from the request's config.
 */
package app.deviceid;

import android.os.Bundle;

import app.cache.update.core.VersionChecker;
import app.cache.update.core.CloudSyncManager;
import app.cache.update.core.Request2;
import app.device.CoreSdk;
import app.device2.ByteDecoder;
import app.device2.DeviceSamplingGate;

public final class StatsReporter {
    public static final StatsReporter INSTANCE = new StatsReporter();
    public static final String COMMAND = ByteDecoder.decode(new byte[]{});

    // -1 until the flag has been queried, then 1 or 0
    public static int supportState = -1;

    public static void reportCountWithSource(int number, String source, String name) {
        final Bundle data = new Bundle();
        data.putString("action_s", "");
        data.putString("source_s", source);
        data.putString("name_s", name);
        data.putInt("count_l", number);

        send(data, true);
    }

    public static void reportRequestCount(Request2 request, int number) {
        final Bundle data = new Bundle();
        data.putString("action_s", "");
        data.putString("source_s", sourceFlag(request));
        data.putInt("count_l", number);
        send(data, true);
    }

    public static void reportRetry(Request2 request, int number) {
        final Bundle data = new Bundle();
        data.putString("action_s", "");
        data.putString("source_s", sourceFlag(request));
        data.putInt("count_l", number);

        send(data, true);
    }

    public static void reportEvent(Request2 request, String name, int number, int ok) {
        final Bundle data = new Bundle();
        data.putString("action_s", "");
        data.putString("source_s", sourceFlag(request));
        if (name != null) {
            data.putString("name_s", name);
        }
        data.putInt("count_l", number);
        data.putInt("number_l", ok);

        send(data, true);
    }

    public static void reportFailure(Request2 request, int number, int ok, String reason) {
        final Bundle data = new Bundle();
        data.putString("action_s", "");
        data.putString("source_s", sourceFlag(request));
        data.putInt("count_l", number);
        // number_l records whether CoreSdk is in test mode.
        data.putInt("number_l", CoreSdk.isTestMode() ? 1 : 0);
        data.putInt("publish_time_l", ok);

        if (!CoreSdk.isPrivacyMode()) {
            data.putString("reason_s", reason);
        }

        // Sent with sampled=false, so failures skip the sampling gate.
        send(data, false);
    }

    public static void reportValueReceived(Request2 request, long time, ModuleInfo moduleInfo, CacheEntry dataInfo) {
        final Bundle data = new Bundle();
        data.putString("action_s", "");
        data.putString("source_s", sourceFlag(request));
        data.putString("name_s", moduleInfo.name);
        data.putString("value_s", dataInfo.value);
        data.putString("key_s", dataInfo.key);
        data.putLong("publish_time_l", moduleInfo.publishTime);
        // Cost is receive time minus publish time; for example, time 5000 and publishTime 3000
        // give 2000. A publishTime of 0 yields 0 instead of the full receive timestamp.
        data.putLong("receive_time_cost_l", moduleInfo.publishTime != 0 ? time - moduleInfo.publishTime : 0);
        send(data, true);
    }

    /**
     * FileWriteTask calls this once for the write itself and again, after a successful move, with
     * the time since info.startTime; ok is 1 or 0.
     */
    public static void reportDuration(String name, String phase, long duration, int ok) {
        final Bundle data = new Bundle();
        data.putString("action_s", "");
        data.putString("name_s", name);
        data.putInt("number_l", ok);
        data.putString("", phase);
        data.putLong("duration_l", duration);
        send(data, true);
    }

    public static boolean isSupported() {
        // The flag is queried once and cached; any result other than 1 counts as unsupported.
        if (supportState == -1) {
            supportState = CloudSyncManager.queryFlag("", 1);
        }
        return supportState == 1;
    }

    public static void reportSkip(Request2 request, int number) {
        final Bundle data = new Bundle();
        data.putString("action_s", "");
        data.putString("source_s", sourceFlag(request));
        data.putInt("count_l", number);
        send(data, true);
    }

    public static void reportSyncState(Bundle data) {
        final VersionChecker checker = CloudSyncManager.getVersionChecker();
        if (checker == null || !checker.isActive()) {
            return;
        }
        CoreSdk.dispatchCommand(COMMAND, 67247477, data);
    }

    public static String sourceFlag(Request2 request) {
        return request.config.enabled ? "1" : "0";
    }

    public static void send(Bundle data, boolean sampled) {
        // Sampled events are dropped only when support is on and the gate is off; when
        // unsupported, every event is dispatched. For example, sampled=true with isSupported false
        // sends, while isSupported true with the gate off returns early.
        if (sampled) {
            if (isSupported()) {
                if (!DeviceSamplingGate.isEnabled(CoreSdk.getContext(), 1)) {
                    return;
                }
            }
        }
        CoreSdk.dispatchCommand(COMMAND, 84045941, data);
    }

    public static String getCommandName() {
        return COMMAND;
    }
}
