/*
 * One-argument Kotlin function object that CameraAdListener.onAdDismissed gives to fetchPage as
 * the success callback once the ad has been dismissed.
 */
package camera;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import app.camera.CameraActivity3;
import app.base.common.animation.result.EffectResultPictureStore;
import app.camera.core.editor.page.AiEffectResultPages;
import ads.banner.PageLimitPrefs;

public final class AdDismissedResultHandler extends Lambda implements Function1 {

    public final CameraActivity3 activity;
    public AdDismissedResultHandler(CameraActivity3 input) {
        super(1);
        this.activity = input;
    }

    public final void handleResult(AiEffectResultPages result) {
        // The PageLimitPrefs count is reset first; CameraAdResultCallback raises this count each
        // time an ad result arrives.
        PageLimitPrefs.INSTANCE.resetCount();
        CameraActivity3.access$dismissStuff(this.activity);
        EffectResultPictureStore.store(this.activity, result);
    }

    @Override
    public Object invoke(Object value) {
        // The untyped argument is cast, so a value of any other type throws ClassCastException
        // before any step runs.
        this.handleResult((AiEffectResultPages) value);
        return Unit.INSTANCE;
    }
}
