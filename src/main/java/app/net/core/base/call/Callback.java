package app.net.core.base.call;

/** What the server list page asks to be told when its page request is answered. */
public final class Callback {
}
