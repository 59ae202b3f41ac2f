package app.collage.merge;

import android.graphics.Bitmap;

import java.util.List;

import app.preview.ui.ConfigEntry;
import app.age.list.PageLayout;

/**
 * Callback through which the font editor looks up, removes, resets and reloads config entries by
 * key.
 */
public interface FontEditCallback {

    ConfigEntry find(String key);

    void refresh();

    void remove(String key);

    void reset(String key, boolean directly, boolean ok);

    void load();

    List<String> names();

    void setPages(List<PageLayout> pageLayoutList);

    void putBitmap(Bitmap bitmap, String path, int index);
}
