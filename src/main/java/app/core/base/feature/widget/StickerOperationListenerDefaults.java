package app.core.base.feature.widget;

import app.core.base.feature.widget.layer.Layer;

/** The default answers of an OnStickerOperationListener: nothing to do. */
public final class StickerOperationListenerDefaults {
    private StickerOperationListenerDefaults() {
    }

    public static void onDeleted(OnStickerOperationListener listener, Layer layer) {
    }

    public static void onDragged(OnStickerOperationListener listener, Layer layer) {
    }

    public static void onTapped(OnStickerOperationListener listener, Layer layer) {
    }

    public static void onRotated(OnStickerOperationListener listener, Layer layer) {
    }

    public static void onFlipped(OnStickerOperationListener listener, Layer layer) {
    }

    public static void onReset(OnStickerOperationListener listener) {
    }

    public static void onCleared(OnStickerOperationListener listener) {
    }

    public static void onEnded(OnStickerOperationListener listener, Layer layer) {
    }
}
