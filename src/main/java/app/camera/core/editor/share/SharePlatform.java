package app.camera.core.editor.share;

import app.base.common.StringDecoder;

/**
 * The AI effect page's two reward-ad slots (MAIN loaded for its offer, ALTERNATE loaded ahead): the hidden names the ad manager asks the ad kit with.
 */
public enum SharePlatform {
    MAIN,
    ALTERNATE;

    public final String getTarget() {
        return StringDecoder.decode("");
    }

    public final String getTitle() {
        return StringDecoder.decode("");
    }

    public final String getText() {
        return StringDecoder.decode("");
    }

    public final String getUrl() {
        return StringDecoder.decode("");
    }
}
