package org.lorvaria.mediation.kwad;

import androidx.annotation.NonNull;
import androidx.annotation.RestrictTo;

import com.google.common.base.Optional;
import com.kwad.sdk.api.KsDrawAd;
import com.kwad.sdk.api.KsFeedAd;
import com.kwad.sdk.api.KsFullScreenVideoAd;
import com.kwad.sdk.api.KsInterstitialAd;
import com.kwad.sdk.api.KsNativeAd;
import com.kwad.sdk.api.KsRewardVideoAd;
import com.kwad.sdk.api.KsSplashScreenAd;

import org.json.JSONObject;

import org.lorvaria.mediation.gdtunion.model.ResolveAdData;
import app.crawl.AdCrawler;
import app.crawl.CrawlException;
import app.support.util.OptionalProducer;

import static app.base.common.StringDecoder.decode;

/**
 * Advertiser crawlers of the Kuaishou ads: each reads the ad's response data (the JSON that the SDK keeps
 * in the ad) into a {@link ResolveAdData}.
 */
@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
public class AdvertiserCrawlers {

    @NonNull
    public static ResolveAdData parse(@NonNull JSONObject json) {
        ResolveAdData result = new ResolveAdData();
        result.showIndicatorView = json.optString(decode(""));
        result.title = json.optString(decode(""));
        result.desc = json.optString(decode(""));
        result.appName = json.optString(decode(""));
        result.packageName = json.optString(decode(""));
        result.iconUrl = json.optString(decode(""));
        result.clickUrl = json.optString(decode(""));
        result.downloadUrl = json.optString(decode(""));
        return result;
    }

    /** The ad's response data, kept by the SDK in a field of the ad. */
    @NonNull
    public static Optional<ResolveAdData> crawlResponse(@NonNull Object ad) throws CrawlException {
        Optional<JSONObject> data = AdCrawler.getDeclaredFieldInstance(ad.getClass(), ad, decode(""), JSONObject.class);
        if (!data.isPresent()) {
            throw new CrawlException(decode(""));
        }
        return Optional.of(parse(data.get()));
    }

    public static final class KsSplashScreenAdCrawler extends AdCrawler<KsSplashScreenAd> {
        public KsSplashScreenAdCrawler(@NonNull OptionalProducer<KsSplashScreenAd> producer) {
            super(producer);
        }

        @NonNull
        @Override
        public Optional<ResolveAdData> crawl(@NonNull KsSplashScreenAd ad) throws CrawlException {
            return crawlResponse(ad);
        }
    }

    public static final class KsInterstitialAdCrawler extends AdCrawler<KsInterstitialAd> {
        public KsInterstitialAdCrawler(@NonNull OptionalProducer<KsInterstitialAd> producer) {
            super(producer);
        }

        @NonNull
        @Override
        public Optional<ResolveAdData> crawl(@NonNull KsInterstitialAd ad) throws CrawlException {
            return crawlResponse(ad);
        }
    }

    public static final class KsFullScreenVideoAdCrawler extends AdCrawler<KsFullScreenVideoAd> {
        public KsFullScreenVideoAdCrawler(@NonNull OptionalProducer<KsFullScreenVideoAd> producer) {
            super(producer);
        }

        @NonNull
        @Override
        public Optional<ResolveAdData> crawl(@NonNull KsFullScreenVideoAd ad) throws CrawlException {
            return crawlResponse(ad);
        }
    }

    public static final class KsRewardVideoAdCrawler extends AdCrawler<KsRewardVideoAd> {
        public KsRewardVideoAdCrawler(@NonNull OptionalProducer<KsRewardVideoAd> producer) {
            super(producer);
        }

        @NonNull
        @Override
        public Optional<ResolveAdData> crawl(@NonNull KsRewardVideoAd ad) throws CrawlException {
            return crawlResponse(ad);
        }
    }

    public static final class KsNativeAdCrawler extends AdCrawler<KsNativeAd> {
        public KsNativeAdCrawler(@NonNull OptionalProducer<KsNativeAd> producer) {
            super(producer);
        }

        @NonNull
        @Override
        public Optional<ResolveAdData> crawl(@NonNull KsNativeAd ad) throws CrawlException {
            return crawlResponse(ad);
        }
    }

    public static final class KsFeedAdCrawler extends AdCrawler<KsFeedAd> {
        public KsFeedAdCrawler(@NonNull OptionalProducer<KsFeedAd> producer) {
            super(producer);
        }

        @NonNull
        @Override
        public Optional<ResolveAdData> crawl(@NonNull KsFeedAd ad) throws CrawlException {
            return crawlResponse(ad);
        }
    }

    public static final class KsDrawAdCrawler extends AdCrawler<KsDrawAd> {
        public KsDrawAdCrawler(@NonNull OptionalProducer<KsDrawAd> producer) {
            super(producer);
        }

        @NonNull
        @Override
        public Optional<ResolveAdData> crawl(@NonNull KsDrawAd ad) throws CrawlException {
            return crawlResponse(ad);
        }
    }
}
