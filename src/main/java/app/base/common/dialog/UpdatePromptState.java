package app.base.common.dialog;

/**
 * Whether the update prompt is on screen, so that a second one is not opened over it.
 */
public final class UpdatePromptState {
    public static final UpdatePromptState INSTANCE = new UpdatePromptState();

    public boolean showing;

    public final boolean isShowing() {
        return showing;
    }
}
