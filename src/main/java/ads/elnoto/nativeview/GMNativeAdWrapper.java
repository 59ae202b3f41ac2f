package ads.elnoto.nativeview;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.bytedance.msdk.api.v2.GMAdDislike;
import com.bytedance.msdk.api.v2.GMDislikeCallback;
import com.bytedance.msdk.api.v2.ad.nativeAd.GMNativeAd;
import com.bytedance.msdk.api.v2.ad.nativeAd.GMNativeAdAppInfo;
import com.bytedance.msdk.api.v2.ad.nativeAd.GMNativeAdListener;
import com.bytedance.msdk.api.v2.ad.nativeAd.GMVideoListener;
import com.bytedance.msdk.api.v2.ad.nativeAd.GMViewBinder;

import java.util.List;

import org.brilaria.mediation.elnoto.R;

import app.base.common.StringDecoder;

import kotlin.jvm.internal.Intrinsics;

public final class GMNativeAdWrapper  implements NativeAdInfo {
    public final GMNativeAd nativeAd;

    public GMNativeAdWrapper( GMNativeAd gMNativeAd) {
        Intrinsics.checkNotNullParameter(gMNativeAd, StringDecoder.decode(""));
        this.nativeAd = gMNativeAd;
    }

    @Override // ads.elnoto.nativeview.NativeAdInfo
    public String getActionText() {
        return this.nativeAd.getActionText();
    }

    @Override // ads.elnoto.nativeview.NativeAdInfo
    public int getAdImageMode() {
        return this.nativeAd.getAdImageMode();
    }

    @Override // ads.elnoto.nativeview.NativeAdInfo
    public String getDescription() {
        return this.nativeAd.getDescription();
    }

    @Override // ads.elnoto.nativeview.NativeAdInfo
    public GMAdDislike getDislikeDialog(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, StringDecoder.decode(""));
        return this.nativeAd.getDislikeDialog(activity);
    }

    @Override // ads.elnoto.nativeview.NativeAdInfo
    public String getIconUrl() {
        return this.nativeAd.getIconUrl();
    }

    @Override // ads.elnoto.nativeview.NativeAdInfo
    public List<String> getImageList() {
        return this.nativeAd.getImageList();
    }

    @Override // ads.elnoto.nativeview.NativeAdInfo
    public String getImageUrl() {
        return this.nativeAd.getImageUrl();
    }

    @Override // ads.elnoto.nativeview.NativeAdInfo
    public int getInteractionType() {
        return this.nativeAd.getInteractionType();
    }

    @Override // ads.elnoto.nativeview.NativeAdInfo
    public GMNativeAdAppInfo getNativeAdAppInfo() {
        return this.nativeAd.getNativeAdAppInfo();
    }

    @Override // ads.elnoto.nativeview.NativeAdInfo
    public String getSource() {
        return this.nativeAd.getSource();
    }

    @Override // ads.elnoto.nativeview.NativeAdInfo
    public String getTitle() {
        return this.nativeAd.getTitle();
    }

    @Override // ads.elnoto.nativeview.NativeAdInfo
    public boolean hasDislike() {
        return this.nativeAd.hasDislike();
    }

    @Override // ads.elnoto.nativeview.NativeAdInfo
    public boolean isExpressAd() {
        return this.nativeAd.isExpressAd();
    }

    @Override // ads.elnoto.nativeview.NativeAdInfo
    public void registerView(Activity activity, ViewGroup viewGroup, List<? extends View> list, List<? extends View> list2, GMViewBinder gMViewBinder) {
        Intrinsics.checkNotNullParameter(activity, StringDecoder.decode(""));
        Intrinsics.checkNotNullParameter(viewGroup, StringDecoder.decode(""));
        Intrinsics.checkNotNullParameter(list, StringDecoder.decode(""));
        Intrinsics.checkNotNullParameter(list2, StringDecoder.decode(""));
        Intrinsics.checkNotNullParameter(gMViewBinder, StringDecoder.decode(""));
        this.nativeAd.registerView(activity, viewGroup, (List) list, (List) list2, gMViewBinder);
    }

    @Override // ads.elnoto.nativeview.NativeAdInfo
    public void render() {
        this.nativeAd.render();
    }

    @Override // ads.elnoto.nativeview.NativeAdInfo
    public void setDislikeCallback(Activity activity, GMDislikeCallback gMDislikeCallback) {
        Intrinsics.checkNotNullParameter(activity, StringDecoder.decode(""));
        this.nativeAd.setDislikeCallback(activity, gMDislikeCallback);
    }

    @Override // ads.elnoto.nativeview.NativeAdInfo
    public void setVideoListener(GMVideoListener gMVideoListener) {
        this.nativeAd.setVideoListener(gMVideoListener);
    }

    @Override // ads.elnoto.nativeview.NativeAdInfo
    public String getPlatformName(Context context) {
        Intrinsics.checkNotNullParameter(context, StringDecoder.decode(""));
        String string = context.getString(R.string.mediation_elnoto_name_native);
        Intrinsics.checkNotNullExpressionValue(string, StringDecoder.decode(""));
        return string;
    }

    public final void setAdListener(GMNativeAdListener gMNativeAdListener) {
        this.nativeAd.setNativeAdListener(gMNativeAdListener);
    }
}
