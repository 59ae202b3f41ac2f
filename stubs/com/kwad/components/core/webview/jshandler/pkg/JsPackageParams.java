// Stand-in for the com.kwad ad SDK: its JSON model JsPackageParams, the fields that the tree's converters
// (com.kwad.sdk.core.json, com.kwad.sdk.core.b.a) read and write; parseJson/toJson go through that converter.
package com.kwad.components.core.webview.jshandler.pkg;

public class JsPackageParams implements com.kwad.sdk.core.JsonModel {
    public String packageName;

    @Override
    public void parseJson(org.json.JSONObject json) {
        com.kwad.sdk.core.json.JsPackageParamsParser.parseFields(this, json);
    }

    @Override
    public org.json.JSONObject toJson() {
        return com.kwad.sdk.core.json.JsPackageParamsParser.writeFields(this, null);
    }
}
