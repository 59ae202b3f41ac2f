/*
 * Stand-in for the QQ open SDK's HTTP status answer of a request (for app/auth/session/RequestCallback), which can't be
 * had here: an exception; none is thrown, as no request is ever sent.
 */
package sdk.core.net;

public class HttpResult extends Exception {
}
