package app.base.common.animation.result;

import app.camera.CameraActivity3;
import app.camera.core.editor.page.AiEffectResultPages;

/**
 * Keeps the result picture of an AI effect job for the page that shows it: the first of the job's
 * result pictures becomes the effect page's pending picture.
 */
public final class EffectResultPictureStore {
    public static void store(CameraActivity3 activity, AiEffectResultPages result) {
        if (result.getPages().length() > 0) {
            CameraActivity3.Companion.setPendingUrl(result.getPages().optString(0));
        }
    }
}
