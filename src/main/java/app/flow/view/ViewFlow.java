package app.flow.view;

import android.app.Activity;

import ads.core.model.AdStatusResolver;
import ads.core.model.AdIdentity;
import ads.core.model.AdEventListener;
import activity.tracker.AdEventLogger;
import activity.tracker.ActivityTracker;
import ads.core.model.AdController;
import ads.core.model.FlowState;

import kotlin.jvm.internal.Intrinsics;

import app.base.common.StringDecoder;

public abstract class ViewFlow
        extends AdController<AdEventListener, ActivityRequest> {

    public ViewFlow(ActivityRequest request) {
        super(request);
        Intrinsics.checkNotNull(request, StringDecoder.decode(""));
    }

    public String title;

    @Override
    public final String getTitle() {
        String override = this.title;
        if (override != null) {
            return override;
        }
        return super.getTitle();
    }

    public abstract void launchScreen();

    public abstract String getLogTag();

    // Bit 1 of the mask selects the default (null) title.
    public static void start$default(ViewFlow flow, String title, int mask, Object object) {
        if (object != null) {
            throw new UnsupportedOperationException(StringDecoder.decode(""));
        }
        if ((mask & 1) != 0) {
            title = null;
        }
        flow.start(title);
    }

    public final void start(String title) {
        this.title = title;
        AdEventLogger.INSTANCE.debug(getLogTag(), Intrinsics.stringPlus(describe(), StringDecoder.decode("")));
        clearPending();
        if (Intrinsics.areEqual(AdStatusResolver.resolveStatus(), AdStatusResolver.AdStatus.DISABLED)) {
            AdEventLogger.debugDefault(AdEventLogger.INSTANCE, getLogTag(), Intrinsics.stringPlus(describe(), StringDecoder.decode("")), null, 4, null);
            AdIdentity identity = new AdIdentity(FlowState.DISABLED_STATE, null, 2, null);
            setPending(identity);
            AdEventListener listener = getListener();
            if (listener != null) {
                listener.onError(identity);
            }
            return;
        }
        if (isReady()) {
            launchScreen();
        } else {
            AdEventLogger.debugDefault(AdEventLogger.INSTANCE, getLogTag(), Intrinsics.stringPlus(describe(), StringDecoder.decode("")), null, 4, null);
            AdIdentity identity = new AdIdentity(FlowState.NOT_READY_STATE, null, 2, null);
            setPending(identity);
            AdEventListener listener = getListener();
            if (listener != null) {
                listener.onError(identity);
            }
        }
    }

    public static abstract class ViewLeaf extends ViewFlow {

        public ViewLeaf(ActivityRequest request) {
            super(request);
            Intrinsics.checkNotNull(request, StringDecoder.decode(""));
        }

        @Override
        public final void launchScreen() {
            Activity activity = ActivityTracker.findTopActivityWithDefaults(ActivityTracker.INSTANCE, false, 1, null);
            if (activity == null) {
                AdEventLogger.debugDefault(AdEventLogger.INSTANCE, getLogTag(), Intrinsics.stringPlus(describe(), StringDecoder.decode("")), null, 4, null);
                AdIdentity identity = new AdIdentity(FlowState.NO_ACTIVITY, null, 2, null);
                setPending(identity);
                AdEventListener listener = getListener();
                if (listener != null) {
                    listener.onError(identity);
                }
                return;
            }
            onActivityReady(activity);
        }

        public abstract void onActivityReady(Activity activity);
    }
}
