// Stand-in for the com.kwad ad SDK: its JSON model b, the fields that the tree's converters
// (com.kwad.sdk.core.json, com.kwad.sdk.core.b.a) read and write; parseJson/toJson go through that converter.
package com.kwad.components.core.webview.jshandler.am;

public class b implements com.kwad.sdk.core.b_2 {
    public String appName;
    public String UD;
    public String version;
    public int versionCode;
    public long Vp;
    public String UF;
    public String url;
    public String icon;
    public String qq;

    @Override
    public void parseJson(org.json.JSONObject json) {
        com.kwad.sdk.core.b.a.as.a(this, json);
    }

    @Override
    public org.json.JSONObject toJson() {
        return com.kwad.sdk.core.b.a.as.b(this, null);
    }
}
