package data.token;

/**
 * The push token (registration id) that the push SDK gave the app.
 */
public class TokenHolder {
    public static volatile String token;

    public static void setToken(String value) {
        token = value;
    }
}
