package app.core.base.feature.data.model.watermark;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import app.base.common.widget.layer.StickerLayerView;
import app.core.base.feature.editor.api.Callbacks;
import app.core.base.feature.widget.layer.WatermarkLayer;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The editor's watermark: the sticker view it is shown on, the one applied (as the view's watermark
 * layer), the one selected in the panel, and whether the paid ones were unlocked (by a reward).
 */
public final class WatermarkManager {
    public static final WatermarkManager INSTANCE = new WatermarkManager();

    public StickerLayerView stickerView;
    public Activity activity;
    public Callbacks editor;
    public Object host;
    public Function0<Unit> changeListener;
    public WatermarkItem selected;
    public WatermarkItem applied;
    public String editingText;
    public boolean unlocked;
    private Application.ActivityLifecycleCallbacks lifecycleCallbacks;

    public void attach(StickerLayerView stickerView, Activity activity, Callbacks editor, Object host) {
        this.stickerView = stickerView;
        this.activity = activity;
        this.editor = editor;
        this.host = host;
        watchDestroy(activity);
    }

    private void watchDestroy(final Activity attached) {
        if (attached == null) {
            return;
        }
        if (lifecycleCallbacks != null) {
            attached.getApplication().unregisterActivityLifecycleCallbacks(lifecycleCallbacks);
        }
        lifecycleCallbacks = new Application.ActivityLifecycleCallbacks() {
            @Override public void onActivityCreated(Activity a, Bundle b) { }
            @Override public void onActivityStarted(Activity a) { }
            @Override public void onActivityResumed(Activity a) { }
            @Override public void onActivityPaused(Activity a) { }
            @Override public void onActivityStopped(Activity a) { }
            @Override public void onActivitySaveInstanceState(Activity a, Bundle b) { }
            @Override public void onActivityDestroyed(Activity a) {
                if (a != attached) {
                    return;
                }
                a.getApplication().unregisterActivityLifecycleCallbacks(this);
                if (lifecycleCallbacks == this) {
                    lifecycleCallbacks = null;
                }
                if (activity == attached) {
                    stickerView = null;
                    activity = null;
                    editor = null;
                    host = null;
                }
            }
        };
        attached.getApplication().registerActivityLifecycleCallbacks(lifecycleCallbacks);
    }

    public void refresh() {
        if (stickerView != null) {
            stickerView.invalidate();
        }
    }

    /** Back to the applied watermark, dropping a selection that was not applied. */
    public void restore() {
        selected = applied;
    }

    public void setChangeListener(Function0<Unit> listener) {
        changeListener = listener;
    }

    public void setSelected(WatermarkItem item) {
        selected = item;
    }

    public void apply(WatermarkItem item) {
        applied = item;
        selected = item;
        if (stickerView != null) {
            stickerView.setWatermarkLayer(item == null || item.getType() == WatermarkType.NONE ? null : new WatermarkLayer(item));
        }
        if (changeListener != null) {
            changeListener.invoke();
        }
    }

    public void unlock() {
        unlocked = true;
    }

    /** The text watermark's text, taken up for editing. */
    public void editWatermark(String content) {
        editingText = content;
    }

    public void onWatermarkClicked() {
        selected = applied;
    }
}
