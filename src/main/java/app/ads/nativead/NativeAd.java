package app.ads.nativead;

import android.content.Context;
import android.content.Intent;
import ad.listener.CompositeAd;
import ad.listener.ListenerRegistry;
import app.ads.mediation.adapter.activity.AdHostActivityRouter;
import app.ads.mediation.adapter.activity.ActivityType;
import app.ads.nativead.core.NativeAdRequestOptions;
import app.garnorio.AdLoadInfo;
import ads.mediation.core.model.BaseAdValidator;
import app.ads.listener.RewardAdEventListener;
import app.ads.listener.NativeAdLoadListener;
import ads.nativead.loader.ConfigAdLoader;
import app.base.common.StringDecoder;
import org.galmera.mediation.activity.InlandNatActivity;

public class NativeAd extends BaseAdValidator {

    public ConfigAdLoader loader;
    public CompositeAd ad;

    static {
        StringDecoder.decode("");
    }

    public NativeAd(Context context, String adTag, NativeAdRequestOptions loggerHelper) {
        (loader = new ConfigAdLoader(context.getApplicationContext(), adTag, loggerHelper))
                .setNativeAd(this);
    }

    public void setAd(CompositeAd ad) {
        this.ad = ad;
    }

    public String getAdPlacementId() {
        return ad != null ? ad.getPlacementId() : "";
    }

    public boolean isAdDestroyed() {
        if (this.ad != null) {
            return this.ad.isDestroyed();
        }
        return false;
    }

    public void destroyLoader() {
        if (loader != null) {
            loader.destroy();
        }
    }

    public boolean isAdDisplayed() {
        return ad != null && this.ad.isDisplayed();
    }

    @Override
    public String getPlacementId() {
        return ad != null ? ad.getSourceTag() : "";
    }

    @Deprecated
    public NativeAd(Context context, String adTag, String orientation, NativeAdRequestOptions loggerHelper) {
        this(context, adTag, loggerHelper);
    }

    public void show() {
        showAd("");
    }

    public String getSampleClass() {
        return ad != null ? ad.getSampleClassName() : "";
    }

    public String getClassName() {
        return ad != null ? ad.getFormat() : "";
    }

    public void load(NativeAdLoadListener listener) {
        this.loader.load(listener);
    }

    /** Starts the load unless one is running (load(listener) starts it already). */
    public void start() {
        this.loader.load();
    }

    /** What the ad events report of the ad: the class of the source that delivered it. */
    public String getAdInfo() {
        return getSampleClass();
    }

    public void destroyAd() {
        if (ad != null) {
            this.ad.destroy();
        }
    }

    @Override
    public boolean isExpired() {
        if (super.isExpired()) {
            return true;
        }
        return ad == null || ad.isExpired();
    }

    public void setEventListener(RewardAdEventListener listener) {

        if (ad != null) {
            ad.setEventListener(listener);
        }
    }


    public void showAd(String placementId) {
        if (isExpired() || AdRuntime.isBlocked()) {
            return;
        }

        if (this.ad != null) {

            this.ad.setParameter(placementId);
            if(this.ad.coreAd!=null){
                this.ad.show(null);
            }
            else if(this.ad.formatInfo !=null){
                // the listed ad sources are shown directly, all others through a host activity
                if (getClassName().equals(StringDecoder.decode("")) || getClassName().equals(StringDecoder.decode("")) || getClassName().equals(StringDecoder.decode("")) || getClassName().equals(StringDecoder.decode("")) || getClassName().equals(StringDecoder.decode("")) || getClassName().equals(StringDecoder.decode("")) || getClassName().equals(StringDecoder.decode(""))|| getClassName().equals(StringDecoder.decode("")) || getClassName().equals(StringDecoder.decode("")) || getClassName().equals(StringDecoder.decode(""))|| getClassName().equals(StringDecoder.decode(""))) {
                    ad.formatInfo.show();
                } else {

                    ListenerRegistry.addListener(ad.getPlacementId(), ad);
                    Class<?> activityClass = AdHostActivityRouter.getActivity(ActivityType.TYPE_MAIN);
                    Intent intent = new Intent(AdRuntime.getContext(), activityClass);
                    intent.setAction(StringDecoder.decode(""));
                    String adUnitId = ad.getPlacementId();
                    intent.putExtra(StringDecoder.decode(""), adUnitId);
                    intent.setFlags(android.content.Intent.FLAG_ACTIVITY_NEW_TASK);

                    try {
                        AdRuntime.getContext().startActivity(intent);
                    } catch (Exception e) {
                        if (this.ad != null) {
                            ListenerRegistry.removeListener(this.ad.getPlacementId());
                        }
                    }
                }
            }
            else if(ad.nativeAd!=null){
                ListenerRegistry.addListener(ad.getPlacementId(), this.ad);
                InlandNatActivity.prepare();
                Class<?> cls = AdHostActivityRouter.getActivity(ActivityType.TYPE_NAT);
                final Intent intent = new Intent(AdRuntime.getContext(), cls);
                intent.setAction(StringDecoder.decode(""));
                final String placementId2 = this.ad.getPlacementId();
                intent.putExtra(StringDecoder.decode(""), placementId2);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                try {
                    AdRuntime.getContext().startActivity(intent);
                } catch (Exception cause2) {
                }
            }
            else if(ad.fullscreenAd!=null){
                ListenerRegistry.addListener(ad.getPlacementId(), this.ad);
                final Class<?> cls = AdHostActivityRouter.getActivity(ActivityType.TYPE_SPL);
                final Intent intent = new Intent(AdRuntime.getContext(), cls);
                intent.setAction(StringDecoder.decode(""));
                final String placementId2 = this.ad.getPlacementId();
                intent.putExtra(StringDecoder.decode(""), placementId2);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                try {
                    AdRuntime.getContext().startActivity(intent);
                } catch (Exception e) {
                }
            }
        }
    }
}
