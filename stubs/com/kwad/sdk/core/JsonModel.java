// Stand-in for the com.kwad ad SDK: the interface of its JSON models (read from and written to a JSONObject).
package com.kwad.sdk.core;

import org.json.JSONObject;

public interface JsonModel {

    void parseJson(JSONObject json);

    JSONObject toJson();
}
