/*
 * Builds an adjustment filter over ContrastFilter: it registers ContrastRange with lazy, then
 * writes the constructor's contrast into the "filter_contrast" uniform.
 */
package app.filter.vignette

import app.gl.render.effect.setUniform

class Analytics(contrast: Float) : AdjustmentFilter(ContrastFilter()) {
    init {
        lazy(ContrastRange)
        setContrast(contrast)
    }

    fun setContrast(contrast: Float) {
        setUniform(contrast, "filter_contrast")
    }
}
