/*
 * Acts as a one-argument Kotlin function holding a container and a native ad view. On invocation
 * it casts the argument to Expandable, removes the ad view from the container, then marks the
 * Expandable not expanded.
 */
package ads.loader;

import android.view.ViewGroup;

import com.bytedance.msdk.api.format.TTNativeAdView;

import ads.gromore.nativebinding.Expandable;

import app.base.common.StringDecoder;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

public final class NativeAdRemover13 extends Lambda implements Function1 {
    public final ViewGroup container;
    public final TTNativeAdView adView;

    public NativeAdRemover13(ViewGroup viewGroup, TTNativeAdView nativeAdView) {
        // Arity 1 tells the Kotlin Lambda base that invoke takes exactly one argument.
        super(1);
        this.container = viewGroup;
        this.adView = nativeAdView;
    }

    @Override
    public Object invoke(Object obj) {
        handleResult((Expandable) obj);
        return Unit.INSTANCE;
    }

    // Detaches the ad view from its container and collapses the target.
    public final void handleResult(Expandable expandable) {
        // The null check runs first, so a null argument fails before the container is touched.
        Intrinsics.checkNotNull(expandable, StringDecoder.decode("AA5vPAgWOFw4AhcPXRsCFQNfPAgT"));
        this.container.removeView(this.adView);
        expandable.setExpanded(false);
    }
}
