package ads.mediation.gromore.core.util;

import android.widget.ImageView;

import app.base.common.GlideImageLoader;

/** Loads a native ad's images into its views (written: the renderer names it, the tree holds none). */
public final class NativeAdImageLoader {
    public static void loadImage(String url, ImageView view) {
        GlideImageLoader.loadUrl(view, url);
    }
}
