package app.camera;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The effect made no result: the waiting dialog goes.
 */
public final class PageFailedHandler implements Function0<Unit> {
    public final CameraActivity3 activity;

    public PageFailedHandler(CameraActivity3 activity) {
        this.activity = activity;
    }

    @Override
    public Unit invoke() {
        CameraActivity3.access$dismissStuff(activity);
        return Unit.INSTANCE;
    }
}
