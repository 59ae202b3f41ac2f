package app.ui.core.module.remote.loader.core;

/**
 * How a remote list load ended: DONE (the list came), NONE (it is empty), PARTIAL (no network),
 * FAILED (nothing to read), or ERROR, TIMEOUT, CANCEL, RETRY of a request.
 */
public enum LoadState {
    NONE, PARTIAL, ERROR, TIMEOUT, CANCEL, RETRY, DONE, FAILED
}
