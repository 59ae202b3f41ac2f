package app.camera.core.editor.page;

import android.app.Activity;

/**
 * Told of the page that last heard the end of an AI effect job (nothing reads it: it is not kept).
 */
public final class AiEffectPageRecorder {
    public static final AiEffectPageRecorder instance = new AiEffectPageRecorder();

    public final void record(Activity activity) {
    }
}
