package app.camera;

import app.base.common.StringDecoder;

/**
 * The name of the page a video plays on, for its play report.
 */
public final class PageSource {
    public static final Companion Companion = new Companion();

    public static final class Companion {
        public final String decode() {
            return StringDecoder.decode("");
        }
    }
}
