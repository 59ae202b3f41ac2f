package com.kwad.sdk.core.b.a;

import com.kwad.sdk.core.b_2;
import com.kwad.sdk.core.d_2;

import org.json.JSONObject;

import app.base.common.StringDecoder;

public final class as implements d_2 {
	public static void a(com.kwad.components.core.webview.jshandler.am.b object, JSONObject json) {
		if (json == null) {
			return;
		}
		object.appName =
			json.optString(StringDecoder.decode(""));
		if (json.opt(StringDecoder.decode("")) == JSONObject.NULL) {
			object.appName = "";
		}
		object.UD =
			json.optString(StringDecoder.decode(""));
		if (json.opt(StringDecoder.decode("")) == JSONObject.NULL) {
			object.UD = "";
		}
		object.version =
			json.optString(StringDecoder.decode(""));
		if (json.opt(StringDecoder.decode("")) == JSONObject.NULL) {
			object.version = "";
		}
		object.versionCode =
			json.optInt(StringDecoder.decode(""));
		object.Vp =
			json.optLong(StringDecoder.decode(""));
		object.UF =
			json.optString(StringDecoder.decode(""));
		if (json.opt(StringDecoder.decode("")) == JSONObject.NULL) {
			object.UF = "";
		}
		object.url =
			json.optString(StringDecoder.decode(""));
		if (json.opt(StringDecoder.decode("")) == JSONObject.NULL) {
			object.url = "";
		}
		object.icon =
			json.optString(StringDecoder.decode(""));
		if (json.opt(StringDecoder.decode("")) == JSONObject.NULL) {
			object.icon = "";
		}
		object.qq =
			json.optString(StringDecoder.decode(""));
		if (json.opt(StringDecoder.decode("")) == JSONObject.NULL) {
			object.qq = "";
		}
	}

	@Override
	public final void a(b_2 object, JSONObject json) {
		a((com.kwad.components.core.webview.jshandler.am.b) object, json);
	}

	public static JSONObject b(com.kwad.components.core.webview.jshandler.am.b object, JSONObject json) {
		if (json == null) {
			json = new JSONObject();
		}
		if (object.appName != null && !object.appName.equals("")) {
			com.kwad.sdk.utils.t.putValue(json, StringDecoder.decode(""), object.appName);
		}
		if (object.UD != null && !object.UD.equals("")) {
			com.kwad.sdk.utils.t.putValue(json, StringDecoder.decode(""), object.UD);
		}
		if (object.version != null && !object.version.equals("")) {
			com.kwad.sdk.utils.t.putValue(json, StringDecoder.decode(""), object.version);
		}
		if (object.versionCode != 0) {
			com.kwad.sdk.utils.t.putValue(json, StringDecoder.decode(""), object.versionCode);
		}
		if (object.Vp != 0) {
			com.kwad.sdk.utils.t.putValue(json, StringDecoder.decode(""), object.Vp);
		}
		if (object.UF != null && !object.UF.equals("")) {
			com.kwad.sdk.utils.t.putValue(json, StringDecoder.decode(""), object.UF);
		}
		if (object.url != null && !object.url.equals("")) {
			com.kwad.sdk.utils.t.putValue(json, StringDecoder.decode(""), object.url);
		}
		if (object.icon != null && !object.icon.equals("")) {
			com.kwad.sdk.utils.t.putValue(json, StringDecoder.decode(""), object.icon);
		}
		if (object.qq != null && !object.qq.equals("")) {
			com.kwad.sdk.utils.t.putValue(json, StringDecoder.decode(""), object.qq);
		}
		return json;
	}

	@Override
	public final JSONObject b(b_2 object, JSONObject json) {
		return b((com.kwad.components.core.webview.jshandler.am.b) object, json);
	}

}
