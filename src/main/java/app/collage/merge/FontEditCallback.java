/*
 * Callback contract with no bodies here: key lookup of a ShapeMaskEntry, item and group loading,
 * view toggling and pausing, key listing, receiving PageLayout results and handing over a Bitmap
 * with mode and limit.
 */
package app.collage.merge;

import android.graphics.Bitmap;

import java.util.List;

import app.preview.ui.ShapeMaskEntry;
import app.age.list.PageLayout;

public interface FontEditCallback {

    ShapeMaskEntry findItem(String key);

    void toggleView();

    void loadItems(String config);

    void loadGroups(String key, boolean selection, boolean loadAll);

    void pauseView();

    List<String> getKeys();

    void onResults(List<PageLayout> resultList);

    void processBitmap(Bitmap bitmap, String mode, int limit);
}
