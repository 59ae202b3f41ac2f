/*
 * Stand-in for the Pangle (Pangolin) ad SDK's AdSlot (com.bytedance.sdk.openadsdk), which can't be had:
 * the request of an ad: its code id, count and accepted sizes.
 */
package com.bytedance.sdk.openadsdk;

public final class AdSlot {
    private String codeId;

    private AdSlot() {
    }

    public String getCodeId() {
        return codeId;
    }

    public static class Builder {
        private final AdSlot slot = new AdSlot();

        public Builder setCodeId(String codeId) {
            slot.codeId = codeId;
            return this;
        }

        public Builder setAdCount(int adCount) {
            return this;
        }

        public Builder setSupportDeepLink(boolean supportDeepLink) {
            return this;
        }

        public Builder setExpressViewAcceptedSize(float width, float height) {
            return this;
        }

        public Builder supportRenderControl() {
            return this;
        }

        public Builder setImageAcceptedSize(int width, int height) {
            return this;
        }

        public AdSlot build() {
            return slot;
        }
    }
}
