package app.flow.screen;

import android.app.Activity;

import ads.core.model.AdStatusResolver;
import ads.core.model.AdController;
import ads.core.model.AdEventListener;
import ads.core.model.AdIdentity;
import ads.core.model.FlowState;

import activity.tracker.AdEventLogger;
import activity.tracker.ActivityTracker;

import kotlin.jvm.internal.Intrinsics;

import app.base.common.StringDecoder;

public abstract class ScreenFlow<C extends LaunchRequest, B extends ScreenMarker>
        extends AdController<AdEventListener, C> {

    public ScreenFlow(C request) {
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

    public abstract void launchScreen(B screen);

    public abstract String getLogTag();

    // Bit 2 of the mask selects the default (null) title.
    public static void start$default(ScreenFlow flow, ScreenMarker marker, String title, int mask, Object object) {
        if (object != null) {
            throw new UnsupportedOperationException(StringDecoder.decode(""));
        } else {
            if ((mask & 2) != 0) {
                title = null;
            }
            flow.start(marker, title);
        }
    }

    public final void start(B screen, String title) {
        Intrinsics.checkNotNull(screen, StringDecoder.decode(""));
        this.title = title;
        AdEventLogger.INSTANCE.debug(getLogTag(), Intrinsics.stringPlus(getTag(), StringDecoder.decode("")));
        clearPending();
        if (Intrinsics.areEqual(AdStatusResolver.resolveStatus(), AdStatusResolver.AdStatus.DISABLED)) {
            AdEventLogger.debugDefault(AdEventLogger.INSTANCE, getLogTag(), Intrinsics.stringPlus(getTag(), StringDecoder.decode("")), null, 4, null);
            AdIdentity identity = new AdIdentity(FlowState.DISABLED_STATE, null, 2, null);
            setPending(identity);
            AdEventListener listener = getListener();
            if (listener != null) {
                listener.onShowFailed(identity);
            }
            return;
        }
        if (isReady()) {
            launchScreen(screen);
        } else {
            AdEventLogger.debugDefault(AdEventLogger.INSTANCE, getLogTag(), Intrinsics.stringPlus(getTag(), StringDecoder.decode("")), null, 4, null);
            AdIdentity identity = new AdIdentity(FlowState.NOT_READY_STATE, null, 2, null);
            setPending(identity);
            AdEventListener listener = getListener();
            if (listener != null) {
                listener.onShowFailed(identity);
            }
        }
    }

    public static abstract class ContentFlow<C extends LaunchRequest, B extends ScreenMarker>
            extends ScreenFlow<C, B> {

        public ContentFlow(C request) {
            super(request);
            Intrinsics.checkNotNull(request, StringDecoder.decode(""));
        }

        @Override
        public final void launchScreen(B screen) {
            Intrinsics.checkNotNull(screen, StringDecoder.decode(""));
            Activity activity = ActivityTracker.findTopActivityWithDefaults(ActivityTracker.INSTANCE, false, 1, null);
            if (activity == null) {
                AdEventLogger.debugDefault(AdEventLogger.INSTANCE, getLogTag(), Intrinsics.stringPlus(getTag(), StringDecoder.decode("")), null, 4, null);
                AdIdentity identity = new AdIdentity(FlowState.NO_ACTIVITY, null, 2, null);
                setPending(identity);
                AdEventListener listener = getListener();
                if (listener != null) {
                    listener.onShowFailed(identity);
                }
                return;
            }
            onActivityReady(screen, activity);
        }

        public abstract void onActivityReady(B screen, Activity activity);
    }
}
