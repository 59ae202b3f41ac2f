// Stand-in for the com.kwad ad SDK: its JSON model JsAppInfo, the fields that the tree's converters
// (com.kwad.sdk.core.json, com.kwad.sdk.core.b.a) read and write; parseJson/toJson go through that converter.
package com.kwad.components.core.webview.jshandler.packageinfo;

public class JsAppInfo implements com.kwad.sdk.core.JsonModel {
    public String packageName;

    @Override
    public void parseJson(org.json.JSONObject json) {
        com.kwad.sdk.core.json.JsAppInfoParser.parseJsAppInfo(this, json);
    }

    @Override
    public org.json.JSONObject toJson() {
        return com.kwad.sdk.core.json.JsAppInfoParser.buildJsAppInfoJson(this, null);
    }
}
