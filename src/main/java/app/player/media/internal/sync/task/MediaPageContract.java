package app.player.media.internal.sync.task;

import app.cache.model2.PageInfo2;

/**
 * Each method here takes no result back, so outcomes of load must reach the caller some other way.
 */
public interface MediaPageContract {
    void clearCache();

    void dismiss();

    void load(String str, String str2, PageInfo2 pageInfo2);

    void refresh();

    void release();

    void reset();

    void setTitle(String str);

    void showLoading();
}
