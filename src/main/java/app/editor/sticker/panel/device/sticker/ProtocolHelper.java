package app.editor.sticker.panel.device.sticker;

/** The sticker panel's indicator flag, which its pages read; nothing in the tree turns it on. */
public final class ProtocolHelper {
    public static final ProtocolHelper INSTANCE = new ProtocolHelper();

    public final boolean showIndicatorView() {
        return false;
    }
}
