package org.lorvaria.mediation.baidu.adapter;

import androidx.annotation.NonNull;

import com.baidu.mobads.sdk.api.ExpressInterstitialAd;
import com.baidu.mobads.sdk.api.ExpressResponse;
import com.baidu.mobads.sdk.api.FullScreenVideoAd;
import com.baidu.mobads.sdk.api.NativeResponse;
import com.baidu.mobads.sdk.api.RewardVideoAd;
import com.google.common.base.Optional;

import app.ordering.AuctionResultReceiver;
import app.sdk.core.ordering.AuctionResult;
import app.support.util.OptionalProducer;

/**
 * Bidding of a Baidu ad: its eCPM level as the bid, read from the ad current when asked; a won bid is
 * told to the ad with the price.
 */
public abstract class BaiduAdBidding {

    @NonNull
    public abstract Optional<Integer> eCPM();

    public abstract void biddingSucceed(int bidEcpm);

    public final void processBiddingResult(@NonNull AuctionResultReceiver.Snapshot snapshot, @NonNull Object ad) {
        Optional<AuctionResult.WinnerInfo> optional = snapshot.getWinner();
        if (optional.isPresent() && optional.get().isWinner(ad)) {
            biddingSucceed(optional.get().getPrice().or(0));
        }
    }

    @NonNull
    public static BaiduAdBidding ofFullScreenVideoAd(@NonNull final OptionalProducer<FullScreenVideoAd> provider) {
        return new BaiduAdBidding() {
            @NonNull
            @Override
            public Optional<Integer> eCPM() {
                Optional<FullScreenVideoAd> optional = provider.get();
                if (optional.isPresent()) {
                    return Optional.of(optional.get().getECPMLevel());
                }
                return Optional.absent();
            }

            @Override
            public void biddingSucceed(int bidEcpm) {
                Optional<FullScreenVideoAd> optional = provider.get();
                if (optional.isPresent()) {
                    optional.get().biddingSuccess(String.valueOf(bidEcpm));
                }
            }
        };
    }

    @NonNull
    public static BaiduAdBidding ofRewardVideoAd(@NonNull final OptionalProducer<RewardVideoAd> provider) {
        return new BaiduAdBidding() {
            @NonNull
            @Override
            public Optional<Integer> eCPM() {
                Optional<RewardVideoAd> optional = provider.get();
                if (optional.isPresent()) {
                    return Optional.of(optional.get().getECPMLevel());
                }
                return Optional.absent();
            }

            @Override
            public void biddingSucceed(int bidEcpm) {
                Optional<RewardVideoAd> optional = provider.get();
                if (optional.isPresent()) {
                    optional.get().biddingSuccess(String.valueOf(bidEcpm));
                }
            }
        };
    }

    @NonNull
    public static BaiduAdBidding ofExpressInterstitialAd(@NonNull final OptionalProducer<ExpressInterstitialAd> provider) {
        return new BaiduAdBidding() {
            @NonNull
            @Override
            public Optional<Integer> eCPM() {
                Optional<ExpressInterstitialAd> optional = provider.get();
                if (optional.isPresent()) {
                    return Optional.of(optional.get().getECPMLevel());
                }
                return Optional.absent();
            }

            @Override
            public void biddingSucceed(int bidEcpm) {
                Optional<ExpressInterstitialAd> optional = provider.get();
                if (optional.isPresent()) {
                    optional.get().biddingSuccess(String.valueOf(bidEcpm));
                }
            }
        };
    }

    @NonNull
    public static BaiduAdBidding ofNativeResponse(@NonNull final OptionalProducer<NativeResponse> provider) {
        return new BaiduAdBidding() {
            @NonNull
            @Override
            public Optional<Integer> eCPM() {
                Optional<NativeResponse> optional = provider.get();
                if (optional.isPresent()) {
                    return Optional.of(optional.get().getECPMLevel());
                }
                return Optional.absent();
            }

            @Override
            public void biddingSucceed(int bidEcpm) {
                Optional<NativeResponse> optional = provider.get();
                if (optional.isPresent()) {
                    optional.get().biddingSuccess(String.valueOf(bidEcpm));
                }
            }
        };
    }

    @NonNull
    public static BaiduAdBidding ofExpressResponse(@NonNull final OptionalProducer<ExpressResponse> provider) {
        return new BaiduAdBidding() {
            @NonNull
            @Override
            public Optional<Integer> eCPM() {
                Optional<ExpressResponse> optional = provider.get();
                if (optional.isPresent()) {
                    return Optional.of(optional.get().getECPMLevel());
                }
                return Optional.absent();
            }

            @Override
            public void biddingSucceed(int bidEcpm) {
                Optional<ExpressResponse> optional = provider.get();
                if (optional.isPresent()) {
                    optional.get().biddingSuccess(String.valueOf(bidEcpm));
                }
            }
        };
    }
}
