/* Stand-in for the GroMore mediation SDK (com.bytedance.msdk): the options of a draw ad request. */
package com.bytedance.msdk.api.v2.slot;

public class GMAdSlotDraw {
    public static class Builder {
        private final GMAdSlotDraw slot = new GMAdSlotDraw();

        public Builder setImageAdSize(int width, int height) {
            return this;
        }

        public Builder setAdCount(int value) {
            return this;
        }

        public Builder setBidNotify(boolean value) {
            return this;
        }

        public GMAdSlotDraw build() {
            return slot;
        }
    }
}
