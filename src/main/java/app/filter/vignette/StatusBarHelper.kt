/*
 * Builds an adjustment filter over SharpenFilter: it registers BlankPageCallback, then writes the
 * sharpness uniform. On each size change it refreshes two per-pixel step uniforms.
 */
package app.filter.vignette

import app.gl.render.effect.setUniform

class StatusBarHelper (sharpness: Float) : AdjustmentFilter(SharpenFilter()) {
    init {
        lazy(BlankPageCallback)
        setSharpness(sharpness)
    }

    /**
     * Stores reciprocals of the size, so a width of 1080 gives about 0.000926. A zero width or
     * height gives float Infinity, not an exception.
     */
    override fun onSizeChanged(width: Int, height: Int) {
        setUniform(1f / width, "imageWidthFactor")
        setUniform(1f / height, "imageHeightFactor")
    }

    fun setSharpness(sharpness: Float) = setUniform(sharpness, "sharpness")
}
