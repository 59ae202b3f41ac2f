package app.gallery.lib.album.model;

import android.view.View;

/** A guide shown once over the album grid's first picture (the picker settings may carry one). */
public interface AlbumGridGuide {
    boolean canShow();

    void show(View anchor);
}
