package app.photo.effect.params;

/**
 * Enable flag plus one strength value passed to BaseAdapter.
 */
public final class ToggleStrength extends BaseAdapter {
    public ToggleStrength(boolean enabled, float alpha) { super(enabled, alpha); }
}
