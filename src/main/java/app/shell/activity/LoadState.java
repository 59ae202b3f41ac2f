package app.shell.activity;

/** The state of a list's loading, that its footer row shows. */
public enum LoadState {
    IDLE,
    LOADING,
    COMPLETE,
    NO_MORE,
    FAILED,
    NETWORK_ERROR,
    DONE
}
