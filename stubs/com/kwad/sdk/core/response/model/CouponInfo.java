// Stand-in for the com.kwad ad SDK: its JSON model CouponInfo, the fields that the tree's converters
// (com.kwad.sdk.core.json, com.kwad.sdk.core.b.a) read and write; parseJson/toJson go through that converter.
package com.kwad.sdk.core.response.model;

public class CouponInfo implements com.kwad.sdk.core.JsonModel {
    public String displayName;
    public String displayTitle;
    public String displayValue;
    public String displayBase;
    public String displayType;
    public String displayActionWords;
    public String displayDiscount;

    @Override
    public void parseJson(org.json.JSONObject json) {
        com.kwad.sdk.core.json.CouponInfoJson.parseCouponInfo(this, json);
    }

    @Override
    public org.json.JSONObject toJson() {
        return com.kwad.sdk.core.json.CouponInfoJson.toJsonCouponInfo(this, null);
    }
}
