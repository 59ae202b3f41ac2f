package app.feature.common.api.core;

import android.view.View;

import app.gallery.lib.album.model.AlbumGridGuide;

/**
 * An ad shown over a view: bound to it, hidden again, and asked whether it may and does show.
 * The album grid's guide checker is one: its show is bind.
 */
public interface ViewAnchoredAd extends AlbumGridGuide {
    void bind(View view);

    @Override
    default void show(View anchor) {
        bind(anchor);
    }

    boolean canShow();

    boolean hideAd();

    boolean isAdVisible();
}
