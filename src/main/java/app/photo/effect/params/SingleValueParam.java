package app.photo.effect.params;

/**
 * An effect parameter that is one number (a strength or a value) beside its on switch.
 */
public class SingleValueParam extends BaseEffectParams {
    public float value;

    public SingleValueParam(boolean enabled, float value) {
        super(enabled);
        this.value = value;
    }
}
