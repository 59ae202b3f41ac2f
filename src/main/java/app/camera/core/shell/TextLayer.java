package app.camera.core.shell;

import app.camera.SharePresenter;
import app.picker.core.gallery.base.PickerHostPanel;

/**
 * What the album picker page asks of the screen hosting it: open the editor, its panel and
 * presenter, and a click on the sticker entry.
 */
public interface TextLayer {
    void openEditor();

    PickerHostPanel createPanel();

    SharePresenter createPresenter();

    void onStickerClick();
}
