package app.base.sdk.common.cloud.model;

import ads.nativead.sdk.ui.NativeAdViewSettings;

import kotlin.jvm.internal.Intrinsics;

import app.base.common.StringDecoder;
import app.base.sdk.common.cloud.model.CloudModelModes;

public final class CloudNativeAdModel {
    public int showIndicatorView;
    public NativeAdViewSettings helper;

    public CloudNativeAdModel(int showIndicatorView, NativeAdViewSettings helper) {
        Intrinsics.checkNotNull(helper, StringDecoder.decode(""));
        this.showIndicatorView = showIndicatorView;
        this.helper = helper;
        CloudModelModes.Mode mode = CloudModelModes.Mode.DEFAULT;
    }

    public final void setMode(CloudModelModes.Mode mode) {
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
