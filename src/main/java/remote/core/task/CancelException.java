package remote.core.task;

/** A request that was cancelled. */
public class CancelException extends Exception {
}
