// Stand-in for the com.kwad ad SDK: its JSON model AdProductInfo, the fields that the tree's converters
// (com.kwad.sdk.core.json, com.kwad.sdk.core.b.a) read and write; parseJson/toJson go through that converter.
package com.kwad.sdk.core.response.model;

public class AdProductInfo implements com.kwad.sdk.core.JsonModel {
    public String icon;
    public String name;
    public String price;
    public String originPrice;
    public java.util.List<com.kwad.sdk.core.response.model.CouponInfo> couponList;
    public String volume;
    public String rating;
    public com.kwad.sdk.core.response.model.AdProductInfo.SpikeInfo seckillInfo;

    @Override
    public void parseJson(org.json.JSONObject json) {
        com.kwad.sdk.core.json.AdProductInfoJsonParser.parseJson(this, json);
    }

    @Override
    public org.json.JSONObject toJson() {
        return com.kwad.sdk.core.json.AdProductInfoJsonParser.toJson(this, null);
    }

    public static class SpikeInfo implements com.kwad.sdk.core.JsonModel {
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
