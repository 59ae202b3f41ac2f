package app.editor.wallpaper.ui.playback;

import app.base.common.StringDecoder;

/**
 * Holds the shared Analytics2 state as a static field, so every instance and INSTANCE see the same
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

    public static  Analytics2 state;

    public PlaybackStateHolder() {
    }

    public final void setState( Analytics2 analytics) {
        state = analytics;
    }

    public final  Analytics2 getState() {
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
