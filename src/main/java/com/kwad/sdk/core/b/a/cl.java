package com.kwad.sdk.core.b.a;

import com.kwad.sdk.core.b_2;
import com.kwad.sdk.core.d_2;
import com.kwad.sdk.utils.t;

import org.json.JSONObject;

import app.base.common.StringDecoder;

public final class cl implements d_2 {
	public static void a(com.kwad.sdk.core.request.model.b object, JSONObject json) {
		if (json == null) return;
		object.amJ = json.optString(StringDecoder.decode("")) ;
		if (json.opt(StringDecoder.decode("")) == JSONObject.NULL) {
			object.amJ = "";
		}
		object.atU = json.optString(StringDecoder.decode("")) ;
		if (json.opt(StringDecoder.decode("")) == JSONObject.NULL) {
			object.atU = "";
		}
		object.atV = json.optString(StringDecoder.decode("")) ;
		if (json.opt(StringDecoder.decode("")) == JSONObject.NULL) {
			object.atV = "";
		}
		object.atW = json.optString(StringDecoder.decode("")) ;
		if (json.opt(StringDecoder.decode("")) == JSONObject.NULL) {
			object.atW = "";
		}
		object.amK = json.optString(StringDecoder.decode("")) ;
		if (json.opt(StringDecoder.decode("")) == JSONObject.NULL) {
			object.amK = "";
		}
		object.atX = json.optString(StringDecoder.decode("")) ;
		if (json.opt(StringDecoder.decode("")) == JSONObject.NULL) {
			object.atX = "";
		}
		object.atY = json.optString(StringDecoder.decode("")) ;
		if (json.opt(StringDecoder.decode("")) == JSONObject.NULL) {
			object.atY = "";
		}
		object.Qc = json.optString(StringDecoder.decode("")) ;
		if (json.opt(StringDecoder.decode("")) == JSONObject.NULL) {
			object.Qc = "";
		}
		object.Us = json.optInt(StringDecoder.decode(""));
		object.Uu = json.optInt(StringDecoder.decode(""));
		object.atZ = json.optString(StringDecoder.decode("")) ;
		if (json.opt(StringDecoder.decode("")) == JSONObject.NULL) {
			object.atZ = "";
		}
		object.Uv = json.optString(StringDecoder.decode("")) ;
		if (json.opt(StringDecoder.decode("")) == JSONObject.NULL) {
			object.Uv = "";
		}
		object.Ux = json.optInt(StringDecoder.decode(""));
		object.Uy = json.optInt(StringDecoder.decode(""));
		object.aua = json.optInt(StringDecoder.decode(""));
		object.aub = json.optInt(StringDecoder.decode(""));
		object.auc = json.optString(StringDecoder.decode("")) ;
		if (json.opt(StringDecoder.decode("")) == JSONObject.NULL) {
			object.auc = "";
		}
		object.aud = json.optString(StringDecoder.decode("")) ;
		if (json.opt(StringDecoder.decode("")) == JSONObject.NULL) {
			object.aud = "";
		}
		object.aue = json.optString(StringDecoder.decode("")) ;
		if (json.opt(StringDecoder.decode("")) == JSONObject.NULL) {
			object.aue = "";
		}
		object.auf = json.optInt(StringDecoder.decode(""));
		object.aug = json.optString(StringDecoder.decode("")) ;
		if (json.opt(StringDecoder.decode("")) == JSONObject.NULL) {
			object.aug = "";
		}
		object.Ur = json.optString(StringDecoder.decode("")) ;
		if (json.opt(StringDecoder.decode("")) == JSONObject.NULL) {
			object.Ur = "";
		}
		object.auh = json.optString(StringDecoder.decode("")) ;
		if (json.opt(StringDecoder.decode("")) == JSONObject.NULL) {
			object.auh = "";
		}
		object.aui = json.optString(StringDecoder.decode("")) ;
		if (json.opt(StringDecoder.decode("")) == JSONObject.NULL) {
			object.aui = "";
		}
		object.auj = json.optJSONArray(StringDecoder.decode(""));
		object.auk = json.optString(StringDecoder.decode("")) ;
		if (json.opt(StringDecoder.decode("")) == JSONObject.NULL) {
			object.auk = "";
		}
		object.aul = json.optInt(StringDecoder.decode(""));
		object.aum = json.optString(StringDecoder.decode("")) ;
		if (json.opt(StringDecoder.decode("")) == JSONObject.NULL) {
			object.aum = "";
		}
		object.aun = json.optString(StringDecoder.decode("")) ;
		if (json.opt(StringDecoder.decode("")) == JSONObject.NULL) {
			object.aun = "";
		}
		object.auo = json.optString(StringDecoder.decode("")) ;
		if (json.opt(StringDecoder.decode("")) == JSONObject.NULL) {
			object.auo = "";
		}
		object.aup = json.optLong(StringDecoder.decode(""));
		object.auq = json.optString(StringDecoder.decode("")) ;
		if (json.opt(StringDecoder.decode("")) == JSONObject.NULL) {
			object.auq = "";
		}
		object.aur = json.optString(StringDecoder.decode("")) ;
		if (json.opt(StringDecoder.decode("")) == JSONObject.NULL) {
			object.aur = "";
		}
	}

	public static JSONObject b(com.kwad.sdk.core.request.model.b object, JSONObject json) {
		if (json == null) json = new JSONObject();
		if (object.amJ != null && !object.amJ.equals("")) {
			t.putValue(json, StringDecoder.decode(""), object.amJ);
		}
		if (object.atU != null && !object.atU.equals("")) {
			t.putValue(json, StringDecoder.decode(""), object.atU);
		}
		if (object.atV != null && !object.atV.equals("")) {
			t.putValue(json, StringDecoder.decode(""), object.atV);
		}
		if (object.atW != null && !object.atW.equals("")) {
			t.putValue(json, StringDecoder.decode(""), object.atW);
		}
		if (object.amK != null && !object.amK.equals("")) {
			t.putValue(json, StringDecoder.decode(""), object.amK);
		}
		if (object.atX != null && !object.atX.equals("")) {
			t.putValue(json, StringDecoder.decode(""), object.atX);
		}
		if (object.atY != null && !object.atY.equals("")) {
			t.putValue(json, StringDecoder.decode(""), object.atY);
		}
		if (object.Qc != null && !object.Qc.equals("")) {
			t.putValue(json, StringDecoder.decode(""), object.Qc);
		}
		if (object.Us != 0) {
			t.putValue(json, StringDecoder.decode(""), object.Us);
		}
		if (object.Uu != 0) {
			t.putValue(json, StringDecoder.decode(""), object.Uu);
		}
		if (object.atZ != null && !object.atZ.equals("")) {
			t.putValue(json, StringDecoder.decode(""), object.atZ);
		}
		if (object.Uv != null && !object.Uv.equals("")) {
			t.putValue(json, StringDecoder.decode(""), object.Uv);
		}
		if (object.Ux != 0) {
			t.putValue(json, StringDecoder.decode(""), object.Ux);
		}
		if (object.Uy != 0) {
			t.putValue(json, StringDecoder.decode(""), object.Uy);
		}
		if (object.aua != 0) {
			t.putValue(json, StringDecoder.decode(""), object.aua);
		}
		if (object.aub != 0) {
			t.putValue(json, StringDecoder.decode(""), object.aub);
		}
		if (object.auc != null && !object.auc.equals("")) {
			t.putValue(json, StringDecoder.decode(""), object.auc);
		}
		if (object.aud != null && !object.aud.equals("")) {
			t.putValue(json, StringDecoder.decode(""), object.aud);
		}
		if (object.aue != null && !object.aue.equals("")) {
			t.putValue(json, StringDecoder.decode(""), object.aue);
		}
		if (object.auf != 0) {
			t.putValue(json, StringDecoder.decode(""), object.auf);
		}
		if (object.aug != null && !object.aug.equals("")) {
			t.putValue(json, StringDecoder.decode(""), object.aug);
		}
		if (object.Ur != null && !object.Ur.equals("")) {
			t.putValue(json, StringDecoder.decode(""), object.Ur);
		}
		if (object.auh != null && !object.auh.equals("")) {
			t.putValue(json, StringDecoder.decode(""), object.auh);
		}
		if (object.aui != null && !object.aui.equals("")) {
			t.putValue(json, StringDecoder.decode(""), object.aui);
		}
		t.putValue(json, StringDecoder.decode(""), object.auj);
		if (object.auk != null && !object.auk.equals("")) {
			t.putValue(json, StringDecoder.decode(""), object.auk);
		}
		if (object.aul != 0) {
			t.putValue(json, StringDecoder.decode(""), object.aul);
		}
		if (object.aum != null && !object.aum.equals("")) {
			t.putValue(json, StringDecoder.decode(""), object.aum);
		}
		if (object.aun != null && !object.aun.equals("")) {
			t.putValue(json, StringDecoder.decode(""), object.aun);
		}
		if (object.auo != null && !object.auo.equals("")) {
			t.putValue(json, StringDecoder.decode(""), object.auo);
		}
		if (object.aup != 0) {
			t.putValue(json, StringDecoder.decode(""), object.aup);
		}
		if (object.auq != null && !object.auq.equals("")) {
			t.putValue(json, StringDecoder.decode(""), object.auq);
		}
		if (object.aur != null && !object.aur.equals("")) {
			t.putValue(json, StringDecoder.decode(""), object.aur);
		}
		return json;
	}

	@Override
	public final void a(b_2 jsonModel, JSONObject jsonObject) {
		a((com.kwad.sdk.core.request.model.b) jsonModel, jsonObject);
	}

	@Override
	public final JSONObject b(b_2 jsonModel, JSONObject jsonObject) {
		return b((com.kwad.sdk.core.request.model.b) jsonModel, jsonObject);
	}
}
