// Stand-in for the com.kwad ad SDK: its JSON model b, the fields that the tree's converters
// (com.kwad.sdk.core.json, com.kwad.sdk.core.b.a) read and write; parseJson/toJson go through that converter.
package com.kwad.sdk.core.report.z;

public class b implements com.kwad.sdk.core.b_2 {
    public int asZ;
    public int ata;
    public int jI;
    public int atb;
    public int atc;
    public String atd;
    public long ate;
    public int atf;
    public long atg;
    public int adnType;
    public String adnName;
    public int ath;
    public int ati;
    public String US;
    public int atj;
    public String atk;
    public int atl;
    public int downloadSource;
    public int atm;
    public String atn;
    public String ato;
    public int atp;
    public int arG;
    public String atq;
    public String atr;
    public int ats;
    public int att;
    public long atu;
    public long Ko;
    public long atv;
    public int atw;
    public int atx;
    public int aty;
    public int atz;
    public com.kwad.sdk.core.report.z.a atA;
    public int atB;
    public long vC;
    public int atC;
    public int atD;
    public int atE;
    public double jL;
    public String atF;
    public int atG;
    public int atH;
    public int adxResult;
    public int atI;
    public int atJ;
    public int atK;
    public int atL;
    public String atM;

    @Override
    public void parseJson(org.json.JSONObject json) {
        com.kwad.sdk.core.b.a.bl.a(this, json);
    }

    @Override
    public org.json.JSONObject toJson() {
        return com.kwad.sdk.core.b.a.bl.b(this, null);
    }
}
