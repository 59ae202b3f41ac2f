package app.ads.init;

import android.app.Activity;

import ads.core.model.AdStatusResolver;
import ads.core.model.AdController;
import ads.core.model.AdEventListener;
import ads.core.model.AdIdentity;
import ads.core.model.FlowState;
import activity.tracker.ActivityTracker;
import activity.tracker.AdEventLogger;

import kotlin.jvm.internal.Intrinsics;

import app.base.common.StringDecoder;

public abstract class FullScreenAd extends AdController<AdEventListener, SlotConfig> {

    public String slotId;

    public abstract String getLogTag();

    public abstract void showInternal(FullScreenAdResultCallback beginGate);



    public FullScreenAd(SlotConfig adConfig) {
        super(adConfig);
    }

    @Override
    public final String getTitle() {
        String title = slotId;
        return title == null ? super.getTitle() : title;
    }

    public static void show$default(FullScreenAd ad, FullScreenAdResultCallback callback, String str, int i, Object obj) {
        if (obj != null) {
            throw new UnsupportedOperationException(StringDecoder.decode(""));
        }
        if ((i & 1) != 0) {
            callback = null;
        }
        if ((i & 2) != 0) {
            str = null;
        }
        ad.show(callback, str);
    }

    public final void show(FullScreenAdResultCallback beginGate, String str) {
        slotId = str;
        AdEventLogger.INSTANCE.debug(getLogTag(), getTag() + StringDecoder.decode(""));
        clearPending();
        if (Intrinsics.areEqual(AdStatusResolver.resolveStatus(), AdStatusResolver.AdStatus.DISABLED)) {
            AdEventLogger.debugDefaults(AdEventLogger.INSTANCE, getLogTag(), getTag() + StringDecoder.decode(""), null, 4, null);
            AdIdentity state = new AdIdentity(FlowState.DISABLED_STATE, null, 2, null);
            setPending(state);
            AdEventListener listener = getListener();
            if (listener != null) {
                listener.onShowFailed(state);
            }
        } else if (isReady()) {
            showInternal(beginGate);
        } else {
            AdEventLogger.debugDefaults(AdEventLogger.INSTANCE, getLogTag(), getTag() + StringDecoder.decode(""), null, 4, null);
            AdIdentity state2 = new AdIdentity(FlowState.NOT_READY_STATE, null, 2, null);
            setPending(state2);
            AdEventListener listener2 = getListener();
            if (listener2 != null) {
                listener2.onShowFailed(state2);
            }
        }
    }

    public static abstract class ActivityAdLoader extends FullScreenAd {

        public abstract void showWithActivity(Activity activity, FullScreenAdResultCallback beginGate);



        public ActivityAdLoader(SlotConfig adConfig) {
            super(adConfig);
        }

        @Override
        public final void showInternal(FullScreenAdResultCallback beginGate) {
            Activity topActivity = ActivityTracker.findTopActivityWithDefaults(ActivityTracker.INSTANCE, false, 1, null);
            if (topActivity == null) {
                AdEventLogger.debugDefaults(AdEventLogger.INSTANCE, getLogTag(), getTag() + StringDecoder.decode(""), null, 4, null);
                AdIdentity state = new AdIdentity(FlowState.NO_ACTIVITY, null, 2, null);
                setPending(state);
                AdEventListener listener = getListener();
                if (listener != null) {
                    listener.onShowFailed(state);
                }
            }
            else {
                showWithActivity(topActivity, beginGate);
            }
        }
    }
}
