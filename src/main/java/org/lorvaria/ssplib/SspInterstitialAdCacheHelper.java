package org.lorvaria.ssplib;

import java.util.HashMap;

import DefaultSource.runtime.ContextProvider.Preconditions2;

import app.base.common.StringDecoder;

public final class SspInterstitialAdCacheHelper {

    public static final SspInterstitialAdCacheHelper INSTANCE = new SspInterstitialAdCacheHelper();

    public final static HashMap<String, SspInterstitialAd> sspAdCacheMap = new HashMap();

    public final void putAd(String str, SspInterstitialAd sspInterstitialAd) {
        Preconditions2.checkParameterNotNull(str, StringDecoder.decode(""));
        Preconditions2.checkParameterNotNull(sspInterstitialAd, StringDecoder.decode(""));
        sspAdCacheMap.put(str, sspInterstitialAd);
    }

    public final SspInterstitialAd getAd(String str) {
        Preconditions2.checkParameterNotNull(str, StringDecoder.decode(""));
        if (sspAdCacheMap.containsKey(str)) {
            return sspAdCacheMap.remove(str);
        }
        return null;
    }
}
