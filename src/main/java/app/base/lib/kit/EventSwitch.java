package app.base.lib.kit;

/**
 * Whether the camera page sends its extra events; null until configured.
 */
public final class EventSwitch {
    public static final EventSwitch INSTANCE = new EventSwitch();

    public Boolean enabled;

    public final Boolean isEnabled() {
        return enabled;
    }
}
