package app.camera.photoedit;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.base.common.ConfigRegistry;

/**
 * The works the app has saved: the pictures in its save folder, newest first.
 */
public final class SavedWorksRepository {
    public static final SavedWorksRepository instance = new SavedWorksRepository();

    private SavedWorksRepository() {
    }

    public final List<String> getItems() {
        List<String> items = new ArrayList<>();
        File[] files = new File(ConfigRegistry.getDirectory()).listFiles(File::isFile);
        if (files == null) {
            return items;
        }
        Arrays.sort(files, (a, b) -> Long.compare(b.lastModified(), a.lastModified()));
        for (File file : files) {
            items.add(file.getAbsolutePath());
        }
        return items;
    }
}
