// Stand-in for the com.kwad ad SDK: its JSON model a, the fields that the tree's converters
// (com.kwad.sdk.core.json, com.kwad.sdk.core.b.a) read and write; parseJson/toJson go through that converter.
package com.kwad.sdk.core.report.z;

public class a implements com.kwad.sdk.core.b_2 {
    public String templateId;
    public String asR;
    public int asS;
    public int asT;
    public int asU;
    public int asW;
    public int asX;

    @Override
    public void parseJson(org.json.JSONObject json) {
        com.kwad.sdk.core.b.a.bj.a(this, json);
    }

    @Override
    public org.json.JSONObject toJson() {
        return com.kwad.sdk.core.b.a.bj.b(this, null);
    }
}
