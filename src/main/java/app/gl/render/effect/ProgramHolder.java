package app.gl.render.effect;

import android.opengl.GLES20;

import java.nio.FloatBuffer;

/**
 * Draws one quad through a sink's program: the sink reports its position attribute as getHeight
 * and its texture-coordinate attribute as getWidth (as TextureTransformFilter does). render
 * prepares the sink's program and uniforms first; apply draws with what the sink has prepared.
 */
public final class ProgramHolder {
    public final ShaderSpec shaderSpec;
    public final FloatBuffer positions;
    public final FloatBuffer texCoords;

    public ProgramHolder(ShaderSpec shaderSpec) {
        this.shaderSpec = shaderSpec;
        // x, y, 1 so that the position transform's translation applies; a strip of four corners.
        this.positions = BufferFactory.instance.createFloatBuffer(new float[]{
                -shaderSpec.x, -shaderSpec.y, 1f, shaderSpec.x, -shaderSpec.y, 1f,
                -shaderSpec.x, shaderSpec.y, 1f, shaderSpec.x, shaderSpec.y, 1f});
        this.texCoords = BufferFactory.instance.createFloatBuffer(new float[]{0f, 0f, 1f, 0f, 0f, 1f, 1f, 1f});
    }

    public final ShaderSpec getShaderSpec() {
        return this.shaderSpec;
    }

    public final void render(ProgramSink sink) {
        sink.prepare();
        this.apply(sink);
    }

    public final void apply(ProgramSink sink) {
        int position = sink.getHeight();
        int texCoord = sink.getWidth();
        GLES20.glEnableVertexAttribArray(position);
        GLES20.glVertexAttribPointer(position, 3, GLES20.GL_FLOAT, false, 0, this.positions);
        GLES20.glEnableVertexAttribArray(texCoord);
        GLES20.glVertexAttribPointer(texCoord, 2, GLES20.GL_FLOAT, false, 0, this.texCoords);
        GLES20.glDrawArrays(GLES20.GL_TRIANGLE_STRIP, 0, 4);
        GLES20.glDisableVertexAttribArray(position);
        GLES20.glDisableVertexAttribArray(texCoord);
    }
}
