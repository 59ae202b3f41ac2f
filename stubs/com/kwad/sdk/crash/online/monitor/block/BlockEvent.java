// Stand-in for the com.kwad ad SDK: its JSON model BlockEvent, the fields that the tree's converters
// (com.kwad.sdk.core.json, com.kwad.sdk.core.b.a) read and write; parseJson/toJson go through that converter.
package com.kwad.sdk.crash.online.monitor.block;

public class BlockEvent implements com.kwad.sdk.core.b_2 {
    public long blockDuration;
    public long blockTimeThreshold;
    public long blockLoopInterval;
    public long calcBlockOverhead;
    public String currentActivity;
    public String processName;
    public java.util.List<com.kwad.sdk.crash.online.monitor.block.BlockEvent.a> stackTraceSample;

    @Override
    public void parseJson(org.json.JSONObject json) {
        com.kwad.sdk.core.b.a.bd.a(this, json);
    }

    @Override
    public org.json.JSONObject toJson() {
        return com.kwad.sdk.core.b.a.bd.b(this, null);
    }

    public static class a implements com.kwad.sdk.core.b_2 {
        /** The JSON as read: no converter for this model stands in the tree, so it is kept whole. */
        public org.json.JSONObject json;

        @Override
        public void parseJson(org.json.JSONObject json) {
            this.json = json;
        }

        @Override
        public org.json.JSONObject toJson() {
            return json;
        }
    }
}
