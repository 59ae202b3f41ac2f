package app.analytics.events.cache;

/** Whether a download's MIME type is the one named. */
public final class MimeTypeMatcher {
    public static final MimeTypeMatcher INSTANCE = new MimeTypeMatcher();

    private MimeTypeMatcher() {
    }

    public boolean matches(String mimeType, String expected) {
        return mimeType != null && mimeType.equalsIgnoreCase(expected);
    }
}
