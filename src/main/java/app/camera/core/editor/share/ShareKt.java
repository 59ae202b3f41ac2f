package app.camera.core.editor.share;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import lib.share.api.core.ShareHelper;

/**
 * Shares through the helper and tells whether the share went out.
 */
public final class ShareKt {
    public static void shareWithCallback(ShareHelper helper, String target, String title, String target2,
                                         String text, String url, String image, Function0<Unit> onShared,
                                         Function0<Unit> onFailed) {
        if (helper.share(target, image, title, target2, text, url)) {
            onShared.invoke();
        } else {
            onFailed.invoke();
        }
    }
}
