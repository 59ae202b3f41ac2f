/*
 * Zero-argument function object whose invoke calls CameraActivity3.access$dismissStuff on the
 * activity given to its constructor and returns Unit.INSTANCE, as Kotlin's Function0 requires.
 */
package camera;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import app.camera.CameraActivity3;

public final class FinishAction extends Lambda implements Function0 {

    public final CameraActivity3 activity;

    public FinishAction(CameraActivity3 activity) {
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
