package org.lorvaria.mediation.gdtunion.adapter;

import androidx.annotation.NonNull;

import com.google.common.base.Optional;
import com.qq.e.ads.interstitial2.UnifiedInterstitialAD;

import app.ordering.AuctionResultReceiver;
import app.sdk.core.ordering.AuctionResult;
import app.support.util.OptionalProducer;

/**
 * Bidding of a GDT ad: its eCPM level as the bid, read from the ad current when asked.
 */
public abstract class GDTUnionAdBidding {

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
    public static GDTUnionAdBidding ofUnifiedInterstitialAD(@NonNull final OptionalProducer<UnifiedInterstitialAD> provider) {
        return new GDTUnionAdBidding() {
            @NonNull
            @Override
            public Optional<Integer> eCPM() {
                Optional<UnifiedInterstitialAD> optional = provider.get();
                if (optional.isPresent()) {
                    return Optional.of(optional.get().getECPMLevel());
                }
                return Optional.absent();
            }

            @Override
            public void biddingSucceed(int bidEcpm) {
                Optional<UnifiedInterstitialAD> optional = provider.get();
                if (optional.isPresent()) {
                    optional.get().sendWinNotification(bidEcpm);
                }
            }
        };
    }
}
