package ads.loader;

import android.view.ViewGroup;

import com.bytedance.msdk.api.format.TTNativeAdView;

import ads.gromore.nativebinding.Expandable;

import kotlin.Unit;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import app.base.common.StringDecoder;

/**
 * Removes the view from its group and resets the expanded flag of the given expandable.
 */
public final class ViewRemovalCallback extends Lambda implements Function1 {
    public final ViewGroup group;
    public final TTNativeAdView view;

    public ViewRemovalCallback(ViewGroup group, TTNativeAdView view) {
        super(1);
        this.group = group;
        this.view = view;
    }

    @Override // DefaultSource.internal.functions.ResultCallback
    public Object invoke(Object obj) {
        collapse((Expandable) obj);
        return Unit.INSTANCE;
    }

    public final void collapse(Expandable expandable) {
        Intrinsics.checkNotNull(expandable, StringDecoder.decode(""));
        this.group.removeView(this.view);
        expandable.setExpanded(false);
    }
}
