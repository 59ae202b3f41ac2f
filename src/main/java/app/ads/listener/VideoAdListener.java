/*
 * Callbacks for video load and for each change in playback state.
 */
package app.ads.listener;

public interface VideoAdListener {
    void onVideoLoad();

    void onVideoAdStartPlay();

    void onVideoAdContinuePlay();

    void onVideoAdPaused();

    void onVideoAdComplete();
}
