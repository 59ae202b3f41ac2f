package org.lorvaria.ssplib;

import android.content.Context;
import android.content.Intent;
import android.util.Log;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import app.base.common.StringDecoder;

public final class SspInterstitialAd implements IInterstitialAd {

    public static final String SSP_INTERSTITIAL_PLACEMENT_ID_KEY
            = StringDecoder.decode("");

    public static final Companion Companion = new Companion(null);

    public final SspAdOffer mSspAdOffer;
    public final Context context;
    public IInterstitialAdEventListener mEventListener;

    public SspInterstitialAd(SspAdOffer sspAdOffer, Context context) {
        Intrinsics.checkNotNullParameter(context, StringDecoder.decode(""));
        this.mSspAdOffer = sspAdOffer;
        this.context = context;
    }

    @Override
    public long getExpireTimeMills() {
        Long expireTimeSec = mSspAdOffer != null ? mSspAdOffer.getExpireTimeSec$ssplib_1_5_7_beta01_glide4xRelease() : null;
        if (expireTimeSec == null) {
            Intrinsics.throwJavaNpe();
            throw null;
        }
        return expireTimeSec * 1000;
    }

    @Override
    public String getClickType() {
        return String.valueOf(mSspAdOffer != null ? mSspAdOffer.getClickType$ssplib_1_5_7_beta01_glide4xRelease() : null);
    }

    @Override
    public void setAdEventListener(IInterstitialAdEventListener adEventListener) {
        Intrinsics.checkNotNullParameter(adEventListener, StringDecoder.decode(""));
        this.mEventListener = adEventListener;
    }

    public final IInterstitialAdEventListener getMEventListener() {
        return mEventListener;
    }

    public final void setMEventListener(IInterstitialAdEventListener iInterstitialAdEventListener) {
        this.mEventListener = iInterstitialAdEventListener;
    }

    public final SspAdOffer getMSspAdOffer() {
        return mSspAdOffer;
    }

    @Override
    public void show() {
        if (mSspAdOffer == null) {
            if (SspSdkKt.DEBUG) {
                Log.d(StringDecoder.decode(""), StringDecoder.decode(""));
            }
            return;
        }

        SspInterstitialAdCacheHelper.INSTANCE.putAd(mSspAdOffer.getAdPlacementId(), this);
        try {
            Intent intent = new Intent();
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.putExtra(SSP_INTERSTITIAL_PLACEMENT_ID_KEY, mSspAdOffer.getAdPlacementId());
            intent.setClass(SspInterstitialAd.this.context, SspInterstitialActivity.class);
            SspInterstitialAd.this.context.startActivity(intent);
        } catch (Exception e) {
            if (SspSdkKt.DEBUG) {
                Log.d(StringDecoder.decode(""), StringDecoder.decode(""), e);
            }
        }
    }

    @Override
    public void destroy() {
        SspAdOffer sspAdOffer = this.mSspAdOffer;
        if (sspAdOffer != null) {
            sspAdOffer.destroy();
        }
        mEventListener = null;
    }

    public static final class Companion {
        public Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
        }
    }
}
