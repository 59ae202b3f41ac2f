package ads.gromore.nativebinding;

import android.view.View;
import android.view.ViewGroup;

import com.bytedance.msdk.api.format.TTNativeAdView;

import java.util.List;

import org.brilaria.mediation.elnoto.widgets.ElnotoMediaLayout;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

import app.base.common.StringDecoder;

// 有默认值的 NativeAdBinding
public class DefaultNativeAdBinding extends NativeAdBinding {
    public DefaultNativeAdBinding(int layoutId,
                                  TTNativeAdView adView,
                                  ViewGroup adContainer,
                                  ViewGroup bodyContainer,
                                  Integer titleId,
                                  Integer iconId,
                                  Integer descriptionId,
                                  Integer ctaId,
                                  Integer privacyId,
                                  Integer closeId,
                                  Integer logoId,
                                  ElnotoMediaLayout mediaLayout,
                                  Integer mediaViewId,
                                  Integer dislikeId,
                                  Integer bodyId,
                                  Integer appNameId,
                                  Integer ratingId,
                                  Integer adTagId,
                                  Integer downloadId,
                                  Integer videoId,
                                  List<View> clickViews,
                                  Function1<? super Expandable, Unit> clickCallback) {
        super(layoutId, adView, adContainer, bodyContainer, titleId, iconId, descriptionId,
                ctaId, privacyId, closeId, logoId, mediaLayout, mediaViewId, dislikeId, bodyId,
                appNameId, ratingId, adTagId, downloadId, videoId, clickViews, clickCallback);

        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(adView, StringDecoder.decode(""));
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(adContainer, StringDecoder.decode(""));
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(bodyContainer, StringDecoder.decode(""));
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(clickCallback, StringDecoder.decode(""));
    }

    public DefaultNativeAdBinding(int layoutId,
                                  TTNativeAdView adView,
                                  ViewGroup adContainer,
                                  ViewGroup bodyContainer,
                                  Integer titleId,
                                  Integer iconId,
                                  Integer descriptionId,
                                  Integer ctaId,
                                  Integer privacyId,
                                  Integer closeId,
                                  Integer logoId,
                                  ElnotoMediaLayout mediaLayout,
                                  Integer mediaViewId,
                                  Integer dislikeId,
                                  Integer bodyId,
                                  Integer appNameId,
                                  Integer ratingId,
                                  Integer adTagId,
                                  Integer downloadId,
                                  Integer videoId,
                                  List clickViews,
                                  Function1 clickCallback,
                                  int defaultsMask,
                                  DefaultConstructorMarker marker) {
        this(layoutId, adView, adContainer, bodyContainer,
                (defaultsMask & 0x10) != 0 ? null : titleId,
                (defaultsMask & 0x20) != 0 ? null : iconId,
                (defaultsMask & 0x40) != 0 ? null : descriptionId,
                (defaultsMask & 0x80) != 0 ? null : ctaId,
                (defaultsMask & 0x100) != 0 ? null : privacyId,
                (defaultsMask & 0x200) != 0 ? null : closeId,
                (defaultsMask & 0x400) != 0 ? null : logoId,
                (defaultsMask & 0x800) != 0 ? null : mediaLayout,
                (defaultsMask & 0x1000) != 0 ? null : mediaViewId,
                (defaultsMask & 0x2000) != 0 ? null : dislikeId,
                (defaultsMask & 0x4000) != 0 ? null : bodyId,
                (defaultsMask & '耀') != 0 ? null : appNameId,
                (defaultsMask & 0x10000) != 0 ? null : ratingId,
                (defaultsMask & 0x20000) != 0 ? null : adTagId,
                (defaultsMask & 0x40000) != 0 ? null : downloadId,
                (defaultsMask & 0x80000) != 0 ? null : videoId,
                (defaultsMask & 0x100000) != 0 ? null : clickViews,
                clickCallback);
    }
}
