package app.photo.effect.params;

/**
 * Enable flag plus one float, all held in BaseAdapter.
 */
public final class ToggleValue extends BaseAdapter {
    public ToggleValue(boolean enabled, float value) { super(enabled, value); }
}
