/* Stand-in for the GroMore mediation SDK (com.bytedance.msdk): the configuration the app starts the SDK with. */
package com.bytedance.msdk.api.v2;

public class GMAdConfig {
    public String appId;
    public String appName;
    public boolean debug;
    public boolean openAdnTest;
    public String publisherDid;
    public GMPangleOption pangleOption;
    public GMPrivacyConfig privacyConfig;
    public GMConfigUserInfoForSegment userInfoForSegment;

    public static class Builder {
        private final GMAdConfig config = new GMAdConfig();

        public Builder setAppId(String value) {
            config.appId = value;
            return this;
        }

        public Builder setAppName(String value) {
            config.appName = value;
            return this;
        }

        public Builder setDebug(boolean value) {
            config.debug = value;
            return this;
        }

        public Builder setOpenAdnTest(boolean value) {
            config.openAdnTest = value;
            return this;
        }

        public Builder setPublisherDid(String value) {
            config.publisherDid = value;
            return this;
        }

        public Builder setPangleOption(GMPangleOption value) {
            config.pangleOption = value;
            return this;
        }

        public Builder setPrivacyConfig(GMPrivacyConfig value) {
            config.privacyConfig = value;
            return this;
        }

        public Builder setConfigUserInfoForSegment(GMConfigUserInfoForSegment value) {
            config.userInfoForSegment = value;
            return this;
        }

        public GMAdConfig build() {
            return config;
        }
    }
}
