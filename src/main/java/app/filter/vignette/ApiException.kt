/*
 * Builds an adjustment filter over ColorMatrixFilter: it registers LoadContinuation with lazy,
 * then writes the constructor's saturation into the "saturation" uniform.
 */
package app.filter.vignette

import app.gl.render.effect.setUniform

class ApiException(saturation: Float) : AdjustmentFilter(ColorMatrixFilter()) {
    init {
        lazy(LoadContinuation)
        setSaturation(saturation)
    }

    fun setSaturation(saturation: Float) = setUniform(saturation, "saturation")
}
