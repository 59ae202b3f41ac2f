package ads.gromore.nativebinding;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.IdRes;
import androidx.annotation.LayoutRes;

import com.bytedance.msdk.api.format.TTNativeAdView;

import java.util.List;

import org.brilaria.mediation.elnoto.widgets.ElnotoMediaLayout;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;

import ads.gromore.feed.widget.holder.AdViewBinding;
import app.flow.screen.ScreenMarker;

import app.base.common.StringDecoder;

/**
 * 一个原生广告的各种配置
 */
public class NativeAdBinding implements AdViewBinding, ScreenMarker {
    // 布局文件
    public final int layoutId;

    // 原生的容器 View
    public final TTNativeAdView adView;

    // 承载原生广告全貌的ViewGroup
    public final ViewGroup adContainer;

    // 承载内容的ViewGroup
    public final ViewGroup bodyContainer;

    // UI
    public final Integer titleId;
    public final Integer iconId;
    public final Integer descriptionId;
    public final Integer ctaId;
    public final Integer privacyId;
    public final Integer closeId;
    public final Integer logoId;
    public final ElnotoMediaLayout mediaLayout;
    public final Integer mediaViewId;
    public final Integer dislikeId;
    public final Integer bodyId;
    public final Integer appNameId;
    public final Integer ratingId;
    public final Integer adTagId;
    public final Integer downloadId;
    public final Integer videoId;

    // 点击的View
    public final List<View> clickViews;

    // 点击事件
    public final Function1<Expandable, Unit> clickCallback;


    public final int getLayoutId() {
        return layoutId;
    }

    public final TTNativeAdView getAdView() {
        return adView;
    }

    public final ViewGroup getAdContainer() {
        return adContainer;
    }

    public final ViewGroup getBodyContainer() {
        return bodyContainer;
    }

    public final Integer getTitleId() {
        return titleId;
    }

    public final Integer getIconId() {
        return iconId;
    }

    public final Integer getDescriptionId() {
        return descriptionId;
    }

    public final Integer getCtaId() {
        return ctaId;
    }

    public final Integer getPrivacyId() {
        return privacyId;
    }

    public final Integer getCloseId() {
        return closeId;
    }

    public final Integer getLogoId() {
        return logoId;
    }

    public final ElnotoMediaLayout getMediaLayout() {
        return mediaLayout;
    }

    public final Integer getMediaViewId() {
        return mediaViewId;
    }

    public final Integer getDislikeId() {
        return dislikeId;
    }

    public final Integer getBodyId() {
        return bodyId;
    }

    public final Integer getAppNameId() {
        return appNameId;
    }

    public final Integer getRatingId() {
        return ratingId;
    }

    public final Integer getAdTagId() {
        return adTagId;
    }

    public final Integer getDownloadId() {
        return downloadId;
    }

    public final Integer getVideoId() {
        return videoId;
    }

    public final List<View> getClickViews() {
        return clickViews;
    }

    public final Function1<Expandable, Unit> getClickCallback() {
        return clickCallback;
    }

    /** The binding holds no id for the app info's author, package size, permission link or version. */
    public final Integer getAuthorId() {
        return null;
    }

    public final Integer getPackageSizeId() {
        return null;
    }

    public final Integer getPermissionUrlId() {
        return null;
    }

    public final Integer getVersionId() {
        return null;
    }

    public NativeAdBinding(@LayoutRes int layoutId,
                           TTNativeAdView adView,
                           ViewGroup adContainer,
                           ViewGroup bodyContainer,

                           @IdRes Integer titleId,
                           @IdRes Integer iconId,
                           @IdRes Integer descriptionId,
                           @IdRes Integer ctaId,
                           @IdRes Integer privacyId,
                           @IdRes Integer closeId,
                           @IdRes Integer logoId,
                           ElnotoMediaLayout mediaLayout,
                           @IdRes Integer mediaViewId,
                           @IdRes Integer dislikeId,
                           @IdRes Integer bodyId,
                           @IdRes Integer appNameId,
                           @IdRes Integer ratingId,
                           @IdRes Integer adTagId,
                           @IdRes Integer downloadId,
                           @IdRes Integer videoId,


                           List<View> clickViews,
                           Function1<? super Expandable, Unit> clickCallback
    ) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(adView, StringDecoder.decode(""));
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(adContainer, StringDecoder.decode(""));
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(bodyContainer, StringDecoder.decode(""));
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(clickCallback, StringDecoder.decode(""));

        this.layoutId = layoutId;
        this.adView = adView;
        this.adContainer = adContainer;
        this.bodyContainer = bodyContainer;
        this.titleId = titleId;
        this.iconId = iconId;
        this.descriptionId = descriptionId;
        this.ctaId = ctaId;
        this.privacyId = privacyId;
        this.closeId = closeId;
        this.logoId = logoId;
        this.mediaLayout = mediaLayout;
        this.mediaViewId = mediaViewId;
        this.dislikeId = dislikeId;
        this.bodyId = bodyId;
        this.appNameId = appNameId;
        this.ratingId = ratingId;
        this.adTagId = adTagId;
        this.downloadId = downloadId;
        this.videoId = videoId;
        this.clickViews = clickViews;
        this.clickCallback = (Function1<Expandable, Unit>) clickCallback;
    }
}
