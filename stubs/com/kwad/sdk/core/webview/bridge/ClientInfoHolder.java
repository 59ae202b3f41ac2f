// Stand-in for the com.kwad ad SDK: its JSON model ClientInfoHolder, the fields that the tree's converters
// (com.kwad.sdk.core.json, com.kwad.sdk.core.b.a) read and write; parseJson/toJson go through that converter.
package com.kwad.sdk.core.webview.bridge;

public class ClientInfoHolder {

    public static class ClientInfoHolderImpl implements com.kwad.sdk.core.JsonModel {
        public String label;
        public int labelCode;
        public String tag;
        public String reference;
        public int referenceCode;
        public int level;
        public String appVersion;
        public String appName;
        public String appId;
        public String source;
        public String token;
        public String channel;
        public String category;
        public String detail;
        public String model;
        public String variant;
        public int kind;
        public String descriptor;
        public int mode;
        public String profile;
        public String region;
        public String handle;
        public boolean enabled;
        public int primaryCount;
        public int secondaryCount;
        public String signature;
        public String extra;
        public String origin;
        public String locator;
        public int capacity;
        public int limit;
        public String revision;

        @Override
        public void parseJson(org.json.JSONObject json) {
            com.kwad.sdk.core.json.ClientInfoJson.fillFromJson(this, json);
        }

        @Override
        public org.json.JSONObject toJson() {
            return com.kwad.sdk.core.json.ClientInfoJson.toJson(this, null);
        }
    }
}
