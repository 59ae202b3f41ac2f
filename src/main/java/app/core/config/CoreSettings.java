package app.core.config;

/**
 * Marker type passed to CoreConfig.Options.setSettings, which ignores it.
 */
public interface CoreSettings {
}
