// Stand-in for the com.kwad ad SDK: its JSON model a, the fields that the tree's converters
// (com.kwad.sdk.core.json, com.kwad.sdk.core.b.a) read and write; parseJson/toJson go through that converter.
package com.kwad.sdk.ranger.a;

public class a implements com.kwad.sdk.core.b_2 {
    public String aHj;
    public String aHk;
    public boolean aHl;
    public String aHm;
    public com.kwad.sdk.ranger.a.a.b aHn;
    public com.kwad.sdk.ranger.a.a aHo;

    @Override
    public void parseJson(org.json.JSONObject json) {
        com.kwad.sdk.core.b.a.ao.a(this, json);
    }

    @Override
    public org.json.JSONObject toJson() {
        return com.kwad.sdk.core.b.a.ao.b(this, null);
    }

    public static class b implements com.kwad.sdk.core.b_2 {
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
