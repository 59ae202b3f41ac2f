package app.lib.core.feature.events;

import app.camera.util.AsyncHelper;

/**
 * The result page's callbacks of its loading view and its start once the preview is shown; the page
 * takes the app's bus events (AsyncHelper's) from its start to its end.
 */
public final class ResultPageEvents {
    private ResultPageEvents() {
    }

    public interface BackPressCallback extends AsyncHelper.Subscriber {
        void onLoadingDismiss();

        void onStickerClick();
    }
}
