package app.editor.wallpaper.ui.playback.controls;

/**
 * Playback commands, each taking a single int argument where one is needed.
 */
public interface Controller {
    void pause();

    void seekTo(int i);

    void setSpeed(int i);

    void setVolume(int i);

    void start();

    // what the wallpaper dialog's pager (NoSwipeViewPager) tells on a tap, a drag and a release
    void stop();

    void onDragStart(int mode);

    void restore(int mode);
}
