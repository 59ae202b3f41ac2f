// Stand-in for the com.kwad ad SDK: its JSON model c_2, the fields that the tree's converters
// (com.kwad.sdk.core.json, com.kwad.sdk.core.b.a) read and write; parseJson/toJson go through that converter.
package com.kwad.sdk.crash.online.monitor.block;

public class c_2 implements com.kwad.sdk.core.b_2 {
    public String aAT;
    public String errorMsg;
    public boolean aAU;
    public boolean aAV;

    @Override
    public void parseJson(org.json.JSONObject json) {
        com.kwad.sdk.core.b.a.be.a(this, json);
    }

    @Override
    public org.json.JSONObject toJson() {
        return com.kwad.sdk.core.b.a.be.b(this, null);
    }
}
