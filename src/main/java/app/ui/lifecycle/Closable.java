package app.ui.lifecycle;

/**
 * A ControllerOperations item that can be closed and have its resources released.
 */
public interface Closable extends ControllerOperations {
    void close();

    void release();
}
