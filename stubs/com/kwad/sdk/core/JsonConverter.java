// Stand-in for the com.kwad ad SDK: a converter that reads a model from JSON and writes it back
// (implemented by the tree's com.kwad.sdk.core.json classes).
package com.kwad.sdk.core;

import org.json.JSONObject;

public interface JsonConverter {

    void parseJson(JsonModel model, JSONObject json);

    JSONObject toJson(JsonModel model, JSONObject json);
}
