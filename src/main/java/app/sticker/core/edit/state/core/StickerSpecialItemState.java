package app.sticker.core.edit.state.core;

/**
 * Whether the sticker editor's special item is active: its row shows the other badge then. Off
 * until something turns it on.
 */
public final class StickerSpecialItemState {
    public static final StickerSpecialItemState INSTANCE = new StickerSpecialItemState();

    public boolean active;

    public boolean isActive() {
        return active;
    }
}
