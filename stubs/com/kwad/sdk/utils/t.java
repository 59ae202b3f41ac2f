// Stand-in for the com.kwad ad SDK: its JSON helper under its short name (see JsonUtils); a puts a model.
package com.kwad.sdk.utils;

import com.kwad.sdk.core.b_2;

import org.json.JSONObject;

public final class t extends JsonUtils {

    public static void a(JSONObject json, String key, b_2 model) {
        putModel(json, key, model);
    }
}
