package ads.gromore.nativebinding;

import android.view.ViewGroup;

import u92eu93eu93cu92eu947u942u906.u921u947u942u93cu915u945u921u945.u906u906u906u93cu93e.u906u906u93eu921_2;
import u92eu93eu93cu92eu947u942u906.u921u947u942u93cu915u945u921u945.u906u906u906u93cu93e.u930u906u906u915u930u915u947u942_2;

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
        u930u906u906u915u930u915u947u942_2.आआाड(view, StringDecoder.decode(""));
        this.expanded = expanded;
    }

    public ExpandableContainer(ViewGroup view, boolean expanded, int defaultsMask, u906u906u93eu921_2 marker) {
        this(view, (defaultsMask & 2) != 0 ? false : expanded);
    }
}
