package app.editor.core.common.material.store.util;

import app.camera.SharePresenter;

/**
 * A shared item waiting to be opened by the editor host.
 */
public final class PendingItem {
    public SharePresenter item;
}
