// Stand-in for the com.kwad ad SDK: its JSON model a, the fields that the tree's converters
// (com.kwad.sdk.core.json, com.kwad.sdk.core.b.a) read and write; parseJson/toJson go through that converter.
package com.kwad.sdk.crash.online.monitor.a;

public class a implements com.kwad.sdk.core.b_2 {
    public java.util.List<String> aBb;
    public java.util.List<String> aBc;
    public java.util.List<String> aBd;
    public java.util.List<String> aBe;
    public java.util.List<com.kwad.sdk.crash.online.monitor.a.b> aBf;
    public int aBh;
    public int aBi;
    public double aqX;
    public int aBj;

    @Override
    public void parseJson(org.json.JSONObject json) {
        com.kwad.sdk.core.b.a.bc.a(this, json);
    }

    @Override
    public org.json.JSONObject toJson() {
        return com.kwad.sdk.core.b.a.bc.b(this, null);
    }
}
