package app.cache.dl.event.metrics;

import android.app.Activity;

import java.util.ArrayList;

import app.platform.content.base.feed.template.DisplayUtils;

/** Opens the preview of a category's template (the template preview page) from a list. */
public final class AvatarLauncher {

    private AvatarLauncher() {
    }

    // Bit 8 of the mask selects the default mode (0); the mode is not read here.
    public static void launch(Activity activity, AvatarConfig config, int position, int mode, String source, int mask, Object marker) {
        ArrayList<ImageTemplate> list = config.getVideoTemplateVos();
        if (list == null || position < 0 || position >= list.size()) {
            return;
        }
        ImageTemplate template = list.get(position);
        DisplayUtils.openPreview(activity, source, template.getName(), template.getPlayUrl());
    }
}
