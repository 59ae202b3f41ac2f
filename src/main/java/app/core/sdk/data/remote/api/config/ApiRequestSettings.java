package app.core.sdk.data.remote.api.config;

/**
 * The settings a request of the remote API runs with (written: the tree names it, holds none; the
 * requests only keep it).
 */
public class ApiRequestSettings {
}
