package app.startup;

/**
 * The base of a start-up config (written: the tree names it, holds none; only the member its subclass
 * ads/config/TinkerConfig gives, the address its config is fetched from).
 */
public abstract class ConfigHolder {
    public abstract String getConfigUrl();
}
