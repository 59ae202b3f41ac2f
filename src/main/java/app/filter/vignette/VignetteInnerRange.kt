/*
 * Object that returns aspectFillTransform built from 0–100 and 0.4–0.8 on each call.
 * VignetteFilter registers it first.
 */
package app.filter.vignette

import app.gl.render.geometry.AffineTransform
import app.gl.render.geometry.aspectFillTransform
import kotlin.jvm.internal.Lambda

object VignetteInnerRange : Lambda<AffineTransform>(0), () -> AffineTransform {
    override fun invoke() = aspectFillTransform(0F, 100F,  0.4f, 0.8f)
}
