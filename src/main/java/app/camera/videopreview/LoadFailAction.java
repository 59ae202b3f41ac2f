package app.camera.videopreview;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/** The video preview dialog's native ad failed to load (written: the tree names it, holds none): the ad place stays empty. */
public final class LoadFailAction extends Lambda implements Function1 {
    public static final LoadFailAction INSTANCE = new LoadFailAction();

    public LoadFailAction() {
        super(1);
    }

    @Override
    public Object invoke(Object p1) {
        return Unit.INSTANCE;
    }
}
