package ads.hulk.nativead.base;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.common.base.Optional;

import java.util.List;
import java.util.Observable;
import java.util.Observer;

import app.device.CoreSdk;
import app.ads.nativead.AdapterFactory;
import app.ads.nativead.AppDownloadListenerHolder;
import ads.config2.LocalFlags;
import app.ads.listener.NativeAdEventListener;
import ads.mediation.core.model.AdParameter;
import ads.hulk.sdk.nativead.util.HostActivityUtils;
import ads.core.util.BaseNativeAdManager;
import ads.core.util.flags.ReportDispatcher;
import app.ad.model.BiddingSource;
import app.ads.extras.NativeViewHolder;
import app.ordering.AuctionResultReceiver;
import app.sdk.core.config.AdStatsReporter;
import app.ads.extras.AdReportBatcher;
import org.lorvaria.mediation.gdtunion.model.ResolveAdData;
import ads.format.AdAction;
import ads.format.AdCategory;
import app.base.common.StringDecoder;

@SuppressLint("LongLogTag")
public abstract class HulkNativeAdBase<T> extends BaseNativeAd implements Observer, AuctionResultReceiver, BiddingSource {

    public Context mContext;

    public NativeAdHolder mNativeStaticViewHolder;

    public final String TAG = StringDecoder.decode("");
    public final boolean DEBUG = false;

    public boolean mClickRecorded;
    public boolean mImpressionRecorded;
    public boolean mCloseRecorded;
    public boolean isCallShowAd;
    public NativeAdEventListener mNativeEventListener;
    public String PlacementId;
    public boolean isCheckBuild;
    public boolean isDestroyed;
    public T NetWorkNativeAd;
    public final Bundle bundle;

    public boolean isFromCache;
    public ClickDisabler nativeClickHandler;

    public boolean addObserver = false;
    public String hostActivityName;

    public HulkNativeAdBase(Context context, HulkFeedLoader feedLoader, @Nullable T networkNativeAd) {
        this.mContext = context;
        this.NetWorkNativeAd = networkNativeAd;
        this.mBaseAdParameter = feedLoader.mLoadAdBase;
        bundle = new Bundle();

        if (mBaseAdParameter != null) {
            if (getExpiredTime() > 0) {
                mExpireTime = getExpiredTime();
            } else {
                mExpireTime = mBaseAdParameter.expireTime;
            }
            this.mTimestamp = mBaseAdParameter.loadTime;
            sampleClassName = mBaseAdParameter.className;
            sourceTag = mBaseAdParameter.sourceTag;
            sourceTypeTag = mBaseAdParameter.sourceType;
            SessionId = mBaseAdParameter.sessionId;
        }

        nativeClickHandler = new ClickDisabler(mContext);
    }

    private final void cleanPerviousNativeView(final NativeAdHolder nativeAdHolder) {
        try {
            ViewGroup nativeStaticWrapper = nativeAdHolder.container;
            if (nativeStaticWrapper != null) {
                View previousNativeView = nativeStaticWrapper.findViewWithTag(StringDecoder.decode(""));
                if (previousNativeView != null) {
                    int index = nativeStaticWrapper.indexOfChild(previousNativeView);
                    nativeStaticWrapper.removeView(previousNativeView);
                    previousNativeView.setTag(-1);
                    View child = previousNativeView.findViewWithTag(StringDecoder.decode(""));
                    if (child != null) {
                        ((ViewGroup) previousNativeView).removeView(child);
                        nativeStaticWrapper.addView(child, index);
                    }
                }
            }
        } catch (Exception e) {
        }
    }

    private final void recordClick() {
        trackingClick();
    }

    private final void recordDestroy() {
    }

    private final void recordImp(int index, String reserve) {
        trackingImpression(index, reserve);
        ReportDispatcher.dispatch();
    }

    private void registerHostLifycycleCallback(ViewGroup viewGroup) {
        if (!addObserver) {
            return;
        }
        String activityName = HostActivityUtils.getActivityName(viewGroup);
        if (TextUtils.isEmpty(activityName)) {
            // no host activity found for the view
            return;
        }

        hostActivityName = activityName;
        BaseNativeAdManager.getInstance().addObserver(this);
    }

    private void trackinCallShowAd() {
        mBaseAdParameter.showCallTime = SystemClock.elapsedRealtime();
        NativeViewHolder nativeAdCampaignTracker = new NativeViewHolder(84024181);
        nativeAdCampaignTracker.track(this, mBaseAdParameter, mBaseAdParameter.getCallShowAdId(), isFromCache);
        AdReportBatcher.submit(nativeAdCampaignTracker);
    }

    private void trackingClick() {
        mBaseAdParameter.clickTime = SystemClock.elapsedRealtime();
        NativeViewHolder nativeAdCampaignTracker = new NativeViewHolder(84029813);
        nativeAdCampaignTracker.track(this, mBaseAdParameter, mBaseAdParameter.getClickId(), isFromCache);
        AdReportBatcher.submit(nativeAdCampaignTracker);
    }

    private void trackingClose() {
        mBaseAdParameter.dismissTime = SystemClock.elapsedRealtime();
        NativeViewHolder nativeAdCampaignTracker = new NativeViewHolder(84020853);
        nativeAdCampaignTracker.track(this, mBaseAdParameter, mBaseAdParameter.getDismissId(), isFromCache);
        AdReportBatcher.submit(nativeAdCampaignTracker);
    }

    private void trackingImpression(int index, String reserve) {
        mBaseAdParameter.impressionTime = SystemClock.elapsedRealtime();
        NativeViewHolder nativeAdCampaignTracker = new NativeViewHolder(84029557);
        nativeAdCampaignTracker.track(this, mBaseAdParameter, mBaseAdParameter.getImpressionId(), isFromCache);
        nativeAdCampaignTracker.setExtra(index, reserve);
        AdReportBatcher.submit(nativeAdCampaignTracker);
    }

    @Override
    public void clear(@Nullable View view) {
        if (mNativeStaticViewHolder != null) {
            if (mNativeStaticViewHolder.container != null) {
                mNativeStaticViewHolder.container.removeAllViews();
                mNativeStaticViewHolder.container = null;
            }
            if (mNativeStaticViewHolder.adChoicesContainer != null) {
                mNativeStaticViewHolder.adChoicesContainer.removeAllViews();
                mNativeStaticViewHolder.adChoicesContainer = null;
            }
            mNativeStaticViewHolder = null;
        }
        onClear(view);
    }

    public void onClear(@Nullable View view) {

    }

    @Override
    public void destroy() {
        isDestroyed = true;
        if (this.nativeClickHandler != null) {
            nativeClickHandler.disableClicks(null);
        }
        onDestroy();
        recordDestroy();
        this.NetWorkNativeAd = null;
        this.mNativeEventListener = null;
        this.mAdInstallListener = null;
        this.mtDislikeListener = null;

        BaseNativeAdManager.getInstance().deleteObserver(this);
    }

    public abstract void onDestroy();

    @NonNull
    @Override
    public Optional<Integer> getBiddingECPM() {
        return Optional.absent();
    }

    public final Bundle getBundle() {
        return bundle;
    }

    public final Context getContext() {
        return mContext;
    }


    @Override
    public int getCost() {
        return mBaseAdParameter.cost;
    }

    public final NativeAdHolder getMNativeStaticViewHolder() {
        return mNativeStaticViewHolder;
    }

    @Nullable
    public final T getNetWorkNativeAd() {
        return NetWorkNativeAd;
    }

    @Override
    public String getPlacementId() {
        return PlacementId;
    }

    public final String getUnitId() {
        if (mBaseAdParameter != null && mBaseAdParameter.unitId != null) {
            return mBaseAdParameter.unitId;
        }
        return StringDecoder.decode("");
    }

    public final boolean isCheckBuild() {
        return isCheckBuild;
    }

    public final boolean isDestroyed() {
        return isDestroyed;
    }

    @Override
    public boolean isExpired() {
        boolean defaultExpristion = super.isExpired();
        if (defaultExpristion) {
            return true;
        }
        long nowTime = System.currentTimeMillis();
        if (nowTime >= mTimestamp && nowTime - mTimestamp <= mExpireTime) {
            return false;
        } else {
            return true;
        }
    }

    public final boolean isRecordedClicked() {
        return mClickRecorded;
    }

    public final boolean isRecordedImpression() {
        return mImpressionRecorded;
    }

    @Override
    public boolean isBiddingSupported() {
        return false;
    }

    @Override
    public boolean isValidAd() {
        return !isExpired() && !isDestroyed;
    }

    @Override
    public void notifyAdClicked() {
        if (!mClickRecorded) {
            mClickRecorded = true;
            recordClick();
            AdStatsReporter.reportClick(mBaseAdParameter);
            super.notifyAdClicked();
        }

        if (mNativeEventListener != null) {
            mNativeEventListener.onAdClicked();
        }
    }

    public void notifyAdDismissed() {
        if (!mCloseRecorded) {
            mCloseRecorded = true;
            trackingClose();
        }
        if (mNativeEventListener != null) {
            mNativeEventListener.onAdDismissed();
        }
    }

    @Override
    public void notifyAdImpressed() {
        notifyAdImpressed(200, StringDecoder.decode(""));
    }

    // reports the call-show event once, only while the flag is enabled
    public void notifyCallShowAd() {
        if (!LocalFlags.get(CoreSdk.getContext()).shouldCallShowAd() || isCallShowAd) {
            return;
        }
        isCallShowAd = true;

        trackinCallShowAd();
    }

    public void notifyDownloadEnd(String appId, @NonNull String apkName, String adName, String versionCode, String category, String adCategory) {
        if (adCategory == null) {
            ResolveAdData resolveAdData = getResolveAdData();
            if (resolveAdData != null) {
                adCategory = resolveAdData.sourceType;
            }
        }

        AdapterFactory adapterFactory = AppDownloadListenerHolder.getInstance().getFactory().or(AdapterFactory.INSTANCE);
        adapterFactory.onDownloadEnd(appId, apkName, adName, category, getIconImageUrl(), versionCode, adCategory);
    }

    public void notifyDownloadStart(String appId) {

    }

    public void notifyInstalled(String appId, @NonNull String apkName, String adName, String versionCode, String category, String adCategory) {
        if (adCategory == null) {
            ResolveAdData resolveAdData = getResolveAdData();
            if (resolveAdData != null) {
                adCategory = resolveAdData.sourceType;
            }
        }
        AdapterFactory adapterFactory = AppDownloadListenerHolder.getInstance().getFactory().or(AdapterFactory.INSTANCE);
        adapterFactory.onInstalled(appId, apkName, adName, category, getIconImageUrl(), versionCode, adCategory);
    }

    @Override
    public void onReceive(@NonNull AuctionResultReceiver.Snapshot snapshot) {

    }

    @Override
    public void prepare(NativeAdHolder staticViewHolder, @Nullable List clickableViews) {
        this.mNativeStaticViewHolder = staticViewHolder;
        registerHostLifycycleCallback(staticViewHolder.container);
        if (nativeClickHandler != null) {
            nativeClickHandler.disableClicks(staticViewHolder.container);
        }
        if (clickableViews != null && nativeClickHandler != null) {
            for (Object view : clickableViews) {
                nativeClickHandler.disableClicks((View) view);
            }
        }
        cleanPerviousNativeView(staticViewHolder);
        if (staticViewHolder.container != null) {
            if (staticViewHolder.container != null) {
                staticViewHolder.container.setVisibility(View.VISIBLE);
            }

            View startIcon = staticViewHolder.container.getChildAt(0);
            if (startIcon != null) {
                startIcon.setVisibility(View.VISIBLE);
            }

            int removeViewIndex = 1;
            if (staticViewHolder.container.getChildAt(removeViewIndex) != null) {
                staticViewHolder.container.removeViewAt(removeViewIndex);
            }
            View clickView = staticViewHolder.adChoicesView;
            if (clickView != null) {
                // hides the ad container and reports the dismissal
                clickView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (mNativeStaticViewHolder != null) {
                            ViewGroup container = mNativeStaticViewHolder.container;
                            if (container != null) {
                                container.setVisibility(View.GONE);
                                notifyAdDismissed();
                            }
                        }
                    }
                });
            }
        }

        onPrepare(staticViewHolder,clickableViews);
        onSupplementImpressionTracker(staticViewHolder,clickableViews);

    }


    public void onSupplementImpressionTracker(NativeAdHolder staticViewHolder,@Nullable List clickableViews){

    }

    public abstract void onPrepare(NativeAdHolder staticViewHolder, @Nullable List<View> clickableViews);


    @Override
    public void resume() {
        onResume();
    }

    public void onResume() {

    }

    public final void setCheckBuild(boolean checkBuild) {
        isCheckBuild = checkBuild;
    }

    public abstract void setContentNative(@Nullable T obj);

    public void setNativeEventListener(NativeAdEventListener adListener) {
        this.mNativeEventListener = adListener;
    }

    public final void setNetWorkNativeAd(@Nullable T networkNativeAd) {
        this.NetWorkNativeAd = networkNativeAd;
    }

    public void setObserverState(boolean add) {
        addObserver = add;
    }

    public final void setPlacementId(@Nullable String PlacementId) {
        this.PlacementId = PlacementId;
    }

    public void setRemoveExpressAdParentView() {

    }

    public final void setmContext(Context context) {
        this.mContext = context;
    }

    public abstract void showDislikeDialog();

    @Override
    public void update(Observable observable, Object o) {
        if (!addObserver) {
            return;
        }
        BaseNativeAdManager.Event event = null;
        if (o instanceof BaseNativeAdManager.Event) {
            event = (BaseNativeAdManager.Event) o;
        }
        if (event == null) {
            return;
        }
        if (hostActivityName.equals(event.getActivityName())) {
            // first event type resumes the ad, second one clears and destroys it
            int ordinal = event.getType().ordinal();
            if (ordinal != 0) {
                if (ordinal == 1) {
                    clear(null);
                    destroy();
                }
            } else {
                resume();
            }
        }
    }


    public void notifyAdImpressed(int index, String reserve) {
        if (!mImpressionRecorded) {
            mImpressionRecorded = true;
            recordImp(index, reserve);
            super.notifyAdImpressed();
        }

        if (mNativeEventListener != null) {
            mNativeEventListener.onAdImpression();
        }
        AdStatsReporter.reportImpression(mBaseAdParameter);
    }


    public void handleClick(@Nullable View view) {
    }

    @Override
    public long getExpiredTime() {
        return 0;
    }

    public static class Builder {

        public HulkNativeAdBase nativeAd;
        public AdParameter adParameter;
        public boolean HasType;

        public Builder(HulkNativeAdBase nativeAd, AdParameter adParameter) {
            StringDecoder.decode("");
            this.nativeAd = nativeAd;
            this.adParameter = adParameter;
        }

        public final Builder pangolinAd(boolean pangolinAd) {
            nativeAd.setPangolinAd(pangolinAd);
            return this;
        }

        public final Builder banner(boolean banner) {
            this.nativeAd.setBanner(banner);
            HasType = true;
            return this;
        }

        public final Builder expressAd(boolean expressAd) {
            this.nativeAd.setExpressAd(expressAd);
            return this;
        }

        public final Builder mainImageUrl(@Nullable String mainImageUrl) {
            nativeAd.setMainImageUrl(mainImageUrl);
            if (adParameter != null) {
                adParameter.imageUrl = mainImageUrl;
            }
            return this;
        }

        public final Builder iconImageUrl(@Nullable String iconImageUrl) {
            this.nativeAd.setIconImageUrl(iconImageUrl);
            return this;
        }

        public final Builder index(int index) {
            return this;
        }

        public void build() {
            nativeAd.setCheckBuild(true);
            if (!HasType) {
                throw new IllegalStateException(StringDecoder.decode(""));
            }
            this.nativeAd.isNative();
        }

        public final Builder title(@Nullable String title) {
            this.nativeAd.setTitle(title);
            if (adParameter != null) {
                adParameter.title = title;
            }
            return this;
        }

        public final Builder callToAction(@Nullable String callToAction) {
            this.nativeAd.setCallToAction(callToAction);
            return this;
        }

        public final Builder text(@Nullable String text) {
            this.nativeAd.setText(text);
            if (adParameter != null) {
                adParameter.adDescription = text;
            }
            return this;
        }

        public final Builder adCategory(@Nullable AdCategory adCategory) {
            this.nativeAd.setAdCategory(adCategory);
            return this;
        }

        public final Builder adAction(@Nullable AdAction adAction) {
            this.nativeAd.setAdAction(adAction);
            return this;
        }

        public final Builder asNative(boolean asNative) {
            this.nativeAd.setNative(asNative);
            this.HasType = true;
            return this;
        }

    }
}
