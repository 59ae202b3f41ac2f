// Stand-in for the com.kwad ad SDK: its JSON model JsKeyValue, the fields that the tree's converters
// (com.kwad.sdk.core.json, com.kwad.sdk.core.b.a) read and write; parseJson/toJson go through that converter.
package com.kwad.components.core.webview.jshandler.keyvalue;

public class JsKeyValue implements com.kwad.sdk.core.JsonModel {
    public String key;
    public String value;

    @Override
    public void parseJson(org.json.JSONObject json) {
        com.kwad.sdk.core.json.JsKeyValueParser.parseJsKeyValue(this, json);
    }

    @Override
    public org.json.JSONObject toJson() {
        return com.kwad.sdk.core.json.JsKeyValueParser.buildJsKeyValueJson(this, null);
    }
}
