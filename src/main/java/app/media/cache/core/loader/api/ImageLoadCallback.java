/*
 * Declares the callbacks through which a media loader or player reports mute and pause control,
 * progress, readiness, load text, failure, clearing, completion, release and window detachment.
 */
package app.media.cache.core.loader.api;

public interface ImageLoadCallback {

    void setMute(boolean isMute);

    void start();

    void onProgress(int progress);

    void onReady();

    void onLoad(String progress);

    void onFailed();

    void onCleared();

    void onCompletion();

    void onRelease();

    void onDetachFromWindow();

    void pause(boolean manual);

    void onStart();

    void onEnd();

    void onError(String message);

    void onPlaying();

    void onComplete();

    // onCleared 的默认实现
    final class DefaultImpls {
        /**
         * The body is empty, so delegating onCleared here does nothing.
         */
        public static void onCleared(ImageLoadCallback callback) {
        }
    }

}
