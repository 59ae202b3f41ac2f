package com.kwad.sdk.core.b.a;

import com.kwad.sdk.core.b_2;
import com.kwad.sdk.core.d_2;
import com.kwad.sdk.core.scene.URLPackage;
import com.kwad.sdk.utils.t;

import org.json.JSONObject;

import app.base.common.StringDecoder;

public final class gx implements d_2 {
  public static void a(final com.kwad.sdk.core.report.r reporter, JSONObject json) {
    if (json == null) {
      return;
    }
    reporter.timestamp = json.optLong(StringDecoder.decode(""));
    reporter.sessionId = json.optString(StringDecoder.decode(""));
    if (json.opt(StringDecoder.decode("")) == JSONObject.NULL) {
      reporter.sessionId = "";
    }
    reporter.Ib = json.optLong(StringDecoder.decode(""));
    reporter.arv = json.optLong(StringDecoder.decode(""));
    reporter.arw = json.optLong(StringDecoder.decode(""));
    reporter.US = json.optString(StringDecoder.decode(""));
    if (json.opt(StringDecoder.decode("")) == JSONObject.NULL) {
      reporter.US = "";
    }
    reporter.llsid = json.optLong(StringDecoder.decode(""));
    reporter.arx = json.optJSONObject(StringDecoder.decode(""));
    reporter.ary = json.optJSONObject(StringDecoder.decode(""));
    reporter.posId = json.optLong(StringDecoder.decode(""));
    reporter.contentType = json.optInt(StringDecoder.decode(""));
    reporter.realShowType = json.optInt(StringDecoder.decode(""));
    reporter.photoId = json.optLong(StringDecoder.decode(""));
    reporter.position = json.optLong(StringDecoder.decode(""));
    reporter.arz = json.optLong(StringDecoder.decode(""));
    reporter.arA = json.optLong(StringDecoder.decode(""));
    reporter.arB = json.optLong(StringDecoder.decode(""));
    reporter.Xl = json.optLong(StringDecoder.decode(""));
    reporter.blockDuration = json.optLong(StringDecoder.decode(""));
    reporter.arC = json.optLong(StringDecoder.decode(""));
    reporter.arD = json.optLong(StringDecoder.decode(""));
    reporter.arE = json.optLong(StringDecoder.decode(""));
    reporter.arF = json.optLong(StringDecoder.decode(""));
    reporter.contentSourceType = json.optInt(StringDecoder.decode(""), new Integer(StringDecoder.decode("")).intValue());
    reporter.arG = json.optInt(StringDecoder.decode(""));
    reporter.entryPageSource = json.optString(StringDecoder.decode(""));
    if (json.opt(StringDecoder.decode("")) == JSONObject.NULL) {
      reporter.entryPageSource = "";
    }
    reporter.urlPackage = new URLPackage();
    reporter.urlPackage.parseJson(json.optJSONObject(StringDecoder.decode("")));
    reporter.arH = new URLPackage();
    reporter.arH.parseJson(json.optJSONObject(StringDecoder.decode("")));
    reporter.Qs = json.optLong(StringDecoder.decode(""));
    reporter.arI = json.optString(StringDecoder.decode(""));
    if (json.opt(StringDecoder.decode("")) == JSONObject.NULL) {
      reporter.arI = "";
    }
    reporter.arJ = json.optJSONArray(StringDecoder.decode(""));
    reporter.arK = json.optJSONArray(StringDecoder.decode(""));
    reporter.arL = new com.kwad.sdk.core.report.r.a();
    reporter.arL.parseJson(json.optJSONObject(StringDecoder.decode("")));
    reporter.arM = json.optInt(StringDecoder.decode(""));
    reporter.arN = json.optInt(StringDecoder.decode(""));
    reporter.arO = json.optInt(StringDecoder.decode(""), new Integer(StringDecoder.decode("")).intValue());
    reporter.UT = json.optInt(StringDecoder.decode(""));
    reporter.arP = json.optInt(StringDecoder.decode(""), new Integer(StringDecoder.decode("")).intValue());
    reporter.arQ = json.optString(StringDecoder.decode(""));
    if (json.opt(StringDecoder.decode("")) == JSONObject.NULL) {
      reporter.arQ = "";
    }
    reporter.errorMsg = json.optString(StringDecoder.decode(""));
    if (json.opt(StringDecoder.decode("")) == JSONObject.NULL) {
      reporter.errorMsg = "";
    }
    reporter.errorCode = json.optInt(StringDecoder.decode(""), new Integer(StringDecoder.decode("")).intValue());
    reporter.creativeId = json.optLong(StringDecoder.decode(""));
    reporter.arT = json.optString(StringDecoder.decode(""));
    if (json.opt(StringDecoder.decode("")) == JSONObject.NULL) {
      reporter.arT = "";
    }
    reporter.arU = json.optJSONObject(StringDecoder.decode(""));
    reporter.arV = json.optJSONArray(StringDecoder.decode(""));
    reporter.downloadDuration = json.optLong(StringDecoder.decode(""));
    reporter.pageType = json.optInt(StringDecoder.decode(""), new Integer(StringDecoder.decode("")).intValue());
    reporter.arW = json.optInt(StringDecoder.decode(""));
    reporter.arX = json.optInt(StringDecoder.decode(""));
    reporter.arY = json.optInt(StringDecoder.decode(""));
    reporter.asa = json.optJSONArray(StringDecoder.decode(""));
    reporter.asb = json.optBoolean(StringDecoder.decode(""));
    reporter.asc = json.optString(StringDecoder.decode(""));
    if (json.opt(StringDecoder.decode("")) == JSONObject.NULL) {
      reporter.asc = "";
    }
    reporter.asd = json.optInt(StringDecoder.decode(""), new Integer(StringDecoder.decode("")).intValue());
    reporter.clickTime = json.optLong(StringDecoder.decode(""));
    reporter.asf = json.optLong(StringDecoder.decode(""));
    reporter.asg = json.optInt(StringDecoder.decode(""));
    reporter.ash = json.optString(StringDecoder.decode(""));
    if (json.opt(StringDecoder.decode("")) == JSONObject.NULL) {
      reporter.ash = "";
    }
    reporter.asi = json.optLong(StringDecoder.decode(""));
    reporter.asj = json.optLong(StringDecoder.decode(""));
    reporter.ask = json.optLong(StringDecoder.decode(""));
    reporter.asl = json.optLong(StringDecoder.decode(""));
    reporter.asm = json.optString(StringDecoder.decode(""));
    if (json.opt(StringDecoder.decode("")) == JSONObject.NULL) {
      reporter.asm = "";
    }
    reporter.Pt = json.optString(StringDecoder.decode(""));
    if (json.opt(StringDecoder.decode("")) == JSONObject.NULL) {
      reporter.Pt = "";
    }
    reporter.PA = json.optLong(StringDecoder.decode(""));
    reporter.PB = json.optLong(StringDecoder.decode(""));
    reporter.asn = json.optInt(StringDecoder.decode(""));
    reporter.aso = json.optJSONArray(StringDecoder.decode(""));
    reporter.Pz = json.optLong(StringDecoder.decode(""));
    reporter.asr = json.optJSONArray(StringDecoder.decode(""));
    reporter.ass = json.optString(StringDecoder.decode(""));
    if (json.opt(StringDecoder.decode("")) == JSONObject.NULL) {
      reporter.ass = "";
    }
    reporter.ast = json.optString(StringDecoder.decode(""));
    if (json.opt(StringDecoder.decode("")) == JSONObject.NULL) {
      reporter.ast = "";
    }
    reporter.asu = json.optString(StringDecoder.decode(""));
    if (json.opt(StringDecoder.decode("")) == JSONObject.NULL) {
      reporter.asu = "";
    }
    reporter.asv = json.optString(StringDecoder.decode(""));
    if (json.opt(StringDecoder.decode("")) == JSONObject.NULL) {
      reporter.asv = "";
    }
    reporter.asw = json.optString(StringDecoder.decode(""));
    if (json.opt(StringDecoder.decode("")) == JSONObject.NULL) {
      reporter.asw = "";
    }
    reporter.asx = json.optInt(StringDecoder.decode(""));
    reporter.asy = json.optString(StringDecoder.decode(""));
    if (json.opt(StringDecoder.decode("")) == JSONObject.NULL) {
      reporter.asy = "";
    }
    reporter.asz = json.optString(StringDecoder.decode(""));
    if (json.opt(StringDecoder.decode("")) == JSONObject.NULL) {
      reporter.asz = "";
    }
    reporter.trace = json.optString(StringDecoder.decode(""));
    if (json.opt(StringDecoder.decode("")) == JSONObject.NULL) {
      reporter.trace = "";
    }
    reporter.asA = json.optInt(StringDecoder.decode(""));
    reporter.asB = json.optInt(StringDecoder.decode(""));
    reporter.sdkVersion = json.optString(StringDecoder.decode(""));
    if (json.opt(StringDecoder.decode("")) == JSONObject.NULL) {
      reporter.sdkVersion = "";
    }
    reporter.Um = json.optString(StringDecoder.decode(""));
    if (json.opt(StringDecoder.decode("")) == JSONObject.NULL) {
      reporter.Um = "";
    }
    reporter.Uo = json.optInt(StringDecoder.decode(""));
    reporter.asC = json.optLong(StringDecoder.decode(""));
    reporter.asD = json.optLong(StringDecoder.decode(""));
    reporter.anz = json.optLong(StringDecoder.decode(""));
    reporter.HY = json.optString(StringDecoder.decode(""));
    if (json.opt(StringDecoder.decode("")) == JSONObject.NULL) {
      reporter.HY = "";
    }
    reporter.HZ = json.optString(StringDecoder.decode(""));
    if (json.opt(StringDecoder.decode("")) == JSONObject.NULL) {
      reporter.HZ = "";
    }
  }

  // Most fields are only written when they are non-zero or non-empty.
  public static JSONObject b(com.kwad.sdk.core.report.r reporter, JSONObject json) {
    if (json == null) {
      json = new JSONObject();
    }
    if (reporter.timestamp != 0L) {
      t.putValue(json, StringDecoder.decode(""), reporter.timestamp);
    }
    if (reporter.sessionId != null && !reporter.sessionId.equals("")) {
      t.putValue(json, StringDecoder.decode(""), reporter.sessionId);
    }
    if (reporter.Ib != 0L) {
      t.putValue(json, StringDecoder.decode(""), reporter.Ib);
    }
    if (reporter.arv != 0L) {
      t.putValue(json, StringDecoder.decode(""), reporter.arv);
    }
    if (reporter.arw != 0L) {
      t.putValue(json, StringDecoder.decode(""), reporter.arw);
    }
    if (reporter.US != null && !reporter.US.equals("")) {
      t.putValue(json, StringDecoder.decode(""), reporter.US);
    }
    if (reporter.llsid != 0L) {
      t.putValue(json, StringDecoder.decode(""), reporter.llsid);
    }
    t.putValue(json, StringDecoder.decode(""), reporter.arx);
    t.putValue(json, StringDecoder.decode(""), reporter.ary);
    if (reporter.posId != 0L) {
      t.putValue(json, StringDecoder.decode(""), reporter.posId);
    }
    if (reporter.contentType != 0) {
      t.putValue(json, StringDecoder.decode(""), reporter.contentType);
    }
    if (reporter.realShowType != 0) {
      t.putValue(json, StringDecoder.decode(""), reporter.realShowType);
    }
    if (reporter.photoId != 0L) {
      t.putValue(json, StringDecoder.decode(""), reporter.photoId);
    }
    if (reporter.position != 0L) {
      t.putValue(json, StringDecoder.decode(""), reporter.position);
    }
    if (reporter.arz != 0L) {
      t.putValue(json, StringDecoder.decode(""), reporter.arz);
    }
    if (reporter.arA != 0L) {
      t.putValue(json, StringDecoder.decode(""), reporter.arA);
    }
    if (reporter.arB != 0L) {
      t.putValue(json, StringDecoder.decode(""), reporter.arB);
    }
    if (reporter.Xl != 0L) {
      t.putValue(json, StringDecoder.decode(""), reporter.Xl);
    }
    if (reporter.blockDuration != 0L) {
      t.putValue(json, StringDecoder.decode(""), reporter.blockDuration);
    }
    if (reporter.arC != 0L) {
      t.putValue(json, StringDecoder.decode(""), reporter.arC);
    }
    if (reporter.arD != 0L) {
      t.putValue(json, StringDecoder.decode(""), reporter.arD);
    }
    if (reporter.arE != 0L) {
      t.putValue(json, StringDecoder.decode(""), reporter.arE);
    }
    if (reporter.arF != 0L) {
      t.putValue(json, StringDecoder.decode(""), reporter.arF);
    }
    t.putValue(json, StringDecoder.decode(""), reporter.contentSourceType);
    if (reporter.arG != 0) {
      t.putValue(json, StringDecoder.decode(""), reporter.arG);
    }
    if (reporter.entryPageSource != null && !reporter.entryPageSource.equals("")) {
      t.putValue(json, StringDecoder.decode(""), reporter.entryPageSource);
    }
    t.a(json, StringDecoder.decode(""), reporter.urlPackage);
    t.a(json, StringDecoder.decode(""), reporter.arH);
    if (reporter.Qs != 0L) {
      t.putValue(json, StringDecoder.decode(""), reporter.Qs);
    }
    if (reporter.arI != null && !reporter.arI.equals("")) {
      t.putValue(json, StringDecoder.decode(""), reporter.arI);
    }
    t.putValue(json, StringDecoder.decode(""), reporter.arJ);
    t.putValue(json, StringDecoder.decode(""), reporter.arK);
    t.a(json, StringDecoder.decode(""), reporter.arL);
    if (reporter.arM != 0) {
      t.putValue(json, StringDecoder.decode(""), reporter.arM);
    }
    if (reporter.arN != 0) {
      t.putValue(json, StringDecoder.decode(""), reporter.arN);
    }
    t.putValue(json, StringDecoder.decode(""), reporter.arO);
    if (reporter.UT != 0) {
      t.putValue(json, StringDecoder.decode(""), reporter.UT);
    }
    t.putValue(json, StringDecoder.decode(""), reporter.arP);
    if (reporter.arQ != null && !reporter.arQ.equals("")) {
      t.putValue(json, StringDecoder.decode(""), reporter.arQ);
    }
    if (reporter.errorMsg != null && !reporter.errorMsg.equals("")) {
      t.putValue(json, StringDecoder.decode(""), reporter.errorMsg);
    }
    t.putValue(json, StringDecoder.decode(""), reporter.errorCode);
    if (reporter.creativeId != 0L) {
      t.putValue(json, StringDecoder.decode(""), reporter.creativeId);
    }
    if (reporter.arT != null && !reporter.arT.equals("")) {
      t.putValue(json, StringDecoder.decode(""), reporter.arT);
    }
    t.putValue(json, StringDecoder.decode(""), reporter.arU);
    t.putValue(json, StringDecoder.decode(""), reporter.arV);
    if (reporter.downloadDuration != 0L) {
      t.putValue(json, StringDecoder.decode(""), reporter.downloadDuration);
    }
    t.putValue(json, StringDecoder.decode(""), reporter.pageType);
    if (reporter.arW != 0) {
      t.putValue(json, StringDecoder.decode(""), reporter.arW);
    }
    if (reporter.arX != 0) {
      t.putValue(json, StringDecoder.decode(""), reporter.arX);
    }
    if (reporter.arY != 0) {
      t.putValue(json, StringDecoder.decode(""), reporter.arY);
    }
    t.putValue(json, StringDecoder.decode(""), reporter.asa);
    if (reporter.asb) {
      t.putValue(json, StringDecoder.decode(""), reporter.asb);
    }
    if (reporter.asc != null && !reporter.asc.equals("")) {
      t.putValue(json, StringDecoder.decode(""), reporter.asc);
    }
    t.putValue(json, StringDecoder.decode(""), reporter.asd);
    if (reporter.clickTime != 0L) {
      t.putValue(json, StringDecoder.decode(""), reporter.clickTime);
    }
    if (reporter.asf != 0L) {
      t.putValue(json, StringDecoder.decode(""), reporter.asf);
    }
    if (reporter.asg != 0) {
      t.putValue(json, StringDecoder.decode(""), reporter.asg);
    }
    if (reporter.ash != null && !reporter.ash.equals("")) {
      t.putValue(json, StringDecoder.decode(""), reporter.ash);
    }
    if (reporter.asi != 0L) {
      t.putValue(json, StringDecoder.decode(""), reporter.asi);
    }
    if (reporter.asj != 0L) {
      t.putValue(json, StringDecoder.decode(""), reporter.asj);
    }
    if (reporter.ask != 0L) {
      t.putValue(json, StringDecoder.decode(""), reporter.ask);
    }
    if (reporter.asl != 0L) {
      t.putValue(json, StringDecoder.decode(""), reporter.asl);
    }
    if (reporter.asm != null && !reporter.asm.equals("")) {
      t.putValue(json, StringDecoder.decode(""), reporter.asm);
    }
    if (reporter.Pt != null && !reporter.Pt.equals("")) {
      t.putValue(json, StringDecoder.decode(""), reporter.Pt);
    }
    if (reporter.PA != 0L) {
      t.putValue(json, StringDecoder.decode(""), reporter.PA);
    }
    if (reporter.PB != 0L) {
      t.putValue(json, StringDecoder.decode(""), reporter.PB);
    }
    if (reporter.asn != 0) {
      t.putValue(json, StringDecoder.decode(""), reporter.asn);
    }
    t.putValue(json, StringDecoder.decode(""), reporter.aso);
    if (reporter.Pz != 0L) {
      t.putValue(json, StringDecoder.decode(""), reporter.Pz);
    }
    t.putValue(json, StringDecoder.decode(""), reporter.asr);
    if (reporter.ass != null && !reporter.ass.equals("")) {
      t.putValue(json, StringDecoder.decode(""), reporter.ass);
    }
    if (reporter.ast != null && !reporter.ast.equals("")) {
      t.putValue(json, StringDecoder.decode(""), reporter.ast);
    }
    if (reporter.asu != null && !reporter.asu.equals("")) {
      t.putValue(json, StringDecoder.decode(""), reporter.asu);
    }
    if (reporter.asv != null && !reporter.asv.equals("")) {
      t.putValue(json, StringDecoder.decode(""), reporter.asv);
    }
    if (reporter.asw != null && !reporter.asw.equals("")) {
      t.putValue(json, StringDecoder.decode(""), reporter.asw);
    }
    if (reporter.asx != 0) {
      t.putValue(json, StringDecoder.decode(""), reporter.asx);
    }
    if (reporter.asy != null && !reporter.asy.equals("")) {
      t.putValue(json, StringDecoder.decode(""), reporter.asy);
    }
    if (reporter.asz != null && !reporter.asz.equals("")) {
      t.putValue(json, StringDecoder.decode(""), reporter.asz);
    }
    if (reporter.trace != null && !reporter.trace.equals("")) {
      t.putValue(json, StringDecoder.decode(""), reporter.trace);
    }
    if (reporter.asA != 0) {
      t.putValue(json, StringDecoder.decode(""), reporter.asA);
    }
    if (reporter.asB != 0) {
      t.putValue(json, StringDecoder.decode(""), reporter.asB);
    }
    if (reporter.sdkVersion != null && !reporter.sdkVersion.equals("")) {
      t.putValue(json, StringDecoder.decode(""), reporter.sdkVersion);
    }
    if (reporter.Um != null && !reporter.Um.equals("")) {
      t.putValue(json, StringDecoder.decode(""), reporter.Um);
    }
    if (reporter.Uo != 0) {
      t.putValue(json, StringDecoder.decode(""), reporter.Uo);
    }
    if (reporter.asC != 0L) {
      t.putValue(json, StringDecoder.decode(""), reporter.asC);
    }
    if (reporter.asD != 0L) {
      t.putValue(json, StringDecoder.decode(""), reporter.asD);
    }
    if (reporter.anz != 0L) {
      t.putValue(json, StringDecoder.decode(""), reporter.anz);
    }
    if (reporter.HY != null && !reporter.HY.equals("")) {
      t.putValue(json, StringDecoder.decode(""), reporter.HY);
    }
    if (reporter.HZ != null && !reporter.HZ.equals("")) {
      t.putValue(json, StringDecoder.decode(""), reporter.HZ);
    }
    return json;
  }

  @Override
  public final void a(b_2 object, JSONObject json) {
    a((com.kwad.sdk.core.report.r) object, json);
  }

  @Override
  public final JSONObject b(b_2 object, JSONObject json) {
    return b((com.kwad.sdk.core.report.r) object, json);
  }
}
