// Stand-in for the com.kwad ad SDK: its JSON model SplashPreloadManager, the fields that the tree's converters
// (com.kwad.sdk.core.json, com.kwad.sdk.core.b.a) read and write; parseJson/toJson go through that converter.
package com.kwad.components.ad.splashscreen;

public class SplashPreloadManager {

    public static class PreLoadItem implements com.kwad.sdk.core.JsonModel {
        public long cacheTime;
        public long expiredTime;
        public String preloadId;

        @Override
        public void parseJson(org.json.JSONObject json) {
            com.kwad.sdk.core.json.PreLoadItemParser.parsePreLoadItem(this, json);
        }

        @Override
        public org.json.JSONObject toJson() {
            return com.kwad.sdk.core.json.PreLoadItemParser.toJson(this, null);
        }
    }
}
