/*
 * Extends BaseEffectParams, which receives the enabled flag, with two mutable floats, first and
 * second, set by the constructor and exposed through final getters and setters.
 */
package app.photo.effect.params;

public class FloatPair extends BaseEffectParams {
    public float first;

    public final float getFirst() { return this.first; }

    public final void setFirst(float value) { this.first = value; }

    public float second;

    public final float getSecond() { return this.second; }

    public final void setSecond(float value) { this.second = value; }

    public FloatPair(boolean enabled, float value, float value1) {
        super(enabled);
        this.first = value;
        this.second = value1;
    }
}
