/*
 * Builds an adjustment filter over WhiteBalanceShaderFilter: it registers the temperature range
 * and then the tint range. It turns Kelvin into a signed offset and writes both uniforms.
 */
package app.filter.vignette

import app.gl.render.effect.setUniform

class WhiteBalanceFilter(temperature: Float, tint: Float) : AdjustmentFilter(WhiteBalanceShaderFilter()) {
    init {
        lazy(TemperatureRange)
        lazy(TintRange)
        setTemperature(temperature)
        setTint(tint)
    }

    /**
     * 5000 K maps to 0. 4250 K gives −750 × 0.0004 = −0.3, and 5750 K gives 750 × 0.00006 = 0.045.
     */
    fun setTemperature(kelvin: Float) {
        // Offset from 5000 K, scaled more steeply below it than above it
        val temperature = (kelvin - 5000) * if (kelvin < 5000) 0.0004f else 0.00006f
        setUniform(temperature, "temperature")
    }

    /**
     * Tint goes to its uniform unchanged, with no offset or scaling.
     */
    fun setTint(tint: Float) = setUniform(tint, "tint")
}
