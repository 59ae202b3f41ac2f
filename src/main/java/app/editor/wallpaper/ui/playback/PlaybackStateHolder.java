package app.editor.wallpaper.ui.playback;

import app.base.common.StringDecoder;

/**
 * Holds the shared DownloadAnimationProvider state as a static field, so every instance and INSTANCE see the same
 * value until setState replaces it.
 */
public final class PlaybackStateHolder {
    // Decoded on class load; the results are not kept.
    static {
        StringDecoder.decode("AgtUMB8A");
        StringDecoder.decode("AAZbIAA=");
        StringDecoder.decode("Eg9NIQQPDQ==");
        StringDecoder.decode("FgtVOR0AGlwn");
    }

    public static final PlaybackStateHolder INSTANCE = new PlaybackStateHolder();

    public static  DownloadAnimationProvider state;

    public PlaybackStateHolder() {
    }

    public final void setState( DownloadAnimationProvider analytics) {
        state = analytics;
    }

    public final  DownloadAnimationProvider getState() {
        return state;
    }

    /**
     * Forwards the frame index unchanged to PlaybackEventStub.INSTANCE.
     */
    public final void playFrame(int i) {
        PlaybackEventStub.INSTANCE.playFrame(i);
    }

    public final void pauseFrame(int i) {
        PlaybackEventStub.INSTANCE.pauseFrame(i);
    }
}
