package org.lorvaria.ssplib;

import android.content.Context;
import android.util.Log;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import app.base.common.StringDecoder;

/**
 * SDK激励广告加载器。<br>
 *
 */
public final class SspRewardAdLoader extends BaseAdLoader {

    public final String mPositionId;
    public final String mPlacementId;
    public final String mPackageName;
    public final Context mContext;

 

    public final void destroy() {
        if (SspSdkKt.DEBUG) {
            Log.d(StringDecoder.decode(""), StringDecoder.decode(""));
        }

    }

    /**
     * 加载一个激励广告
     */
    public final void load(final IRewardAdLoadListener iRewardAdLoadListener) {

        Intrinsics.checkNotNullParameter(iRewardAdLoadListener, StringDecoder.decode(""));
        if (SspSdkKt.DEBUG) {
            Log.d(StringDecoder.decode(""), StringDecoder.decode(""));
        }
        loadSspAdOffer(mPositionId, new IAdLoadListener() {

            @Override
            public void onSspOfferLoaded(SspAdOffer offer) {

                Intrinsics.checkNotNullParameter(offer, StringDecoder.decode(""));
                iRewardAdLoadListener.loadSuccess(new SspRewardAd(offer, mContext));
            }

            @Override
            public void onSspOfferFailed(String message, int code) {

                iRewardAdLoadListener.loadFailed(message, code);
            }
        });
    }


    public SspRewardAdLoader(Context context, String positionId, String slotId) {

        this(context, positionId, slotId, null);
    }

    // Uses a null package name when bit 8 of the mask is set.
    public SspRewardAdLoader(Context context,
                       String positionId,
                       String slotId,
                       String packageName,
                       int mask,
                       DefaultConstructorMarker marker) {
        this(context, positionId, slotId, (mask & 8) != 0 ? null : packageName);
    }

    public SspRewardAdLoader(Context context,
                       String positionId,
                       String slotId,
                       String packageName) {
        super(context,  slotId, SspAdConstants.AD_TYPE.REWARD_VIDEO, packageName);

        Intrinsics.checkNotNullParameter(context, StringDecoder.decode(""));
        Intrinsics.checkNotNullParameter(positionId, StringDecoder.decode(""));
        Intrinsics.checkNotNullParameter(slotId, StringDecoder.decode(""));

        this.mContext = context;
        this.mPositionId = positionId;
        this.mPlacementId = slotId;
        this.mPackageName = packageName;
    }


}
