/*
 * Object that returns aspectFillTransform built from 0–100 and 0.5–1.0 on each call.
 * VignetteFilter registers it after VignetteInnerRange.
 */
package app.filter.vignette

import app.gl.render.geometry.AffineTransform
import app.gl.render.geometry.aspectFillTransform
import kotlin.jvm.internal.Lambda

object VignetteAlphaRange : Lambda<AffineTransform>(0), () -> AffineTransform {
    override fun invoke() = aspectFillTransform(0F, 100F,  0.5f, 1.0f)
}
