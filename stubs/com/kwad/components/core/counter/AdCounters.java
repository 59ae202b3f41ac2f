// Stand-in for the com.kwad ad SDK: its JSON model AdCounters, the fields that the tree's converters
// (com.kwad.sdk.core.json, com.kwad.sdk.core.b.a) read and write; parseJson/toJson go through that converter.
package com.kwad.components.core.counter;

public class AdCounters implements com.kwad.sdk.core.JsonModel {
    public int loadCount;
    public long loadTimestamp;
    public long loadDuration;
    public long failCount;
    public long failTimestamp;

    @Override
    public void parseJson(org.json.JSONObject json) {
        com.kwad.sdk.core.json.AdCounterJson.parseCounters(this, json);
    }

    @Override
    public org.json.JSONObject toJson() {
        return com.kwad.sdk.core.json.AdCounterJson.buildCountersJson(this, null);
    }
}
