// Stand-in for the com.kwad ad SDK: its JSON model c_2, the fields that the tree's converters
// (com.kwad.sdk.core.json, com.kwad.sdk.core.b.a) read and write; parseJson/toJson go through that converter.
package com.kwad.components.core.webview.b.b;

public class c_2 implements com.kwad.sdk.core.b_2 {
    public int WY;

    @Override
    public void parseJson(org.json.JSONObject json) {
        com.kwad.sdk.core.b.a.av.a(this, json);
    }

    @Override
    public org.json.JSONObject toJson() {
        return com.kwad.sdk.core.b.a.av.b(this, null);
    }
}
