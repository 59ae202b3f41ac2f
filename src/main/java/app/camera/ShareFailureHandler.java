package app.camera;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The share could not go out: the share dialog goes.
 */
public final class ShareFailureHandler implements Function0<Unit> {
    public final CameraActivity3 activity;

    public ShareFailureHandler(CameraActivity3 activity) {
        this.activity = activity;
    }

    @Override
    public Unit invoke() {
        CameraActivity3.access$dismissPageDialog(activity);
        return Unit.INSTANCE;
    }
}
