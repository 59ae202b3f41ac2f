/*
 * Hosts at most one layer controller as its child, replacing it whenever attach is called.
 * Progress percentages and activity results are forwarded to that controller or to the children.
 */
package app.base.common.feature.editor.helper;

import android.content.Context;

import app.base.common.feature.shader.filter.intensity.AppContextHolder2;
import app.module.common.common.common.layer.EditorLayer;
import app.module.common.common.common.layer.LayerControllerFactory;
import app.module.common.common.common.layer.adapter.BaseActivity;
import kotlin.jvm.internal.Intrinsics;

public final class StringDecoder2 extends AppContextHolder2 {

    public BaseActivity activity;

    public final void attach(Context context,
                             EditorLayer layer) {
        // The previous controller is removed from the children and released before the new one is
        // built, so an old controller is never left active alongside the new one.
        if (activity != null) {
            if (!getChildren().isEmpty() && getChildren().size() > 0) {
                getChildren().remove(activity);
            }
            BaseActivity old = activity;
            if (old != null) {
                old.release();
            }
        }
        // Cleared before the factory call, so if the factory returns null, no controller is held
        // or added. refresh still runs in that case.
        activity = null;
        LayerControllerFactory factory = LayerControllerFactory.INSTANCE;
        Intrinsics.checkNotNull(context);
        BaseActivity collageWrapperActivity = factory.create(
                context, layer);
        activity = collageWrapperActivity;
        if (collageWrapperActivity != null) {
            addChild(collageWrapperActivity);
            onChildrenChanged();
        }
        refresh();
    }

    public final void setProgress(int percent) {
        BaseActivity ctrl = activity;
        if (ctrl != null) {
            // Converts the percentage to a fraction: 50 becomes 0.5f. Values outside 0–100 are
            // passed on unclamped, and nothing happens when no controller is attached.
            ctrl.setProgress(percent / 100f);
        }
    }

    @Override
    public void dispatchActivityResult(int requestCode, int resultCode) {
        // Forward the result to every hosted child.
        int size = getChildren().size();
        // Every child is cast to BaseActivity, so a child of any other type would throw
        // ClassCastException here.
        for (int i = 0; i < size; i++) {
            ((BaseActivity) getChildren().get(i))
                    .onActivityResult(requestCode, resultCode);
        }
    }
}
