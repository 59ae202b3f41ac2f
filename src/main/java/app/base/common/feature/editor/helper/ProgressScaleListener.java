package app.base.common.feature.editor.helper;

/**
 * Receives a progress percentage, an integer zoom level and a reset.
 */
public interface ProgressScaleListener {

    void onProgress(int percent);

    void onScale(int zoom);

    void onReset();
}
