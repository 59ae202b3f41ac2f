// Stand-in for the com.kwad ad SDK: its JSON model a, the fields that the tree's converters
// (com.kwad.sdk.core.json, com.kwad.sdk.core.b.a) read and write; parseJson/toJson go through that converter.
package com.kwad.components.core.request.model.b;

public class a implements com.kwad.sdk.core.b_2 {
    public int streamType;
    public int Qp;
    public int Qq;
    public int Qr;

    @Override
    public void parseJson(org.json.JSONObject json) {
        com.kwad.sdk.core.b.a.au.a(this, json);
    }

    @Override
    public org.json.JSONObject toJson() {
        return com.kwad.sdk.core.b.a.au.b(this, null);
    }
}
