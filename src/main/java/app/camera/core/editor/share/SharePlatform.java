package app.camera.core.editor.share;

import app.base.common.StringDecoder;

/**
 * Where the AI effect page shares to unlock an effect: the app (target), the title, text and link.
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
