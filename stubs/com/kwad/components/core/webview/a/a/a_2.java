// Stand-in for the com.kwad ad SDK: its JSON model a_2, the fields that the tree's converters
// (com.kwad.sdk.core.json, com.kwad.sdk.core.b.a) read and write; parseJson/toJson go through that converter.
package com.kwad.components.core.webview.a.a;

public class a_2 implements com.kwad.sdk.core.b_2 {
    public String url;
    public String packageName;

    @Override
    public void parseJson(org.json.JSONObject json) {
        com.kwad.sdk.core.b.a.cm.a(this, json);
    }

    @Override
    public org.json.JSONObject toJson() {
        return com.kwad.sdk.core.b.a.cm.b(this, null);
    }
}
