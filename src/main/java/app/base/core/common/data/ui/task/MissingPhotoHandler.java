package app.base.core.common.data.ui.task;

import java.io.File;

/**
 * Clears what is left of a music photo whose picture is gone: its output file, by name.
 */
public final class MissingPhotoHandler {
    public static final MissingPhotoHandler INSTANCE = new MissingPhotoHandler();

    public final void process(String outputName) {
        File file = new File(outputName);
        if (file.exists()) {
            file.delete();
        }
    }
}
