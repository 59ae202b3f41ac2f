package app.cache.web;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.NonNull;

import ad.listener.CompositeAd;
import app.ads.nativead.Callback2;
import app.ads.nativead.NativeAdController;
import app.cache.NativeAdCache;
import app.device.config.AdParameter;
import ads.config2.AdPrefs;
import app.base.common.StringDecoder;
import app.util.checks.handler.PageAdCache;

public class PageCacheManager implements PageAdCache {

    public static final String TAG = StringDecoder.decode("");
    // --- Singleton Instance ---
    public static volatile PageCacheManager instance;
    public NativeAdController core;

    // --- Debug Flag ---
    public static boolean debug = false; // 전역 로그 출력 여부

    // --- Singleton Getter ---
    public static PageCacheManager getInstance() {
        if (instance == null) {
            synchronized (PageCacheManager.class) {
                if (instance == null) {
                    instance = new PageCacheManager();
                }
            }
        }
        return instance;
    }

    public boolean canLoad() {
        String adPos = AdPrefs.forContext(AppBase.sdk.CoreSdk.getContext()).getKey();
        boolean noValidAd = NativeAdCache.getInstance().hasNoValidAd(adPos);
        return noValidAd;
    }

    // --- Public method ---
    public void loadIfNeeded(String reference) {
        if (shouldSkip(reference)) return;
        this.loadPage(AppBase.sdk.CoreSdk.getContext());
    }

    // --- 실제 캐시 로딩 ---
    public final void loadPage(Context context) {
        String key = AdPrefs.forContext(context).getKey();

        if (debug) Log.e(TAG, StringDecoder.decode("")+key);
        if (TextUtils.isEmpty(key)) return;

        if (!canLoad()) {
            if( debug ) Log.d(TAG, StringDecoder.decode(""));
            return;
        }

        if (core != null && core.isReady()) {
            Log.d(TAG, StringDecoder.decode(""));
            return;
        }
        Callback2.Builder builder = new Callback2.Builder( AdParameter.PAGE_TYPE);
        builder.setMode( 1 );
        builder.setLimit(32);
        Callback2 lut = builder.build();
        core = new NativeAdController(context.getApplicationContext(), key, lut);
        core.pause();
    }

    @Override
    public void report( @NonNull String param1 , @NonNull String param2 , @NonNull CompositeAd adEntity ) {
        NativeAdCache.getInstance().report( param1 , param2 , adEntity );
    }

    // --- 내부 헬퍼 메서드 ---
    public final boolean isCurrentKey(String adKey) {
        String cacheKeys = AdPrefs.forContext(AppBase.sdk.CoreSdk.getContext()).getBlockedKeys();
        if (TextUtils.isEmpty(cacheKeys)) return false;
        return !TextUtils.isEmpty(adKey) && (TextUtils.equals(adKey, AdPrefs.forContext(AppBase.sdk.CoreSdk.getContext()).getKey()) || !cacheKeys.contains(adKey));
    }

    // --- 조건 검사용 메서드 분리 ---
    public boolean shouldSkip(String reference) {
        if (!AdPrefs.forContext(AppBase.sdk.CoreSdk.getContext()).isEnabled()) {
            if (debug) Log.d(TAG, StringDecoder.decode(""));
            return true;
        }
        if (isCurrentKey(reference)) {
            if (debug) Log.d(TAG, StringDecoder.decode(""));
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
        String adPos = AdPrefs.forContext(AppBase.sdk.CoreSdk.getContext()).getKey();
        CompositeAd adExt = NativeAdCache.getInstance().pollAd( adPos , 0 );
        if( adExt != null ) loadIfNeeded( adKey );
        return adExt;
    }
}
