/*
 * Object that returns aspectFillTransform built from 0–100 and 4250–5750 on each call.
 * WhiteBalanceFilter registers it before TintRange.
 */
package app.filter.vignette

import app.gl.render.geometry.AffineTransform
import app.gl.render.geometry.aspectFillTransform
import kotlin.jvm.internal.Lambda

object TemperatureRange : Lambda<AffineTransform>(0), () -> AffineTransform {
    override fun invoke() = aspectFillTransform(0F, 100F,  4250f, 5750f)
}
