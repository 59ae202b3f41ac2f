/* Stand-in for the GroMore mediation SDK (com.bytedance.msdk): the configuration the app starts the SDK with. */
package com.bytedance.msdk.api.v2;

public class GMAdConfig {
    public String appId;

    public static class Builder {
        private final GMAdConfig config = new GMAdConfig();

        public Builder setAppId(String value) {
            config.appId = value;
            return this;
        }

        public Builder setAppName(String value) {
            return this;
        }

        public Builder setDebug(boolean value) {
            return this;
        }

        public Builder setOpenAdnTest(boolean value) {
            return this;
        }

        public Builder setPublisherDid(String value) {
            return this;
        }

        public Builder setPangleOption(GMPangleOption value) {
            return this;
        }

        public Builder setPrivacyConfig(GMPrivacyConfig value) {
            return this;
        }

        public Builder setConfigUserInfoForSegment(GMConfigUserInfoForSegment value) {
            return this;
        }

        public GMAdConfig build() {
            return config;
        }
    }
}
