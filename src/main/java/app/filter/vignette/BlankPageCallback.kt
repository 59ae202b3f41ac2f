package app.filter.vignette

import app.gl.render.geometry.DisplayUtils
import app.gl.render.geometry.aspectFillTransform
import kotlin.jvm.internal.Lambda

object BlankPageCallback : Lambda<DisplayUtils>(0), () -> DisplayUtils {
    /**
     * Maps 0..100 onto -2..2; 50 gives 0.
     */
    override fun invoke() = aspectFillTransform(0F, 100F,  -2f, 2f)
}
