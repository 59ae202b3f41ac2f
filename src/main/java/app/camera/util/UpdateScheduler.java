/*
 * Sets FeatureSwitch from SafetyChecks and from a status fetched from StatusRepository. The fetch
 * runs on a background task, and the time of each completed run is stored in shared preferences.
 */
package app.camera.util;

import bolts.Task;

import com.filter.camera.common.pref.CommonSharedPrefs;

import app.base.common.StringDecoder;
import app.account.login.PromoManager;
import app.camera.core.base.startup.state.FeatureSwitch;
import app.account.dialog.SafetyChecks;
import kotlin.Unit;
import app.device.CoreSdk;

public final class UpdateScheduler {

    /**
     * Sets the switch from SafetyChecks at once, so a value holds before the background run
     * finishes.
     */
    public final void runDeferred(boolean forceUpdate) {
        if (SafetyChecks.isCompromised()) {
            FeatureSwitch.setEnabled(false);
        } else {
            FeatureSwitch.setEnabled(true);
        }
        // Unless forced, reads the stored run time, which is 0 when absent. When the current time
        // minus that value is negative, the switch is set from PromoManager instead and no
        // background run starts.
        if (!forceUpdate) {
            long lastTime = CommonSharedPrefs.getLong(StringDecoder.decode("FwNJCh4VC00gHj4ZSQ=="), CoreSdk.getContext(), StringDecoder.decode("Cg9ACgEAGU0KDgAJUTAyFQNUMA=="), 0L);
            if (System.currentTimeMillis() - lastTime < 0L) {
                FeatureSwitch.setEnabled(!PromoManager.isActive());
                return;
            }
        }
        // Bolts runs runTask on its background executor.
        Task.callInBackground(() -> runTask(forceUpdate));
    }

    /**
     * Status code 1 disables the switch regardless of SafetyChecks, and when forced it also caches
     * an AsyncHelper event 6. Any exception skips the remaining steps, including the timestamp
     * write.
     */
    public static final Unit runTask(boolean forceUpdate) {
        try {
            StatusInfo status = StatusRepository.INSTANCE.getState();
            if (status != null && status.getCode() == 1) {
                FeatureSwitch.setEnabled(false);
            } else if (SafetyChecks.isCompromised()) {
                FeatureSwitch.setEnabled(false);
            } else {
                FeatureSwitch.setEnabled(true);
            }
            if (status != null && status.getCode() == 1 && forceUpdate) {
                AsyncHelper.cache(new AsyncHelper.Event<>(6, null));
            }

            CommonSharedPrefs.putLong(StringDecoder.decode("FwNJCh4VC00gHj4ZSQ=="), CoreSdk.getContext(), StringDecoder.decode("Cg9ACgEAGU0KDgAJUTAyFQNUMA=="), System.currentTimeMillis());
        } catch (Exception ignore) {
        }

        // Returning Unit lets the call serve as the background task's result.
        return Unit.INSTANCE;
    }

    public static final UpdateScheduler INSTANCE = new UpdateScheduler();

}
