package app.base.common.dialog;

/**
 * Whether the update prompt is on screen, so that a second one is not opened over it.
 */
public final class Callback2 {
    public static final Callback2 INSTANCE = new Callback2();

    public boolean showing;

    public final boolean isShowing() {
        return showing;
    }
}
