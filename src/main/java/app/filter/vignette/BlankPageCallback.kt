/*
 * Object called with no arguments that returns aspectFillTransform built from 0–100 and −2–2 on
 * each call. StatusBarHelper passes it to lazy.
 */
package app.filter.vignette

import app.gl.render.geometry.AffineTransform
import app.gl.render.geometry.aspectFillTransform
import kotlin.jvm.internal.Lambda

object BlankPageCallback : Lambda<AffineTransform>(0), () -> AffineTransform {
    override fun invoke() = aspectFillTransform(0F, 100F,  -2f, 2f)
}
