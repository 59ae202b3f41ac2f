package app.preview.core;

/**
 * The container of the camera page, as its pages see it: whether it was opened from a preview,
 * and the page, scroll and preview-size events that it hands to the camera page.
 */
public interface PreviewBackHandler {
    boolean isFromPreview();

    void onPageOpen(String sourcePath, String tag, String previewUri, int fromPosition);

    void onPageScroll(String scroll, int currentSlot, int totalSteps);

    void onSizeChanged(int width, int height);
}
