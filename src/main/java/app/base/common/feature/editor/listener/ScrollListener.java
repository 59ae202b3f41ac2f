/*
 * Callbacks that receive scroll deltas dx and dy, and a notice when scrolling stops.
 */
package app.base.common.feature.editor.listener;

public interface ScrollListener {

    void onScrolled(int dx, int dy);

    void onScrollStopped();
}
