/*
 * Failure callback built by AdGateAction for fetchPage; invoking it only calls
 * CameraActivity3.access$dismissStuff on the held activity and returns Unit.
 */
package camera;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import app.camera.CameraActivity3;

public final class AdGateFailAction extends Lambda implements Function0 {

    public final CameraActivity3 activity;

    public AdGateFailAction(CameraActivity3 activity) {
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
