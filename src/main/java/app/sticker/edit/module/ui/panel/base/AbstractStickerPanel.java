package app.sticker.edit.module.ui.panel.base;

import app.ui.panel.BaseStickerEditPanel;

/**
 * Abstract panel base that adds no members of its own to BaseStickerEditPanel.
 */
public abstract class AbstractStickerPanel<T> extends BaseStickerEditPanel<T> {
}
