package com.kwad.sdk.core.b.a;

import com.kwad.sdk.core.b_2;
import com.kwad.sdk.core.d_2;

import org.json.JSONObject;

import app.base.common.StringDecoder;

/**
 * Reads and writes the fields of a report entry as JSON; empty values are left out when writing.
 */
public final class bl implements d_2 {
    public static void a(com.kwad.sdk.core.report.z.b info, JSONObject json) {

        if (json == null) {
            return;
        }

        info.asZ = json.optInt(StringDecoder.decode(""));
        info.ata = json.optInt(StringDecoder.decode(""));
        info.jI = json.optInt(StringDecoder.decode(""));
        info.atb = json.optInt(StringDecoder.decode(""));
        info.atc = json.optInt(StringDecoder.decode(""));
        info.atd = json.optString(StringDecoder.decode(""));
        if (json.opt(StringDecoder.decode("")) == JSONObject.NULL) {
            info.atd = "";
        }
        info.ate = json.optLong(StringDecoder.decode(""));
        info.atf = json.optInt(StringDecoder.decode(""));
        info.atg = json.optLong(StringDecoder.decode(""));
        info.adnType = json.optInt(StringDecoder.decode(""));
        info.adnName = json.optString(StringDecoder.decode(""));
        if (json.opt(StringDecoder.decode("")) == JSONObject.NULL) {
            info.adnName = "";
        }
        info.ath = json.optInt(StringDecoder.decode(""));
        info.ati = json.optInt(StringDecoder.decode(""));
        info.US = json.optString(StringDecoder.decode(""));
        if (json.opt(StringDecoder.decode("")) == JSONObject.NULL) {
            info.US = "";
        }
        info.atj = json.optInt(StringDecoder.decode(""));
        info.atk = json.optString(StringDecoder.decode(""));
        if (json.opt(StringDecoder.decode("")) == JSONObject.NULL) {
            info.atk = "";
        }
        info.atl = json.optInt(StringDecoder.decode(""));
        info.downloadSource = json.optInt(StringDecoder.decode(""));
        info.atm = json.optInt(StringDecoder.decode(""));
        info.atn = json.optString(StringDecoder.decode(""));
        if (json.opt(StringDecoder.decode("")) == JSONObject.NULL) {
            info.atn = "";
        }
        info.ato = json.optString(StringDecoder.decode(""));
        if (json.opt(StringDecoder.decode("")) == JSONObject.NULL) {
            info.ato = "";
        }
        info.atp = json.optInt(StringDecoder.decode(""));
        info.arG = json.optInt(StringDecoder.decode(""));
        info.atq = json.optString(StringDecoder.decode(""));
        if (json.opt(StringDecoder.decode("")) == JSONObject.NULL) {
            info.atq = "";
        }
        info.atr = json.optString(StringDecoder.decode(""));
        if (json.opt(StringDecoder.decode("")) == JSONObject.NULL) {
            info.atr = "";
        }
        info.ats = json.optInt(StringDecoder.decode(""));
        info.att = json.optInt(StringDecoder.decode(""));
        info.atu = json.optLong(StringDecoder.decode(""));
        info.Ko = json.optLong(StringDecoder.decode(""));
        info.atv = json.optLong(StringDecoder.decode(""));
        info.atw = json.optInt(StringDecoder.decode(""));
        info.atx = json.optInt(StringDecoder.decode(""));
        info.aty = json.optInt(StringDecoder.decode(""));
        info.atz = json.optInt(StringDecoder.decode(""));
        info.atA = new com.kwad.sdk.core.report.z.a();
        info.atA.parseJson(json.optJSONObject(StringDecoder.decode("")));
        info.atB = json.optInt(StringDecoder.decode(""));
        info.vC = json.optLong(StringDecoder.decode(""));
        info.atC = json.optInt(StringDecoder.decode(""));
        info.atD = json.optInt(StringDecoder.decode(""));
        info.atE = json.optInt(StringDecoder.decode(""));
        info.jL = json.optDouble(StringDecoder.decode(""));
        info.atF = json.optString(StringDecoder.decode(""));
        if (json.opt(StringDecoder.decode("")) == JSONObject.NULL) {
            info.atF = "";
        }
        info.atG = json.optInt(StringDecoder.decode(""));
        info.atH = json.optInt(StringDecoder.decode(""));
        info.adxResult = json.optInt(StringDecoder.decode(""));
        info.atI = json.optInt(StringDecoder.decode(""));
        info.atJ = json.optInt(StringDecoder.decode(""));
        info.atK = json.optInt(StringDecoder.decode(""));
        info.atL = json.optInt(StringDecoder.decode(""));
        info.atM = json.optString(StringDecoder.decode(""));
        if (json.opt(StringDecoder.decode("")) == JSONObject.NULL) {
            info.atM = "";
        }


    }

    public static JSONObject b(com.kwad.sdk.core.report.z.b info, JSONObject json) {


        if (json == null) {
            json = new JSONObject();
        }

        if (info.asZ != 0) {
            com.kwad.sdk.utils.t.putValue(json, StringDecoder.decode(""), info.asZ);
        }
        if (info.ata != 0) {
            com.kwad.sdk.utils.t.putValue(json, StringDecoder.decode(""), info.ata);
        }
        if (info.jI != 0) {
            com.kwad.sdk.utils.t.putValue(json, StringDecoder.decode(""), info.jI);
        }
        if (info.atb != 0) {
            com.kwad.sdk.utils.t.putValue(json, StringDecoder.decode(""), info.atb);
        }
        if (info.atc != 0) {
            com.kwad.sdk.utils.t.putValue(json, StringDecoder.decode(""), info.atc);
        }
        if (info.atd != null && !info.atd.equals("")) {
            com.kwad.sdk.utils.t.putValue(json, StringDecoder.decode(""), info.atd);
        }
        if (info.ate != 0) {
            com.kwad.sdk.utils.t.putValue(json, StringDecoder.decode(""), info.ate);
        }
        if (info.atf != 0) {
            com.kwad.sdk.utils.t.putValue(json, StringDecoder.decode(""), info.atf);
        }
        if (info.atg != 0) {
            com.kwad.sdk.utils.t.putValue(json, StringDecoder.decode(""), info.atg);
        }
        if (info.adnType != 0) {
            com.kwad.sdk.utils.t.putValue(json, StringDecoder.decode(""), info.adnType);
        }
        if (info.adnName != null && !info.adnName.equals("")) {
            com.kwad.sdk.utils.t.putValue(json, StringDecoder.decode(""), info.adnName);
        }
        if (info.ath != 0) {
            com.kwad.sdk.utils.t.putValue(json, StringDecoder.decode(""), info.ath);
        }
        if (info.ati != 0) {
            com.kwad.sdk.utils.t.putValue(json, StringDecoder.decode(""), info.ati);
        }
        if (info.US != null && !info.US.equals("")) {
            com.kwad.sdk.utils.t.putValue(json, StringDecoder.decode(""), info.US);
        }
        if (info.atj != 0) {
            com.kwad.sdk.utils.t.putValue(json, StringDecoder.decode(""), info.atj);
        }
        if (info.atk != null && !info.atk.equals("")) {
            com.kwad.sdk.utils.t.putValue(json, StringDecoder.decode(""), info.atk);
        }
        if (info.atl != 0) {
            com.kwad.sdk.utils.t.putValue(json, StringDecoder.decode(""), info.atl);
        }
        if (info.downloadSource != 0) {
            com.kwad.sdk.utils.t.putValue(json, StringDecoder.decode(""), info.downloadSource);
        }
        if (info.atm != 0) {
            com.kwad.sdk.utils.t.putValue(json, StringDecoder.decode(""), info.atm);
        }
        if (info.atn != null && !info.atn.equals("")) {
            com.kwad.sdk.utils.t.putValue(json, StringDecoder.decode(""), info.atn);
        }
        if (info.ato != null && !info.ato.equals("")) {
            com.kwad.sdk.utils.t.putValue(json, StringDecoder.decode(""), info.ato);
        }
        if (info.atp != 0) {
            com.kwad.sdk.utils.t.putValue(json, StringDecoder.decode(""), info.atp);
        }
        if (info.arG != 0) {
            com.kwad.sdk.utils.t.putValue(json, StringDecoder.decode(""), info.arG);
        }
        if (info.atq != null && !info.atq.equals("")) {
            com.kwad.sdk.utils.t.putValue(json, StringDecoder.decode(""), info.atq);
        }
        if (info.atr != null && !info.atr.equals("")) {
            com.kwad.sdk.utils.t.putValue(json, StringDecoder.decode(""), info.atr);
        }
        if (info.ats != 0) {
            com.kwad.sdk.utils.t.putValue(json, StringDecoder.decode(""), info.ats);
        }
        if (info.att != 0) {
            com.kwad.sdk.utils.t.putValue(json, StringDecoder.decode(""), info.att);
        }
        if (info.atu != 0) {
            com.kwad.sdk.utils.t.putValue(json, StringDecoder.decode(""), info.atu);
        }
        if (info.Ko != 0) {
            com.kwad.sdk.utils.t.putValue(json, StringDecoder.decode(""), info.Ko);
        }
        if (info.atv != 0) {
            com.kwad.sdk.utils.t.putValue(json, StringDecoder.decode(""), info.atv);
        }
        if (info.atw != 0) {
            com.kwad.sdk.utils.t.putValue(json, StringDecoder.decode(""), info.atw);
        }
        if (info.atx != 0) {
            com.kwad.sdk.utils.t.putValue(json, StringDecoder.decode(""), info.atx);
        }
        if (info.aty != 0) {
            com.kwad.sdk.utils.t.putValue(json, StringDecoder.decode(""), info.aty);
        }
        if (info.atz != 0) {
            com.kwad.sdk.utils.t.putValue(json, StringDecoder.decode(""), info.atz);
        }
        com.kwad.sdk.utils.t.a(json, StringDecoder.decode(""), info.atA);
        if (info.atB != 0) {
            com.kwad.sdk.utils.t.putValue(json, StringDecoder.decode(""), info.atB);
        }
        if (info.vC != 0) {
            com.kwad.sdk.utils.t.putValue(json, StringDecoder.decode(""), info.vC);
        }
        if (info.atC != 0) {
            com.kwad.sdk.utils.t.putValue(json, StringDecoder.decode(""), info.atC);
        }
        if (info.atD != 0) {
            com.kwad.sdk.utils.t.putValue(json, StringDecoder.decode(""), info.atD);
        }
        if (info.atE != 0) {
            com.kwad.sdk.utils.t.putValue(json, StringDecoder.decode(""), info.atE);
        }
        if (info.jL != 0.0D) {
            com.kwad.sdk.utils.t.putValue(json, StringDecoder.decode(""), info.jL);
        }
        if (info.atF != null && !info.atF.equals("")) {
            com.kwad.sdk.utils.t.putValue(json, StringDecoder.decode(""), info.atF);
        }
        if (info.atG != 0) {
            com.kwad.sdk.utils.t.putValue(json, StringDecoder.decode(""), info.atG);
        }
        if (info.atH != 0) {
            com.kwad.sdk.utils.t.putValue(json, StringDecoder.decode(""), info.atH);
        }
        if (info.adxResult != 0) {
            com.kwad.sdk.utils.t.putValue(json, StringDecoder.decode(""), info.adxResult);
        }
        if (info.atI != 0) {
            com.kwad.sdk.utils.t.putValue(json, StringDecoder.decode(""), info.atI);
        }
        if (info.atJ != 0) {
            com.kwad.sdk.utils.t.putValue(json, StringDecoder.decode(""), info.atJ);
        }
        if (info.atK != 0) {
            com.kwad.sdk.utils.t.putValue(json, StringDecoder.decode(""), info.atK);
        }
        if (info.atL != 0) {
            com.kwad.sdk.utils.t.putValue(json, StringDecoder.decode(""), info.atL);
        }
        if (info.atM != null && !info.atM.equals("")) {
            com.kwad.sdk.utils.t.putValue(json, StringDecoder.decode(""), info.atM);
        }
        return json;
    }

    @Override
    public final void a(b_2 object, JSONObject json) {
        com.kwad.sdk.core.report.z.b info = (com.kwad.sdk.core.report.z.b) object;
        a(info, json);
    }

    @Override
    public final JSONObject b(b_2 object, JSONObject json) {
        com.kwad.sdk.core.report.z.b info = (com.kwad.sdk.core.report.z.b) object;
        return b(info, json);
    }
}
