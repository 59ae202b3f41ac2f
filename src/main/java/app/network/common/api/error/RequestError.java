package app.network.common.api.error;

/**
 * The error of a failed request (written: the tree names it, holds none, and its users only pass it on).
 */
public class RequestError {
}
