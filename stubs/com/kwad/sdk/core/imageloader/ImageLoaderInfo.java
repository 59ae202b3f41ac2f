// Stand-in for the com.kwad ad SDK: its JSON model ImageLoaderInfo, the fields that the tree's converters
// (com.kwad.sdk.core.json, com.kwad.sdk.core.b.a) read and write; parseJson/toJson go through that converter.
package com.kwad.sdk.core.imageloader;

public class ImageLoaderInfo implements com.kwad.sdk.core.JsonModel {
    public int totalCount;
    public int failedCount;
    public int successCount;
    public double duration;

    @Override
    public void parseJson(org.json.JSONObject json) {
        com.kwad.sdk.core.json.ImageLoaderInfoParser.parseFields(this, json);
    }

    @Override
    public org.json.JSONObject toJson() {
        return com.kwad.sdk.core.json.ImageLoaderInfoParser.writeFields(this, null);
    }
}
