package app.net;

import java.io.IOException;

/** Thrown when a network task has been aborted. */
public class TaskAbortedException extends IOException {
}
