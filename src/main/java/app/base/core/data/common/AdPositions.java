package app.base.core.data.common;

import app.base.common.StringDecoder;

/**
 * The ad positions of the pages.
 */
public final class AdPositions {
    public static final String PREVIEW = StringDecoder.decode("");

    public AdPositions() {
    }
}
