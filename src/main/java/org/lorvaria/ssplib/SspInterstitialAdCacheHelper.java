package org.lorvaria.ssplib;

import java.util.HashMap;

import kotlin.jvm.internal.Intrinsics;

import app.base.common.StringDecoder;

public final class SspInterstitialAdCacheHelper {

    public static final SspInterstitialAdCacheHelper INSTANCE = new SspInterstitialAdCacheHelper();

    public final static HashMap<String, SspInterstitialAd> sspAdCacheMap = new HashMap();

    public final void putAd(String str, SspInterstitialAd sspInterstitialAd) {
        Intrinsics.checkNotNullParameter(str, StringDecoder.decode(""));
        Intrinsics.checkNotNullParameter(sspInterstitialAd, StringDecoder.decode(""));
        sspAdCacheMap.put(str, sspInterstitialAd);
    }

    public final SspInterstitialAd getAd(String str) {
        Intrinsics.checkNotNullParameter(str, StringDecoder.decode(""));
        if (sspAdCacheMap.containsKey(str)) {
            return sspAdCacheMap.remove(str);
        }
        return null;
    }
}
