package app.evdenor.resource.common.ads.view;

/**
 * Told when the user closes the native ad shown at a position of the picture grid.
 */
public interface OnDeleteListener {
    void onDelete(int index);
}
