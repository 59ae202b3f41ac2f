package app.gallery.lib.album.model;

import android.content.Context;
import android.widget.FrameLayout;

/** Puts an ad into the album grid's ad frame (the picker settings may carry one). */
public interface AdRenderer {
    void render(Context context, FrameLayout container);
}
