package app.config;

import app.sdk.core.config.ServerSettings;

/**
 * Where the VIP goods, equities and orders are asked for: paths on the app's server setting
 * (ServerSettings, manifest meta-data app.hosts), and the pay modes a goods binding selects.
 */
public final class EndpointConfig {
    public static final EndpointConfig INSTANCE = new EndpointConfig();
    public static final EndpointConfig Companion = INSTANCE;
    public static final PayModes DEFAULT_MODE = new PayModes("single", "bind", "bindable");

    public final String getBaseUrl() {
        return ServerSettings.getBaseUrl();
    }

    public final String getSettingsPath() {
        return ServerSettings.url("vip/settings");
    }

    public final String getPath() {
        return ServerSettings.url("vip/equities");
    }

    public final String getCdnPath() {
        return ServerSettings.url("vip/goods");
    }

    /** Where the VIP orders list (VipOrderLoader) asks for its pages. */
    public final String getJsonEndpoint() {
        return ServerSettings.url("vip/orders");
    }

    /**
     * The order sources the VIP orders list merges, a page of each: this app's own only (the keys of
     * other sources are not in the tree).
     * The key "" is a placeholder (the real keys are not in the tree), so that the list fetches one source.
     */
    public final java.util.List<String> getKeys() {
        return java.util.Collections.singletonList("");
    }

    /** The pay mode of a plain purchase, of a bound goods, and of a goods that can be bound. */
    public static final class PayModes {
        public final String primary;
        public final String secondary;
        public final String tertiary;

        public PayModes(String primary, String secondary, String tertiary) {
            this.primary = primary;
            this.secondary = secondary;
            this.tertiary = tertiary;
        }

        public final String getPrimary() {
            return primary;
        }

        public final String getSecondary() {
            return secondary;
        }

        public final String getTertiary() {
            return tertiary;
        }
    }
}
