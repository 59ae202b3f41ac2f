package app.camera.base.common.ui;

/**
 * Told when the blur page's result changes (true when the effect went through). The dialog builder
 * (util.ResultKt) subclasses it to hand the value on to its own callback.
 */
public class ChangeListener {
    public void onChanged(boolean value) {
    }
}
