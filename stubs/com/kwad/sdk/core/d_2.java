// Stand-in for the com.kwad ad SDK: the converter interface under its short name, as the converters of
// com.kwad.sdk.core.b.a implement it (a reads the model, b writes it).
package com.kwad.sdk.core;

import org.json.JSONObject;

public interface d_2 {

    void a(b_2 model, JSONObject json);

    JSONObject b(b_2 model, JSONObject json);
}
