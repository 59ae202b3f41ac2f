package app.check;

/** The active check reports at most once an hour. */
public class DefaultCheckConfig implements CheckConfig {

    public static final long INTERVAL = 60 * 60 * 1000L;

    @Override
    public long getInterval() {
        return INTERVAL;
    }
}
