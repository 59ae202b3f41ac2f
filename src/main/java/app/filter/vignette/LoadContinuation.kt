/*
 * Object that returns aspectFillTransform built from 0–100 and 0–2 on each call. ApiException
 * passes it to lazy before setting saturation.
 */
package app.filter.vignette

import app.gl.render.geometry.AffineTransform
import app.gl.render.geometry.aspectFillTransform
import kotlin.jvm.internal.Lambda

object LoadContinuation : Lambda<AffineTransform>(0), () -> AffineTransform {
    override fun invoke() = aspectFillTransform(0F, 100F,  0f, 2f)
}
