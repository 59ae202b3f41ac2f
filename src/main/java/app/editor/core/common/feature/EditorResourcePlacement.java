package app.editor.core.common.feature;

/**
 * The places where the editor offers resources; DIALOG: the list shown when the user leaves the
 * editor. Each is switched on by its key in the cloud configuration.
 */
public enum EditorResourcePlacement {
    DIALOG("exit.resources");

    public final String key;

    EditorResourcePlacement(String key) {
        this.key = key;
    }
}
