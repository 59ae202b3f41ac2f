package app.editor.sticker.panel.device.sticker;

/** The sticker panel's indicator flag, which its pages read; nothing in the tree turns it on. */
public final class StickerIndicatorFlag {
    public static final StickerIndicatorFlag INSTANCE = new StickerIndicatorFlag();

    public final boolean showIndicatorView() {
        return false;
    }
}
