// Stand-in for the com.kwad ad SDK: its JSON model r, the fields that the tree's converters
// (com.kwad.sdk.core.json, com.kwad.sdk.core.b.a) read and write; parseJson/toJson go through that converter.
package com.kwad.sdk.core.report;

public class r implements com.kwad.sdk.core.b_2 {
    public long timestamp;
    public String sessionId;
    public long Ib;
    public long arv;
    public long arw;
    public String US;
    public long llsid;
    public org.json.JSONObject arx;
    public org.json.JSONObject ary;
    public long posId;
    public int contentType;
    public int realShowType;
    public long photoId;
    public long position;
    public long arz;
    public long arA;
    public long arB;
    public long Xl;
    public long blockDuration;
    public long arC;
    public long arD;
    public long arE;
    public long arF;
    public int contentSourceType;
    public int arG;
    public String entryPageSource;
    public com.kwad.sdk.core.scene.URLPackage urlPackage;
    public com.kwad.sdk.core.scene.URLPackage arH;
    public long Qs;
    public String arI;
    public org.json.JSONArray arJ;
    public org.json.JSONArray arK;
    public com.kwad.sdk.core.report.r.a arL;
    public int arM;
    public int arN;
    public int arO;
    public int UT;
    public int arP;
    public String arQ;
    public String errorMsg;
    public int errorCode;
    public long creativeId;
    public String arT;
    public org.json.JSONObject arU;
    public org.json.JSONArray arV;
    public long downloadDuration;
    public int pageType;
    public int arW;
    public int arX;
    public int arY;
    public org.json.JSONArray asa;
    public boolean asb;
    public String asc;
    public int asd;
    public long clickTime;
    public long asf;
    public int asg;
    public String ash;
    public long asi;
    public long asj;
    public long ask;
    public long asl;
    public String asm;
    public String Pt;
    public long PA;
    public long PB;
    public int asn;
    public org.json.JSONArray aso;
    public long Pz;
    public org.json.JSONArray asr;
    public String ass;
    public String ast;
    public String asu;
    public String asv;
    public String asw;
    public int asx;
    public String asy;
    public String asz;
    public String trace;
    public int asA;
    public int asB;
    public String sdkVersion;
    public String Um;
    public int Uo;
    public long asC;
    public long asD;
    public long anz;
    public String HY;
    public String HZ;

    @Override
    public void parseJson(org.json.JSONObject json) {
        com.kwad.sdk.core.b.a.gx.a(this, json);
    }

    @Override
    public org.json.JSONObject toJson() {
        return com.kwad.sdk.core.b.a.gx.b(this, null);
    }

    public static class a implements com.kwad.sdk.core.b_2 {
        public int asF;
        public int asG;

        @Override
        public void parseJson(org.json.JSONObject json) {
            com.kwad.sdk.core.b.a.bk.a(this, json);
        }

        @Override
        public org.json.JSONObject toJson() {
            return com.kwad.sdk.core.b.a.bk.b(this, null);
        }
    }
}
