/*
 * Builds an adjustment filter over HighlightFilter: it registers PayloadWriter with lazy, then
 * writes the constructor value into the "hightlights" uniform.
 */
package app.filter.vignette

import app.gl.render.effect.setUniform

class HighlightsFilter(highlights: Float) : AdjustmentFilter(HighlightFilter()) {
    init {
        lazy(PayloadWriter)
        setHighlights(highlights)
    }

    fun setHighlights(highlights: Float) = setUniform(highlights, "hightlights")
}
