/*
 * Declares the callbacks a grid item reports: position changes, indicator taps, and taps carrying
 * a file path.
 */
package app.adapter.list;

public interface GridItemListener {
    void onPositionChanged(int pos);

    void onShowIndicatorClick();

    void onImageClick(String path);

    void onApplyClick(String path);

    void onPreviewClick(String path);

    void onDeleteClick(String path);
}
