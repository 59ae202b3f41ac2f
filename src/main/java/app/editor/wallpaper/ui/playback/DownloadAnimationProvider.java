package app.editor.wallpaper.ui.playback;

/**
 * The shared state of the playback pages that PlaybackStateHolder keeps: the animation the download dialog
 * plays while a wallpaper or template downloads.
 */
public interface DownloadAnimationProvider {
    int getAnimationRes();
}
