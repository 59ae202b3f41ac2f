package ads.elnoto.nativeview;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.format.TTMediaView;
import com.bytedance.msdk.api.v2.GMAdDislike;
import com.bytedance.msdk.api.v2.GMDislikeCallback;
import com.bytedance.msdk.api.v2.ad.nativeAd.GMNativeAdAppInfo;
import com.bytedance.msdk.api.v2.ad.nativeAd.GMVideoListener;
import com.bytedance.msdk.api.v2.ad.nativeAd.GMViewBinder;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.brilaria.mediation.gromore.R;

import ads.core.model.AdIdentity;
import ads.core.model.ErrorInfo;
import ads.core.model.FlowState;
import activity.tracker.AdEventLogger;
import ads.mediation.gromore.core.util.NativeAdImageLoader;
import ads.gromore.nativebinding.Expandable;
import ads.gromore.nativebinding.NativeAdBinding;
import app.base.common.text.JsonDeser;
import app.base.common.util.StringDecoder2;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * 原生信息流广告渲染器。
 * 将 ElnoTo 原生广告的数据绑定到视图控件上。
 * <p>
 * 支持两种渲染方式：
 * 1. 自渲染 (Normal)：按图片模式创建对应的 Holder，通过 ViewBinder 中的 View ID 绑定数据（图标、标题、点击区域等）。
 * 2. 模板渲染 (Express)：由 SDK 渲染视图。
 * </p>
 *
 * @param <Ad>         实现 {@link NativeAdInfo} 的广告对象。
 * @param <ViewBinder> 实现 {@link NativeAdBinding} 的视图绑定配置。
 */
public final class NativeAdRenderer<Ad extends NativeAdInfo, ViewBinder extends NativeAdBinding> {

    public static final Companion Companion = new Companion(null);

    /**
     * 上下文环境。
     */
    public final Activity activity;

    /**
     * 待渲染的原生广告对象。
     */
    public final Ad ad;

    /**
     * 视图容器绑定器。
     */
    public final ViewBinder viewBinder;

    /**
     * 是否展示应用信息（应用名、开发者、权限、隐私协议等）。
     */
    public final boolean showIndicatorView;

    /**
     * 状态回调：图片模式不受支持时回传错误。
     */
    public final Function1<AdIdentity, Unit> adIdentityCallback;

    /**
     * 用户确认关闭广告时的回调。
     */
    public final Function0<Unit> onDislike;

    /**
     * 业务日志标签提供者。
     */
    public final Function0<String> logTagProvider;

    /**
     * 业务日志消息前缀提供者。
     */
    public final Function0<String> messagePrefixProvider;

    /**
     * 视图绑定前回调，传入广告对象。
     */
    public final Function1<Ad, Unit> onAdReady;

    public NativeAdRenderer(
            Activity activity,
            Ad ad,
            ViewBinder viewBinder,
            boolean showIndicatorView,
            Function1<? super AdIdentity, Unit> adIdentityCallback,
            Function0<Unit> onDislike,
            Function0<String> logTagProvider,
            Function0<String> messagePrefixProvider,
            Function1<? super Ad, Unit> onAdReady
    ) {
        this.activity = activity;
        this.ad = ad;
        this.viewBinder = viewBinder;
        this.showIndicatorView = showIndicatorView;
        this.adIdentityCallback = (Function1<AdIdentity, Unit>) adIdentityCallback;
        this.onDislike = onDislike;
        this.logTagProvider = logTagProvider;
        this.messagePrefixProvider = messagePrefixProvider;
        this.onAdReady = (Function1<Ad, Unit>) (Function1) onAdReady;
    }

    /**
     * 没有 SDK 关闭弹窗时，点击关闭按钮交给 ViewBinder 确认，确认后回调 onDislike。
     */
    public static final void onDislikeIconClick(NativeAdRenderer<?, ?> renderer, View view) {
        renderer.viewBinder.getClickCallback().invoke(new Expandable() {
            @Override
            public void setExpanded(boolean confirmed) {
                if (confirmed) {
                    renderer.onDislike.invoke();
                }
            }
        });
    }

    /**
     * 点击关闭按钮：有 SDK 关闭弹窗时展示弹窗，否则同 {@link #onDislikeIconClick}。
     */
    public static final void onDislikeViewClick(GMAdDislike dislike, NativeAdRenderer<?, ?> renderer, View view) {
        if (dislike == null) {
            renderer.viewBinder.getClickCallback().invoke(new Expandable() {
                @Override
                public void setExpanded(boolean confirmed) {
                    if (confirmed) {
                        renderer.onDislike.invoke();
                    }
                }
            });
        } else {
            dislike.setDislikeCallback(new GMDislikeCallback() {
                @Override
                public void onCancel() {
                    AdEventLogger.INSTANCE.debug(renderer.logTagProvider.invoke(), renderer.messagePrefixProvider.invoke() + JsonDeser.decode("") + renderer.ad.getPlatformName(renderer.activity) + JsonDeser.decode(""));
                }

                @Override
                public void onRefuse() {
                    AdEventLogger.INSTANCE.debug(renderer.logTagProvider.invoke(), renderer.messagePrefixProvider.invoke() + JsonDeser.decode("") + renderer.ad.getPlatformName(renderer.activity) + JsonDeser.decode(""));
                }

                @Override
                public void onSelected(int i, String s) {
                    AdEventLogger.INSTANCE.debug(renderer.logTagProvider.invoke(), renderer.messagePrefixProvider.invoke() + JsonDeser.decode("") + renderer.ad.getPlatformName(renderer.activity) + JsonDeser.decode("") + i + JsonDeser.decode("") + s + JsonDeser.decode(""));
                    renderer.viewBinder.getClickCallback().invoke(new Expandable() {
                        @Override
                        public void setExpanded(boolean confirmed) {
                            if (confirmed) {
                                renderer.onDislike.invoke();
                            }
                        }
                    });
                }

                @Override
                public void onShow() {
                    AdEventLogger.INSTANCE.debug(renderer.logTagProvider.invoke(), renderer.messagePrefixProvider.invoke() + JsonDeser.decode("") + renderer.ad.getPlatformName(renderer.activity) + JsonDeser.decode(""));
                }
            });
            dislike.showDislikeDialog();
        }
    }

    /**
     * 绑定通用视图与广告点击事件。
     * <p>
     * 处理顺序：
     *  * 1. 关闭按钮
     *  * 2. 应用信息（开发者信息/隐私权限）
     *  * 3. 点击区域注册
     *  * 4. 标题、描述、来源与图标
     *  * 5. 按交互类型设置行动按钮
     * </p>
     */
    public final void bindViews(NativeAdViewBase holder) {
        int interactionType;
        CharSequence actionText;
        // 1
        ImageView dislikeIconView = holder.getLogoView();
        if (dislikeIconView != null) {
            dislikeIconView.setVisibility(View.VISIBLE);
            if (ad.hasDislike()) {
                GMAdDislike dislikeDialog = ad.getDislikeDialog(activity);
                AdEventLogger.INSTANCE.debug(logTagProvider.invoke(), messagePrefixProvider.invoke() + JsonDeser.decode("") + ad.getPlatformName(activity) + JsonDeser.decode("") + dislikeDialog);
                dislikeIconView.setOnClickListener(
                        view -> onDislikeViewClick(dislikeDialog, this, view)
                );
            } else {
                AdEventLogger.INSTANCE.debug(logTagProvider.invoke(), messagePrefixProvider.invoke() + JsonDeser.decode("") + ad.getPlatformName(activity) + JsonDeser.decode(""));
                dislikeIconView.setOnClickListener(
                        view -> onDislikeIconClick(this, view)
                );
            }
        }

        // 2 应用信息
        ViewGroup appInfoContainer = holder.getAdContainer();
        if (appInfoContainer != null) {
            GMNativeAdAppInfo nativeAdAppInfo = ad.getNativeAdAppInfo();
            if (nativeAdAppInfo != null && showIndicatorView) {
                appInfoContainer.setVisibility(View.VISIBLE);
                final TextView appNameView = holder.getNameText();
                if (appNameView != null) {
                    appNameView.setText(activity.getString(R.string.mediation_elnoto_app_name_is, nativeAdAppInfo.getAppName()));
                }
                final TextView authorView = holder.getDislikeText();
                if (authorView != null) {
                    authorView.setText(activity.getString(R.string.mediation_elnoto_author_is, nativeAdAppInfo.getAuthorName()));
                }
                final TextView packageSizeView = holder.getRatingText();
                if (packageSizeView != null) {
                    packageSizeView.setText(activity.getString(R.string.mediation_elnoto_package_size_is, nativeAdAppInfo.getPackageSizeBytes()));
                }
                final TextView permissionUrlView = holder.getActionText();
                if (permissionUrlView != null) {
                    permissionUrlView.setText(activity.getString(R.string.mediation_elnoto_permission_url_is, nativeAdAppInfo.getPermissionsUrl()));
                }
                final TextView privacyView = holder.getTagText();
                if (privacyView != null) {
                    privacyView.setText(activity.getString(R.string.mediation_elnoto_privacy_agreement_url_is, nativeAdAppInfo.getPrivacyAgreement()));
                }
                final TextView versionView = holder.getSubtitleText();
                if (versionView != null) {
                    versionView.setText(activity.getString(R.string.mediation_elnoto_version_name_is, nativeAdAppInfo.getVersionName()));
                }
                final TextView permissionsView = holder.getExtraText();
                if (permissionsView != null) {
                    String permissionsMapStr;
                    Activity activityRef = activity;
                    int mediation_elnoto_permissions_content_is = R.string.mediation_elnoto_permissions_content_is;
                    Object[] objArr = new Object[1];
                    Map<String, String> permissionsMap = nativeAdAppInfo.getPermissionsMap();
                    if (permissionsMap == null) {
                        permissionsMapStr = null;
                    } else {
                        Collection arrayList = new ArrayList(permissionsMap.size());
                        for (Map.Entry<String, String> entry : permissionsMap.entrySet()) {
                            arrayList.add(entry.getKey() + JsonDeser.decode("") + entry.getValue());
                        }
                        permissionsMapStr = CollectionsKt.joinToString(arrayList, "\n", "", "", -1, "...", null);
                    }
                    objArr[0] = permissionsMapStr == null ? "" : permissionsMapStr;
                    permissionsView.setText(activityRef.getString(mediation_elnoto_permissions_content_is, objArr));
                }
            } else {
                appInfoContainer.setVisibility(View.GONE);
            }
        }

        // 3
        List<View> clickableViews = new ArrayList<View>();
        Iterable<View> clickableViewsInterface = viewBinder.getClickViews();
        if (clickableViewsInterface != null) {
            Iterator<View> it = clickableViewsInterface.iterator();
            while (it.hasNext()) {
                clickableViews.add(it.next());
            }
        }
        clickableViews.add(viewBinder.getAdView()); // 将 clickView 加入点击区域
        TextView sourceTextView = holder.getTitleText();
        if (sourceTextView != null) clickableViews.add(sourceTextView);
        TextView titleView = holder.getSourceText();
        if (titleView != null) clickableViews.add(titleView);
        TextView descriptionView = holder.getDescriptionText();
        if (descriptionView != null) clickableViews.add(descriptionView);
        ImageView iconView = holder.getIconView();
        if (iconView != null) clickableViews.add(iconView);
        if (holder instanceof NativeAdVideoHolder) {
            ImageView mainImageView = ((NativeAdVideoHolder) holder).getImageView();
            if (mainImageView != null) {
                clickableViews.add(mainImageView);
            }
        } else if (holder instanceof NativeAdCoverHolder) {
            ImageView mainImageView2 = ((NativeAdCoverHolder) holder).getImageView();
            if (mainImageView2 != null) {
                clickableViews.add(mainImageView2);
            }
        } else if (holder instanceof NativeAdPosterHolder) {
            ImageView mainImageView3 = ((NativeAdPosterHolder) holder).getImageView();
            if (mainImageView3 != null) {
                clickableViews.add(mainImageView3);
            }
        } else if (holder instanceof NativeAdMediaHolder) {
            FrameLayout layout = ((NativeAdMediaHolder) holder).getMediaView();
            if (layout != null) {
                clickableViews.add(layout);
            }
        } else if (holder instanceof NativeAdImageHolder) {
            NativeAdImageHolder imageHolder = (NativeAdImageHolder) holder;
            ImageView mainImageView4 = imageHolder.getImageView();
            if (mainImageView4 != null) {
                clickableViews.add(mainImageView4);
            }
            ImageView layout5 = imageHolder.getImageViewTwo();
            if (layout5 != null) {
                clickableViews.add(layout5);
            }
            ImageView layout6 = imageHolder.getImageViewThree();
            if (layout6 != null) {
                clickableViews.add(layout6);
            }
        }

        List<View> createImageViewsList = new ArrayList<View>();
        final Button ctaButton = holder.getActionButton();
        if (ctaButton != null) createImageViewsList.add(ctaButton);
        ad.registerView(activity, viewBinder.getAdView(), clickableViews, createImageViewsList, holder.getBinder());

        // 4
        final TextView titleTextView = holder.getSourceText();
        if (titleTextView != null) {
            titleTextView.setText(ad.getTitle());
        }
        final TextView descriptionTextView = holder.getDescriptionText();
        if (descriptionTextView != null) {
            descriptionTextView.setText(ad.getDescription());
        }
        CharSequence source = ad.getSource();
        final TextView sourceView = holder.getTitleText();
        if (sourceView != null) {
            if (source == null || source.length() == 0) {
                sourceView.setText(activity.getString(R.string.mediation_elnoto_ad_source));
            } else {
                sourceView.setText(source);
            }
        }

        final String iconUrl = ad.getIconUrl();
        final ImageView iconImageView = holder.getIconView();
        if (iconUrl != null && iconUrl.length() != 0 && iconImageView != null) {
            NativeAdImageLoader.loadImage(iconUrl, iconImageView);
        }

        // 5
        Button actionButton = holder.getActionButton();
        if (actionButton != null) {
            interactionType = ad.getInteractionType();
            if (interactionType == 2 || interactionType == 3) {
                actionButton.setVisibility(View.VISIBLE);
                actionText = ad.getActionText();
                if (actionText == null || actionText.length() == 0) {
                    actionText = activity.getString(R.string.mediation_elnoto_check_the_details);
                }
                actionButton.setText(actionText);
                AdEventLogger.INSTANCE.debug(logTagProvider.invoke(), messagePrefixProvider.invoke() + JsonDeser.decode("") + ad.getPlatformName(activity) + JsonDeser.decode("") + interactionType + JsonDeser.decode("") + actionButton.getText() + ".");
            } else if (interactionType == 4) {
                actionButton.setVisibility(View.VISIBLE);
                actionText = ad.getActionText();
                if (actionText == null || actionText.length() == 0) {
                    actionText = activity.getString(R.string.mediation_elnoto_download_now);
                }
                actionButton.setText(actionText);
                AdEventLogger.INSTANCE.debug(logTagProvider.invoke(), messagePrefixProvider.invoke() + JsonDeser.decode("") + ad.getPlatformName(activity) + JsonDeser.decode("") + interactionType + JsonDeser.decode("") + actionButton.getText() + ".");
            } else if (interactionType != 5) {
                actionButton.setVisibility(View.GONE);
                AdEventLogger.errorDefault(AdEventLogger.INSTANCE, logTagProvider.invoke(), messagePrefixProvider.invoke() + JsonDeser.decode("") + ad.getPlatformName(activity) + JsonDeser.decode("") + interactionType + ".", null, 4, null);
            } else {
                actionButton.setVisibility(View.VISIBLE);
                actionButton.setText(activity.getString(R.string.mediation_elnoto_call_now));
                AdEventLogger.INSTANCE.debug(logTagProvider.invoke(), messagePrefixProvider.invoke() + JsonDeser.decode("") + ad.getPlatformName(activity) + JsonDeser.decode("") + interactionType + JsonDeser.decode("") + actionButton.getText() + ".");
            }
        }
    }

    /**
     * 执行渲染：模板广告走模板渲染，否则走自渲染。
     *
     * @return NativeAdTag 渲染结果。
     */
    public final NativeAdTag render() {
        if (ad.isExpressAd()) {
            return renderExpress();
        } else {
            return renderNormal();
        }
    }

    /*——————————————————————————————————————————————————自渲染模式 (Normal)——————————————————————————————————————————————————*/

    /**
     * Normal 模式（自渲染）：按图片模式创建对应的 Holder，并通过 ViewBinder 中的 ID 绑定控件。
     * 图片模式不受支持时通过 adIdentityCallback 回传错误。
     */
    public final NativeAdTag renderNormal() {
        viewBinder.getBodyContainer().setVisibility(View.VISIBLE);
        viewBinder.getAdContainer().setVisibility(View.GONE);
        AdEventLogger.INSTANCE.debug(logTagProvider.invoke(), messagePrefixProvider.invoke() + JsonDeser.decode("") + ad.getPlatformName(activity) + JsonDeser.decode(""));

        // 视频状态回调
        ad.setVideoListener(new GMVideoListener() {

            @Override
            public void onProgressUpdate(long progress, long total) {
                AdEventLogger.INSTANCE.debug(logTagProvider.invoke(), messagePrefixProvider.invoke() + JsonDeser.decode("") + progress + JsonDeser.decode("") + total + ")");
            }

            @Override
            public void onVideoCompleted() {
                AdEventLogger.INSTANCE.debug(logTagProvider.invoke(), messagePrefixProvider.invoke() + JsonDeser.decode(""));
            }

            @Override
            public void onVideoError(AdError error) {
                AdEventLogger.INSTANCE.debug(logTagProvider.invoke(), messagePrefixProvider.invoke() + JsonDeser.decode("") + error + JsonDeser.decode(""));
            }

            @Override
            public void onVideoPause() {
                AdEventLogger.INSTANCE.debug(logTagProvider.invoke(), messagePrefixProvider.invoke() + JsonDeser.decode(""));
            }

            @Override
            public void onVideoResume() {
                AdEventLogger.INSTANCE.debug(logTagProvider.invoke(), messagePrefixProvider.invoke() + JsonDeser.decode(""));
            }

            @Override
            public void onVideoStart() {
                AdEventLogger.INSTANCE.debug(logTagProvider.invoke(), messagePrefixProvider.invoke() + JsonDeser.decode(""));
            }
        });

        if (onAdReady != null) {
            onAdReady.invoke(ad);
        }

        NativeAdTag flowState;

        int adImageMode = ad.getAdImageMode();
        switch (adImageMode) {
            case 15:
                // 媒体视图（TTMediaView）
                AdEventLogger.INSTANCE.debug(logTagProvider.invoke(), messagePrefixProvider.invoke() + JsonDeser.decode("") + ad.getPlatformName(activity) + JsonDeser.decode(""));
                int mediaLayoutId = viewBinder.getLayoutId();
                GMViewBinder.Builder mediaBuilder = new GMViewBinder.Builder(mediaLayoutId);
                NativeAdMediaHolder mediaHolder = new NativeAdMediaHolder();
                Companion.bindViewsTo(Companion, viewBinder, mediaHolder, mediaBuilder);
                FrameLayout mediaContainer = viewBinder.getMediaLayout();
                if (mediaContainer != null) {
                    Activity activityRef = activity;
                    FrameLayout mediaView = new TTMediaView(activityRef);
                    mediaView.setId(View.generateViewId());
                    mediaHolder.setMediaView(mediaView);
                    mediaBuilder.mediaViewIdId(mediaView.getId());
                    mediaContainer.removeAllViews();
                    mediaContainer.addView(mediaView, -1, -1);
                }
                Companion.bindGroupViews(Companion, viewBinder, mediaHolder);
                GMViewBinder mediaGmBinder = mediaBuilder.build();
                mediaHolder.setBinder(mediaGmBinder);
                bindViews(mediaHolder);

                flowState = new NativeAdFlag(true);
                break;
            case 16:
                // 单张主图
                AdEventLogger.INSTANCE.debug(logTagProvider.invoke(), messagePrefixProvider.invoke() + JsonDeser.decode("") + ad.getPlatformName(activity) + JsonDeser.decode(""));
                int posterLayoutId = viewBinder.getLayoutId();
                GMViewBinder.Builder posterBuilder = new GMViewBinder.Builder(posterLayoutId);
                NativeAdPosterHolder posterHolder = new NativeAdPosterHolder();
                Companion.bindViewsTo(Companion, viewBinder, posterHolder, posterBuilder);
                FrameLayout posterContainer = viewBinder.getMediaLayout();
                if (posterContainer != null) {
                    Activity activityRef = activity;
                    ImageView posterImageView = new ImageView(activityRef);
                    posterImageView.setId(View.generateViewId());
                    posterHolder.setImageView(posterImageView);
                    posterBuilder.mainImageId(posterImageView.getId());
                    posterContainer.removeAllViews();
                    posterContainer.addView(posterImageView, -1, -1);
                }
                Companion.bindGroupViews(Companion, viewBinder, posterHolder);
                GMViewBinder posterGmBinder = posterBuilder.build();
                posterHolder.setBinder(posterGmBinder);
                bindViews(posterHolder);
                String posterImageUrl = ad.getImageUrl();
                ImageView posterMainImageView = posterHolder.getImageView();
                if (posterImageUrl != null && posterImageUrl.length() != 0 && posterMainImageView != null) {
                    NativeAdImageLoader.loadImage(posterImageUrl, posterMainImageView);
                }

                flowState = new NativeAdFlag(true);
                break;
            case 2:
                // 单张主图
                AdEventLogger.INSTANCE.debug(logTagProvider.invoke(), messagePrefixProvider.invoke() + JsonDeser.decode("") + ad.getPlatformName(activity) + JsonDeser.decode(""));
                int layoutId = viewBinder.getLayoutId();
                GMViewBinder.Builder builder = new GMViewBinder.Builder(layoutId);
                NativeAdCoverHolder coverHolder = new NativeAdCoverHolder();
                Companion.bindViewsTo(Companion, viewBinder, coverHolder, builder);
                FrameLayout layout = viewBinder.getMediaLayout();
                if (layout != null) {
                    Activity activity2 = activity;
                    ImageView imageView = new ImageView(activity2);
                    imageView.setId(View.generateViewId());
                    coverHolder.setImageView(imageView);
                    builder.mainImageId(imageView.getId());
                    layout.removeAllViews();
                    layout.addView(imageView, -1, -1);
                }
                Companion.bindGroupViews(Companion, viewBinder, coverHolder);
                GMViewBinder build = builder.build();
                coverHolder.setBinder(build);

                bindViews(coverHolder);
                String imageUrl = ad.getImageUrl();
                ImageView mainImageView = coverHolder.getImageView();
                if (imageUrl != null && imageUrl.length() != 0 && mainImageView != null) {
                    NativeAdImageLoader.loadImage(imageUrl, mainImageView);
                }

                flowState = new NativeAdFlag(true);
                break;
            case 3:
                // 单张主图
                AdEventLogger.INSTANCE.debug(logTagProvider.invoke(), messagePrefixProvider.invoke() + JsonDeser.decode("") + ad.getPlatformName(activity) + JsonDeser.decode(""));
                int videoLayoutId = viewBinder.getLayoutId();
                GMViewBinder.Builder videoBuilder = new GMViewBinder.Builder(videoLayoutId);
                NativeAdVideoHolder videoHolder = new NativeAdVideoHolder();
                Companion.bindViewsTo(Companion, viewBinder, videoHolder, videoBuilder);
                FrameLayout videoContainer = viewBinder.getMediaLayout();
                if (videoContainer != null) {
                    Activity activityRef = activity;
                    ImageView videoPreviewImageView = new ImageView(activityRef);
                    videoPreviewImageView.setId(View.generateViewId());
                    videoHolder.setImageView(videoPreviewImageView);
                    videoBuilder.mainImageId(videoPreviewImageView.getId());
                    videoContainer.removeAllViews();
                    videoContainer.addView(videoPreviewImageView, -1, -1);
                }
                Companion.bindGroupViews(Companion, viewBinder, videoHolder);
                GMViewBinder videoGmBinder = videoBuilder.build();
                videoHolder.setBinder(videoGmBinder);
                bindViews(videoHolder);
                String imageUrl2 = ad.getImageUrl();
                ImageView mainImageView2 = videoHolder.getImageView();
                if (imageUrl2 != null && imageUrl2.length() != 0 && mainImageView2 != null) {
                    NativeAdImageLoader.loadImage(imageUrl2, mainImageView2);
                }

                flowState = new NativeAdFlag(true);
                break;
            case 4:
                // 最多三张组图，横向排列
                AdEventLogger.INSTANCE.debug(logTagProvider.invoke(), messagePrefixProvider.invoke() + JsonDeser.decode("") + ad.getPlatformName(activity) + JsonDeser.decode(""));
                int iconSmallLayoutId = viewBinder.getLayoutId();
                GMViewBinder.Builder iconSmallBuilder = new GMViewBinder.Builder(iconSmallLayoutId);
                NativeAdImageHolder iconSmallHolder = new NativeAdImageHolder();
                Companion.bindViewsTo(Companion, viewBinder, iconSmallHolder, iconSmallBuilder);
                FrameLayout iconSmallContainer = viewBinder.getMediaLayout();
                if (iconSmallContainer != null) {
                    iconSmallContainer.removeAllViews();
                    List<String> iconUrls = ad.getImageList();
                    if (iconUrls != null && !iconUrls.isEmpty()) {
                        List<String> limitedIconUrls = CollectionsKt.take(iconUrls, 3);
                        Iterable<String> urlIterable = limitedIconUrls;
                        List<ImageView> iconViews = new ArrayList<ImageView>(CollectionsKt.collectionSizeOrDefault(urlIterable, 10));

                        for (String url : urlIterable) {
                            Activity activityRef = activity;
                            ImageView iconImageView = new ImageView(activityRef);
                            iconImageView.setId(View.generateViewId());
                            NativeAdImageLoader.loadImage(url, iconImageView);
                            iconViews.add(iconImageView);
                        }
                        ImageView iconView1 = CollectionsKt.getOrNull(iconViews, 0);
                        if (iconView1 != null) {
                            iconSmallHolder.setImageView(iconView1);
                            iconSmallBuilder.mainImageId(iconView1.getId());
                            iconSmallBuilder.groupImage1Id(iconView1.getId());
                        }
                        ImageView iconView2 = CollectionsKt.getOrNull(iconViews, 1);
                        if (iconView2 != null) {
                            iconSmallHolder.setImageViewTwo(iconView2);
                            iconSmallBuilder.groupImage2Id(iconView2.getId());
                        }
                        ImageView iconView3 = CollectionsKt.getOrNull(iconViews, 2);
                        if (iconView3 != null) {
                            iconSmallHolder.setImageViewThree(iconView3);
                            iconSmallBuilder.groupImage3Id(iconView3.getId());
                        }
                        Activity activityRef2 = activity;
                        LinearLayout iconSmallLinearLayout = new LinearLayout(activityRef2);
                        iconSmallLinearLayout.setOrientation(0);
                        int iconIndex = 0;
                        for (ImageView iconImageView : iconViews) {
                            int currentIconIndex = iconIndex + 1;
                            if (iconIndex < 0) {
                                CollectionsKt.throwIndexOverflow();
                                throw null;
                            }
                            iconSmallLinearLayout.addView(iconImageView, new LinearLayout.LayoutParams(0, -1, 1.0f));
                            if (iconIndex < iconViews.size() - 1) {
                                // 图片之间加 2dp 的间隔
                                Activity activity4 = activity;
                                View divider = new View(activity4);
                                int dividerWidth = StringDecoder2.dp(2.0f);
                                iconSmallLinearLayout.addView(divider, new LinearLayout.LayoutParams(dividerWidth, -1));
                            }
                            iconIndex = currentIconIndex;
                        }
                        iconSmallContainer.addView(iconSmallLinearLayout, -1, -1);
                    }
                }
                Companion.bindGroupViews(Companion, viewBinder, iconSmallHolder);
                GMViewBinder iconSmallGmBinder = iconSmallBuilder.build();
                iconSmallHolder.setBinder(iconSmallGmBinder);
                bindViews(iconSmallHolder);

                flowState = new NativeAdFlag(true);
                break;
            case 5:
                // 媒体视图（TTMediaView）
                AdEventLogger.INSTANCE.debug(logTagProvider.invoke(), messagePrefixProvider.invoke() + JsonDeser.decode("") + ad.getPlatformName(activity) + JsonDeser.decode(""));
                int videoMediaLayoutId = viewBinder.getLayoutId();
                GMViewBinder.Builder videoMediaBuilder = new GMViewBinder.Builder(videoMediaLayoutId);
                NativeAdMediaHolder videoMediaHolder = new NativeAdMediaHolder();
                Companion.bindViewsTo(Companion, viewBinder, videoMediaHolder, videoMediaBuilder);
                FrameLayout videoMediaContainer = viewBinder.getMediaLayout();
                if (videoMediaContainer != null) {
                    Activity activityRef = activity;
                    FrameLayout mediaView = new TTMediaView(activityRef);
                    mediaView.setId(View.generateViewId());
                    videoMediaHolder.setMediaView(mediaView);
                    videoMediaBuilder.mediaViewIdId(mediaView.getId());
                    videoMediaContainer.removeAllViews();
                    videoMediaContainer.addView(mediaView, -1, -1);
                }
                Companion.bindGroupViews(Companion, viewBinder, videoMediaHolder);
                GMViewBinder videoMediaGmBinder = videoMediaBuilder.build();
                videoMediaHolder.setBinder(videoMediaGmBinder);
                bindViews(videoMediaHolder);

                flowState = new NativeAdFlag(true);
                break;
            default:
                AdEventLogger.errorDefault(AdEventLogger.INSTANCE, logTagProvider.invoke(), messagePrefixProvider.invoke() + JsonDeser.decode("") + ad.getPlatformName(activity) + JsonDeser.decode("") + adImageMode + ".", null, 4, null);
                Function1<AdIdentity, Unit> stateCallback = adIdentityCallback;
                FlowState errorType = FlowState.ERROR;
                String errorMessage = JsonDeser.decode("") + ad.getPlatformName(activity) + JsonDeser.decode("") + adImageMode;
                String errorCode = JsonDeser.decode("");
                ErrorInfo errorInfo = new ErrorInfo(errorCode, errorMessage);
                stateCallback.invoke(new AdIdentity(errorType, errorInfo));
                flowState = new NativeAdFlag(false);
                break;
        }

        return flowState;
    }

    /**
     * 模板渲染 (Express)：清空模板容器并交由 SDK 渲染。
     */
    public final NativeAdTag renderExpress() {
        viewBinder.getBodyContainer().setVisibility(View.GONE);
        viewBinder.getAdContainer().setVisibility(View.VISIBLE);
        viewBinder.getAdContainer().removeAllViews();

        boolean hasDislike = ad.hasDislike();
        AdEventLogger.INSTANCE.debug(logTagProvider.invoke(), messagePrefixProvider.invoke() + JsonDeser.decode("") + ad.getPlatformName(activity) + JsonDeser.decode("") + hasDislike);

        if (hasDislike) {
            ad.setDislikeCallback(activity, new GMDislikeCallback() {
                @Override
                public void onCancel() {
                    AdEventLogger.INSTANCE.debug(logTagProvider.invoke(), messagePrefixProvider.invoke() + JsonDeser.decode(""));
                }

                @Override
                public void onRefuse() {
                    AdEventLogger.INSTANCE.debug(logTagProvider.invoke(), messagePrefixProvider.invoke() + JsonDeser.decode(""));
                }

                @Override
                public void onSelected(int i, String s) {
                    AdEventLogger.INSTANCE.debug(logTagProvider.invoke(), messagePrefixProvider.invoke() + JsonDeser.decode("") + i + JsonDeser.decode("") + s + JsonDeser.decode(""));
                    viewBinder.getClickCallback().invoke(new Expandable() {
                        @Override
                        public void setExpanded(boolean confirmed) {
                            if (confirmed) {
                                onDislike.invoke();
                            }
                        }
                    });
                }

                @Override
                public void onShow() {
                    AdEventLogger.INSTANCE.debug(logTagProvider.invoke(), messagePrefixProvider.invoke() + JsonDeser.decode(""));
                }
            });
        }

        // 视频状态回调
        ad.setVideoListener(new GMVideoListener() {

            @Override
            public void onProgressUpdate(long progress, long total) {
                AdEventLogger.INSTANCE.debug(logTagProvider.invoke(), messagePrefixProvider.invoke() + JsonDeser.decode("") + progress + JsonDeser.decode("") + total + ")");
            }

            @Override
            public void onVideoCompleted() {
                AdEventLogger.INSTANCE.debug(logTagProvider.invoke(), messagePrefixProvider.invoke() + JsonDeser.decode(""));
            }

            @Override
            public void onVideoError(AdError error) {
                AdEventLogger.INSTANCE.debug(logTagProvider.invoke(), messagePrefixProvider.invoke() + JsonDeser.decode("") + error + JsonDeser.decode(""));
            }

            @Override
            public void onVideoPause() {
                AdEventLogger.INSTANCE.debug(logTagProvider.invoke(), messagePrefixProvider.invoke() + JsonDeser.decode(""));
            }

            @Override
            public void onVideoResume() {
                AdEventLogger.INSTANCE.debug(logTagProvider.invoke(), messagePrefixProvider.invoke() + JsonDeser.decode(""));
            }

            @Override
            public void onVideoStart() {
                AdEventLogger.INSTANCE.debug(logTagProvider.invoke(), messagePrefixProvider.invoke() + JsonDeser.decode(""));
            }
        });

        if (onAdReady != null) {
            onAdReady.invoke(ad);
        }
        ad.render();

        return SelfRenderedAdTag.INSTANCE;
    }

    /*——————————————————————————————————————————————————伴生对象（处理 ID 绑定逻辑）——————————————————————————————————————————————————*/
    /**
     * 将布局中的控件 ID 映射到 Holder 与 GMViewBinder。
     * ID 对应的控件类型不符时抛出 IllegalArgumentException。
     */
    public static final class Companion {
        /**
         * 绑定通用视图控件的引用。
         */
        public final void bindCommonViewIds(NativeAdBinding viewBinder, NativeAdViewBase holder, GMViewBinder.Builder builder) {
            Number num = viewBinder.getIconId();
            if (num != null) {
                int intValue = num.intValue();
                View iconImageViewTarget = viewBinder.getBodyContainer().findViewById(intValue);
                ImageView iconView = iconImageViewTarget instanceof ImageView ? (ImageView) iconImageViewTarget : null;
                if (iconView != null) {
                    holder.setIconView(iconView);
                    builder.iconImageId(intValue);
                } else {
                    throw new IllegalArgumentException(JsonDeser.decode("") + intValue + JsonDeser.decode("").toString());
                }
            }
            Number dislike = viewBinder.getDislikeId();
            if (dislike != null) {
                int intValue2 = dislike.intValue();
                View likeViewTarget = viewBinder.getBodyContainer().findViewById(intValue2);
                ImageView dislikeView = likeViewTarget instanceof ImageView ? (ImageView) likeViewTarget : null;
                if (dislikeView != null) {
                    holder.setLogoView(dislikeView);
                } else {
                    throw new IllegalArgumentException(JsonDeser.decode("") + intValue2 + JsonDeser.decode("").toString());
                }
            }
            Number cta = viewBinder.getCtaId();
            if (cta != null) {
                int intValue3 = cta.intValue();
                View actionButtonTarget = viewBinder.getBodyContainer().findViewById(intValue3);
                Button ctaView = actionButtonTarget instanceof Button ? (Button) actionButtonTarget : null;
                if (ctaView != null) {
                    holder.setActionButton(ctaView);
                    builder.callToActionId(intValue3);
                } else {
                    throw new IllegalArgumentException(JsonDeser.decode("") + intValue3 + JsonDeser.decode("").toString());
                }
            }
            Number title = viewBinder.getTitleId();
            if (title != null) {
                int intValue4 = title.intValue();
                View titleTextViewTarget = viewBinder.getBodyContainer().findViewById(intValue4);
                TextView titleView = titleTextViewTarget instanceof TextView ? (TextView) titleTextViewTarget : null;
                if (titleView != null) {
                    holder.setSourceText(titleView);
                    builder.titleId(intValue4);
                } else {
                    throw new IllegalArgumentException(JsonDeser.decode("") + intValue4 + JsonDeser.decode("").toString());
                }
            }
            Number description = viewBinder.getDescriptionId();
            if (description != null) {
                int intValue5 = description.intValue();
                View descTextViewTarget = viewBinder.getBodyContainer().findViewById(intValue5);
                TextView descView = descTextViewTarget instanceof TextView ? (TextView) descTextViewTarget : null;
                if (descView != null) {
                    holder.setDescriptionText(descView);
                    builder.descriptionTextId(intValue5);
                } else {
                    throw new IllegalArgumentException(JsonDeser.decode("") + intValue5 + JsonDeser.decode("").toString());
                }
            }
            Number source = viewBinder.getAdTagId();
            if (source != null) {
                int intValue6 = source.intValue();
                View sourceTextViewTarget = viewBinder.getBodyContainer().findViewById(intValue6);
                TextView sourceView = sourceTextViewTarget instanceof TextView ? (TextView) sourceTextViewTarget : null;
                if (sourceView != null) {
                    holder.setTitleText(sourceView);
                    builder.sourceId(intValue6);
                } else {
                    throw new IllegalArgumentException(JsonDeser.decode("") + intValue6 + JsonDeser.decode("").toString());
                }
            }
            Number logo = viewBinder.getLogoId();
            if (logo != null) {
                int intValue7 = logo.intValue();
                View logoLayoutViewTarget = viewBinder.getBodyContainer().findViewById(intValue7);
                RelativeLayout adLogoLayout = logoLayoutViewTarget instanceof RelativeLayout ? (RelativeLayout) logoLayoutViewTarget : null;
                if (adLogoLayout != null) {
                    holder.setLayout(adLogoLayout);
                    builder.logoLayoutId(intValue7);
                } else {
                    throw new IllegalArgumentException(JsonDeser.decode("") + intValue7 + JsonDeser.decode("").toString());
                }
            }
        }

        /**
         * 绑定应用信息容器内部子控件的引用。
         */
        public final void bindGroupChildViews(NativeAdBinding viewBinder, NativeAdViewBase holder) {
            Number num = viewBinder.getMediaViewId();
            if (num != null) {
                int intValue = num.intValue();
                View mediaViewTarget = viewBinder.getBodyContainer().findViewById(intValue);
                boolean z = mediaViewTarget instanceof ViewGroup;
                ViewGroup groupView = z ? (ViewGroup) mediaViewTarget : null;
                if (groupView == null) {
                    throw new IllegalArgumentException(JsonDeser.decode("") + intValue + JsonDeser.decode("").toString());
                }
                holder.setAdContainer(groupView);
                Number appName = viewBinder.getAppNameId();
                if (appName != null) {
                    int intValue2 = appName.intValue();
                    View appNameTextViewTarget = groupView.findViewById(intValue2);
                    TextView appNameView = appNameTextViewTarget instanceof TextView ? (TextView) appNameTextViewTarget : null;
                    if (appNameView != null) {
                        holder.setNameText(appNameView);
                    } else {
                        throw new IllegalArgumentException(JsonDeser.decode("") + intValue2 + JsonDeser.decode("").toString());
                    }
                }
                Number body = viewBinder.getBodyId();
                if (body != null) {
                    int intValue3 = body.intValue();
                    View authorTextViewTarget = groupView.findViewById(intValue3);
                    TextView authorView = authorTextViewTarget instanceof TextView ? (TextView) authorTextViewTarget : null;
                    if (authorView != null) {
                        holder.setDislikeText(authorView);
                    } else {
                        throw new IllegalArgumentException(JsonDeser.decode("") + intValue3 + JsonDeser.decode("").toString());
                    }
                }
                Number author = viewBinder.getAuthorId();
                if (author != null) {
                    int intValue4 = author.intValue();
                    View versionTextViewTarget = groupView.findViewById(intValue4);
                    TextView versionView = versionTextViewTarget instanceof TextView ? (TextView) versionTextViewTarget : null;
                    if (versionView != null) {
                        holder.setDislikeText(versionView);
                    } else {
                        throw new IllegalArgumentException(JsonDeser.decode("") + intValue4 + JsonDeser.decode("").toString());
                    }
                }
                Number packageSize = viewBinder.getPackageSizeId();
                if (packageSize != null) {
                    int intValue5 = packageSize.intValue();
                    View packageSizeTextViewTarget = groupView.findViewById(intValue5);
                    TextView packageSizeView = packageSizeTextViewTarget instanceof TextView ? (TextView) packageSizeTextViewTarget : null;
                    if (packageSizeView != null) {
                        holder.setRatingText(packageSizeView);
                    } else {
                        throw new IllegalArgumentException(JsonDeser.decode("") + intValue5 + JsonDeser.decode("").toString());
                    }
                }
                Number permissionUrl = viewBinder.getPermissionUrlId();
                if (permissionUrl != null) {
                    int intValue6 = permissionUrl.intValue();
                    View permissionUrlTextViewTarget = groupView.findViewById(intValue6);
                    TextView appNameView = permissionUrlTextViewTarget instanceof TextView ? (TextView) permissionUrlTextViewTarget : null;
                    if (appNameView != null) {
                        holder.setActionText(appNameView);
                    } else {
                        throw new IllegalArgumentException(JsonDeser.decode("") + intValue6 + JsonDeser.decode("").toString());
                    }
                }
                Number privacy = viewBinder.getPrivacyId();
                if (privacy != null) {
                    int intValue7 = privacy.intValue();
                    View privacyTextViewTarget = groupView.findViewById(intValue7);
                    TextView privacyView = privacyTextViewTarget instanceof TextView ? (TextView) privacyTextViewTarget : null;
                    if (privacyView != null) {
                        holder.setTagText(privacyView);
                    } else {
                        throw new IllegalArgumentException(JsonDeser.decode("") + intValue7 + JsonDeser.decode("").toString());
                    }
                }
                Number version = viewBinder.getVersionId();
                if (version != null) {
                    int intValue8 = version.intValue();
                    View appVersionTextViewTarget = groupView.findViewById(intValue8);
                    TextView appVersionView = appVersionTextViewTarget instanceof TextView ? (TextView) appVersionTextViewTarget : null;
                    if (appVersionView != null) {
                        holder.setSubtitleText(appVersionView);
                    } else {
                        throw new IllegalArgumentException(JsonDeser.decode("") + intValue8 + JsonDeser.decode("").toString());
                    }
                }
            }
        }

        public Companion() {
        }

        public Companion(DefaultConstructorMarker constructorMarker) {
            this();
        }

        public static final void bindViewsTo(Companion companion, NativeAdBinding nativeAdBinding, NativeAdViewBase nativeAdViewBase, GMViewBinder.Builder builder) {
            companion.bindCommonViewIds(nativeAdBinding, nativeAdViewBase, builder);
        }

        public static final void bindGroupViews(Companion companion, NativeAdBinding nativeAdBinding, NativeAdViewBase nativeAdViewBase) {
            companion.bindGroupChildViews(nativeAdBinding, nativeAdViewBase);
        }
    }
}
