package com.kwad.sdk.core.b.a;

import app.base.common.StringDecoder;
import com.kwad.sdk.core.b_2;
import com.kwad.sdk.core.d_2;
import com.kwad.sdk.core.scene.URLPackage;
import com.kwad.sdk.internal.api.AdLabelImpl;
import com.kwad.sdk.internal.api.NativeAdExtraDataImpl;
import com.kwad.sdk.internal.api.SceneImpl;
import com.kwad.sdk.internal.api.SplashExtraDataImpl;

import org.json.JSONObject;

// Reads and writes the fields of a SceneImpl from and to JSON.
public final class hm implements d_2 {
	public static void a(SceneImpl model, JSONObject json) {
		if (json == null) {
			return;
		}

		model.urlPackage = new URLPackage();
		model.urlPackage.parseJson(json.optJSONObject(StringDecoder.decode("")));
		model.posId = json.optLong(StringDecoder.decode(""));
		model.entryScene = json.optLong(StringDecoder.decode(""));
		model.adNum = json.optInt(StringDecoder.decode(""));
		model.action = json.optInt(StringDecoder.decode(""));
		model.width = json.optInt(StringDecoder.decode(""));
		model.height = json.optInt(StringDecoder.decode(""));
		model.adStyle = json.optInt(StringDecoder.decode(""));
		model.screenOrientation = json.optInt(StringDecoder.decode(""));
		model.mKsAdLabel = new AdLabelImpl();
		model.mKsAdLabel.parseJson(json.optJSONObject(StringDecoder.decode("")));
		model.splashExtraData = new SplashExtraDataImpl();
		model.splashExtraData.parseJson(json.optJSONObject(StringDecoder.decode("")));
		model.nativeAdExtraData = new NativeAdExtraDataImpl();
		model.nativeAdExtraData.parseJson(json.optJSONObject(StringDecoder.decode("")));
		model.promoteId = json.optString(StringDecoder.decode(""));
		if (json.opt(StringDecoder.decode("")) == JSONObject.NULL) {
			model.promoteId = "";
		}

		model.comment = json.optString(StringDecoder.decode(""));
		if (json.opt(StringDecoder.decode("")) == JSONObject.NULL) {
			model.comment = "";
		}

		model.userCommRateBuying = json.optLong(StringDecoder.decode(""));
		model.userCommRateSharing = json.optLong(StringDecoder.decode(""));
		model.backUrl = json.optString(StringDecoder.decode(""));
		if (json.opt(StringDecoder.decode("")) == JSONObject.NULL) {
			model.backUrl = "";
		}

		model.bidResponse = json.optString(StringDecoder.decode(""));
		if (json.opt(StringDecoder.decode("")) == JSONObject.NULL) {
			model.bidResponse = "";
		}

		model.bidResponseV2 = json.optString(StringDecoder.decode(""));
		if (json.opt(StringDecoder.decode("")) == JSONObject.NULL) {
			model.bidResponseV2 = "";
		}
	}

	public static JSONObject b(SceneImpl model, JSONObject json) {
		if (json == null) {
			json = new JSONObject();
		}

		com.kwad.sdk.utils.t.a(json, StringDecoder.decode(""), model.urlPackage);
		if (model.posId != 0L) {
			com.kwad.sdk.utils.t.putValue(json, StringDecoder.decode(""), model.posId);
		}

		if (model.entryScene != 0L) {
			com.kwad.sdk.utils.t.putValue(json, StringDecoder.decode(""), model.entryScene);
		}

		if (model.adNum != 0) {
			com.kwad.sdk.utils.t.putValue(json, StringDecoder.decode(""), model.adNum);
		}

		if (model.action != 0) {
			com.kwad.sdk.utils.t.putValue(json, StringDecoder.decode(""), model.action);
		}

		if (model.width != 0) {
			com.kwad.sdk.utils.t.putValue(json, StringDecoder.decode(""), model.width);
		}

		if (model.height != 0) {
			com.kwad.sdk.utils.t.putValue(json, StringDecoder.decode(""), model.height);
		}

		if (model.adStyle != 0) {
			com.kwad.sdk.utils.t.putValue(json, StringDecoder.decode(""), model.adStyle);
		}

		if (model.screenOrientation != 0) {
			com.kwad.sdk.utils.t.putValue(
				json, StringDecoder.decode(""), model.screenOrientation
			);
		}

		com.kwad.sdk.utils.t.a(json, StringDecoder.decode(""), model.mKsAdLabel);
		com.kwad.sdk.utils.t.a(json, StringDecoder.decode(""), model.splashExtraData);
		com.kwad.sdk.utils.t.a(json, StringDecoder.decode(""), model.nativeAdExtraData);
		if (model.promoteId != null && !model.promoteId.equals("")) {
			com.kwad.sdk.utils.t.putValue(json, StringDecoder.decode(""), model.promoteId);
		}

		if (model.comment != null && !model.comment.equals("")) {
			com.kwad.sdk.utils.t.putValue(json, StringDecoder.decode(""), model.comment);
		}

		if (model.userCommRateBuying != 0L) {
			com.kwad.sdk.utils.t.putValue(json, StringDecoder.decode(""), model.userCommRateBuying);
		}

		if (model.userCommRateSharing != 0L) {
			com.kwad.sdk.utils.t.putValue(json, StringDecoder.decode(""), model.userCommRateSharing);
		}

		if (model.backUrl != null && !model.backUrl.equals("")) {
			com.kwad.sdk.utils.t.putValue(json, StringDecoder.decode(""), model.backUrl);
		}

		if (model.bidResponse != null && !model.bidResponse.equals("")) {
			com.kwad.sdk.utils.t.putValue(json, StringDecoder.decode(""), model.bidResponse);
		}

		if (model.bidResponseV2 != null && !model.bidResponseV2.equals("")) {
			com.kwad.sdk.utils.t.putValue(json, StringDecoder.decode(""), model.bidResponseV2);
		}

		return json;
	}

	@Override
	public final void a(b_2 model, JSONObject json) {
		a((SceneImpl)model, json);
	}

	@Override
	public final JSONObject b(b_2 model, JSONObject json) {
		return b((SceneImpl)model, json);
	}
}
