package app.core.config;

/**
 * Marker type passed to Companion.Options.setSettings, which ignores it.
 */
public interface Settings {
}
