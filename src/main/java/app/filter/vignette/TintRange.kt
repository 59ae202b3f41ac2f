/*
 * Object that returns aspectFillTransform built from 0–100 and 0–1 on each call.
 * WhiteBalanceFilter registers it after TemperatureRange.
 */
package app.filter.vignette

import app.gl.render.geometry.AffineTransform
import app.gl.render.geometry.aspectFillTransform
import kotlin.jvm.internal.Lambda

object TintRange : Lambda<AffineTransform>(0), () -> AffineTransform {
    override fun invoke() = aspectFillTransform(0F, 100F,  0f, 1f)
}
