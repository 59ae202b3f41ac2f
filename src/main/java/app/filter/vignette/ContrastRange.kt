/*
 * Object that returns aspectFillTransform built from 0–100 and 0.8–1.2 on each call. Analytics
 * passes it to lazy before setting contrast.
 */
package app.filter.vignette

import app.gl.render.geometry.AffineTransform
import app.gl.render.geometry.aspectFillTransform
import kotlin.jvm.internal.Lambda

object ContrastRange : Lambda<AffineTransform>(0), () -> AffineTransform {
    override fun invoke() = aspectFillTransform(0F, 100F,  0.8f, 1.2f)
}
