package app.editor.wallpaper.ui.playback;

public final class PlaybackEventStub {
    public static final PlaybackEventStub INSTANCE = new PlaybackEventStub();

    public final void setIndex(int i) {
    }

    public final void showIndicatorView(int i) {
    }

    public final void setPage(int i) {
    }

    public final void playFrame(int i) {
    }

    public final void pauseFrame(int i) {
    }

    public final void trim(int i) {
    }
}
