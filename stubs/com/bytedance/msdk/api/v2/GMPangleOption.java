/* Stand-in for the GroMore mediation SDK (com.bytedance.msdk): the options of the Pangle network. */
package com.bytedance.msdk.api.v2;

public class GMPangleOption {
    public boolean isPaid;
    public int titleBarTheme;
    public boolean allowShowNotify;
    public boolean allowShowPageWhenScreenLock;
    public boolean isUseTextureView;
    public boolean needClearTaskReset;
    public String keywords;
    public int[] directDownloadNetworkType = new int[0];

    public static class Builder {
        private final GMPangleOption option = new GMPangleOption();

        public Builder setIsPaid(boolean value) {
            option.isPaid = value;
            return this;
        }

        public Builder setTitleBarTheme(int value) {
            option.titleBarTheme = value;
            return this;
        }

        public Builder setAllowShowNotify(boolean value) {
            option.allowShowNotify = value;
            return this;
        }

        public Builder setAllowShowPageWhenScreenLock(boolean value) {
            option.allowShowPageWhenScreenLock = value;
            return this;
        }

        public Builder setIsUseTextureView(boolean value) {
            option.isUseTextureView = value;
            return this;
        }

        public Builder setNeedClearTaskReset(String... value) {
            option.needClearTaskReset = true;
            return this;
        }

        public Builder setKeywords(String value) {
            option.keywords = value;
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
