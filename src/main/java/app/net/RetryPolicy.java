package app.net;

/** Prepares a network task's request to be sent again. */
public interface RetryPolicy {
    void prepareRetry();
}
