// Stand-in for the com.kwad ad SDK: its JSON model AppInfoHandler, the fields that the tree's converters
// (com.kwad.sdk.core.json, com.kwad.sdk.core.b.a) read and write; parseJson/toJson go through that converter.
package com.kwad.components.core.webview.jshandler;

public class AppInfoHandler {

    public static class AppInfo implements com.kwad.sdk.core.JsonModel {
        public int type;
        public String appName;
        public String appDescription;
        public String version;
        public int versionCode;
        public int appLevel;
        public String packageName;
        public String url;
        public String appLabel;
        public String icon;
        public String qq;
        public String appId;
        public String appKey;
        public boolean canDownload;
        public boolean canUninstall;
        public boolean needsConfirm;

        @Override
        public void parseJson(org.json.JSONObject json) {
            com.kwad.sdk.core.json.AppInfoJsonParser.fromJson(this, json);
        }

        @Override
        public org.json.JSONObject toJson() {
            return com.kwad.sdk.core.json.AppInfoJsonParser.toJson(this, null);
        }
    }
}
