package ads.loader;

import ads.core.mediation.loader.ElnotoNativeAdFlow;
import android.view.View;
import android.view.ViewGroup;

import ads.core.model.AdEventListener;
import activity.tracker.AdEventLogger;
import app.base.common.StringDecoder;
import kotlin.jvm.internal.Intrinsics;

/**
 * Fires the dismissed callback once the managed view is removed from its container.
 *
 * 视图层级变化监听器, 视图关闭 (remove)
 */
public final class ChildViewChangeWatcher implements ViewGroup.OnHierarchyChangeListener {
    public final ViewGroup group;
    public final View view;
    public final ElnotoNativeAdFlow host;

    /**
     * Creates a new watcher.
     */
    public ChildViewChangeWatcher(ViewGroup group, View view, ElnotoNativeAdFlow host) {
        this.group = group;
        this.view = view;
        this.host = host;
    }

    @Override
    public void onChildViewAdded(View parent, View child) {
    }

    @Override
    public void onChildViewRemoved(View parent, View child) {
        if (Intrinsics.areEqual(parent, group) &&
                Intrinsics.areEqual(child, view)) {
            AdEventLogger.INSTANCE.debug(host.getTag(),
                    ElnotoNativeAdFlow.titleOf(host) +
                            StringDecoder.decode("")
                            + host.getAdUnitId() + StringDecoder.decode("")
                            + host.getAdType());
            AdEventListener listener = host.getListener();
            if (listener != null) {
                listener.onAdDismissed();
            }
        }
    }
}
