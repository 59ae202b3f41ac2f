package app.ui.core.camera.merge;

import java.util.List;

import app.age.list.PageLayout;
import app.cache.model3.PhotoEntry;

public interface MergeLayoutLoader {

    boolean isRequesting();

    String getUrl(String column);

    void loadAll(String category, List<PageLayout> layouts, PhotoEntry task, boolean custom);

    void loadDetailed(String category, PageLayout type, boolean custom, String description,
                      String key, String path, String reason);

    void loadSimple(String category, PageLayout type, boolean custom, String description, String path);

    String getPath(String column);

}
