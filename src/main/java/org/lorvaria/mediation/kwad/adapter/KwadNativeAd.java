package org.lorvaria.mediation.kwad.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.common.base.Optional;
import com.kwad.sdk.api.KsAdSDK;
import com.kwad.sdk.api.KsAppDownloadListener;
import com.kwad.sdk.api.KsImage;
import com.kwad.sdk.api.KsLoadManager;
import com.kwad.sdk.api.KsNativeAd;
import com.kwad.sdk.api.KsScene;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import org.lorvaria.mediation.core.base.BaseCustomNetWork;
import org.lorvaria.mediation.kwad.AdvertiserCrawlers;
import org.lorvaria.mediation.kwad.KwadInitializer;
import org.lorvaria.mediation.kwad.adapter.util.Converts;

import app.startup.AdNetworkInitializer;
import app.startup.SdkInitRegistry;
import app.ordering.AuctionResultReceiver;
import app.ads.extras.CacheEntryBundler;
import ads.sdk.core.report.ReportAction;
import app.ads.extras.AdReportBatcher;
import app.cache.config.ImageLoader;
import app.support.util.PatternValidator;
import app.crawl.AdCrawler;
import ads.format.AdStatusType;
import ad.view.ViewTextUtils;
import ads.core.util.ActivityHolder;
import ads.core.util.AdError2;
import ads.core.util.AdErrorCode;
import ads.hulk.nativead.base.AdKeys;
import ads.hulk.nativead.base.HulkFeedLoader;
import ads.hulk.nativead.base.HulkNativeAdBase;
import ads.hulk.nativead.base.NativeAdPanelCallback;
import ads.hulk.nativead.base.NativeAdCompat;
import ads.hulk.nativead.base.NativeAdHolder;
import ads.config2.ConfigPrefs;

import app.base.common.StringDecoder;

public class KwadNativeAd
    extends BaseCustomNetWork<NativeAdCompat, NativeAdPanelCallback> {

  public static final String TAG =
      StringDecoder.decode("");
  public static final boolean DEBUG = false;
  public KwadStaticNativeAd kwadStaticNativeAd;

  @Override
  public boolean isSupport() {
    try {
      Class.forName(
          StringDecoder.decode(
              ""));
      return true;
    } catch (Throwable t) {
      return false;
    }
  }

  @Override
  public String getSourceTag() {
    return StringDecoder.decode("");
  }

  @Override
  public String getSourceParseTag() {
    return StringDecoder.decode("");
  }

  @Override
  public void init(Context context) {
    super.init(context);
    SdkInitRegistry.get(KwadInitializer.class).init(context);
  }

  @Override
  public void loadAd(
      final Context context,
      final NativeAdCompat nativeRequestParameter,
      final NativeAdPanelCallback customEventListener) {
    SdkInitRegistry.get(KwadInitializer.class).initialize(
        context, new AdNetworkInitializer.InitCallback() {
          @Override public void onSuccess() {
            kwadStaticNativeAd = new KwadStaticNativeAd(
                context, nativeRequestParameter, customEventListener,
                getSourceParseTag());
            kwadStaticNativeAd.load();
          }

          @Override public void onFailure() {
            AdErrorCode errorCode = AdErrorCode.INIT_FAILED;
            customEventListener.showIndicatorView(new AdError2(
                errorCode.code, errorCode.message), null);
          }
        }
    );
  }

  @Override
  public void destroy() {
  }

  public static class KwadStaticNativeAd
      extends HulkFeedLoader<KsNativeAd> {

    @Nullable
    public final String sourceTypeTag;

    public KwadStaticNativeAd(
        Context context,
        NativeAdCompat nativeRequestParameter,
        NativeAdPanelCallback customEventListener,
        @Nullable String sourceTypeTag) {
      super(context, nativeRequestParameter, customEventListener);
      this.sourceTypeTag = sourceTypeTag;
    }

    @Override public void onHulkAdLoad() {
      try {
        KsScene kuaiShouAdScene =
            new KsScene.Builder(Long.valueOf(placementId))
                .adNum(1).build();
        KsLoadManager adManager = KsAdSDK.getLoadManager();
        adManager.loadNativeAd(kuaiShouAdScene,
            new KsLoadManager.NativeAdListener() {
              @Override
              public void onError(int code, String message) {
                AdError2 adError = Converts.convertErrorCode(code, message);
                KwadStaticNativeAd.this.fail(
                    adError, PatternValidator.format(sourceTypeTag,
                        StringDecoder.decode("")+code + StringDecoder.decode("")
                    + message + StringDecoder.decode("")));
              }

              @Override
              public void onNativeAdLoad(@Nullable List<KsNativeAd> ads) {
                if (ads != null && ads.size() > 0) {
                  KsNativeAd ad = ads.get(0);
                  if (mLoadAdBase != null) {
                    mLoadAdBase.ecpm = ad.getECPM();
                  }
                  KwadStaticNativeAd.this.succeed(ad);
                } else {
                  AdErrorCode errorCode = AdErrorCode.NO_AD;
                  AdError2 adError = new AdError2(errorCode.code, errorCode.message);
                  KwadStaticNativeAd.this.fail(
                      adError, PatternValidator.format(sourceTypeTag,
                          StringDecoder.decode("")+adError.code + StringDecoder.decode("")
                              + adError.message + StringDecoder.decode("")));
                }
              }
            });
      } catch (Exception e) {
        AdErrorCode errorCode = AdErrorCode.NO_AD;
        AdError2 adError = new AdError2(errorCode.code, errorCode.message);
        KwadStaticNativeAd.this.fail(
            adError, PatternValidator.format(sourceTypeTag,
                StringDecoder.decode("")+adError.code + StringDecoder.decode("")
                    + adError.message + StringDecoder.decode("")));
      }
    }

    @Override public void onHulkAdDestroy() {
    }

    @Override public boolean onHulkAdError(AdError2 error) {
      return false;
    }

    @Override public AdStatusType onHulkAdStyle() {
      return AdStatusType.NATIVE;
    }

    @Override public HulkNativeAdBase<KsNativeAd> onHulkAdSucceed(KsNativeAd ad) {
      return new KwadStaticNative(mContext, this, ad);
    }
  }

  public static class KwadStaticNative
      extends HulkNativeAdBase<KsNativeAd> {

    public Context mContext;
    public KsNativeAd ksNativeAd;
    public ImageView mLogoView;
    public ImageView mAdIconView;
    public ImageView mMediaView;
    public final KwadAdBidding bidding;

    public KwadStaticNative(Context context, HulkFeedLoader feedLoader,
                     @Nullable KsNativeAd ksNativeAd) {
      super(context, feedLoader, ksNativeAd);
      this.bidding = KwadAdBidding.ofKsNativeAd(this::getBiddingAdOptional);
      this.mContext = context;
      this.ksNativeAd = ksNativeAd;
    }


    @Override public void onDestroy() {
      ksNativeAd.setDownloadListener(null);
      if (mMediaView != null) {
        ImageLoader.clear2(this.mContext, mMediaView);
        mMediaView = null;
      }
      if (mAdIconView != null) {
        ImageLoader.clear2(this.mContext, mAdIconView);
        mAdIconView = null;
      }
    }

    @Override
    public void onPrepare(NativeAdHolder holder, @Nullable List<View> views) {
      this.notifyCallShowAd();

      if (ksNativeAd == null) {
        return;
      }
      final List<View> clickViewList = new ArrayList<>();
      if (views != null) {
        clickViewList.addAll(views);
      }
      if (holder.container != null) {
        // call to action一般都需要注册
        clickViewList.addAll(setCTAViews(holder));
        if (clickViewList.size() == 0) {
          clickViewList.add(holder.container);
        }
        WeakReference<Activity> currentActivity =
            ActivityHolder.getInstance().getActivity();
        if (currentActivity == null || currentActivity.get() == null) {
          return;
        }
        ksNativeAd.registerViewForInteraction(currentActivity.get(),
            holder.container, clickViewList, new KsNativeAd.AdInteractionListener() {
              @Override
              public void onAdClicked(View view, KsNativeAd ksNativeAd) {
                notifyAdClicked();
              }

              @Override
              public void onAdShow(KsNativeAd ksNativeAd) {
                notifyAdImpressed();
              }

              @Override
              public void onDownloadTipsDialogShow() {
              }

              @Override
              public void onDownloadTipsDialogDismiss() {
              }

              @Override
              public boolean handleDownloadDialog(DialogInterface.OnClickListener onClickListener) {
                return false;
              }
            });
        switch (ksNativeAd.getMaterialType()) {
          case 1:
            // 绑定视图
            View videoView = ksNativeAd.getVideoView(this.mContext, false);
            if (videoView != null) {
              if (videoView.getParent() != null) {
                ((ViewGroup) videoView.getParent()).removeView(videoView);
              }
              if (holder.mediaView != null) {
                holder.mediaView.removeAllViews();
                holder.mediaView.addView(videoView);
              }
            }
            break;
          case 3:
            setAndAddView(holder);
            List<KsImage> imageList = ksNativeAd.getImageList();
            if (imageList != null && !imageList.isEmpty()) {
              for (int i = 0; i < imageList.size(); ++i) {
                KsImage image = ksNativeAd.getImageList().get(i);
                if (image != null && image.isValid()) {
                  // 加载图片
                  ImageLoader.loadCached(
                      this.mContext, image.getImageUrl(), mMediaView);
                  break;
                }
              }
            }
            break;
          case 2:
            setAndAddView(holder);
            try {
              // 注意：此方法可能存在空指针
              List<KsImage> images = ksNativeAd.getImageList();
              ImageLoader.load(this.mContext, images.get(0).getImageUrl(), mMediaView);
            } catch (Exception e) {
              ImageLoader.load(this.mContext, ksNativeAd.getAppIconUrl(), mMediaView);
            }
            break;
          default:
            break;
        }
        if (holder.titleView != null) {
          String appName = ksNativeAd.getAppName();
          if (holder.titleView != null && appName != null) {
            holder.titleView.setText(appName);
          }
        }
        if (holder.bodyView != null) {
          String adDescription = ksNativeAd.getAdDescription();
          if (holder.bodyView != null && adDescription != null) {
            holder.bodyView.setText(adDescription);
          }
        }
        if (holder.ctaView != null) {
          String actionDescription = ksNativeAd.getActionDescription();
          TextView call2ActionView = holder.ctaView;
          if (call2ActionView != null) {
            call2ActionView.setText(actionDescription);
            bindDownloadListener(call2ActionView, ksNativeAd);
          }
          ViewTextUtils.applyText(mContext, call2ActionView,
              mBaseAdParameter.adType,
              mBaseAdParameter.sourceId,
              ksNativeAd.getInteractionType() == 1);
        }

        if (holder.adChoicesContainer != null) {
          FrameLayout.LayoutParams adSourceLayoutParams = new FrameLayout.LayoutParams(
              ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
          adSourceLayoutParams.gravity = Gravity.RIGHT;
          mLogoView = new ImageView(this.mContext);
          mLogoView.setLayoutParams(adSourceLayoutParams);
          mLogoView.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
          String adSourceLogoUrl = ksNativeAd.getAdSourceLogoUrl(0);
          if (!TextUtils.isEmpty(adSourceLogoUrl)) {
            ImageLoader.loadCached(this.mContext,
                adSourceLogoUrl,
                mLogoView);
          }
          holder.adChoicesContainer.addView(mLogoView);
        }

        if (holder.iconView != null && !TextUtils.isEmpty(getIconImageUrl())) {
          mAdIconView = holder.iconView;
          if (TextUtils.isEmpty(ksNativeAd.getAppIconUrl())) {
            holder.iconView.setVisibility(View.GONE);
          } else {
            holder.iconView.setVisibility(View.VISIBLE);
            ImageLoader.loadCached(this.mContext,
                ksNativeAd.getAppIconUrl(), holder.iconView);
          }
        }
      }
    }

    @Override public void showDislikeDialog() {
    }

    @Override
    public void setContentNative(
        @Nullable KsNativeAd ksNativeAd) {
      HulkNativeAdBase.Builder materials = new HulkNativeAdBase.Builder(this, this.mBaseAdParameter);
      materials.text(ksNativeAd.getAdDescription());
      materials.callToAction(getCall2ActionContent());
      materials.title(ksNativeAd.getAppName());
      materials.iconImageUrl(ksNativeAd.getAppIconUrl());
      materials.mainImageUrl(null);
      materials.banner(false);
      materials.asNative(true);
      materials.build();
    }

    @Override public boolean isBiddingSupported() {
      return true;
    }

    @NonNull @Override public AdCrawler<?> getAdvertiserCrawler() {
      return new AdvertiserCrawlers.KsNativeAdCrawler(this::getNativeAdOptional);
    }

    private Optional getNativeAdOptional() {
      return Optional.fromNullable(ksNativeAd);
    }

    private Optional getBiddingAdOptional() {
      return Optional.fromNullable(ksNativeAd);
    }


    @Override
    public void onReceive(@NonNull AuctionResultReceiver.Snapshot result) {
      bidding.processBiddingResult(result, this);
    }

    private void bindDownloadListener(final TextView call2Action,
                                      final KsNativeAd ad) {
      int interactionType = ad.getInteractionType();
      // only app-download ads get download progress on the call-to-action text
      if (interactionType != 1) {
        return;
      }
      ad.setDownloadListener(new KsAppDownloadListener() {
        public boolean isDownloadFinish;
        public boolean isInstall;

        @Override
        public void onIdle() {
          if (TextUtils.isEmpty(ad.getActionDescription())) {
            call2Action.setText(StringDecoder.decode(""));
          } else {
            call2Action.setText(ad.getActionDescription());
          }
        }

      @Override
      public void onDownloadStarted() {
      }

      @Override
      public void onProgressUpdate(int progress) {
        call2Action.setText(String.format(StringDecoder.decode(""), progress));
      }

      @Override
      public void onDownloadFailed() {
      }

      @Override
      public void onDownloadFinished() {
        if (isDownloadFinish) {
          return;
        }
        isDownloadFinish = true;
        KwadStaticNative.this.onDownloadFinished(ad.getAppName());
        KwadStaticNative.this.notifyDownloadEnd(null,
            KwadStaticNative.this.sourceTag,
            KwadStaticNative.this.sourceTypeTag, ad.getAppName(),
            KwadStaticNative.this.getUnitId(),
            ad.getAppPackageName());
        call2Action.setText(StringDecoder.decode(""));
        if (mBaseAdParameter != null) {
          mBaseAdParameter.downloadFinishTime = SystemClock.elapsedRealtime();
          CacheEntryBundler bundler = new CacheEntryBundler();
          bundler.fillBundle(mBaseAdParameter,
              mBaseAdParameter.downloadFinishTime,
              ReportAction.DOWNLOAD_FINISHED);
          AdReportBatcher.run(bundler);
        }
      }

      @Override
      public void onInstalled() {
        if (isInstall) {
          return;
        }
        isInstall = true;
        KwadStaticNative.this.onInstalled(ad.getAppName());
        KwadStaticNative.this.notifyInstalled(null,
            KwadStaticNative.this.sourceTag,
            KwadStaticNative.this.sourceTypeTag, ad.getAppName(),
            KwadStaticNative.this.getUnitId(),
            ad.getAppPackageName());
        call2Action.setText(StringDecoder.decode(""));
        if (mBaseAdParameter != null) {
          mBaseAdParameter.installTime = SystemClock.elapsedRealtime();
          CacheEntryBundler bundler = new CacheEntryBundler();
          bundler.fillBundle(mBaseAdParameter,
              mBaseAdParameter.installTime,
              ReportAction.INSTALLED);
          AdReportBatcher.run(bundler);
        }
      }
    });
  }

  @Override
  public int getInteractionType() {
    if (ksNativeAd == null) {
      return super.getInteractionType();
    }
    if (ksNativeAd.getInteractionType() == 1) {
      return 1;
    }
    return super.getInteractionType();
  }

    private String getCall2ActionContent() {
      if (!TextUtils.isEmpty(ksNativeAd.getActionDescription())) {
        return ksNativeAd.getActionDescription();
      }
      if (ksNativeAd.getInteractionType() == 1) {
        return StringDecoder.decode("");
      }
      return StringDecoder.decode("");
    }

    @NonNull
    @Override
    public Optional<String> getAppName() {
      if (ksNativeAd == null || ksNativeAd.getInteractionType() != 1) {
        return Optional.absent();
      }
      return Optional.fromNullable(ksNativeAd.getAppName());
    }

    @NonNull
    @Override
    public Optional<String> getAppIconUrl() {
      if (ksNativeAd == null || ksNativeAd.getInteractionType() != 1) {
        return Optional.absent();
      }
      return Optional.fromNullable(ksNativeAd.getAppIconUrl());
    }

    @NonNull
    @Override
    public Optional<String> getAppPackageName() {
      if (ksNativeAd == null || ksNativeAd.getInteractionType() != 1) {
        return Optional.absent();
      }
      return Optional.fromNullable(ksNativeAd.getAppPackageName());
    }

    private void setAndAddView(NativeAdHolder holder) {
      mMediaView = new ImageView(this.mContext);
      mMediaView.setScaleType(ImageView.ScaleType.FIT_CENTER);
      mMediaView.setLayoutParams(
          new ViewGroup.LayoutParams(
              ViewGroup.LayoutParams.MATCH_PARENT,
              ViewGroup.LayoutParams.WRAP_CONTENT));
      if (holder.mediaView != null) {
        holder.mediaView.removeAllViews();
        holder.mediaView.addView(mMediaView);
      }
    }

    @NonNull
    @Override public Optional<Integer> getBiddingECPM() {
      return bidding.eCPM();
    }


    private List<View> setCTAViews(NativeAdHolder holder) {
      final List<View> clickViewList = new ArrayList<>();
      boolean allow = TextUtils.isEmpty(ConfigPrefs.get(this.mContext).getSlotIdConfig())
          || (this.mBaseAdParameter != null
          && ConfigPrefs.get(this.mContext).getSlotIdConfig().contains(this.mBaseAdParameter.sourceId));
      if (holder != null) {
        Log.d(TAG, StringDecoder.decode("") + holder.ctaView);
        Log.d(TAG, StringDecoder.decode("") + holder.container);
        Log.d(TAG, StringDecoder.decode("") + holder.titleView);
        Log.d(TAG, StringDecoder.decode("") + holder.iconView);
        Log.d(TAG, StringDecoder.decode("") + holder.mediaView);
        Log.d(TAG, StringDecoder.decode("") + holder.mediaView);
      }
      if (this.mBaseAdParameter != null
          && ConfigPrefs.get(this.mContext).getSlotTypes().contains(this.mBaseAdParameter.adType)
          && allow) {
        // 广告容器
        if (holder.container != null
            && ConfigPrefs.get(this.mContext).getViewKeys().contains(AdKeys.keySecond)) {
          clickViewList.add(holder.container);
        }

        // 素材容器
        if (holder.mediaView != null
            && ConfigPrefs.get(this.mContext).getViewKeys().contains(AdKeys.keyThird)) {
          clickViewList.add(holder.mediaView);
        }

        // 广告小图标
        if (holder.iconView != null
            && ConfigPrefs.get(this.mContext).getViewKeys().contains(AdKeys.keyFifth)) {
          clickViewList.add(holder.iconView);
        }

        // 广告主标题
        if (holder.titleView != null & ConfigPrefs.get(this.mContext).getViewKeys().contains(AdKeys.keyFourth)) {
          clickViewList.add(holder.titleView);
        }

        // 广告描述
        if (holder.bodyView != null & ConfigPrefs.get(this.mContext).getViewKeys().contains(AdKeys.keySixth)) {
          clickViewList.add(holder.bodyView);
        }

        // call to action一般都需要注册
        if (holder.ctaView != null & ConfigPrefs.get(this.mContext).getViewKeys().contains(AdKeys.keyFirst)) {
          clickViewList.add(holder.ctaView);
        }
      } else {
        // 异常情况兜底
        if (holder.ctaView != null) {
          clickViewList.add(holder.ctaView);
        } else {
          clickViewList.add(holder.container);
        }
      }
      return clickViewList;
    }
  }
}
