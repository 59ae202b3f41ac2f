package app.camera.core.editor.page;

import app.base.common.StringDecoder;

/**
 * The mode the AI effect page is opened in (an intent extra); the close mode closes it at once.
 */
public final class EditorMode {
    public static final int CLOSE = -1;

    public static String getExtraKey() {
        return StringDecoder.decode("");
    }

    public static int getCloseMode() {
        return CLOSE;
    }
}
