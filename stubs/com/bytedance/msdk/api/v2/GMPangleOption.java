/* Stand-in for the GroMore mediation SDK (com.bytedance.msdk): the options of the Pangle network. */
package com.bytedance.msdk.api.v2;

public class GMPangleOption {
    public int[] directDownloadNetworkType = new int[0];

    public static class Builder {
        private final GMPangleOption option = new GMPangleOption();

        public Builder setIsPaid(boolean value) {
            return this;
        }

        public Builder setTitleBarTheme(int value) {
            return this;
        }

        public Builder setAllowShowNotify(boolean value) {
            return this;
        }

        public Builder setAllowShowPageWhenScreenLock(boolean value) {
            return this;
        }

        public Builder setIsUseTextureView(boolean value) {
            return this;
        }

        public Builder setNeedClearTaskReset(String... value) {
            return this;
        }

        public Builder setKeywords(String value) {
            return this;
        }

        public Builder setDirectDownloadNetworkType(int... types) {
            option.directDownloadNetworkType = types;
            return this;
        }

        public GMPangleOption build() {
            return option;
        }
    }
}
