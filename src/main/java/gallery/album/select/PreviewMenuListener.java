/*
 * Callbacks for the three entries of the preview popup menu, fired by PreviewMenuPopup.
 */
package gallery.album.select;

public interface PreviewMenuListener {
    void onDetailClick();

    void onRenameClick();

    void onSetAsClick();
}
