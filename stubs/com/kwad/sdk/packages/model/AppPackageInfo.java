// Stand-in for the com.kwad ad SDK: its JSON model AppPackageInfo, the fields that the tree's converters
// (com.kwad.sdk.core.json, com.kwad.sdk.core.b.a) read and write; parseJson/toJson go through that converter.
package com.kwad.sdk.packages.model;

public class AppPackageInfo implements com.kwad.sdk.core.JsonModel {
    public String packageId;
    public String fileHash;
    public String fileName;
    public String packageUrl;
    public String version;
    public String signature;
    public int loadType;
    public int packageType;
    public boolean enabled;

    @Override
    public void parseJson(org.json.JSONObject json) {
        com.kwad.sdk.core.json.AppPackageInfoJsonParser.parseFromJson(this, json);
    }

    @Override
    public org.json.JSONObject toJson() {
        return com.kwad.sdk.core.json.AppPackageInfoJsonParser.toJson(this, null);
    }
}
