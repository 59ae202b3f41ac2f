package org.lorvaria.mediation.baidu;

import androidx.annotation.NonNull;

import com.baidu.mobads.sdk.api.ExpressInterstitialAd;
import com.baidu.mobads.sdk.api.ExpressResponse;
import com.baidu.mobads.sdk.api.FullScreenVideoAd;
import com.baidu.mobads.sdk.api.NativeResponse;
import com.baidu.mobads.sdk.api.RewardVideoAd;
import com.google.common.base.Optional;

import org.lorvaria.mediation.gdtunion.model.ResolveAdData;

import app.crawl.AdCrawler;
import app.support.util.OptionalProducer;

/**
 * The crawlers of the Baidu ads. The SDK keeps the delivered ad's data to itself, so there is nothing to
 * read out of it: the crawl answers absent.
 */
public class AdvertiserCrawlers {

    public static final class FullScreenVideoAdCrawler extends AdCrawler<FullScreenVideoAd> {
        public FullScreenVideoAdCrawler(@NonNull OptionalProducer<FullScreenVideoAd> producer) {
            super(producer);
        }

        @NonNull
        @Override
        public Optional<ResolveAdData> crawl(@NonNull FullScreenVideoAd ad) {
            return Optional.absent();
        }
    }

    public static final class RewardVideoAdCrawler extends AdCrawler<RewardVideoAd> {
        public RewardVideoAdCrawler(@NonNull OptionalProducer<RewardVideoAd> producer) {
            super(producer);
        }

        @NonNull
        @Override
        public Optional<ResolveAdData> crawl(@NonNull RewardVideoAd ad) {
            return Optional.absent();
        }
    }

    public static final class ExpressInterstitialAdCrawler extends AdCrawler<ExpressInterstitialAd> {
        public ExpressInterstitialAdCrawler(@NonNull OptionalProducer<ExpressInterstitialAd> producer) {
            super(producer);
        }

        @NonNull
        @Override
        public Optional<ResolveAdData> crawl(@NonNull ExpressInterstitialAd ad) {
            return Optional.absent();
        }
    }

    public static final class NativeResponseCrawler extends AdCrawler<NativeResponse> {
        public NativeResponseCrawler(@NonNull OptionalProducer<NativeResponse> producer) {
            super(producer);
        }

        @NonNull
        @Override
        public Optional<ResolveAdData> crawl(@NonNull NativeResponse ad) {
            return Optional.absent();
        }
    }

    public static final class NativeExpressResponseCrawler extends AdCrawler<ExpressResponse> {
        public NativeExpressResponseCrawler(@NonNull OptionalProducer<ExpressResponse> producer) {
            super(producer);
        }

        @NonNull
        @Override
        public Optional<ResolveAdData> crawl(@NonNull ExpressResponse ad) {
            return Optional.absent();
        }
    }
}
