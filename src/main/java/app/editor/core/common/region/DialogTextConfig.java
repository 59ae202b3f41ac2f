package app.editor.core.common.region;

/**
 * Whether dialogs show the texts the screen gives them; when off they keep their own defaults.
 */
public final class DialogTextConfig {
    public static boolean textEnabled = true;

    public static boolean isTextEnabled() {
        return textEnabled;
    }
}
