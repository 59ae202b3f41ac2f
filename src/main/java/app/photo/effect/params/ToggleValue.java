package app.photo.effect.params;

/**
 * Enable flag plus one float, all held in SingleValueParam.
 */
public final class ToggleValue extends SingleValueParam {
    public ToggleValue(boolean enabled, float value) { super(enabled, value); }
}
