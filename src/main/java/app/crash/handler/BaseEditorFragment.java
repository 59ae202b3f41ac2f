package app.crash.handler;

/** A writer of one section of a crash report, called with the report when a thread dies. */
public abstract class BaseEditorFragment {

    public abstract void uncaughtException(ResourceBundle bundle, Thread thread, Throwable ex);
}
