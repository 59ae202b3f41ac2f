package org.lorvaria.mediation.baidu.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.SystemClock;
import android.util.SparseArray;

import androidx.annotation.CheckResult;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.util.Consumer;

import app.device.CoreSdk;
import app.analytics.params.AdEventParams;
import ads.mediation.core.model.AdParameter;

import app.base.common.StringDecoder;

public class CarrierForDialog extends Activity {

    public static final String ARGS_SESSION_ID = StringDecoder.decode("");
    public static final String ARGS_AD_POSITION_ID = StringDecoder.decode("");
    public static final String ARGS_AD_PLACEMENT_ID = StringDecoder.decode("");

    public static final String ARGS_AD_IDENTITY_HASH_CODE = StringDecoder.decode("");

    public interface DialogAd {
        void show(CarrierForDialog activity);
    }

    @NonNull
    public static final SparseArray<DialogAd> sDialogAds
            = new SparseArray<>();

    public interface AdStateChangedListener {

        /**
         * When {@code Dialog} ad is visible, callback this.
         */
        void onADExposed();

        /**
         * When {@code Dialog} ad failed to become visible, callback this.
         */
        void onADExposureFailed();

        void onAdClick();

        void onAdClose();
    }

    @SuppressLint("LongLogTag")
    public static boolean isLogCloudEnabled() {
        String defaultValue = Boolean.TRUE.toString();
        return Boolean.parseBoolean(CoreSdk.getConfig(StringDecoder.decode(""),
                StringDecoder.decode(""), defaultValue));
    }

    @SuppressLint("LongLogTag")
    public static void onAdStateChanged(@Nullable Integer adStateIdentity,
                                        @NonNull Consumer<AdStateChangedListener> callback) {
        if (adStateIdentity == null) {
            if (isLogCloudEnabled()) {
                AdEventParams builder = new AdEventParams();
                builder.setEvent(StringDecoder.decode(""));
                builder.setAction(StringDecoder.decode(""));
                builder.setDetail(StringDecoder.decode(""));
                builder.build().report();
            }
            return;
        }

        AdStateChangedListener listener = sAdStateChangedListeners.get(adStateIdentity);
        if (listener == null) {
            if (isLogCloudEnabled()) {
                AdEventParams builder = new AdEventParams();
                builder.setEvent(StringDecoder.decode(""));
                builder.setAction(StringDecoder.decode(""));
                builder.setDetail(StringDecoder.decode(""));
                builder.setState(adStateIdentity);
                builder.build().report();
            }
            return;
        }

        callback.accept(listener);
    }

    @NonNull
    public static final SparseArray<AdStateChangedListener> sAdStateChangedListeners
            = new SparseArray<>();

    /**
     * Shows an ad on CarrierForDialog's UI; CarrierForDialog finishes when the ad closes.
     *
     * @param context   Context
     * @param ad        the ad to show
     * @param parameter ad parameter, including sessionId, adPositionId, adPlacementId
     * @return the identity of the ad
     */
    @SuppressLint("LongLogTag")
    @CheckResult
    public static int show(@NonNull Context context, @NonNull DialogAd ad, @Nullable AdParameter parameter) {

        Intent intent = new Intent(context, CarrierForDialog.class);

        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }

        Bundle bundle = new Bundle();
        String sessionId = null;
        String adPositionId = null;
        String adPlacementId = null;
        if (parameter != null) {
            sessionId = parameter.sessionId;
            adPositionId = parameter.positionId;
            adPlacementId = parameter.placementId;

            bundle.putString(ARGS_SESSION_ID, sessionId);
            bundle.putString(ARGS_AD_POSITION_ID, adPositionId);
            bundle.putString(ARGS_AD_PLACEMENT_ID, adPlacementId);
        }

        int adIdentity = System.identityHashCode(ad);
        // 带上一个 AD 的指纹，按指纹还原 AD 实体
        bundle.putInt(ARGS_AD_IDENTITY_HASH_CODE, adIdentity);
        sDialogAds.put(adIdentity, ad);

        intent.putExtras(bundle);

        context.startActivity(intent);

        if (isLogCloudEnabled()) {
            AdEventParams builder = new AdEventParams();
            builder.setEvent(StringDecoder.decode(""));
            builder.setAction(StringDecoder.decode(""));
            builder.setSessionId(sessionId);
            builder.setAdPositionId(adPositionId);
            builder.setAdPlacementId(adPlacementId);
            builder.build().report();
        }
        return adIdentity;
    }

    public int adIdentity;

    @Override
    @SuppressLint("LongLogTag")
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Intent intent = getIntent();
        Bundle bundle = intent.getExtras();

        if (bundle == null) {
            if (isLogCloudEnabled()) {
                AdEventParams builder = new AdEventParams();
                builder.setEvent(StringDecoder.decode(""));
                builder.setAction(StringDecoder.decode(""));
                builder.build().report();
            }
            return;
        }

        String sessionId = bundle.getString(ARGS_SESSION_ID);
        String adPositionId = bundle.getString(ARGS_AD_POSITION_ID);
        String adPlacementId = bundle.getString(ARGS_AD_PLACEMENT_ID);
        adIdentity = bundle.getInt(ARGS_AD_IDENTITY_HASH_CODE);

        if (isLogCloudEnabled()) {
            AdEventParams builder = new AdEventParams();
            builder.setEvent(StringDecoder.decode(""));
            builder.setAction(StringDecoder.decode(""));
            builder.setSessionId(sessionId);
            builder.setAdPositionId(adPositionId);
            builder.setAdPlacementId(adPlacementId);
            builder.build().report();
        }

        @Nullable DialogAd ad = sDialogAds.get(adIdentity);
        if (ad == null) {
            if (isLogCloudEnabled()) {
                AdEventParams builder = new AdEventParams();
                builder.setEvent(StringDecoder.decode(""));
                builder.setAction(StringDecoder.decode(""));
                builder.setSessionId(sessionId);
                builder.setAdPositionId(adPositionId);
                builder.setAdPlacementId(adPlacementId);
                builder.build().report();
            }

            finish();
            return;
        }


        AdStateChangedListener listener = new AdStateChangedListener() {

            public long adExposedTimeMillis = -1L;

            @Override
            public void onADExposed() {
                adExposedTimeMillis = SystemClock.elapsedRealtime();

                if (isLogCloudEnabled()) {
                    AdEventParams builder = new AdEventParams();
                    builder.setEvent(StringDecoder.decode(""));
                    builder.setAction(StringDecoder.decode(""));
                    builder.setSessionId(sessionId);
                    builder.setAdPositionId(adPositionId);
                    builder.setAdPlacementId(adPlacementId);
                    builder.build().report();
                }

            }

            @Override
            public void onADExposureFailed() {

                if (isLogCloudEnabled()) {
                    AdEventParams builder = new AdEventParams();
                    builder.setEvent(StringDecoder.decode(""));
                    builder.setAction(StringDecoder.decode(""));
                    builder.setSessionId(sessionId);
                    builder.setAdPositionId(adPositionId);
                    builder.setAdPlacementId(adPlacementId);
                    builder.build().report();
                }

                finish();
            }

            @Override
            public void onAdClick() {
                if (isLogCloudEnabled()) {
                    AdEventParams builder = new AdEventParams();
                    builder.setEvent(StringDecoder.decode(""));
                    builder.setAction(StringDecoder.decode(""));
                    builder.setSessionId(sessionId);
                    builder.setAdPositionId(adPositionId);
                    builder.setAdPlacementId(adPlacementId);
                    builder.build().report();
                }
            }

            @Override
            public void onAdClose() {

                // 当前广告最后一次可见时间
                long adExposedTimeMillis = this.adExposedTimeMillis;
                long duration = -1L;
                if (adExposedTimeMillis != -1L) {
                    // 当前广告可见持续时间
                    duration = (SystemClock.elapsedRealtime()
                            - adExposedTimeMillis);
                }

                if (isLogCloudEnabled()) {
                    AdEventParams builder = new AdEventParams();
                    builder.setEvent(StringDecoder.decode(""));
                    builder.setAction(StringDecoder.decode(""));
                    builder.setSessionId(sessionId);
                    builder.setAdPositionId(adPositionId);
                    builder.setAdPlacementId(adPlacementId);
                    builder.setDuration((int) duration);
                    builder.build().report();
                }

                finish();
            }
        };

        sAdStateChangedListeners.put(adIdentity, listener);
        ad.show(this);

        if (isLogCloudEnabled()) {
            AdEventParams builder = new AdEventParams();
            builder.setEvent(StringDecoder.decode(""));
            builder.setAction(StringDecoder.decode(""));
            builder.setSessionId(sessionId);
            builder.setAdPositionId(adPositionId);
            builder.setAdPlacementId(adPlacementId);
            builder.build().report();
        }
    }

    @Override
    public void onDestroy() {

        int index = sAdStateChangedListeners.indexOfKey(adIdentity);
        if (index >= 0) {
            sAdStateChangedListeners.remove(adIdentity);
        }

        index = sDialogAds.indexOfKey(adIdentity);
        if (index >= 0) {
            sDialogAds.remove(adIdentity);
        }

        super.onDestroy();
    }
}
