/*
 * Zero-argument Kotlin function object that calls CameraActivity3.access$dismissStuff on the
 * activity it holds; CameraAdListener gives it to fetchPage as the failure callback after an ad is
 * dismissed.
 */
package camera;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import app.camera.CameraActivity3;

public final class AdDismissedFailAction extends Lambda implements Function0 {

    public final CameraActivity3 activity;
    public AdDismissedFailAction(CameraActivity3 activity) {
        super(0);
        this.activity = activity;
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
