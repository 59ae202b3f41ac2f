package app.cache.store;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.NonNull;

import ad.listener.CompositeAd;
import app.device.config.AdParameter;
import app.ads.nativead.CacheResponse;
import app.ads.nativead.SingleAdInfo;
import app.cache.RewardAdCache;
import ads.config2.AdPrefs;
import app.base.common.StringDecoder;
import app.util.checks.handler.PageAdCache;

@SuppressLint("LongLogTag")
public class PageCacheFallback implements PageAdCache {

    public static final String TAG = StringDecoder.decode("");

    // --- 싱글톤 Instance ---
    public static volatile PageCacheFallback instance;
    public CacheResponse loader;

    // --- Debug Flag ---
    public static boolean debug = false; // 전역 로그 출력 여부

    // --- Singleton Getter ---
    public static PageCacheFallback getInstance() {
        if (instance == null) {
            synchronized (PageCacheFallback.class) {
                if (instance == null) {
                    instance = new PageCacheFallback();
                }
            }
        }
        return instance;
    }

    public boolean canLoad() {
        String adPos = AdPrefs.forContext(AppBase.sdk.CoreSdk.getContext()).getFallbackKey();
        boolean noValidAd = RewardAdCache.getInstance().hasNoValidAd(adPos);
        return noValidAd;
    }

    // --- Public method ---
    public void loadIfNeeded(String reference) {
        if (shouldSkip(reference)) return;
        this.loadPage(AppBase.sdk.CoreSdk.getContext());
    }

    // --- 실제 캐시 로딩 ---
    public final void loadPage(Context context) {
        String key = AdPrefs.forContext(context).getFallbackKey();

        if (debug) Log.e(TAG, StringDecoder.decode("")+key);
        if (TextUtils.isEmpty(key)) return;

        if (!canLoad()) {
            if( debug ) Log.e(TAG, StringDecoder.decode(""));
            return;
        }

        if (loader != null && loader.isReady()) {
            Log.d(TAG, StringDecoder.decode(""));
            return;
        }
        SingleAdInfo.Builder builder = new SingleAdInfo.Builder( AdParameter.PAGE_CONFIG);
        builder.setPreload( true );
        SingleAdInfo lut = builder.build();
        if (loader == null) {
            loader = new CacheResponse(context, key, lut);
        }
        loader.start();
    }

    @Override
    public void report( @NonNull String param1 , @NonNull String param2 , @NonNull CompositeAd adEntity ) {
        RewardAdCache.getInstance().report( param1 , param2 , adEntity );
    }

    // --- 내부 헬퍼 메서드 ---
    public final boolean isCurrentKey(String adKey) {
        String cacheKeys = AdPrefs.forContext(AppBase.sdk.CoreSdk.getContext()).getFallbackBlockedKeys();
        if (TextUtils.isEmpty(cacheKeys)) return false;
        return !TextUtils.isEmpty(adKey) && (TextUtils.equals(adKey, AdPrefs.forContext(AppBase.sdk.CoreSdk.getContext()).getFallbackKey()) || !cacheKeys.contains(adKey));
    }

    // --- 조건 검사용 메서드 분리 ---
    public boolean shouldSkip(String reference) {
        if (!AdPrefs.forContext(AppBase.sdk.CoreSdk.getContext()).isFallbackEnabled()) {
            if (debug) Log.e(TAG, StringDecoder.decode(""));
            return true;
        }
        if (isCurrentKey(reference)) {
            if (debug) Log.e(TAG, StringDecoder.decode(""));
            return true;
        }
        return false;
    }

    @Override
    public CompositeAd getAd( String adKey) {
        if (isCurrentKey(adKey)) {
            if (debug) Log.d(TAG, StringDecoder.decode("")+adKey);
            return null;
        }
        String adPos = AdPrefs.forContext(AppBase.sdk.CoreSdk.getContext()).getFallbackKey();
        CompositeAd adExt = RewardAdCache.getInstance().pollAd( adPos , 0 );
        if( adExt != null ) loadIfNeeded( adKey );
        return adExt;
    }
}
