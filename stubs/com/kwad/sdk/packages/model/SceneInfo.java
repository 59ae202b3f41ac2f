// Stand-in for the com.kwad ad SDK: its JSON model SceneInfo, the fields that the tree's converters
// (com.kwad.sdk.core.json, com.kwad.sdk.core.b.a) read and write; parseJson/toJson go through that converter.
package com.kwad.sdk.packages.model;

public class SceneInfo implements com.kwad.sdk.core.JsonModel {
    public String sceneId;
    public java.util.List<com.kwad.sdk.packages.model.AppPackageInfo> packages;

    @Override
    public void parseJson(org.json.JSONObject json) {
        com.kwad.sdk.core.json.SceneListJsonParser.parseFromJson(this, json);
    }

    @Override
    public org.json.JSONObject toJson() {
        return com.kwad.sdk.core.json.SceneListJsonParser.toJson(this, null);
    }
}
