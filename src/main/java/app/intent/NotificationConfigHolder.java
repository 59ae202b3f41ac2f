package app.intent;

/** The app's notification config, if it set one. */
public class NotificationConfigHolder {
    public static ChannelConfig config;

    public static ChannelConfig get() {
        return config;
    }
}
