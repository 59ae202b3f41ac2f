package app.camera.videopreview;

import ads.core.model.AdEventListener;
import ads.core.model.AdIdentity;

public final class AdListenerStub implements AdEventListener {

    public AdListenerStub() {
    }

    // 广告加载完成
    public void onAdLoaded(AdIdentity ad) {
    }

    @Override
    public void onError(AdIdentity result) {
    }

    // 广告曝光
    @Override
    public void onAdImpression() {
    }

    // 广告点击
    @Override
    public void onAdClicked() {
    }

    // 广告关闭
    @Override
    public void onAdDismissed() {
    }

}
