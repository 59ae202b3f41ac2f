package app.ads.nativead;

import android.content.Context;

import app.ads.listener.VideoAdListener2;
import app.ads.nativead.core.AdRequestOptions;
import ads.nativead.loader.NativeAdLoaderUnit;
import app.base.common.StringDecoder;

public class NativeAdController {
    static {
        StringDecoder.decode("");
    }

    public NativeAdLoaderUnit core;

    public NativeAdController(Context context, String adTag, AdRequestOptions callbacks) {
        this.core = new NativeAdLoaderUnit(context.getApplicationContext(), adTag, callbacks);
    }

    @Deprecated
    public NativeAdController(Context context, String adTag, String aFactory, AdRequestOptions callbacks) {
        this(context, adTag, callbacks);
    }

    public void load(VideoAdListener2 index) {
        if (this.core != null) {
            this.core.load(index);
        }
    }

    public void setAdListener(VideoAdListener2 listener) {
        if (this.core != null) {
            this.core.setLoadListener(listener);
        }
    }

    public void load() {
        if (this.core != null) {
            this.core.load();
        }
    }

    public boolean isReady() {
        return this.core != null && this.core.isReady();
    }

    public void pause() {
        if (this.core != null) {
            this.core.pause();
        }
    }

    public void destroy() {
        if (this.core != null) {
            this.core.destroy();
        }
    }

}
