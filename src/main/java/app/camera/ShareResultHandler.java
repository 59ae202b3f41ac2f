package app.camera;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The share went out: the effect dialog goes and the page asks for the effect again.
 */
public final class ShareResultHandler implements Function0<Unit> {
    public final CameraActivity3 activity;

    public ShareResultHandler(CameraActivity3 activity) {
        this.activity = activity;
    }

    @Override
    public Unit invoke() {
        CameraActivity3.access$dismissFaceShapeDialog(activity);
        return Unit.INSTANCE;
    }
}
