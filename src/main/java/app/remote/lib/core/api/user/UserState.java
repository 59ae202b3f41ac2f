package app.remote.lib.core.api.user;

/**
 * The user's region and language, sent with the config requests so that the server answers the
 * configuration for them.
 */
public final class UserState {

    public static final UserState INSTANCE = new UserState();

    private volatile String countryCode;
    private volatile String languageCode;

    private UserState() {
    }

    public String getCountryCode() {
        return countryCode;
    }

    public void setCountryCode(String countryCode) {
        this.countryCode = countryCode;
    }

    public String getLanguageCode() {
        return languageCode;
    }

    public void setLanguageCode(String languageCode) {
        this.languageCode = languageCode;
    }
}
