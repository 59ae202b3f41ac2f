// Stand-in for the com.kwad ad SDK: its JSON model RewardConfigs, the fields that the tree's converters
// (com.kwad.sdk.core.json, com.kwad.sdk.core.b.a) read and write; parseJson/toJson go through that converter.
package com.kwad.components.ad.reward;

public class RewardConfigs {

    public static class Config implements com.kwad.sdk.core.JsonModel {
        public int style;
        public String title;
        public String leftText;
        public String rightText;
        public String centerText;
        public String hintText;
        public String buttonText;
        public String closeText;
        public String tipText;
        public String footerText;

        @Override
        public void parseJson(org.json.JSONObject json) {
            com.kwad.sdk.core.json.RewardConfigHolder.parseFromJson(this, json);
        }

        @Override
        public org.json.JSONObject toJson() {
            return com.kwad.sdk.core.json.RewardConfigHolder.toJson(this, null);
        }
    }
}
