package app.graphics.core.effect;

import app.gl.render.effect.ProgramSink;

/**
 * A filter that draws through a program: the uniforms of an adjustment (ShaderUniformsKt.setUniform)
 * go to its sink.
 */
public interface TextureFilterSource {
    ProgramSink getSink();
}
