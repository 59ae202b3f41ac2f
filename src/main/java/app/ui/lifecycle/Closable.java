package app.ui.lifecycle;

/**
 * A Managed item that can be closed and have its resources released.
 */
public interface Closable extends Managed {
    void close();

    void release();
}
