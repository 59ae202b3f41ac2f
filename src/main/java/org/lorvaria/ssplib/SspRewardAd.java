package org.lorvaria.ssplib;

import android.content.Context;

/** A loaded house reward ad: its offer (nothing in the tree shows one). */
public final class SspRewardAd {

    public final SspAdOffer mSspAdOffer;
    public final Context context;

    public SspRewardAd(SspAdOffer sspAdOffer, Context context) {
        this.mSspAdOffer = sspAdOffer;
        this.context = context;
    }
}
