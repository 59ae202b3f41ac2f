package org.lorvaria.mediation.pangolin;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.RestrictTo;

import com.bytedance.pangle.plugin.Plugin;
import com.bytedance.pangle.plugin.PluginManager;
import com.bytedance.sdk.openadsdk.TTBannerAd;
import com.bytedance.sdk.openadsdk.TTDrawFeedAd;
import com.bytedance.sdk.openadsdk.TTFeedAd;
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;
import com.bytedance.sdk.openadsdk.TTNativeAd;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;
import com.bytedance.sdk.openadsdk.TTSplashAd;
import com.google.common.base.Optional;

import java.lang.reflect.Method;

import org.json.JSONArray;
import org.json.JSONObject;

import org.lorvaria.mediation.gdtunion.model.ResolveAdData;
import app.support.util.OptionalProducer;
import app.crawl.CrawlException;
import app.crawl.AdCrawler;

import app.base.common.StringDecoder;

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
public class AdvertiserCrawlers {
    /**
     * Reads the ad meta JSON into a {@link ResolveAdData}.
     */
    @NonNull
    public static ResolveAdData parse(@NonNull JSONObject json) {
        ResolveAdData resolveAdData = new ResolveAdData();
        resolveAdData.mainText = json.optString(StringDecoder.decode(""));
        resolveAdData.detailText = json.optString(StringDecoder.decode(""));

        JSONObject adLogo = json.optJSONObject(StringDecoder.decode(""));
        if (adLogo != null) {
            resolveAdData.adLogoText = adLogo.optString(StringDecoder.decode(""));
            resolveAdData.adLogoLabel = adLogo.optString(StringDecoder.decode(""));
            resolveAdData.adLogoTag = adLogo.optString(StringDecoder.decode(""));
            resolveAdData.adLogoDetail = adLogo.optString(StringDecoder.decode(""));
            resolveAdData.adLogoLink = adLogo.optString(StringDecoder.decode(""));
            String tempWidth = adLogo.optString(StringDecoder.decode(""));
            String tempHeight = adLogo.optString(StringDecoder.decode(""));
            if (!TextUtils.isEmpty(tempWidth) && !TextUtils.isEmpty(tempHeight)) {
                resolveAdData.adLogoSize = tempWidth + StringDecoder.decode("") + tempHeight;
            }
        }
        resolveAdData.extraText = json.optString(StringDecoder.decode(""));
        JSONArray images = json.optJSONArray(StringDecoder.decode(""));
        if (images != null) {
            JSONObject singleCreative = images.optJSONObject(0);
            if (singleCreative != null) {
                resolveAdData.firstImageSource = singleCreative.optString(StringDecoder.decode(""));
                String tempWidth = singleCreative.optString(StringDecoder.decode(""));
                String tempHeight = singleCreative.optString(StringDecoder.decode(""));
                if (!TextUtils.isEmpty(tempWidth) && !TextUtils.isEmpty(tempHeight)) {
                    resolveAdData.firstImageSize = tempWidth + StringDecoder.decode("") + tempHeight;
                }
            }
        }

        JSONObject image = json.optJSONObject(StringDecoder.decode(""));
        if (image != null) {
            resolveAdData.imageSource = image.optString(StringDecoder.decode(""));
            String tempWidth = image.optString(StringDecoder.decode(""));
            String tempHeight = image.optString(StringDecoder.decode(""));
            if (!TextUtils.isEmpty(tempWidth) && !TextUtils.isEmpty(tempHeight)) {
                resolveAdData.imageSize = tempWidth + StringDecoder.decode("") + tempHeight;
            }
        }
        resolveAdData.tagText = json.optString(StringDecoder.decode(""));
        JSONObject icon = json.optJSONObject(StringDecoder.decode(""));
        if (icon != null) {
            resolveAdData.iconText = icon.optString(StringDecoder.decode(""));
            resolveAdData.iconLabel = icon.optString(StringDecoder.decode(""));
            resolveAdData.iconTag = icon.optString(StringDecoder.decode(""));
            resolveAdData.iconDetail = icon.optString(StringDecoder.decode(""));
            resolveAdData.iconLink = icon.optString(StringDecoder.decode(""));
            resolveAdData.iconExtra = icon.optString(StringDecoder.decode(""));
        }
        resolveAdData.originText = json.optString(StringDecoder.decode(""));
        resolveAdData.actionText = json.optString(StringDecoder.decode(""));
        JSONObject videoData = json.optJSONObject(StringDecoder.decode(""));
        if (videoData != null) {
            resolveAdData.videoSource = videoData.optString(StringDecoder.decode(""));
        }
        return resolveAdData;
    }

    @NonNull
    public static Optional<AdCrawler.ThirdPartyLibraryInfo> provideThirdPartyLibrary() {
        AdCrawler.ThirdPartyLibraryInfo thirdPartyLibraryInfo = new AdCrawler.ThirdPartyLibraryInfo();
        thirdPartyLibraryInfo.setAdapterName(StringDecoder.decode(""));
        try {
            PluginManager pluginManager = PluginManager.getInstance();
            Plugin plugin = pluginManager.getPlugin(StringDecoder.decode(""));
            if (plugin != null) {
                thirdPartyLibraryInfo.setAdapterVersion(String.valueOf(plugin.getVersion()));
            }
        } catch (Throwable ignore) {
        }
        return Optional.of(thirdPartyLibraryInfo);
    }

    @SuppressWarnings("unchecked")
    public static final class TTBannerAdCrawler extends AdCrawler<TTBannerAd> {

        public TTBannerAdCrawler(@NonNull OptionalProducer<TTBannerAd> producer) {
            super(producer);
        }

        @NonNull
        @Override
        public Optional<ThirdPartyLibraryInfo> thirdPartyLibrary() {
            return provideThirdPartyLibrary();
        }

        @NonNull
        @Override
        public Optional<ResolveAdData> crawl(@NonNull TTBannerAd input) {
            return Optional.absent();

        }
    }

    @SuppressWarnings("unchecked")
    public static final class TTDrawFeedAdCrawler extends AdCrawler<TTDrawFeedAd> {

        public TTDrawFeedAdCrawler(@NonNull OptionalProducer<TTDrawFeedAd> producer) {
            super(producer);
        }

        @NonNull
        @Override
        public Optional<ThirdPartyLibraryInfo> thirdPartyLibrary() {
            return provideThirdPartyLibrary();
        }

        @NonNull
        @Override
        public Optional<ResolveAdData> crawl(@NonNull TTDrawFeedAd input) {
            Optional<Class<?>> thisSuperSuperClass = superclassOf(superclassOf(input.getClass()).orNull());
            Optional<Object> optDrawFeedAdHelperNative = getDeclaredFieldInstance(thisSuperSuperClass.orNull(), input, StringDecoder.decode(""), Object.class);
            if (optDrawFeedAdHelperNative.isPresent()) {
                Object drawFeedAdHelperNative = optDrawFeedAdHelperNative.get();
                JSONObject jsonCustomSplashAd = null;
                // Try the primary accessor first, then the fallback one.
                try {
                    Method method = drawFeedAdHelperNative.getClass().getDeclaredMethod(StringDecoder.decode(""));
                    method.setAccessible(true);
                    jsonCustomSplashAd = (JSONObject) method.invoke(drawFeedAdHelperNative);
                } catch (Throwable ignore) {
                }
                try {
                    if (null == jsonCustomSplashAd) {
                        Method method = drawFeedAdHelperNative.getClass().getDeclaredMethod(StringDecoder.decode(""));
                        method.setAccessible(true);
                        jsonCustomSplashAd = (JSONObject) method.invoke(drawFeedAdHelperNative);
                    }
                    if (null != jsonCustomSplashAd) {
                        return Optional.of(AdvertiserCrawlers.parse(jsonCustomSplashAd));
                    }
                } catch (Throwable ignore) {
                }
            }
            return Optional.absent();

        }
    }

    @SuppressWarnings("unchecked")
    public static final class TTFeedAdCrawler extends AdCrawler<TTFeedAd> {

        /**
         * The supported types of {@link TTFeedAd}<br/>
         * should be one of <br/>
         * {@link #TYPE_PangolinNativeFeedAd}<br/>
         * {@link #TYPE_PangolinNativeFeedExpressAd}
         */
        @TypeDef
        public final int type;

        public TTFeedAdCrawler(@TypeDef int type, @NonNull OptionalProducer<TTFeedAd> producer) {
            super(producer);
            this.type = type;

        }

        public static final int TYPE_PangolinNativeFeedAd = 1;
        public static final int TYPE_PangolinNativeFeedExpressAd = 2;

        @SuppressWarnings("unchecked")
        @NonNull
        private Optional<ResolveAdData> crawlForPangolinNativeFeedAd(@NonNull TTFeedAd input) {
            Optional<Object> optFeedAdHelper = getDeclaredFieldInstance(input.getClass().getSuperclass(), input, StringDecoder.decode(""), Object.class);
            if (optFeedAdHelper.isPresent()) {
                Object feedAdHelper = optFeedAdHelper.get();
                JSONObject jsonCustomSplashAd = null;
                // Try the primary accessor first, then the fallback one.
                try {
                    Method method = feedAdHelper.getClass().getDeclaredMethod(StringDecoder.decode(""));
                    method.setAccessible(true);
                    jsonCustomSplashAd = (JSONObject) method.invoke(feedAdHelper);
                } catch (Throwable ignore) {
                }
                try {
                    if (null == jsonCustomSplashAd) {
                        Method method = feedAdHelper.getClass().getDeclaredMethod(StringDecoder.decode(""));
                        method.setAccessible(true);
                        jsonCustomSplashAd = (JSONObject) method.invoke(feedAdHelper);
                    }
                    if (null != jsonCustomSplashAd) {
                        return Optional.of(AdvertiserCrawlers.parse(jsonCustomSplashAd));
                    }
                } catch (Throwable ignore) {
                }
            }
            return Optional.absent();

        }

        @NonNull
        private Optional<ResolveAdData> crawlForPangolinNativeFeedExpressAd(@NonNull TTFeedAd input) {
            // Nothing is extracted for this type.
            return Optional.absent();
        }

        @Override
        @NonNull
        public Optional<ThirdPartyLibraryInfo> thirdPartyLibrary() {
            return provideThirdPartyLibrary();
        }

        @Override
        @NonNull
        public Optional<ResolveAdData> crawl(@NonNull TTFeedAd input) {
            switch (type) {
                case TYPE_PangolinNativeFeedAd:
                    return crawlForPangolinNativeFeedAd(input);

                case TYPE_PangolinNativeFeedExpressAd:
                    return crawlForPangolinNativeFeedExpressAd(input);

                default:
                    throw new IllegalArgumentException(StringDecoder.decode("") + this.type + StringDecoder.decode("") + TYPE_PangolinNativeFeedAd + StringDecoder.decode("") + TYPE_PangolinNativeFeedExpressAd);
            }
        }

        @SuppressWarnings("WeakerAccess")
        public @interface TypeDef {
        }
    }

    @SuppressWarnings("unchecked")
    public static final class TTFullScreenVideoAdCrawler extends AdCrawler<TTFullScreenVideoAd> {

        public TTFullScreenVideoAdCrawler(@NonNull OptionalProducer<TTFullScreenVideoAd> producer) {
            super(producer);
        }

        @NonNull
        @Override
        public Optional<ThirdPartyLibraryInfo> thirdPartyLibrary() {
            return provideThirdPartyLibrary();
        }

        @SuppressWarnings("unchecked")
        @NonNull
        @Override
        public Optional<ResolveAdData> crawl(@NonNull TTFullScreenVideoAd input) throws CrawlException {
            Optional<Object> optFullScreenAdHelper = getDeclaredFieldInstance(input.getClass(), input, StringDecoder.decode(""), Object.class);
            if (optFullScreenAdHelper.isPresent()) {
                Object fullScreenAdHelper = optFullScreenAdHelper.get();
                JSONObject jsonCustomFullScreenVideoAd = null;
                // Try the primary accessor first, then the fallback one.
                try {
                    Method method = fullScreenAdHelper.getClass().getDeclaredMethod(StringDecoder.decode(""));
                    method.setAccessible(true);
                    jsonCustomFullScreenVideoAd = (JSONObject) method.invoke(fullScreenAdHelper);
                } catch (Throwable ignore) {
                }
                try {
                    if (null == jsonCustomFullScreenVideoAd) {
                        Method method = fullScreenAdHelper.getClass().getDeclaredMethod(StringDecoder.decode(""));
                        method.setAccessible(true);
                        jsonCustomFullScreenVideoAd = (JSONObject) method.invoke(fullScreenAdHelper);
                    }
                    if (null == jsonCustomFullScreenVideoAd) {
                        throw new CrawlException(StringDecoder.decode(""));
                    } else {
                        return Optional.of(AdvertiserCrawlers.parse(jsonCustomFullScreenVideoAd));
                    }
                } catch (Throwable throwable) {
                    throw new CrawlException(StringDecoder.decode("") + throwable.getMessage());
                }
            } else {
                throw new CrawlException(StringDecoder.decode(""));
            }

        }
    }

    @SuppressWarnings("unchecked")
    public static final class TTNativeAdCrawler extends AdCrawler<TTNativeAd> {

        /**
         * The supported types of {@link TTNativeAd}<br/>
         * should be one of <br/>
         * {@link #TYPE_PangolinInterNativeAd}<br/>
         * {@link #TYPE_PangolinNativeBannerAd}
         */
        @TypeDef
        public final int type;

        public TTNativeAdCrawler(@TypeDef int type, @NonNull OptionalProducer<TTNativeAd> producer) {
            super(producer);
            this.type = type;

        }

        public static final int TYPE_PangolinInterNativeAd = 1;
        public static final int TYPE_PangolinNativeBannerAd = 2;

        @NonNull
        @Override
        public Optional<ThirdPartyLibraryInfo> thirdPartyLibrary() {
            return provideThirdPartyLibrary();
        }

        @NonNull
        @Override
        public Optional<ResolveAdData> crawl(@NonNull TTNativeAd input) {
            switch (type) {
                case TYPE_PangolinInterNativeAd:
                    return Optional.absent();

                case TYPE_PangolinNativeBannerAd:
                    return Optional.absent();

                default:
                    throw new IllegalArgumentException(StringDecoder.decode("") + this.type + StringDecoder.decode("") + TYPE_PangolinInterNativeAd + StringDecoder.decode("") + TYPE_PangolinNativeBannerAd);
            }
        }

        @SuppressWarnings("WeakerAccess")
        public @interface TypeDef {
        }
    }

    @SuppressWarnings("unchecked")
    public static final class TTNativeExpressAdCrawler extends AdCrawler<TTNativeExpressAd> {

        /**
         * The supported types of {@link TTNativeExpressAd}<br/>
         * should be one of <br/>
         * {@link #TYPE_PangolinBannerExpressAd}<br/>
         * {@link #TYPE_PangolinInterstitialExpressAd}<br/>
         * {@link #TYPE_PangolinNativeDrawExpressAd}<br/>
         * {@link #TYPE_PangolinNativeExpressAd}<br/>
         */
        @TypeDef
        public final int type;

        public TTNativeExpressAdCrawler(@TypeDef int type, @NonNull OptionalProducer<TTNativeExpressAd> producer) {
            super(producer);
            this.type = type;

        }

        public static final int TYPE_PangolinBannerExpressAd = 1;
        public static final int TYPE_PangolinInterstitialExpressAd = 2;
        public static final int TYPE_PangolinNativeDrawExpressAd = 3;
        public static final int TYPE_PangolinNativeExpressAd = 4;

        @SuppressWarnings("unchecked")
        @NonNull
        private Optional<ResolveAdData> crawlForPangolinBannerExpressAd(@NonNull TTNativeExpressAd input) {
            Optional<Object> optBannerExpressInteractionAdHelper = getDeclaredFieldInstance(input.getClass(), input, StringDecoder.decode(""), Object.class);
            if (optBannerExpressInteractionAdHelper.isPresent()) {
                Object bannerExpressInteractionAdHelper = optBannerExpressInteractionAdHelper.get();
                JSONObject jsonCustomSplashAd = null;
                // Try the primary accessor first, then the fallback one.
                try {
                    Method method = bannerExpressInteractionAdHelper.getClass().getDeclaredMethod(StringDecoder.decode(""));
                    method.setAccessible(true);
                    jsonCustomSplashAd = (JSONObject) method.invoke(bannerExpressInteractionAdHelper);
                } catch (Throwable ignore) {
                }
                try {
                    if (null == jsonCustomSplashAd) {
                        Method method = bannerExpressInteractionAdHelper.getClass().getDeclaredMethod(StringDecoder.decode(""));
                        method.setAccessible(true);
                        jsonCustomSplashAd = (JSONObject) method.invoke(bannerExpressInteractionAdHelper);
                    }
                    if (null != jsonCustomSplashAd) {
                        return Optional.of(AdvertiserCrawlers.parse(jsonCustomSplashAd));
                    }
                } catch (Throwable ignore) {
                }
            }
            return Optional.absent();

        }

        @SuppressWarnings("unchecked")
        @NonNull
        private Optional<ResolveAdData> crawlForPangolinInterstitialExpressAd(@NonNull TTNativeExpressAd input) throws CrawlException {
            Optional<Object> optInterExpressInteractionAdHelper = getDeclaredFieldInstance(input.getClass(), input, StringDecoder.decode(""), Object.class).or(getDeclaredFieldInstance(input.getClass().getSuperclass(), input, StringDecoder.decode(""), Object.class));
            if (optInterExpressInteractionAdHelper.isPresent()) {
                Object interExpressInteractionAdHelper = optInterExpressInteractionAdHelper.get();
                JSONObject jsonCustomInterstitialAd = null;
                // Try the primary accessor first, then the fallback one.
                try {
                    Method method = interExpressInteractionAdHelper.getClass().getDeclaredMethod(StringDecoder.decode(""));
                    method.setAccessible(true);
                    jsonCustomInterstitialAd = (JSONObject) method.invoke(interExpressInteractionAdHelper);
                } catch (Throwable ignore) {
                }
                try {
                    if (null == jsonCustomInterstitialAd) {
                        Method method = interExpressInteractionAdHelper.getClass().getDeclaredMethod(StringDecoder.decode(""));
                        method.setAccessible(true);
                        jsonCustomInterstitialAd = (JSONObject) method.invoke(interExpressInteractionAdHelper);
                    }
                    if (null == jsonCustomInterstitialAd) {
                        throw new CrawlException(StringDecoder.decode(""));
                    }
                    return Optional.of(AdvertiserCrawlers.parse(jsonCustomInterstitialAd));
                } catch (Throwable throwable) {
                    throw new CrawlException(StringDecoder.decode("") + throwable.getMessage());
                }
            } else {
                throw new CrawlException(StringDecoder.decode(""));
            }

        }

        @SuppressWarnings("unchecked")
        @NonNull
        private Optional<ResolveAdData> crawlForPangolinNativeDrawExpressAd(@NonNull TTNativeExpressAd input) {
            Optional<Class<?>> thisSuperSuperClass = superclassOf(superclassOf(input.getClass()).orNull());
            Optional<Object> optNativeExpressDrawAdHelper = getDeclaredFieldInstance(thisSuperSuperClass.orNull(), input, StringDecoder.decode(""), Object.class);
            if (optNativeExpressDrawAdHelper.isPresent()) {
                Object nativeExpressDrawAdHelper = optNativeExpressDrawAdHelper.get();
                JSONObject jsonCustomSplashAd = null;
                // Try the primary accessor first, then the fallback one.
                try {
                    Method method = nativeExpressDrawAdHelper.getClass().getDeclaredMethod(StringDecoder.decode(""));
                    method.setAccessible(true);
                    jsonCustomSplashAd = (JSONObject) method.invoke(nativeExpressDrawAdHelper);
                } catch (Throwable ignore) {
                }
                try {
                    if (null == jsonCustomSplashAd) {
                        Method method = nativeExpressDrawAdHelper.getClass().getDeclaredMethod(StringDecoder.decode(""));
                        method.setAccessible(true);
                        jsonCustomSplashAd = (JSONObject) method.invoke(nativeExpressDrawAdHelper);
                    }
                    if (null != jsonCustomSplashAd) {
                        return Optional.of(AdvertiserCrawlers.parse(jsonCustomSplashAd));
                    }
                } catch (Throwable ignore) {
                }
            }
            return Optional.absent();

        }

        @SuppressWarnings("unchecked")
        @NonNull
        private Optional<ResolveAdData> crawlForPangolinNativeExpressAd(@NonNull TTNativeExpressAd input) {
            Optional<Object> optNativeExpressAdHelper = getDeclaredFieldInstance(input.getClass(), input, StringDecoder.decode(""), Object.class);
            if (!optNativeExpressAdHelper.isPresent()) {
                Optional<Class<?>> thisSuperSuperClass = superclassOf(input.getClass());
                optNativeExpressAdHelper = getDeclaredFieldInstance(thisSuperSuperClass.orNull(), input, StringDecoder.decode(""), Object.class);
            }
            if (optNativeExpressAdHelper.isPresent()) {
                Object nativeExpressAdHelper = optNativeExpressAdHelper.get();
                JSONObject jsonCustomSplashAd = null;
                // Try the primary accessor first, then the fallback one.
                try {
                    Method method = nativeExpressAdHelper.getClass().getDeclaredMethod(StringDecoder.decode(""));
                    method.setAccessible(true);
                    jsonCustomSplashAd = (JSONObject) method.invoke(nativeExpressAdHelper);
                } catch (Throwable ignore) {
                }
                try {
                    if (null == jsonCustomSplashAd) {
                        Method method = nativeExpressAdHelper.getClass().getDeclaredMethod(StringDecoder.decode(""));
                        method.setAccessible(true);
                        jsonCustomSplashAd = (JSONObject) method.invoke(nativeExpressAdHelper);
                    }
                    if (null != jsonCustomSplashAd) {
                        return Optional.of(AdvertiserCrawlers.parse(jsonCustomSplashAd));
                    }
                } catch (Throwable ignore) {
                }
            }
            return Optional.absent();

        }

        @NonNull
        @Override
        public Optional<ThirdPartyLibraryInfo> thirdPartyLibrary() {
            return provideThirdPartyLibrary();
        }

        @SuppressWarnings("unchecked")
        @NonNull
        @Override
        public Optional<ResolveAdData> crawl(@NonNull TTNativeExpressAd input) throws CrawlException {
            switch (type) {
                case TYPE_PangolinBannerExpressAd:
                    return crawlForPangolinBannerExpressAd(input);

                case TYPE_PangolinInterstitialExpressAd:
                    return crawlForPangolinInterstitialExpressAd(input);

                case TYPE_PangolinNativeDrawExpressAd:
                    return crawlForPangolinNativeDrawExpressAd(input);

                case TYPE_PangolinNativeExpressAd:
                    return crawlForPangolinNativeExpressAd(input);

                default:
                    throw new IllegalArgumentException(StringDecoder.decode("") + this.type + StringDecoder.decode("") + TYPE_PangolinBannerExpressAd + StringDecoder.decode("") + TYPE_PangolinInterstitialExpressAd + StringDecoder.decode("") + TYPE_PangolinNativeDrawExpressAd + StringDecoder.decode("") + TYPE_PangolinNativeExpressAd);
            }
        }

        @SuppressWarnings("WeakerAccess")
        public @interface TypeDef {
        }
    }

    public static final class TTSplashAdCrawler extends AdCrawler<TTSplashAd> {

        public TTSplashAdCrawler(@NonNull OptionalProducer<TTSplashAd> producer) {
            super(producer);

        }

        @SuppressWarnings("unchecked")
        @Override
        @NonNull
        public Optional<ThirdPartyLibraryInfo> thirdPartyLibrary() {
            return provideThirdPartyLibrary();
        }

        @Override
        @NonNull
        public Optional<ResolveAdData> crawl(@NonNull TTSplashAd input) {
            Optional<Object> optSplashAdHelper = getDeclaredFieldInstance(input.getClass(), input, StringDecoder.decode(""), Object.class);
            if (optSplashAdHelper.isPresent()) {
                Object splashAdHelper = optSplashAdHelper.get();
                JSONObject jsonCustomSplashAd = null;
                // Try the primary accessor first, then the fallback one.
                try {
                    Method method = splashAdHelper.getClass().getDeclaredMethod(StringDecoder.decode(""));
                    method.setAccessible(true);
                    jsonCustomSplashAd = (JSONObject) method.invoke(splashAdHelper);
                } catch (Throwable ignore) {
                }
                try {
                    if (null == jsonCustomSplashAd) {
                        Method method = splashAdHelper.getClass().getDeclaredMethod(StringDecoder.decode(""));
                        method.setAccessible(true);
                        jsonCustomSplashAd = (JSONObject) method.invoke(splashAdHelper);
                    }
                    if (null != jsonCustomSplashAd) {
                        return Optional.of(AdvertiserCrawlers.parse(jsonCustomSplashAd));
                    }
                } catch (Throwable ignore) {
                }
            }
            return Optional.absent();

        }
    }

    public static final class TTRewardVideoAdCrawler extends AdCrawler<TTRewardVideoAd> {

        public TTRewardVideoAdCrawler(@NonNull OptionalProducer<TTRewardVideoAd> producer) {
            super(producer);
        }

        @SuppressWarnings("unchecked")
        @NonNull
        @Override
        public Optional<ThirdPartyLibraryInfo> thirdPartyLibrary() {
            return provideThirdPartyLibrary();
        }

        @NonNull
        @Override
        public Optional<ResolveAdData> crawl(@NonNull TTRewardVideoAd input) throws CrawlException {
            Optional<Object> optRewardVideoAdHelper = getDeclaredFieldInstance(input.getClass(), input, StringDecoder.decode(""), Object.class);
            if (optRewardVideoAdHelper.isPresent()) {
                Object rewardVideoAdHelper = optRewardVideoAdHelper.get();
                JSONObject jsonCustomRewardVideoAd = null;
                // Try the primary accessor first, then the fallback one.
                try {
                    Method method = rewardVideoAdHelper.getClass().getDeclaredMethod(StringDecoder.decode(""));
                    method.setAccessible(true);
                    jsonCustomRewardVideoAd = (JSONObject) method.invoke(rewardVideoAdHelper);
                } catch (Throwable ignore) {
                }
                try {
                    if (null == jsonCustomRewardVideoAd) {
                        Method method = rewardVideoAdHelper.getClass().getDeclaredMethod(StringDecoder.decode(""));
                        method.setAccessible(true);
                        jsonCustomRewardVideoAd = (JSONObject) method.invoke(rewardVideoAdHelper);
                    }
                    if (null == jsonCustomRewardVideoAd) {
                        throw new CrawlException(StringDecoder.decode(""));
                    } else {
                        return Optional.of(AdvertiserCrawlers.parse(jsonCustomRewardVideoAd));
                    }
                } catch (Throwable throwable) {
                    throw new CrawlException(StringDecoder.decode("") + throwable.getMessage());
                }
            } else {
                throw new CrawlException(StringDecoder.decode(""));
            }

        }
    }
}
