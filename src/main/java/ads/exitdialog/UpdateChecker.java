package ads.exitdialog;

import android.content.Context;
import android.util.Log;

import com.filter.camera.common.pref.CommonSharedPrefs;

import ads.adapter.AdDisplayPolicy;
import app.base.common.dialog.UpdatePromptState;
import app.base.common.StringDecoder;
import app.config.flags.Flags;
import app.account.login.PromoManager;
import app.base.common.util.panel.event.UpgradeCheckEvent;
import app.device.CoreSdk;
import sdk.stats.core.StatsEventCollector;
import app.camera.VideoGuideActivity2;

/**
 * 首次运行时决定是否跳转引导页，并记录已检查状态。
 */
public interface UpdateChecker {

    void showIfNeeded(Context context);

    boolean shouldUpdate();

    void markChecked(Context context);

    final class DefaultUpdateChecker implements UpdateChecker {

        public static final String PREF_NAME =
                StringDecoder.decode("");
        public static final String PREF_KEY =
                StringDecoder.decode("");
        public static final boolean DEBUG = false;
        public static final String TAG =
                StringDecoder.decode("");

        public boolean isFirstRun;

        public DefaultUpdateChecker() {
            this.isFirstRun = AdDisplayPolicy.INSTANCE.getState(CoreSdk.getContext()) == AdDisplayPolicy.Event.MAIN;
        }

        @Override
        public boolean shouldUpdate() {
            Context ctx = CoreSdk.getContext();

            boolean hasUpdated = CommonSharedPrefs.getBoolean(PREF_KEY, ctx, PREF_NAME, false);

            boolean should = isFirstRun && !hasUpdated && CoreSdk.isReady() && !PromoManager.isFreeReceiveAllowed();

            if (DEBUG) {
                Log.e(TAG, StringDecoder.decode("") + !should);
            }

            return should;

        }

        @Override
        public void markChecked(Context ctx) {
            if (DEBUG) {
                Log.e(TAG, StringDecoder.decode(""));
            }
            UpgradeCheckEvent event = new UpgradeCheckEvent(0);
            StatsEventCollector.getInstance().track(event);
            CommonSharedPrefs.putBoolean(PREF_KEY, CoreSdk.getContext(), PREF_NAME, true);
        }


        @Override
        public void showIfNeeded(Context context) {
            if (!shouldUpdate()) {
                if (DEBUG) {
                    Log.e(TAG, StringDecoder.decode(""));
                }
                return;
            }
            if (Flags.isEnabled()) {
                if (DEBUG) {
                    Log.e(TAG, StringDecoder.decode(""));}
                boolean isForceUpdate = Flags.isForceUpdate();
                if (DEBUG) {
                    Log.e(TAG, StringDecoder.decode("") + isForceUpdate);
                }
                if (isForceUpdate && !UpdatePromptState.INSTANCE.isShowing()) {
                    VideoGuideActivity2.Companion.start(context, false);
                } else {
                    VideoGuideActivity2.Launcher.startDefault(VideoGuideActivity2.Companion, context, false, 2, null);
                }
                markChecked(context);
            } else if (DEBUG) {
                Log.e(TAG, StringDecoder.decode(""));
            }
        }
    }
}
