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
import ads.core.mediation.model.screen.AppContextHolder2;
import app.flow.screen.ScreenMarker;
import activity.tracker.AdEventLogger;
import ads.mediation.networkrequest.AdRequestWithSize;
import ads.elnoto.nativebinding.DefaultNativeAdBinding;
import ads.elnoto.nativebinding.ExpandableContainer;
import ads.elnoto.nativeview.NativeAdRenderer;
import ads.elnoto.nativeview.NativeAdWrapper;
import app.ad.ecpm.AdEcpmHelper;
import ads.core.mediation.loader.ecpm.EcpmSource;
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
public final class ResultKt extends AppContextHolder2.BackKeyCallback<AdRequestWithSize, ScreenMarker> {

    public final GMNativeAd nativeAd;

    public ResultKt(GMNativeAd nativeAd, AdRequestWithSize request) {
        super(request);
        Intrinsics.checkNotNullParameter(nativeAd, StringDecoder.decode(""));
        Intrinsics.checkNotNullParameter(request, StringDecoder.decode(""));
        this.nativeAd = nativeAd;
    }


    @Override
    public Double getEcpm() {
        return AdEcpmHelper.getEcpm(nativeAd);
    }

    @Override
    public String getEcpmInfo() {
        GMAdEcpmInfo ecpmInfo = nativeAd.getShowEcpm();
        return ecpmInfo == null ? null : AdEcpmHelper.formatEcpm(ecpmInfo, EcpmSource.ELNOTO);
    }

    @Override
    public boolean isReady() {
        return nativeAd.isReady();
    }

    public final GMNativeAd getNativeAd() {
        return nativeAd;
    }

    @Override
    public int getSourceType() {
        return AdEcpmHelper.getSourceType(EcpmSource.ELNOTO);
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
            ), container.isShowClose(), activity);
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
                            inflate2.content.iconView.getId(),
                            inflate2.ctaView.getId(),
                            inflate2.content.titleView.getId(),
                            inflate2.header.ctaView.getId(),
                            inflate2.header.titleView.getId(),
                            inflate2.content.descView.getId(),
                            inflate2.header.header.getId(),
                            inflate2.mediaLayout,
                            inflate2.content.header.getId(),
                            inflate2.content.mediaView.getId(),
                            inflate2.content.ctaView.getId(),
                            inflate2.content.logoView.getId(),
                            inflate2.content.closeView.getId(),
                            inflate2.content.mediaLayout.getId(),
                            inflate2.content.adLabelView.getId(),
                            inflate2.content.dislikeView.getId(),
                            null, new NativeAdRemover13(viewGroup, nativeAdView)
                    ), container.isShowClose(), activity);
                    break;
                case 3:
                    NativeAdLargePicBinding inflate3 = NativeAdLargePicBinding.inflate(activity.getLayoutInflater());
                    nativeAdView = inflate3.getRoot();
                    showAd(new DefaultNativeAdBinding(
                            R.layout.mediation_elnoto_native_ad_default_large_pic,
                            nativeAdView,
                            new FrameLayout(activity),
                            nativeAdView,
                            inflate3.content.iconView.getId(),
                            inflate3.ctaView.getId(),
                            inflate3.content.titleView.getId(),
                            inflate3.iconSource.ctaView.getId(),
                            inflate3.iconSource.titleView.getId(),
                            inflate3.content.descView.getId(),
                            inflate3.iconSource.header.getId(),
                            inflate3.mediaLayout,
                            inflate3.content.header.getId(),
                            inflate3.content.mediaView.getId(),
                            inflate3.content.ctaView.getId(),
                            inflate3.content.logoView.getId(),
                            inflate3.content.closeView.getId(),
                            inflate3.content.mediaLayout.getId(),
                            inflate3.content.adLabelView.getId(),
                            inflate3.content.dislikeView.getId(),
                            null, new NativeAdRemover3(viewGroup, nativeAdView)
                    ), container.isShowClose(), activity);
                    break;
                case 4:
                    NativeAdGroupPicBinding inflate7 = NativeAdGroupPicBinding.inflate(activity.getLayoutInflater());
                    nativeAdView = inflate7.getRoot();
                    showAd(new DefaultNativeAdBinding(
                            R.layout.mediation_elnoto_native_ad_default_group_pic,
                            nativeAdView,
                            new FrameLayout(activity),
                            nativeAdView,
                            inflate7.content.iconView.getId(),
                            inflate7.ctaView.getId(),
                            inflate7.content.titleView.getId(),
                            inflate7.iconSource.ctaView.getId(),
                            inflate7.iconSource.titleView.getId(),
                            inflate7.content.descView.getId(),
                            inflate7.iconSource.header.getId(),
                            inflate7.mediaLayout,
                            inflate7.content.header.getId(),
                            inflate7.content.mediaView.getId(),
                            inflate7.content.ctaView.getId(),
                            inflate7.content.logoView.getId(),
                            inflate7.content.closeView.getId(),
                            inflate7.content.mediaLayout.getId(),
                            inflate7.content.adLabelView.getId(),
                            inflate7.content.dislikeView.getId(),
                            null, new NativeAdRemover9(viewGroup, nativeAdView)
                    ), container.isShowClose(), activity);
                    break;
                case 16:
                    NativeAdVerticalPicBinding inflate4 = NativeAdVerticalPicBinding.inflate(activity.getLayoutInflater());
                    nativeAdView = inflate4.getRoot();
                    showAd(new DefaultNativeAdBinding(
                            R.layout.mediation_elnoto_native_ad_default_vertical_pic,
                            nativeAdView,
                            new FrameLayout(activity),
                            nativeAdView,
                            inflate4.imageView.getId(),
                            inflate4.descView.getId(),
                            inflate4.ctaView.getId(),
                            inflate4.logoView.getId(),
                            inflate4.closeView.getId(),
                            inflate4.iconView.getId(),
                            inflate4.titleView.getId(),
                            inflate4.mediaLayout,
                            inflate4.content.getId(),
                            inflate4.header.getId(),
                            inflate4.mediaView.getId(),
                            inflate4.adLogoView.getId(),
                            inflate4.bottomView.getId(),
                            inflate4.adLabelView.getId(),
                            inflate4.dislikeView.getId(),
                            inflate4.dislikeButton.getId(),
                            null, new NativeAdRemover12(viewGroup, nativeAdView)
                    ), container.isShowClose(), activity);
                    break;
                case 2:
                    NativeAdSmallPicBinding inflate5 = NativeAdSmallPicBinding.inflate(activity.getLayoutInflater());
                    nativeAdView = inflate5.getRoot();
                    showAd(new DefaultNativeAdBinding(
                            R.layout.mediation_elnoto_native_ad_default_small_pic,
                            nativeAdView,
                            new FrameLayout(activity),
                            nativeAdView,
                            inflate5.titleCreativeBtnLayout.iconView.getId(),
                            inflate5.logoView.getId(),
                            inflate5.titleCreativeBtnLayout.titleView.getId(),
                            inflate5.ctaView.getId(),
                            inflate5.descView.getId(),
                            inflate5.titleCreativeBtnLayout.descView.getId(),
                            inflate5.mediaView.getId(),
                            inflate5.mediaLayout,
                            inflate5.titleCreativeBtnLayout.header.getId(),
                            inflate5.titleCreativeBtnLayout.mediaView.getId(),
                            inflate5.titleCreativeBtnLayout.ctaView.getId(),
                            inflate5.titleCreativeBtnLayout.logoView.getId(),
                            inflate5.titleCreativeBtnLayout.closeView.getId(),
                            inflate5.titleCreativeBtnLayout.mediaLayout.getId(),
                            inflate5.titleCreativeBtnLayout.adLabelView.getId(),
                            inflate5.titleCreativeBtnLayout.dislikeView.getId(),
                            null, new NativeAdRemover4(viewGroup, nativeAdView)
                    ), container.isShowClose(), activity);
                    break;
                case 15:
                    NativeAdVerticalVideoBinding inflate6 = NativeAdVerticalVideoBinding.inflate(activity.getLayoutInflater());
                    nativeAdView = inflate6.getRoot();
                    showAd(new DefaultNativeAdBinding(
                            R.layout.mediation_elnoto_native_ad_default_vertical_video,
                            nativeAdView,
                            new FrameLayout(activity),
                            nativeAdView,
                            inflate6.imageView.getId(),
                            inflate6.descView.getId(),
                            inflate6.ctaView.getId(),
                            inflate6.logoView.getId(),
                            inflate6.closeView.getId(),
                            inflate6.iconView.getId(),
                            inflate6.titleView.getId(),
                            inflate6.mediaLayout,
                            inflate6.content.getId(),
                            inflate6.header.getId(),
                            inflate6.mediaView.getId(),
                            inflate6.adLogoView.getId(),
                            inflate6.bottomView.getId(),
                            inflate6.adLabelView.getId(),
                            inflate6.dislikeView.getId(),
                            inflate6.dislikeButton.getId(),
                            null, new NativeAdRemover6(viewGroup, nativeAdView)
                    ), container.isShowClose(), activity);
                    break;
            }
        }
        if (nativeAdView == null) {
            AdIdentity errorResult = new AdIdentity(
                    FlowState.DEFAULT,
                    new ErrorInfo(StringDecoder.decode(""), StringDecoder.decode("")));
            recordResult(errorResult);
            AdEventListener listener = getListener();
            if (listener != null) {
                listener.onAdLoaded(errorResult);
            }
        } else {
            viewGroup.setOnHierarchyChangeListener(new NativeAdRemover8(viewGroup, nativeAdView, this));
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
                ResultKt.handleAd(ResultKt.this, result);
                AdEventListener listener = ResultKt.this.getListener();
                if (listener != null) {
                    listener.onAdLoaded(result);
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
                AdEventListener listener = ResultKt.this.getListener();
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
                return ResultKt.this.getLogTag();
            }

            public LogTagSupplier() {
                super(0);
            }
        }
        final class TitleSupplier extends Lambda<String> implements Function0<String> {
            @Override
            public final String invoke() {
                return ResultKt.titleOf(ResultKt.this);
            }

            public TitleSupplier() {
                super(0);
            }
        }
        final class ListenerSetter extends Lambda implements Function1 {
            @Override
            public Object invoke(Object nativeAdWrapper) {
                setListener((NativeAdWrapper) nativeAdWrapper);
                return Unit.INSTANCE;
            }

            public final void setListener(NativeAdWrapper nativeAdWrapper) {
                Intrinsics.checkNotNullParameter(nativeAdWrapper, StringDecoder.decode(""));
                if (nativeAdWrapper.isExpressAd()) {
                    nativeAdWrapper.setAdListener(new ExpressAdViewListener(ResultKt.this, binding));
                } else nativeAdWrapper.setAdListener(new NativeAdListenerAdapter(ResultKt.this));
            }

            public ListenerSetter() {
                super(1);
            }
        }
        NativeAdRenderer<NativeAdWrapper, DefaultNativeAdBinding> nativeAdRenderer = new NativeAdRenderer<>(
                activity,
                new NativeAdWrapper(nativeAd),
                binding,
                showClose,
                new OnReady(), new OnDismissed(), new LogTagSupplier(), new TitleSupplier(), new ListenerSetter());
        nativeAdRenderer.render();
    }


    @Override
    public void bind(ScreenMarker screen, Activity activity) {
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
    public String getSdkName() {
        return AdEcpmHelper.getPlatformName(nativeAd);
    }


    @Override
    public void destroy() {
        AdEventLogger.debug$default(AdEventLogger.INSTANCE, getLogTag(), Intrinsics.stringPlus(getAdName(), StringDecoder.decode("")), null, 4, null);
        this.nativeAd.setNativeAdListener(null);
        this.nativeAd.destroy();
    }

    @Override
    public String getLogTag() {
        return StringDecoder.decode("");
    }

    public static final String titleOf(ResultKt instance) {
        return instance.getAdName();
    }

    public static final void reportShowOf(ResultKt instance) {
        instance.reportShow();
    }


    public static final void handleAd(ResultKt instance, AdIdentity result) {
        instance.recordResult(result);
    }

    public static final void reportClickOf(ResultKt instance) {
        instance.reportClick();
    }
}
