package core.core.config.internal.settings;

/**
 * The mediation runtime's settings: whether the mediation has been started in this process.
 */
public final class MediationRuntimeSettings {
    public static final Companion companion = new Companion();

    public static volatile boolean enabled;

    private MediationRuntimeSettings() {
    }

    public static final class Companion {
        public void setEnabled(boolean value) {
            enabled = value;
        }
    }
}
