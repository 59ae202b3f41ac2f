package app.editor.core.common.share;

import android.app.Activity;

import app.cache.model2.PageInfo2;
import app.camera.ShareActivity2;
import app.model.imagelayer.PageData;

/**
 * Shares the editor's picture: opens the share sheet with the picture, its title, and where the page
 * came from.
 */
public final class ShareHelper {
    public static boolean launch(Activity activity, String path, String title, PageData page) {
        PageInfo2 info = new PageInfo2();
        info.path = path;
        info.title = title;
        if (page != null) {
            info.source = page.source;
            info.sourceName = page.sourceName;
        }
        ShareActivity2.ShareBuilder builder = ShareActivity2.ShareBuilder.create(path).setText(title);
        builder.pageInfo = info;
        builder.sourceName = info.sourceName;
        return builder.startActivity(activity);
    }
}
