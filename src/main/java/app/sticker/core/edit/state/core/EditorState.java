package app.sticker.core.edit.state.core;

/**
 * Whether the sticker editor's special item is active: its row shows the other badge then. Off
 * until something turns it on.
 */
public final class EditorState {
    public static final EditorState INSTANCE = new EditorState();

    public boolean active;

    public boolean isActive() {
        return active;
    }
}
