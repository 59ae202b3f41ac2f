package com.kwad.sdk.core.b.a;

import com.kwad.sdk.core.b_2;
import com.kwad.sdk.core.d_2;
import com.kwad.sdk.crash.model.message.AnrReason;

import org.json.JSONObject;

import app.base.common.StringDecoder;

public final class aq implements d_2 {
	public static void a(AnrReason object, JSONObject json) {
		if (json == null) {
			return;
		}
		object.mTag =
			json.optString(StringDecoder.decode(""));
		if (json.opt(StringDecoder.decode("")) == JSONObject.NULL) {
			object.mTag = "";
		}
		object.mShortMsg =
			json.optString(StringDecoder.decode(""));
		if (json.opt(StringDecoder.decode("")) == JSONObject.NULL) {
			object.mShortMsg = "";
		}
		object.mLongMsg =
			json.optString(StringDecoder.decode(""));
		if (json.opt(StringDecoder.decode("")) == JSONObject.NULL) {
			object.mLongMsg = "";
		}
	}

	@Override
	public final void a(b_2 object, JSONObject json) {
		a((AnrReason) object, json);
	}

	public static JSONObject b(AnrReason object, JSONObject json) {
		if (json == null) {
			json = new JSONObject();
		}
		if (object.mTag != null && !object.mTag.equals("")) {
			com.kwad.sdk.utils.t.putValue(json, StringDecoder.decode(""), object.mTag);
		}
		if (object.mShortMsg != null && !object.mShortMsg.equals("")) {
			com.kwad.sdk.utils.t.putValue(json, StringDecoder.decode(""), object.mShortMsg);
		}
		if (object.mLongMsg != null && !object.mLongMsg.equals("")) {
			com.kwad.sdk.utils.t.putValue(json, StringDecoder.decode(""), object.mLongMsg);
		}
		return json;
	}

	@Override
	public final JSONObject b(b_2 object, JSONObject json) {
		return b((AnrReason) object, json);
	}

}
