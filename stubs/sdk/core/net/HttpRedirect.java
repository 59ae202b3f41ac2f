/*
 * Stand-in for the QQ open SDK's "no network" answer of a request (for app/auth/session/RequestCallback), which can't be
 * had here: an exception; none is thrown, as no request is ever sent.
 */
package sdk.core.net;

public class HttpRedirect extends Exception {
}
