package app.camera.core.common.ads;

import app.camera.core.common.StringDecoder2;

/**
 * The names of the album picker's interstitial: its ad key and the event it reports.
 */
public final class AlbumInterstitialKeys {

    public static final class Keys {
        public static final String getName() {
            return StringDecoder2.decode("");
        }

        public static final String getPrefix() {
            return StringDecoder2.decode("");
        }
    }

    public static final class Events {
        public static final String getName() {
            return StringDecoder2.decode("");
        }

        public static final String getValue() {
            return StringDecoder2.decode("");
        }

        public static final String getPrefix() {
            return StringDecoder2.decode("");
        }

        public static final String getSuffix() {
            return StringDecoder2.decode("");
        }
    }
}
