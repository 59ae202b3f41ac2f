package app.net.core.base.call;

/** What the server list page asks to be told when its page request fails. */
public final class ErrorCallback {
}
