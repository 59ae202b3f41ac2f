// Stand-in for the com.kwad ad SDK: its JSON model s, the fields that the tree's converters
// (com.kwad.sdk.core.json, com.kwad.sdk.core.b.a) read and write; parseJson/toJson go through that converter.
package com.kwad.components.core.webview.b.b;

public class s implements com.kwad.sdk.core.b_2 {
    public String message;

    @Override
    public void parseJson(org.json.JSONObject json) {
        com.kwad.sdk.core.b.a.hr.a(this, json);
    }

    @Override
    public org.json.JSONObject toJson() {
        return com.kwad.sdk.core.b.a.hr.b(this, null);
    }
}
