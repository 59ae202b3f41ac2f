// Stand-in for the com.kwad ad SDK: its JSON model StatusInfo, the fields that the tree's converters
// (com.kwad.sdk.core.json, com.kwad.sdk.core.b.a) read and write; parseJson/toJson go through that converter.
package com.kwad.sdk.core.request.model;

public class StatusInfo implements com.kwad.sdk.core.JsonModel {
    public int statusCode;
    public int statusType;
    public com.kwad.sdk.core.request.model.StatusInfo.SplashAdInfo splashAdInfo;
    public com.kwad.sdk.core.request.model.StatusInfo.NativeAdRequestInfo nativeAdRequestInfo;
    public java.util.List<com.kwad.sdk.core.request.model.AdRequestInfo> adRequestInfos;

    @Override
    public void parseJson(org.json.JSONObject json) {
        com.kwad.sdk.core.json.StatusInfoParser.parseStatusInfo(this, json);
    }

    @Override
    public org.json.JSONObject toJson() {
        return com.kwad.sdk.core.json.StatusInfoParser.buildStatusInfoJson(this, null);
    }

    public static class NativeAdRequestInfo implements com.kwad.sdk.core.JsonModel {
        public com.kwad.sdk.core.request.model.StatusInfo.NativeAdStyleControl nativeAdStyleControl;

        @Override
        public void parseJson(org.json.JSONObject json) {
            com.kwad.sdk.core.json.NativeAdRequestInfoJsonParser.parseJson(this, json);
        }

        @Override
        public org.json.JSONObject toJson() {
            return com.kwad.sdk.core.json.NativeAdRequestInfoJsonParser.toJson(this, null);
        }
    }

    public static class NativeAdStyleControl implements com.kwad.sdk.core.JsonModel {
        public boolean enableShake;

        @Override
        public void parseJson(org.json.JSONObject json) {
            com.kwad.sdk.core.json.NativeAdStyleControlJsonParser.parseJson(this, json);
        }

        @Override
        public org.json.JSONObject toJson() {
            return com.kwad.sdk.core.json.NativeAdStyleControlJsonParser.toJson(this, null);
        }
    }

    public static class SplashAdInfo implements com.kwad.sdk.core.JsonModel {
        /** The JSON as read: no converter for this model stands in the tree, so it is kept whole. */
        public org.json.JSONObject json;

        @Override
        public void parseJson(org.json.JSONObject json) {
            this.json = json;
        }

        @Override
        public org.json.JSONObject toJson() {
            return json;
        }
    }

    public static class SplashStyleControl implements com.kwad.sdk.core.JsonModel {
        public boolean disableShake;
        public boolean disableRotate;
        public boolean disableSlide;

        @Override
        public void parseJson(org.json.JSONObject json) {
            com.kwad.sdk.core.json.SplashStyleControlParser.parseSplashStyleControl(this, json);
        }

        @Override
        public org.json.JSONObject toJson() {
            return com.kwad.sdk.core.json.SplashStyleControlParser.buildSplashStyleControlJson(this, null);
        }
    }
}
