package app.sticker.edit.module.ui.panel.base;

import app.ui.panel.BasePanel;

/**
 * Abstract panel base that adds no members of its own to BasePanel.
 */
public abstract class AppContextHolder2<T> extends BasePanel<T> {
}
