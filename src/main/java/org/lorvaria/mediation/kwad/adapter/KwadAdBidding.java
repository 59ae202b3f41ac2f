package org.lorvaria.mediation.kwad.adapter;

import androidx.annotation.NonNull;

import com.google.common.base.Optional;
import com.kwad.sdk.api.KsDrawAd;
import com.kwad.sdk.api.KsFeedAd;
import com.kwad.sdk.api.KsFullScreenVideoAd;
import com.kwad.sdk.api.KsInterstitialAd;
import com.kwad.sdk.api.KsNativeAd;
import com.kwad.sdk.api.KsRewardVideoAd;
import com.kwad.sdk.api.KsSplashScreenAd;

import app.sdk.core.ordering.AuctionResult;
import app.ordering.AuctionResultReceiver;
import app.support.util.OptionalProducer;
import ads.mediation.core.model.BaseAd;

import app.base.common.StringDecoder;

public abstract class KwadAdBidding {
    public static final String TAG = StringDecoder.decode("");
    @NonNull
    public abstract Optional<Integer> eCPM();
    public abstract void biddingSucceed(int bidEcpm);

    public final void processBiddingResult(
            @NonNull AuctionResultReceiver
            .Snapshot snapshot,
            @NonNull BaseAd<?> ad
    ) {
        Optional<AuctionResult.WinnerInfo> optional = snapshot.getWinner();
        if (optional.isPresent()) {
            AuctionResult.WinnerInfo winnerToken = optional.get();
            if (winnerToken.isWinner(ad)) {
                int bidEcpm = winnerToken.getPrice().or(0);
                biddingSucceed(bidEcpm);
            }
        }
    }

    public interface KwadInternalBiddingAd {
        int getECPM();
        void setBidEcpm(int bidEcpm);
    }

    @NonNull
    public static KwadAdBidding of(
            @NonNull final OptionalProducer<KwadInternalBiddingAd> thirdAdProvider,
            @NonNull final Logger logger
    ) {
        return new KwadAdBidding() {
            @NonNull
            @Override
            public Optional<Integer> eCPM() {
                Optional<KwadInternalBiddingAd> optional = thirdAdProvider.get();
                if (optional.isPresent()) {
                    int eCPM = optional.get().getECPM();
                    logger.i(StringDecoder.decode(""), StringDecoder.decode("") + eCPM);
                    return Optional.of(eCPM);
                } else {
                    logger.w(StringDecoder.decode(""), StringDecoder.decode(""));
                    return Optional.absent();
                }
            }

            @Override
            public void biddingSucceed(int bidEcpm) {
                logger.i(StringDecoder.decode(""), StringDecoder.decode("") + bidEcpm);
                Optional<KwadInternalBiddingAd> optional = thirdAdProvider.get();
                if (optional.isPresent()) {
                    optional.get().setBidEcpm(bidEcpm);
                }
            }
        };
    }

    @NonNull
    public static KwadAdBidding ofKsDrawAd(
            @NonNull final OptionalProducer<KsDrawAd> provider
    ) {
        return of(
                () -> {
                    Optional<KsDrawAd> optional = provider.get();
                    if (optional.isPresent()) {
                        KsDrawAd ksDrawAd = optional.get();
                        return Optional.of(new KwadInternalBiddingAd() {
                            @Override
                            public int getECPM() {
                                return ksDrawAd.getECPM();
                            }

                            @Override
                            public void setBidEcpm(int bidEcpm) {
                                ksDrawAd.setBidEcpm(bidEcpm);
                            }
                        });
                    }
                    return Optional.absent();
                },
                new Logger(StringDecoder.decode(""))
        );
    }

    @NonNull
    public static KwadAdBidding ofKsFeedAd(
            @NonNull final OptionalProducer<KsFeedAd> provider
    ) {
        return of(
                () -> {
                    Optional<KsFeedAd> optional = provider.get();
                    if (optional.isPresent()) {
                        KsFeedAd ksFeedAd = optional.get();
                        return Optional.of(new KwadInternalBiddingAd() {
                            @Override
                            public int getECPM() {
                                return ksFeedAd.getECPM();
                            }

                            @Override
                            public void setBidEcpm(int bidEcpm) {
                                ksFeedAd.setBidEcpm(bidEcpm);
                            }
                        });
                    }
                    return Optional.absent();
                },
                new Logger(StringDecoder.decode("")));
    }

    @NonNull
    public static KwadAdBidding ofKsFullScreenVideoAd(
            @NonNull final OptionalProducer<KsFullScreenVideoAd> provider
    ) {
        return of(
                () -> {
                    Optional<KsFullScreenVideoAd> optional = provider.get();
                    if (optional.isPresent()) {
                        KsFullScreenVideoAd ksFullScreenVideoAd = optional.get();
                        return Optional.of(new KwadInternalBiddingAd() {
                            @Override
                            public int getECPM() {
                                return ksFullScreenVideoAd.getECPM();
                            }

                            @Override
                            public void setBidEcpm(int bidEcpm) {
                                ksFullScreenVideoAd.setBidEcpm(bidEcpm);
                            }
                        });
                    }
                    return Optional.absent();
                },
                new Logger(StringDecoder.decode(""))
        );
    }

    @NonNull
    public static KwadAdBidding ofKsInterstitialAd(
            @NonNull final OptionalProducer<KsInterstitialAd> provider
    ) {
        return of(
                () -> {
                    Optional<KsInterstitialAd> optional = provider.get();
                    if (optional.isPresent()) {
                        KsInterstitialAd ksInterstitialAd = optional.get();
                        return Optional.of(new KwadInternalBiddingAd() {
                            @Override
                            public int getECPM() {
                                return ksInterstitialAd.getECPM();
                            }

                            @Override
                            public void setBidEcpm(int bidEcpm) {
                                ksInterstitialAd.setBidEcpm(bidEcpm);
                            }
                        });
                    }
                    return Optional.absent();
                },
                new Logger(StringDecoder.decode(""))
        );
    }

    @NonNull
    public static KwadAdBidding ofKsNativeAd(
            @NonNull final OptionalProducer<KsNativeAd> provider
    ) {
        return of(
                () -> {
                    Optional<KsNativeAd> optional = provider.get();
                    if (optional.isPresent()) {
                        KsNativeAd ksNativeAd = optional.get();
                        return Optional.of(new KwadInternalBiddingAd() {
                            @Override
                            public int getECPM() {
                                return ksNativeAd.getECPM();
                            }

                            @Override
                            public void setBidEcpm(int bidEcpm) {
                                ksNativeAd.setBidEcpm(bidEcpm);
                            }
                        });
                    }
                    return Optional.absent();
                },
                new Logger(StringDecoder.decode(""))
        );
    }

    @NonNull
    public static KwadAdBidding ofKsRewardVideoAd(
            @NonNull final OptionalProducer<KsRewardVideoAd> provider
    ) {
        return of(
                () -> {
                    Optional<KsRewardVideoAd> optional = provider.get();
                    if (optional.isPresent()) {
                        KsRewardVideoAd ksRewardVideoAd = optional.get();
                        return Optional.of(new KwadInternalBiddingAd() {
                            @Override
                            public int getECPM() {
                                return ksRewardVideoAd.getECPM();
                            }

                            @Override
                            public void setBidEcpm(int bidEcpm) {
                                ksRewardVideoAd.setBidEcpm(bidEcpm);
                            }
                        });
                    }
                    return Optional.absent();
                },
                new Logger(StringDecoder.decode(""))
        );
    }

    @NonNull
    public static KwadAdBidding ofKsSplashScreenAd(
            @NonNull final OptionalProducer<KsSplashScreenAd> provider
    ) {
        return of(
                () -> {
                    Optional<KsSplashScreenAd> optional = provider.get();
                    if (optional.isPresent()) {
                        KsSplashScreenAd ksSplashScreenAd = optional.get();
                        return Optional.of(new KwadInternalBiddingAd() {
                            @Override
                            public int getECPM() {
                                return ksSplashScreenAd.getECPM();
                            }

                            @Override
                            public void setBidEcpm(int bidEcpm) {
                                ksSplashScreenAd.setBidEcpm(bidEcpm);
                            }
                        });
                    }
                    return Optional.absent();
                },
                new Logger(StringDecoder.decode(""))
        );
    }

    public static class Logger {
        @NonNull
        public final String className;

        public Logger(@NonNull String className) {
            this.className = className;
        }

        public void i(@NonNull String tag, @NonNull String text) {
        }

        public void w(@NonNull String tag, @NonNull String text) {
        }
    }
}
