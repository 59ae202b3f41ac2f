package app.camera.core.common.ads;

/**
 * An ad request of the album picker screen, cancelled when the screen goes.
 */
public final class CancellableAdRequest {
    public boolean cancelled;

    public final void cancel() {
        cancelled = true;
    }
}
