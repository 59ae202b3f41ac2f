package app.photo.effect.params;

/**
 * Enable flag plus one strength value passed to SingleValueParam.
 */
public final class ToggleStrength extends SingleValueParam {
    public ToggleStrength(boolean enabled, float alpha) { super(enabled, alpha); }
}
