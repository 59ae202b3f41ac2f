@file:JvmName("ShaderUniformsExtKt")

package app.gl.render.effect

import app.graphics.core.effect.TextureFilterSource

/**
 * ShaderUniformsKt.setUniform as the adjustments call it (value first, then the uniform's name).
 */
fun TextureFilterSource.setUniform(value: Any, name: String) = ShaderUniformsKt.setUniform(this, value, name)
