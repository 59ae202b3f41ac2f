// Stand-in for the com.kwad ad SDK: its JSON model EnvInfoHandler, the fields that the tree's converters
// (com.kwad.sdk.core.json, com.kwad.sdk.core.b.a) read and write; parseJson/toJson go through that converter.
package com.kwad.components.core.webview.jshandler;

public class EnvInfoHandler {

    public static class EnvInfo implements com.kwad.sdk.core.JsonModel {
        public String sdkVersion;
        public int sdkVersionCode;
        public String sdkApiVersion;
        public int sdkApiVersionCode;
        public int sdkType;
        public String appVersion;
        public String appName;
        public String appId;
        public String networkType;
        public String manufacturer;
        public String model;
        public String deviceBrand;
        public int osType;
        public String systemVersion;
        public int osApi;
        public String language;
        public String locale;
        public int screenWidth;
        public int screenHeight;
        public int statusBarHeight;
        public int titleBarHeight;

        @Override
        public void parseJson(org.json.JSONObject json) {
            com.kwad.sdk.core.json.JsHandlerParamsJsonHelper.readFromJson(this, json);
        }

        @Override
        public org.json.JSONObject toJson() {
            return com.kwad.sdk.core.json.JsHandlerParamsJsonHelper.writeToJson(this, null);
        }
    }
}
