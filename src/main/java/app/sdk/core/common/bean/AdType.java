package app.sdk.core.common.bean;

import app.base.common.StringDecoder;

/** The stage of an ad that a report of it names. */
public final class AdType {
    public static final String SHOW = StringDecoder.decode("");

    private AdType() {
    }
}
