package app.editor.core.common.ui.preview.helper;

import app.model.imagelayer.PageData;

/**
 * A loaded page of the editor: its picture page, its kind (4: a template page) and whether opening
 * it needs a signed-in user.
 */
public final class PageInfo {
    public PageData pageData;
    public int type;
    public boolean isNeedLogin;
}
