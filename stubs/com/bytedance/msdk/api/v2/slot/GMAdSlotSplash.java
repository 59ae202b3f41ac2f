/* Stand-in for the GroMore mediation SDK (com.bytedance.msdk): the options of a splash request. */
package com.bytedance.msdk.api.v2.slot;

public class GMAdSlotSplash {
    public int width;
    public int height;
    public boolean splashPreLoad;
    public boolean muted;
    public float volume;
    public int timeOut = 3000;
    public int splashButtonType;
    public int downloadType;
    public boolean splashShakeButton;

    public static class Builder {
        private final GMAdSlotSplash slot = new GMAdSlotSplash();

        public Builder setImageAdSize(int width, int height) {
            slot.width = width;
            slot.height = height;
            return this;
        }

        public Builder setSplashPreLoad(boolean value) {
            slot.splashPreLoad = value;
            return this;
        }

        public Builder setMuted(boolean value) {
            slot.muted = value;
            return this;
        }

        public Builder setVolume(float value) {
            slot.volume = value;
            return this;
        }

        public Builder setTimeOut(int value) {
            slot.timeOut = value;
            return this;
        }

        public Builder setSplashButtonType(int value) {
            slot.splashButtonType = value;
            return this;
        }

        public Builder setDownloadType(int value) {
            slot.downloadType = value;
            return this;
        }

        public Builder setSplashShakeButton(boolean value) {
            slot.splashShakeButton = value;
            return this;
        }

        public GMAdSlotSplash build() {
            return slot;
        }
    }
}
