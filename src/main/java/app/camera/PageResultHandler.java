package app.camera;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import app.camera.core.editor.page.PageResult;

/**
 * The effect's result pictures have come: the waiting dialog goes and the page shows them.
 */
public final class PageResultHandler implements Function1<PageResult, Unit> {
    public final boolean reload;
    public final CameraActivity3 activity;

    public PageResultHandler(boolean reload, CameraActivity3 activity) {
        this.reload = reload;
        this.activity = activity;
    }

    @Override
    public Unit invoke(PageResult result) {
        CameraActivity3.access$dismissStuff(activity);
        if (result.getPages().length() > 0) {
            CameraActivity3.pendingUrl = result.getPages().optString(0);
        }
        if (activity.contentFragment != null) {
            activity.contentFragment.refresh();
        }
        return Unit.INSTANCE;
    }
}
