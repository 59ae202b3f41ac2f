package com.kwad.sdk.core.json;

import com.kwad.components.ad.splashscreen.local.SplashSkipViewModel;
import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

import app.base.common.StringDecoder;

public final class SplashSkipViewModelJson implements JsonConverter {
    public static void parseSkipViewModel(SplashSkipViewModel splashSkipViewModel, JSONObject json) {
        if (json == null) {
            return;
        }
        splashSkipViewModel.skipSecond = json.optInt(StringDecoder.decode(""));
    }

    @Override
    public final void parseJson(JsonModel jsonModel, JSONObject json) {
        parseSkipViewModel((SplashSkipViewModel) jsonModel, json);
    }

    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject json) {
        return buildSkipViewModelJson((SplashSkipViewModel) jsonModel, json);
    }

    public static JSONObject buildSkipViewModelJson(SplashSkipViewModel splashSkipViewModel, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }
        if (splashSkipViewModel.skipSecond != 0) {
            JsonUtils.putValue(json, StringDecoder.decode(""), splashSkipViewModel.skipSecond);
        }
        return json;
    }
}
