package app.editor.core.common.ui.host;

import android.content.Intent;

import app.editor.core.common.ui.preview.helper.PageInfo;

/**
 * The screen that holds the editor view: told when the user leaves by a tab (2: back), and asked to
 * share the page to a platform.
 */
public interface EditorHost {
    void onTabChanged(int position);

    Intent buildIntent(String context, String title, String platform, boolean useUuid, PageInfo pageInfo);
}
