package app.push.core.client;

/**
 * The push SDK's event tracker (written: the tree names it for the event requests' code only). Nothing in
 * the tree sets a code, so the requests carry 0.
 */
public final class PushEventCode {
    private PushEventCode() {
    }

    public static int getEventCode() {
        return 0;
    }
}
