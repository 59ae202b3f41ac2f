package ads.format;

/** What a tap on a native ad does. */
public enum AdAction {
    DEFAULT,
    NONE,
    DOWNLOAD,
    BROWSE,
    LANDING_PAGE,
    OPEN_URL,
    DIAL,
    VIEW
}
