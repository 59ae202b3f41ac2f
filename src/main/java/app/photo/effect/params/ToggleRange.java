/*
 * Final FloatPair subtype that only passes its three arguments up unchanged.
 */
package app.photo.effect.params;

public final class ToggleRange extends FloatPair {
    public ToggleRange(boolean enabled, float value, float value1) { super(enabled, value, value1); }
}
