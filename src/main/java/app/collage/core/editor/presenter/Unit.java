package app.collage.core.editor.presenter;

import android.graphics.Bitmap;

import java.util.List;

import app.age.list.PageLayout;
import app.preview.ui.ConfigEntry;

/**
 * The collage editor presenter's contract (written: {@link EventBus2} implements it and overrides these).
 */
public interface Unit {

    ConfigEntry findItem(String key);

    void loadItems(String config);

    void toggleView();

    void pauseView();

    List<String> getKeys();

    void processBitmap(Bitmap bitmap, String mode, int limit);

    void onResults(List<PageLayout> resultList);

    void loadGroups(String key, boolean selection, boolean loadAll);
}
