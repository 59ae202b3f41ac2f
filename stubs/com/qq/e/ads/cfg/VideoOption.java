/*
 * Stand-in for the GDT ad SDK (com.qq.e), which can't be had: the video options of an ad (muted autoplay).
 */
package com.qq.e.ads.cfg;

public class VideoOption {
    private VideoOption(boolean autoPlayMuted) {
    }

    public static class Builder {
        private boolean autoPlayMuted = true;

        public Builder setAutoPlayMuted(boolean autoPlayMuted) {
            this.autoPlayMuted = autoPlayMuted;
            return this;
        }

        public VideoOption build() {
            return new VideoOption(autoPlayMuted);
        }
    }
}
