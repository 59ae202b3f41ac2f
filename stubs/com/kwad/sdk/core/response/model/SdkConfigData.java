// Stand-in for the com.kwad ad SDK: its JSON model SdkConfigData, the fields that the tree's converters
// (com.kwad.sdk.core.json, com.kwad.sdk.core.b.a) read and write; parseJson/toJson go through that converter.
package com.kwad.sdk.core.response.model;

public class SdkConfigData {

    public static class CouponActiveConfig implements com.kwad.sdk.core.JsonModel {
        public int popUpShowTimeSeconds;
        public String title;
        public String secondTitle;
        public String bottomTitle;
        public int videoThreshold;
        public int videoSeconds;
        public com.kwad.sdk.core.response.model.TemplateConfig couponOpenConfig;
        public com.kwad.sdk.core.response.model.TemplateConfig couponInfoConfig;
        public com.kwad.sdk.contentalliance.coupon.model.ActivityInfo activityInfo;

        @Override
        public void parseJson(org.json.JSONObject json) {
            com.kwad.sdk.core.json.CouponActiveConfigJson.parseCouponActiveConfig(this, json);
        }

        @Override
        public org.json.JSONObject toJson() {
            return com.kwad.sdk.core.json.CouponActiveConfigJson.toJsonCouponActiveConfig(this, null);
        }
    }

    public static class TemplateConfigMap implements com.kwad.sdk.core.JsonModel {
        public com.kwad.sdk.core.response.model.TemplateConfig couponOpenConfig;
        public com.kwad.sdk.core.response.model.TemplateConfig couponInfoConfig;

        @Override
        public void parseJson(org.json.JSONObject json) {
            com.kwad.sdk.core.json.TemplateConfigMapJsonParser.parseTemplateConfigMap(this, json);
        }

        @Override
        public org.json.JSONObject toJson() {
            return com.kwad.sdk.core.json.TemplateConfigMapJsonParser.writeTemplateConfigMap(this, null);
        }
    }
}
