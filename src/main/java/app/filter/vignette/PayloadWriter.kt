/*
 * Object that returns aspectFillTransform built from 0–100 and −0.12–0.12 on each call.
 * HighlightsFilter passes it to lazy.
 */
package app.filter.vignette

import app.gl.render.geometry.AffineTransform
import app.gl.render.geometry.aspectFillTransform
import kotlin.jvm.internal.Lambda

object PayloadWriter : Lambda<AffineTransform>(0), () -> AffineTransform {
    override fun invoke() = aspectFillTransform(0F, 100F,  -0.12f, 0.12f)
}
