/*
 * Zero-argument function object that calls CameraActivity3.access$dismissStuff;
 * CameraAdListener.onError gives it to fetchPage as the failure callback when the ad reports an
 * error.
 */
package camera;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import app.camera.CameraActivity3;

public final class AdFailedDismissAction extends Lambda implements Function0 {

    public final CameraActivity3 activity;
    public AdFailedDismissAction(CameraActivity3 input) {
        super(0);
        this.activity = input;
    }

    @Override
    public Object invoke() {
        dismiss();
        return Unit.INSTANCE;
    }

    public final void dismiss() {
        CameraActivity3.access$dismissStuff(this.activity);
    }
}
