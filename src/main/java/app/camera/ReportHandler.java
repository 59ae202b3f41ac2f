package app.camera;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import app.base.common.StringDecoder;
import app.camera.core.editor.stats.Analytics;

/**
 * Reports that the effect page's picture is shown (first load or a reload).
 */
public final class ReportHandler implements Function0<Unit> {
    public final boolean reload;
    public final CameraActivity3 activity;

    public ReportHandler(boolean reload, CameraActivity3 activity) {
        this.reload = reload;
        this.activity = activity;
    }

    @Override
    public Unit invoke() {
        Analytics.track(StringDecoder.decode(""), reload);
        return Unit.INSTANCE;
    }
}
