/*
 * Builds an adjustment filter over RadialVignetteFilter: it registers the inner-radius range and
 * then the alpha range, and writes both uniforms from the constructor values.
 */
package app.filter.vignette

import app.gl.render.effect.setUniform

class VignetteFilter(innerRadius: Float, alpha: Float) : AdjustmentFilter(RadialVignetteFilter()) {

    init {
        lazy(VignetteInnerRange)
        lazy(VignetteAlphaRange)

        // Both ranges are registered before either uniform is written. Each public setter can
        // later update its own uniform alone.
        setInnerRadius(innerRadius)
        setAlpha(alpha)
    }

    fun setInnerRadius(innerRadius: Float) = setUniform(innerRadius, "innerRadius")

    fun setAlpha(alpha: Float) = setUniform(alpha, "alpha")
}
