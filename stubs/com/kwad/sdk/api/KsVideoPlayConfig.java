/*
 * Stand-in for the Kuaishou ad SDK (com.kwad.sdk.api): how a video ad is played.
 */
package com.kwad.sdk.api;

public class KsVideoPlayConfig {
    public static class Builder {
        private final KsVideoPlayConfig config = new KsVideoPlayConfig();

        public KsVideoPlayConfig build() {
            return config;
        }
    }
}
