/*
 * Callback interface whose two methods each receive one boolean flag.
 */
package app.camera.content.platform.imaging;

public interface IndicatorVisibilityListener {

    void setIndicatorVisible(boolean serviceReady);

    void setIndicatorHidden(boolean busy);
}
