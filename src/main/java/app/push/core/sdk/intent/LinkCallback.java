package app.push.core.sdk.intent;

/**
 * Takes over the link of a clicked push message (LinkRouter hands it the message id, the link, whether
 * the link is the app's own and the message's summary).
 */
public interface LinkCallback {
    void report(String pushId, String link, boolean inApp, String summary);
}
