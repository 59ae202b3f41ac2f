package app.base.common.cache.disk.impl.common;

/**
 * Why a loader failed.
 */
public class Error {
    public final Throwable cause;

    public Error(Throwable cause) {
        this.cause = cause;
    }
}
