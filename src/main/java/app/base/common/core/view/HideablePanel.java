package app.base.common.core.view;

/**
 * A panel of the camera page that other views hide or show.
 */
public interface HideablePanel {
}
