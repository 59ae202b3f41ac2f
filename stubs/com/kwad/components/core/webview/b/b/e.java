// Stand-in for the com.kwad ad SDK: its JSON model e, the fields that the tree's converters
// (com.kwad.sdk.core.json, com.kwad.sdk.core.b.a) read and write; parseJson/toJson go through that converter.
package com.kwad.components.core.webview.b.b;

public class e implements com.kwad.sdk.core.b_2 {
    public int height;

    @Override
    public void parseJson(org.json.JSONObject json) {
        com.kwad.sdk.core.b.a.bg.a(this, json);
    }

    @Override
    public org.json.JSONObject toJson() {
        return com.kwad.sdk.core.b.a.bg.b(this, null);
    }
}
