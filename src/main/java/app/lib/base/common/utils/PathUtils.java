package app.lib.base.common.utils;

import java.io.File;

import app.device.CoreSdk;

/** Where the templates' files go: a folder per template under the app's files. */
public final class PathUtils {
    public static final Companion Companion = new Companion();

    private PathUtils() {
    }

    public static final class Companion {
        public String getTemplateDir(String templateId) {
            return new File(new File(CoreSdk.getContext().getFilesDir(), "template"), templateId).getPath();
        }
    }
}
