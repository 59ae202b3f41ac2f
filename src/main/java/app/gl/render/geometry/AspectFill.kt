package app.gl.render.geometry

import app.graphics.core.geometry.AspectFillMath

/**
 * AspectFillMath.aspectFillTransform as the adjustments' ranges import it.
 */
fun aspectFillTransform(sourceStart: Float, sourceEnd: Float, targetStart: Float, targetEnd: Float): AffineTransform =
    AspectFillMath.aspectFillTransform(sourceStart, sourceEnd, targetStart, targetEnd)
