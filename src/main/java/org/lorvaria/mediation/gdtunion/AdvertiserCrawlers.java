package org.lorvaria.mediation.gdtunion;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.RestrictTo;

import com.google.common.base.Optional;
import com.google.common.base.Strings;
import com.qq.e.ads.interstitial2.UnifiedInterstitialAD;
import com.qq.e.ads.nativ.NativeExpressADView;
import com.qq.e.ads.nativ.NativeUnifiedADData;
import com.qq.e.ads.rewardvideo.RewardVideoAD;
import com.qq.e.ads.splash.SplashAD;
import com.qq.e.comm.managers.status.SDKStatus;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.lang.reflect.Method;

import org.json.JSONObject;

import app.device.CoreSdk;
import app.crawl.AdCrawler;
import app.crawl.CrawlException;
import org.lorvaria.mediation.gdtunion.model.ResolveAdData;
import app.support.util.ArrayUtils;
import app.support.util.JsonUtils;
import app.support.util.OptionalProducer;

import static app.base.common.StringDecoder.decode;

/**
 * Advertiser crawlers holder
 */

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
public class AdvertiserCrawlers {

    /**
     * 开屏广告解析
     */
    public static final class SplashADCrawler extends AdCrawler<SplashAD> {
        public SplashADCrawler(@NonNull OptionalProducer<SplashAD> producer) {
            super(producer);
        }

        @NonNull
        @Override
        public Optional<ThirdPartyLibraryInfo> thirdPartyLibrary() {
            return provideThirdPartyLibrary();
        }

        @NonNull
        @Override
        public Optional<ResolveAdData> crawl(@NonNull final SplashAD splashAD) {
            Optional<Object> a = getDeclaredFieldInstance(superclassOf(superclassOf(splashAD.getClass()).orNull()).orNull(), splashAD, decode(""), Object.class);
            if (a.isPresent()) {
                Object aI = a.get();
                Optional<Object> b = getDeclaredFieldInstance(aI.getClass(), aI, decode(""), Object.class);
                if (b.isPresent()) {
                    Object bI = b.get();
                    Optional<Object> c = getDeclaredFieldInstance(bI.getClass(), bI, decode(""), Object.class);
                    if (c.isPresent()) {
                        Object cI = c.get();
                        Optional<Object> d = getDeclaredFieldInstance(cI.getClass(), cI, decode(""), Object.class);
                        if (d.isPresent()) {
                            Object dI = d.get();
                            Optional<Object> e = getDeclaredFieldInstance(dI.getClass(), dI, decode(""), Object.class);
                            if (e.isPresent()) {
                                Object eI = e.get();
                                Optional<JSONObject> f = getDeclaredFieldInstance(eI.getClass().getSuperclass(), eI, decode(""), JSONObject.class);
                                if (f.isPresent()) {
                                    return Optional.of(parse(f.get()));
                                }
                            }
                        }
                    }
                }
            }

            return Optional.absent();
        }
    }

    /**
     * 激励视频广告解析
     */
    public static final class RewardVideoADCrawler extends AdCrawler<RewardVideoAD> {
        public RewardVideoADCrawler(@NonNull OptionalProducer<RewardVideoAD> producer) {
            super(producer);
        }

        @NonNull
        @Override
        public Optional<ThirdPartyLibraryInfo> thirdPartyLibrary() {
            return provideThirdPartyLibrary();
        }

        @NonNull
        @Override
        public Optional<ResolveAdData> crawl(@NonNull final RewardVideoAD rewardVideoAD) throws CrawlException {
            Optional<Object> a = getDeclaredFieldInstance(superclassOf(superclassOf(rewardVideoAD.getClass()).orNull()).orNull(), rewardVideoAD, decode(""), Object.class);
            if (!a.isPresent()) {
                throw new CrawlException(decode(""));
            }
            Object aI = a.get();
            Optional<Object> b = getDeclaredFieldInstance(aI.getClass(), aI, decode(""), Object.class);
            if (!b.isPresent()) {
                throw new CrawlException(decode(""));
            }
            Object bI = b.get();
            Optional<Object> c = getDeclaredFieldInstance(superclassOf(bI.getClass()).orNull(), bI, decode(""), Object.class);
            if (!c.isPresent()) {
                throw new CrawlException(decode(""));
            }
            Object cI = c.get();
            Optional<JSONObject> data = getDeclaredFieldInstance(cI.getClass().getSuperclass(), cI, decode(""), JSONObject.class);
            if (!data.isPresent()) {
                throw new CrawlException(decode(""));
            }
            return Optional.of(parse(data.get()));
        }
    }

    /**
     * 模板广告解析
     */
    public static final class NativeExpressADViewCrawler extends AdCrawler<NativeExpressADView> {
        public NativeExpressADViewCrawler(@NonNull OptionalProducer<NativeExpressADView> producer) {
            super(producer);
        }

        @NonNull
        @Override
        public Optional<ThirdPartyLibraryInfo> thirdPartyLibrary() {
            return provideThirdPartyLibrary();
        }

        @NonNull
        @Override
        public Optional<ResolveAdData> crawl(@NonNull final NativeExpressADView nativeExpressADView) {
            Optional<Object> a = getDeclaredFieldInstance(nativeExpressADView.getClass(), nativeExpressADView, decode(""), Object.class);
            if (a.isPresent()) {
                Optional<JSONObject> data = Optional.absent();
                Object aI = a.get();
                String canonicalName = Optional.fromNullable(aI.getClass().getCanonicalName()).or("");
                if (canonicalName.equals(decode(""))) {
                    final Optional<Object> b = getDeclaredFieldInstance(aI.getClass(), aI, decode(""), Object.class);
                    if (b.isPresent()) {
                        Object bI = b.get();
                        final Optional<Object> c = getDeclaredFieldInstance(bI.getClass(), bI, decode(""), Object.class);
                        if (c.isPresent()) {
                            Object cI = c.get();
                            final Optional<JSONObject> dI = getDeclaredFieldInstance(superclassOf(cI.getClass()).orNull(), cI, decode(""), JSONObject.class);
                            data = dI;
                        }
                    }
                } else if (canonicalName.equals(decode(""))) {
                    Optional<Object> c = getDeclaredFieldInstance(aI.getClass(), aI, decode(""), Object.class);
                    if (c.isPresent()) {
                        Object cI = c.get();
                        Optional<JSONObject> dI = getDeclaredFieldInstance(cI.getClass(), cI, decode(""), JSONObject.class);
                        if (dI.isPresent()) {
                            data = dI;
                        }
                    }
                }
                if (data.isPresent()) {
                    return Optional.of(parse(data.get()));
                }
            }

            return Optional.absent();
        }
    }

    /**
     * 原生广告解析
     */
    public static final class NativeUnifiedADDataCrawler extends AdCrawler<NativeUnifiedADData> {
        public NativeUnifiedADDataCrawler(@NonNull OptionalProducer<NativeUnifiedADData> producer) {
            super(producer);
        }

        @NonNull
        @Override
        public Optional<ThirdPartyLibraryInfo> thirdPartyLibrary() {
            return provideThirdPartyLibrary();
        }

        @NonNull
        @Override
        public Optional<ResolveAdData> crawl(@NonNull final NativeUnifiedADData nativeUnifiedADData) {
            Optional<Object> a = getDeclaredFieldInstance(nativeUnifiedADData.getClass(), nativeUnifiedADData, decode(""), Object.class);
            if (a.isPresent()) {
                Object aI = a.get();
                Optional<Object> b = getDeclaredFieldInstance(aI.getClass(), aI, decode(""), Object.class);
                if (b.isPresent()) {
                    Object bI = b.get();
                    Optional<JSONObject> data = getDeclaredFieldInstance(bI.getClass().getSuperclass(), bI, decode(""), JSONObject.class);
                    if (data.isPresent()) {
                        return Optional.of(parse(data.get()));
                    }
                }
            }

            return Optional.absent();
        }
    }

    /**
     * 插屏广告解析
     */
    public static final class UnifiedInterstitialADCrawler extends AdCrawler<UnifiedInterstitialAD> {
        public @interface InterstitialType {
        }

        public static final int TYPE_INTERSTITIAL = 1;
        public static final int TYPE_INTERSTITIAL_FULLSCREEN = 1 << 1;

        @InterstitialType
        public final int type;

        public UnifiedInterstitialADCrawler(@InterstitialType int type, @NonNull OptionalProducer<UnifiedInterstitialAD> producer) {
            super(producer);
            this.type = type;
        }

        @NonNull
        @Override
        public Optional<ThirdPartyLibraryInfo> thirdPartyLibrary() {
            return provideThirdPartyLibrary();
        }

        @NonNull
        @Override
        public Optional<ResolveAdData> crawl(@NonNull final UnifiedInterstitialAD unifiedInterstitialAD) throws CrawlException {
            switch (type) {
                case TYPE_INTERSTITIAL:
                    return crawlForInterstitial(unifiedInterstitialAD);
                case TYPE_INTERSTITIAL_FULLSCREEN:
                    return crawlForInterstitialFullScreen(unifiedInterstitialAD);
                default:
                    throw new IllegalArgumentException(decode("") + type + decode(""));
            }
        }

        /**
         * 插屏广告解析
         *
         * @param unifiedInterstitialAD 插屏广告对象
         * @throws CrawlException 抓取异常
         */
        @NonNull
        private Optional<ResolveAdData> crawlForInterstitial(@NonNull final UnifiedInterstitialAD unifiedInterstitialAD) throws CrawlException {
            Optional<Object> a = getDeclaredFieldInstance(superclassOf(superclassOf(unifiedInterstitialAD.getClass()).orNull()).orNull(), unifiedInterstitialAD, decode(""), Object.class);
            if (!a.isPresent()) {
                throw new CrawlException(decode(""));
            }
            Object aI = a.get();
            Optional<Object> b = getDeclaredFieldInstance(aI.getClass(), aI, decode(""), Object.class);
            if (!b.isPresent()) {
                throw new CrawlException(decode(""));
            }
            Object bI = b.get();
            Optional<Object> c = getDeclaredFieldInstance(bI.getClass(), bI, decode(""), Object.class);
            if (!c.isPresent()) {
                throw new CrawlException(decode(""));
            }

            Object cI = c.get();
            Optional<Object> d = getDeclaredFieldInstance(cI.getClass(), cI, decode(""), Object.class);
            if (!d.isPresent()) {
                throw new CrawlException(decode(""));
            }

            Object dI = d.get();
            Optional<JSONObject> e = getDeclaredFieldInstance(dI.getClass(), dI, decode(""), JSONObject.class);
            if (!e.isPresent()) {
                e = getDeclaredFieldInstance(dI.getClass().getSuperclass(), dI, decode(""), JSONObject.class);
            }
            if (!e.isPresent()) {
                throw new CrawlException(decode(""));
            }
            return Optional.of(parse(e.get()));
        }

        /**
         * 全屏插屏广告解析
         *
         * @param unifiedInterstitialAD 插屏广告对象
         * @throws CrawlException
         */
        @NonNull
        private Optional<ResolveAdData> crawlForInterstitialFullScreen(@NonNull final UnifiedInterstitialAD unifiedInterstitialAD) throws CrawlException {
            Optional<Object> a = getDeclaredFieldInstance(superclassOf(superclassOf(unifiedInterstitialAD.getClass()).orNull()).orNull(), unifiedInterstitialAD, decode(""), Object.class);
            if (!a.isPresent()) {
                throw new CrawlException(decode(""));
            }
            Object aI = a.get();
            Optional<Object> b = getDeclaredFieldInstance(aI.getClass(), aI, decode(""), Object.class);
            if (!b.isPresent()) {
                throw new CrawlException(decode(""));
            }
            Object bI = b.get();
            Optional<Object> c = getDeclaredFieldInstance(bI.getClass(), bI, decode(""), Object.class);
            if (!c.isPresent()) {
                throw new CrawlException(decode(""));
            }
            Object cI = c.get();
            Optional<Object> d = getDeclaredFieldInstance(cI.getClass(), cI, decode(""), Object.class);
            if (!d.isPresent()) {
                throw new CrawlException(decode(""));
            }
            Object dI = d.get();
            Optional<JSONObject> e = getDeclaredFieldInstance(dI.getClass().getSuperclass(), dI, decode(""), JSONObject.class);
            if (!e.isPresent()) {
                throw new CrawlException(decode(""));
            }
            return Optional.of(parse(e.get()));
        }
    }

    @NonNull
    public static ResolveAdData parse(@NonNull final JSONObject gdtResponse) {
        final ResolveAdData result = new ResolveAdData();
        result.appId = JsonUtils.getOptional(gdtResponse, decode("")).orNull();
        result.appName = JsonUtils.getOptional(gdtResponse, decode("")).orNull();
        result.appSource = JsonUtils.getOptional(gdtResponse, decode("")).orNull();

        String aPi = JsonUtils.getOptional(gdtResponse, decode("")).orNull();
        String bNt = JsonUtils.getOptional(gdtResponse, decode("")).orNull();

        if (!TextUtils.isEmpty(aPi) && !TextUtils.isEmpty(bNt)) {
            result.appKey = aPi + decode("") + bNt;
        }

        result.packageName = JsonUtils.getOptional(gdtResponse, decode("")).orNull();
        result.versionName = JsonUtils.getOptional(gdtResponse, decode("")).orNull();
        result.channel = JsonUtils.getOptional(gdtResponse, decode("")).orNull();

        String bAi = JsonUtils.getOptional(gdtResponse, decode("")).orNull();
        String cNt = JsonUtils.getOptional(gdtResponse, decode("")).orNull();
        if (!TextUtils.isEmpty(bAi) && !TextUtils.isEmpty(cNt)) {
            result.secondaryKey = bAi + decode("") + cNt;
        }
        result.secretKey = JsonUtils.getOptional(gdtResponse, decode("")).orNull();
        result.clientId = JsonUtils.getOptional(gdtResponse, decode("")).orNull();
        result.extra = JsonUtils.getOptional(gdtResponse, decode("")).orNull();

        JSONObject nestedDataMessage = gdtResponse.optJSONObject(decode(""));
        if (nestedDataMessage != null) {
            result.nestedTitle = JsonUtils.getOptional(nestedDataMessage, decode("")).orNull();
            result.nestedDesc = JsonUtils.getOptional(nestedDataMessage, decode("")).orNull();
            result.nestedImage = JsonUtils.getOptional(nestedDataMessage, decode("")).orNull();
            result.nestedUrl = JsonUtils.getOptional(nestedDataMessage, decode("")).orNull();
            result.nestedExtra = JsonUtils.getOptional(nestedDataMessage, decode("")).orNull();
        }
        result.rootExtra = JsonUtils.getOptional(gdtResponse, decode("")).orNull();

        return result;
    }

    @NonNull
    public static Optional<AdCrawler.ThirdPartyLibraryInfo> provideThirdPartyLibrary() {
        final AdCrawler.ThirdPartyLibraryInfo libraryInfo = new AdCrawler.ThirdPartyLibraryInfo();
        libraryInfo.setAdapterVersion(SDKStatus.getIntegrationSDKVersion());
        try {
            final Class<?> clazz = Class.forName(decode(""));
            final String methodName = decode("");
            final Method method = clazz.getDeclaredMethod(methodName, Context.class);
            method.setAccessible(true);
            final File file = (File) method.invoke(null, CoreSdk.getContext());
            if (file != null) {
                final String content = readAll(file);
                if (!Strings.isNullOrEmpty(content)) {
                    final String[] array = content.split(decode(""));
                    if (!ArrayUtils.isEmpty(array)) {
                        libraryInfo.setVersionCode(String.valueOf(Integer.parseInt(array[0])));
                    }
                }
            }
        } catch (Throwable throwable) {
            // the version code is optional; the SDK version is still reported
        }
        return Optional.of(libraryInfo);
    }

    public static String readAll(final File file) {
        if (file == null || !file.exists()) {
            return null;
        }
        try (final BufferedReader bufferedReader = new BufferedReader(new FileReader(file))) {
            final StringBuilder stringBuilder = new StringBuilder();
            for (String line; (line = bufferedReader.readLine()) != null; ) {
                stringBuilder.append(line);
            }

            return stringBuilder.toString();
        } catch (IOException e) {
            // an unreadable file is treated like a missing one
        }

        return null;
    }
}
