package org.lorvaria.ssplib;

import android.content.Context;
import android.util.Log;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import app.base.common.StringDecoder;

public final class SspInterstitialAdLoader extends BaseAdLoader {

    public final Context mContext;

    public final String mPositionId;

    public final String mPlacementId;

    public final String mPackageName;

    public SspInterstitialAdLoader(Context context, String positionId, String placementId) {
        this(context, positionId, placementId, null);
    }

    /**
     * Leaves the package name out when bit 8 of the mask is set.
     */
    public SspInterstitialAdLoader(Context context, String positionId, String placementId, String packageName,
                                   int defaultMask, DefaultConstructorMarker marker) {
        this(context, positionId, placementId, (defaultMask & 8) != 0 ? null : packageName);
    }

    public SspInterstitialAdLoader(Context context, String positionId, String placementId,
                                   String packageName) {
        super(context, placementId, SspAdConstants.AD_TYPE.INTERSTITIAL_IMAGE, packageName);
        Intrinsics.checkNotNullParameter(context, StringDecoder.decode(""));
        Intrinsics.checkNotNullParameter(positionId, StringDecoder.decode(""));
        Intrinsics.checkNotNullParameter(placementId, StringDecoder.decode(""));
        this.mContext = context;
        this.mPositionId = positionId;
        this.mPlacementId = placementId;
        this.mPackageName = packageName;

    }

    public final void load(final IInterstitialAdLoadListener listener) {
        Intrinsics.checkNotNullParameter(listener, StringDecoder.decode(""));
        loadSspAdOffer(mPositionId, new IAdLoadListener() {

            @Override
            public void onSspOfferLoaded(SspAdOffer sspAdOffer) {
                Intrinsics.checkNotNullParameter(sspAdOffer, StringDecoder.decode(""));
                listener.loadSuccess(new SspInterstitialAd(sspAdOffer, mContext));

            }

            @Override
            public void onSspOfferFailed(String errStr, int errCode) {
                listener.loadFail(errStr, errCode);

            }
        });
    }

    public final void destroy() {
        if (SspSdkKt.DEBUG) {
            Log.d(StringDecoder.decode(""), StringDecoder.decode(""));
        }
    }

}
