package app.album.picker;

/**
 * The album picker's settings object; SettingsStore makes sure it exists before the picker's
 * stored settings are read or written.
 */
public final class PickerConfig {
    public static final PickerConfig INSTANCE = new PickerConfig();

    public PickerConfig() {
    }
}
