package app.shell.core.common.ads;

import android.content.Context;
import android.view.ViewGroup;

import app.base.common.core.advert.AdLoader.Listener;
import app.base.common.core.advert.AdLoader.Style;

/**
 * The ad of a position shown in a page's container; it is loaded once someone listens for it.
 */
public final class PageAdLoader {
    /** The kinds of pages an ad is shown in. */
    public static final class BackPressHandler {
        public static final int PREVIEW_TYPE = 1;
    }

    public final app.base.common.core.advert.AdLoader loader;
    public final int pageType;
    public Runnable onLoaded;

    public PageAdLoader(Context context, int position, int layoutType, int pageType, ViewGroup container) {
        this.pageType = pageType;
        this.loader = new app.base.common.core.advert.AdLoader(context, position, layoutType, Style.PLACEMENT, container);
        loader.setListener(new Listener() {
            @Override
            public void onAdLoaded() {
                if (onLoaded != null) {
                    onLoaded.run();
                }
            }

            @Override
            public void onAdClick() {
            }

            @Override
            public void onAdClosed() {
            }
        });
    }

    public void setOnLoaded(Runnable onLoaded) {
        this.onLoaded = onLoaded;
        loader.load();
    }

    /** Loads the page's ad again. */
    public void loadAd() {
        loader.load();
    }

    public boolean hasAd() {
        return loader.ad != null;
    }

    public void release() {
        loader.close();
    }
}
