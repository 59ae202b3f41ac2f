package app.base.common.ui.feature.preview.common.mvp;

/**
 * The preview result page as its presenter sees it (the page is ui.Analytics2).
 */
public interface PreviewResultView {
    void showLoading();

    void hideLoading();

    void showExitDialog();

    void showFullScreenAd();

    void onAdFinished();

    void showResult(String result);

    void onTaskDone(String result);

    void onTaskFailed(String message);
}
