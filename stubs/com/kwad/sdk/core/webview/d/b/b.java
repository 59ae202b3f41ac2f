// Stand-in for the com.kwad ad SDK: its JSON model b, the fields that the tree's converters
// (com.kwad.sdk.core.json, com.kwad.sdk.core.b.a) read and write; parseJson/toJson go through that converter.
package com.kwad.sdk.core.webview.d.b;

public class b implements com.kwad.sdk.core.b_2 {
    public double x;
    public double y;
    public int width;
    public int height;

    @Override
    public void parseJson(org.json.JSONObject json) {
        com.kwad.sdk.core.b.a.bi.a(this, json);
    }

    @Override
    public org.json.JSONObject toJson() {
        return com.kwad.sdk.core.b.a.bi.b(this, null);
    }
}
