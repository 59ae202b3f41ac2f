/*
 * Stand-in for the Kuaishou ad SDK (com.kwad.sdk.api): an ad request (the position id and how many ads).
 */
package com.kwad.sdk.api;

public class KsScene {
    private long posId;
    private int adNum = 1;
    private int width;
    private int height;

    public long getPosId() {
        return posId;
    }

    public int getAdNum() {
        return adNum;
    }

    public static class Builder {
        private final KsScene scene = new KsScene();

        public Builder(long posId) {
            scene.posId = posId;
        }

        public Builder adNum(int adNum) {
            scene.adNum = adNum;
            return this;
        }

        public Builder width(int width) {
            scene.width = width;
            return this;
        }

        public Builder height(int height) {
            scene.height = height;
            return this;
        }

        public KsScene build() {
            return scene;
        }
    }
}
