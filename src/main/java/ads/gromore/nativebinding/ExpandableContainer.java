package ads.gromore.nativebinding;

import android.view.ViewGroup;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import app.flow.screen.ViewGroupHolder;

import app.base.common.StringDecoder;

/**
 * 带展开状态的容器
 */
public final class ExpandableContainer extends ViewGroupHolder {
    public final boolean expanded;

    public final boolean isExpanded() {
        return this.expanded;
    }

    public ExpandableContainer(ViewGroup view, boolean expanded) {
        super(view);
        Intrinsics.checkNotNullParameter(view, StringDecoder.decode(""));
        this.expanded = expanded;
    }

    public ExpandableContainer(ViewGroup view, boolean expanded, int defaultsMask, DefaultConstructorMarker marker) {
        this(view, (defaultsMask & 2) != 0 ? false : expanded);
    }
}
