package app.base.sdk.common.cloud.model;

import ads.nativead.sdk.ui.NativeAdViewSettings;

import kotlin.jvm.internal.Intrinsics;

import app.base.common.StringDecoder;
import app.base.sdk.common.cloud.model.BitmapCallback;

public final class CloudNativeAdModel {
    public int showIndicatorView;
    public NativeAdViewSettings helper;

    public CloudNativeAdModel(int showIndicatorView, NativeAdViewSettings helper) {
        Intrinsics.checkNotNull(helper, StringDecoder.decode(""));
        this.showIndicatorView = showIndicatorView;
        this.helper = helper;
        BitmapCallback.Mode mode = BitmapCallback.Mode.DEFAULT;
    }

    public final void setMode(BitmapCallback.Mode mode) {
        Intrinsics.checkNotNull(mode, StringDecoder.decode(""));
    }

    public final int showIndicatorView() {
        return this.showIndicatorView;
    }

    public final NativeAdViewSettings helper() {
        return this.helper;
    }

    @Override
    public String toString() {
        return StringDecoder.decode("")+this.showIndicatorView+StringDecoder.decode("")+this.helper+")";
    }
}
