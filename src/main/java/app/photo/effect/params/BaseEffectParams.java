package app.photo.effect.params;

/**
 * The base of an effect's parameters: whether the effect is on.
 */
public class BaseEffectParams {
    public boolean enabled;

    public BaseEffectParams(boolean enabled) {
        this.enabled = enabled;
    }
}
