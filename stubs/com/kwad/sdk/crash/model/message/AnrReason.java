// Stand-in for the com.kwad ad SDK: its JSON model AnrReason, the fields that the tree's converters
// (com.kwad.sdk.core.json, com.kwad.sdk.core.b.a) read and write; parseJson/toJson go through that converter.
package com.kwad.sdk.crash.model.message;

public class AnrReason implements com.kwad.sdk.core.b_2 {
    public String mTag;
    public String mShortMsg;
    public String mLongMsg;

    @Override
    public void parseJson(org.json.JSONObject json) {
        com.kwad.sdk.core.b.a.aq.a(this, json);
    }

    @Override
    public org.json.JSONObject toJson() {
        return com.kwad.sdk.core.b.a.aq.b(this, null);
    }
}
