// Stand-in for the com.kwad ad SDK: its JSON model b, the fields that the tree's converters
// (com.kwad.sdk.core.json, com.kwad.sdk.core.b.a) read and write; parseJson/toJson go through that converter.
package com.kwad.sdk.core.request.model;

public class b implements com.kwad.sdk.core.b_2 {
    public String amJ;
    public String atU;
    public String atV;
    public String atW;
    public String amK;
    public String atX;
    public String atY;
    public String Qc;
    public int Us;
    public int Uu;
    public String atZ;
    public String Uv;
    public int Ux;
    public int Uy;
    public int aua;
    public int aub;
    public String auc;
    public String aud;
    public String aue;
    public int auf;
    public String aug;
    public String Ur;
    public String auh;
    public String aui;
    public org.json.JSONArray auj;
    public String auk;
    public int aul;
    public String aum;
    public String aun;
    public String auo;
    public long aup;
    public String auq;
    public String aur;

    @Override
    public void parseJson(org.json.JSONObject json) {
        com.kwad.sdk.core.b.a.cl.a(this, json);
    }

    @Override
    public org.json.JSONObject toJson() {
        return com.kwad.sdk.core.b.a.cl.b(this, null);
    }
}
