/*
 * Builds an affine transform that scales uniformly by the ratio of the target length to the source
 * length, then translates both axes by targetStart minus sourceStart.
 */
package app.graphics.core.geometry;

import app.gl.render.geometry.AffineTransform;
import kotlin._Assertions;

public final class AspectFillMath {
    public static final AffineTransform aspectFillTransform(float sourceStart, float sourceEnd, float targetStart, float targetEnd) {
        boolean valid = true;
        boolean emptyTarget = false;
        // The ordering check runs only when assertions are enabled. If they are disabled, any
        // input reaches the computation.
        if (_Assertions.ENABLED && !(sourceStart <= sourceEnd && targetStart <= targetEnd)) {
            valid = false;
        }
        if (valid) {
            float startDelta = targetStart - sourceStart;
            float targetLength = targetEnd - targetStart;
            if (targetLength == 0.0f) {
                emptyTarget = true;
            }
            // Example: source 0..200 and target 50..150 give a ratio of 100 / 200 = 0.5 and a
            // translation of 50. A zero-length target skips the division and uses a ratio of 0.
            float ratio = emptyTarget ? 0.0f : targetLength / (sourceEnd - sourceStart);
            // Scale gets the ratio, translate the start offset.
            AffineTransform scale = AffineTransform.companion.scale(ratio);
            AffineTransform translate = AffineTransform.companion.translate(startDelta, startDelta);
            return scale.concat(translate);
        }
        throw new AssertionError("Assertion failed");
    }
}
