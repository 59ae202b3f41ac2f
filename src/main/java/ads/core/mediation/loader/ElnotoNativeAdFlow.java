package ads.core.mediation.loader;

import android.app.Activity;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.bytedance.msdk.api.GMAdEcpmInfo;
import com.bytedance.msdk.api.format.TTNativeAdView;
import com.bytedance.msdk.api.v2.ad.nativeAd.GMNativeAd;

import org.brilaria.mediation.elnoto.R;

import ads.core.model.AdEventListener;
import ads.core.model.AdIdentity;
import ads.core.model.ErrorInfo;
import ads.core.model.FlowState;
import app.flow.screen.ScreenFlow;
import app.flow.screen.ScreenMarker;
import activity.tracker.AdEventLogger;
import ads.mediation.networkrequest.AdRequestWithSize;
import ads.gromore.nativebinding.DefaultNativeAdBinding;
import ads.gromore.nativebinding.ExpandableContainer;
import ads.elnoto.nativeview.NativeAdRenderer;
import ads.elnoto.nativeview.GMNativeAdWrapper;
import app.ad.ecpm.AdEcpmHelper;
import ads.core.mediation.loader.ecpm.EcpmAdFormat;
import ads.loader.ChildViewChangeWatcher;
import ads.loader.ExpressAdViewListener;
import ads.loader.NativeAdListenerAdapter;
import ads.loader.NativeAdRemover12;
import ads.loader.NativeAdRemover13;
import ads.loader.NativeAdRemover2;
import ads.loader.NativeAdRemover3;
import ads.loader.NativeAdRemover4;
import ads.loader.NativeAdRemover6;
import ads.loader.ViewRemovalCallback;
import app.elnoto.nativead.layout.CommonExpressAdBinding;
import app.elnoto.nativead.layout.NativeAdGroupPicBinding;
import app.elnoto.nativead.layout.NativeAdLargePicBinding;
import app.elnoto.nativead.layout.NativeAdLargeVideoBinding;
import app.elnoto.nativead.layout.NativeAdSmallPicBinding;
import app.elnoto.nativead.layout.NativeAdVerticalPicBinding;
import app.elnoto.nativead.layout.NativeAdVerticalVideoBinding;
import app.base.common.StringDecoder;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

/**
 * ElnoTo 原生广告：按素材类型选择布局并渲染到容器中。
 */
public final class ElnotoNativeAdFlow extends ScreenFlow.ContentFlow<AdRequestWithSize, ScreenMarker> {

    public final GMNativeAd nativeAd;

    public ElnotoNativeAdFlow(GMNativeAd nativeAd, AdRequestWithSize request) {
        super(request);
        Intrinsics.checkNotNullParameter(nativeAd, StringDecoder.decode(""));
        Intrinsics.checkNotNullParameter(request, StringDecoder.decode(""));
        this.nativeAd = nativeAd;
    }


    @Override
    public Double getTimeout() {
        return AdEcpmHelper.getEcpm(nativeAd);
    }

    @Override
    public String getAdTypeName() {
        GMAdEcpmInfo ecpmInfo = nativeAd.getShowEcpm();
        return ecpmInfo == null ? null : AdEcpmHelper.getNetworkCode(ecpmInfo, EcpmAdFormat.ELNOTO);
    }

    @Override
    public boolean isReady() {
        return nativeAd.isReady();
    }

    public final GMNativeAd getNativeAd() {
        return nativeAd;
    }

    @Override
    public int getExpiry() {
        return AdEcpmHelper.toCode(EcpmAdFormat.ELNOTO);
    }

    public final void renderContainer(ExpandableContainer container, Activity activity) {
        ViewGroup viewGroup = container.getGroup();
        TTNativeAdView nativeAdView = null;
        if (nativeAd.isExpressAd()) {
            CommonExpressAdBinding inflate = CommonExpressAdBinding.inflate(activity.getLayoutInflater());
            nativeAdView = inflate.getRoot();
            // 掩码 2097136 表示第 5 到第 21 个参数取默认值
            showAd(new DefaultNativeAdBinding(
                    R.layout.mediation_elnoto_common_express_ad,
                    nativeAdView,
                    nativeAdView,
                    new FrameLayout(activity),
                    null, null, null, null, null,
                    null, null, null, null, null,
                    null, null, null, null, null,
                    null, null, new NativeAdRemover2(viewGroup, nativeAdView),
                    2097136, null
            ), container.isExpanded(), activity);
        } else {
            // 按 ElnoTo 素材图片模式选择对应布局，未知模式不渲染
            switch (nativeAd.getAdImageMode()) {
                case 5:
                    NativeAdLargeVideoBinding inflate2 = NativeAdLargeVideoBinding.inflate(activity.getLayoutInflater());
                    nativeAdView = inflate2.getRoot();
                    showAd(new DefaultNativeAdBinding(
                            R.layout.mediation_elnoto_native_ad_default_large_video,
                            nativeAdView,
                            new FrameLayout(activity),
                            nativeAdView,
                            inflate2.titleCreativeBtnLayout.adTitle.getId(),
                            inflate2.iconSourceLayout.iconImage.getId(),
                            inflate2.descText.getId(),
                            inflate2.titleCreativeBtnLayout.btnCreative.getId(),
                            inflate2.titleCreativeBtnLayout.privacyAgreement.getId(),
                            inflate2.iconSourceLayout.dislikeLayout.getId(),
                            inflate2.titleCreativeBtnLayout.ttAdLogo.getId(),
                            inflate2.videoLayout,
                            inflate2.titleCreativeBtnLayout.appInfoLayout.getId(),
                            inflate2.iconSourceLayout.dislikeIcon.getId(),
                            inflate2.titleCreativeBtnLayout.authorName.getId(),
                            inflate2.titleCreativeBtnLayout.appName.getId(),
                            inflate2.titleCreativeBtnLayout.versionName.getId(),
                            inflate2.iconSourceLayout.sourceText.getId(),
                            inflate2.titleCreativeBtnLayout.packageSize.getId(),
                            inflate2.titleCreativeBtnLayout.permissionsUrl.getId(),
                            null, new NativeAdRemover13(viewGroup, nativeAdView)
                    ), container.isExpanded(), activity);
                    break;
                case 3:
                    NativeAdLargePicBinding inflate3 = NativeAdLargePicBinding.inflate(activity.getLayoutInflater());
                    nativeAdView = inflate3.getRoot();
                    showAd(new DefaultNativeAdBinding(
                            R.layout.mediation_elnoto_native_ad_default_large_pic,
                            nativeAdView,
                            new FrameLayout(activity),
                            nativeAdView,
                            inflate3.appInfo.adTitle.getId(),
                            inflate3.iconSource.iconImage.getId(),
                            inflate3.descText.getId(),
                            inflate3.appInfo.btnCreative.getId(),
                            inflate3.appInfo.privacyAgreement.getId(),
                            inflate3.iconSource.dislikeLayout.getId(),
                            inflate3.appInfo.ttAdLogo.getId(),
                            inflate3.mediaLayout,
                            inflate3.appInfo.appInfoLayout.getId(),
                            inflate3.iconSource.dislikeIcon.getId(),
                            inflate3.appInfo.authorName.getId(),
                            inflate3.appInfo.appName.getId(),
                            inflate3.appInfo.versionName.getId(),
                            inflate3.iconSource.sourceText.getId(),
                            inflate3.appInfo.packageSize.getId(),
                            inflate3.appInfo.permissionsUrl.getId(),
                            null, new NativeAdRemover3(viewGroup, nativeAdView)
                    ), container.isExpanded(), activity);
                    break;
                case 4:
                    NativeAdGroupPicBinding inflate7 = NativeAdGroupPicBinding.inflate(activity.getLayoutInflater());
                    nativeAdView = inflate7.getRoot();
                    showAd(new DefaultNativeAdBinding(
                            R.layout.mediation_elnoto_native_ad_default_group_pic,
                            nativeAdView,
                            new FrameLayout(activity),
                            nativeAdView,
                            inflate7.titleCreativeBtnLayout.adTitle.getId(),
                            inflate7.iconSourceLayout.iconImage.getId(),
                            inflate7.descText.getId(),
                            inflate7.titleCreativeBtnLayout.btnCreative.getId(),
                            inflate7.titleCreativeBtnLayout.privacyAgreement.getId(),
                            inflate7.iconSourceLayout.dislikeLayout.getId(),
                            inflate7.titleCreativeBtnLayout.ttAdLogo.getId(),
                            inflate7.imageGroup,
                            inflate7.titleCreativeBtnLayout.appInfoLayout.getId(),
                            inflate7.iconSourceLayout.dislikeIcon.getId(),
                            inflate7.titleCreativeBtnLayout.authorName.getId(),
                            inflate7.titleCreativeBtnLayout.appName.getId(),
                            inflate7.titleCreativeBtnLayout.versionName.getId(),
                            inflate7.iconSourceLayout.sourceText.getId(),
                            inflate7.titleCreativeBtnLayout.packageSize.getId(),
                            inflate7.titleCreativeBtnLayout.permissionsUrl.getId(),
                            null, new ViewRemovalCallback(viewGroup, nativeAdView)
                    ), container.isExpanded(), activity);
                    break;
                case 16:
                    NativeAdVerticalPicBinding inflate4 = NativeAdVerticalPicBinding.inflate(activity.getLayoutInflater());
                    nativeAdView = inflate4.getRoot();
                    showAd(new DefaultNativeAdBinding(
                            R.layout.mediation_elnoto_native_ad_default_vertical_pic,
                            nativeAdView,
                            new FrameLayout(activity),
                            nativeAdView,
                            inflate4.adTitle.getId(),
                            inflate4.icon.getId(),
                            inflate4.adDesc.getId(),
                            inflate4.btnCreative.getId(),
                            inflate4.privacyAgreement.getId(),
                            inflate4.dislikeIcon.getId(),
                            inflate4.ttAdLogo.getId(),
                            inflate4.imageLayout,
                            inflate4.appInfoLayout.getId(),
                            inflate4.dislikeIcon.getId(),
                            inflate4.authorName.getId(),
                            inflate4.appNameText.getId(),
                            inflate4.versionName.getId(),
                            inflate4.adSource.getId(),
                            inflate4.packageSize.getId(),
                            inflate4.permissionsUrl.getId(),
                            null, new NativeAdRemover12(viewGroup, nativeAdView)
                    ), container.isExpanded(), activity);
                    break;
                case 2:
                    NativeAdSmallPicBinding inflate5 = NativeAdSmallPicBinding.inflate(activity.getLayoutInflater());
                    nativeAdView = inflate5.getRoot();
                    showAd(new DefaultNativeAdBinding(
                            R.layout.mediation_elnoto_native_ad_default_small_pic,
                            nativeAdView,
                            new FrameLayout(activity),
                            nativeAdView,
                            inflate5.titleCreativeBtnLayout.adTitle.getId(),
                            inflate5.iconImage.getId(),
                            inflate5.descText.getId(),
                            inflate5.titleCreativeBtnLayout.btnCreative.getId(),
                            inflate5.titleCreativeBtnLayout.privacyAgreement.getId(),
                            inflate5.dislikeIcon.getId(),
                            inflate5.titleCreativeBtnLayout.ttAdLogo.getId(),
                            inflate5.mediaLayout,
                            inflate5.titleCreativeBtnLayout.appInfoLayout.getId(),
                            inflate5.dislikeIcon.getId(),
                            inflate5.titleCreativeBtnLayout.authorName.getId(),
                            inflate5.titleCreativeBtnLayout.appName.getId(),
                            inflate5.titleCreativeBtnLayout.versionName.getId(),
                            inflate5.sourceText.getId(),
                            inflate5.titleCreativeBtnLayout.packageSize.getId(),
                            inflate5.titleCreativeBtnLayout.permissionsUrl.getId(),
                            null, new NativeAdRemover4(viewGroup, nativeAdView)
                    ), container.isExpanded(), activity);
                    break;
                case 15:
                    NativeAdVerticalVideoBinding inflate6 = NativeAdVerticalVideoBinding.inflate(activity.getLayoutInflater());
                    nativeAdView = inflate6.getRoot();
                    showAd(new DefaultNativeAdBinding(
                            R.layout.mediation_elnoto_native_ad_default_vertical_video,
                            nativeAdView,
                            new FrameLayout(activity),
                            nativeAdView,
                            inflate6.adTitle.getId(),
                            inflate6.icon.getId(),
                            inflate6.adDesc.getId(),
                            inflate6.btnCreative.getId(),
                            inflate6.privacyAgreement.getId(),
                            inflate6.dislikeIcon.getId(),
                            inflate6.ttAdLogo.getId(),
                            inflate6.videoLayout,
                            inflate6.appInfoLayout.getId(),
                            inflate6.dislikeIcon.getId(),
                            inflate6.authorName.getId(),
                            inflate6.appNameText.getId(),
                            inflate6.versionName.getId(),
                            inflate6.adSource.getId(),
                            inflate6.packageSize.getId(),
                            inflate6.permissionsUrl.getId(),
                            null, new NativeAdRemover6(viewGroup, nativeAdView)
                    ), container.isExpanded(), activity);
                    break;
            }
        }
        if (nativeAdView == null) {
            AdIdentity errorResult = new AdIdentity(
                    FlowState.DEFAULT,
                    new ErrorInfo(StringDecoder.decode(""), StringDecoder.decode("")));
            setPending(errorResult);
            AdEventListener listener = getListener();
            if (listener != null) {
                listener.onError(errorResult);
            }
        } else {
            viewGroup.setOnHierarchyChangeListener(new ChildViewChangeWatcher(viewGroup, nativeAdView, this));
            nativeAdView.setLayoutParams(new ViewGroup.LayoutParams(-1, -1));
            viewGroup.removeAllViews();
            viewGroup.addView(nativeAdView);
        }
    }

    public final void showAd(DefaultNativeAdBinding binding, boolean showClose, Activity activity) {
        final class OnReady extends Lambda implements Function1 {
            @Override
            public Object invoke(Object result) {
                handle((AdIdentity) result);
                return Unit.INSTANCE;
            }

            public final void handle(AdIdentity result) {
                ElnotoNativeAdFlow.handleAd(ElnotoNativeAdFlow.this, result);
                AdEventListener listener = ElnotoNativeAdFlow.this.getListener();
                if (listener != null) {
                    listener.onError(result);
                }
            }

            public OnReady() {
                super(1);
            }
        }
        final class OnDismissed extends Lambda implements Function0 {
            @Override
            public Object invoke() {
                notifyDismissed();
                return Unit.INSTANCE;
            }

            public final void notifyDismissed() {
                AdEventListener listener = ElnotoNativeAdFlow.this.getListener();
                if (listener != null) {
                    listener.onAdDismissed();
                }
            }

            public OnDismissed() {
                super(0);
            }
        }
        final class LogTagSupplier extends Lambda<String> implements Function0<String> {
            @Override
            public final String invoke() {
                return ElnotoNativeAdFlow.this.getLogTag();
            }

            public LogTagSupplier() {
                super(0);
            }
        }
        final class TitleSupplier extends Lambda<String> implements Function0<String> {
            @Override
            public final String invoke() {
                return ElnotoNativeAdFlow.titleOf(ElnotoNativeAdFlow.this);
            }

            public TitleSupplier() {
                super(0);
            }
        }
        final class ListenerSetter extends Lambda implements Function1 {
            @Override
            public Object invoke(Object nativeAdWrapper) {
                setListener((GMNativeAdWrapper) nativeAdWrapper);
                return Unit.INSTANCE;
            }

            public final void setListener(GMNativeAdWrapper nativeAdWrapper) {
                Intrinsics.checkNotNullParameter(nativeAdWrapper, StringDecoder.decode(""));
                if (nativeAdWrapper.isExpressAd()) {
                    nativeAdWrapper.setAdListener(new ExpressAdViewListener(ElnotoNativeAdFlow.this, binding));
                } else nativeAdWrapper.setAdListener(new NativeAdListenerAdapter(ElnotoNativeAdFlow.this));
            }

            public ListenerSetter() {
                super(1);
            }
        }
        NativeAdRenderer<GMNativeAdWrapper, DefaultNativeAdBinding> nativeAdRenderer = new NativeAdRenderer<>(
                activity,
                new GMNativeAdWrapper(nativeAd),
                binding,
                showClose,
                new OnReady(), new OnDismissed(), new LogTagSupplier(), new TitleSupplier(), new ListenerSetter());
        nativeAdRenderer.render();
    }


    @Override
    public void onActivityReady(ScreenMarker screen, Activity activity) {
        Intrinsics.checkNotNullParameter(screen, StringDecoder.decode(""));
        Intrinsics.checkNotNullParameter(activity, StringDecoder.decode(""));
        if (screen instanceof ExpandableContainer) {
            renderContainer((ExpandableContainer) screen, activity);
        } else {
            if (!(screen instanceof DefaultNativeAdBinding)) {
                throw new IllegalStateException(Intrinsics.stringPlus(StringDecoder.decode(""), screen.getClass().getName()).toString());
            }
            showAd((DefaultNativeAdBinding) screen, true, activity);
        }
    }

    @Override
    public String getSdk() {
        return AdEcpmHelper.getAdNetworkRitId(nativeAd);
    }


    @Override
    public void refresh() {
        AdEventLogger.debugDefault(AdEventLogger.INSTANCE, getLogTag(), Intrinsics.stringPlus(getTitle(), StringDecoder.decode("")), null, 4, null);
        this.nativeAd.setNativeAdListener(null);
        this.nativeAd.destroy();
    }

    @Override
    public String getLogTag() {
        return StringDecoder.decode("");
    }

    public static final String titleOf(ElnotoNativeAdFlow instance) {
        return instance.getTitle();
    }

    public static final void reportShowOf(ElnotoNativeAdFlow instance) {
        instance.reportImpression();
    }


    public static final void handleAd(ElnotoNativeAdFlow instance, AdIdentity result) {
        instance.setPending(result);
    }

    public static final void reportClickOf(ElnotoNativeAdFlow instance) {
        instance.reportLoad();
    }
}
