/* Stand-in for the GroMore mediation SDK (com.bytedance.msdk): the options of a splash request. */
package com.bytedance.msdk.api.v2.slot;

public class GMAdSlotSplash {
    public static class Builder {
        private final GMAdSlotSplash slot = new GMAdSlotSplash();

        public Builder setImageAdSize(int width, int height) {
            return this;
        }

        public Builder setSplashPreLoad(boolean value) {
            return this;
        }

        public Builder setMuted(boolean value) {
            return this;
        }

        public Builder setVolume(float value) {
            return this;
        }

        public Builder setTimeOut(int value) {
            return this;
        }

        public Builder setSplashButtonType(int value) {
            return this;
        }

        public Builder setDownloadType(int value) {
            return this;
        }

        public Builder setSplashShakeButton(boolean value) {
            return this;
        }

        public GMAdSlotSplash build() {
            return slot;
        }
    }
}
