/*
 * Compiles and links a shader program, records its attribute and uniform locations, and keeps the
 * per-draw state: a position matrix, a texture matrix, an alpha and a texture id. The setters only
 * store values, and nothing reaches GL until prepare() runs. prepare binds the texture on unit 1,
 * uploads both 3x3 matrices and alpha, then uploads any extra uniforms collected at construction.
 * If compiling or linking fails, the uniform locations stay at -1.
 */
package app.gl.render.effect;

import android.opengl.GLES20;

import app.graphics.core.geometry.Matrix2D;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The class is not final, so a subclass can override getTextureFilter and getExtraTextureLocation
 * to supply a second texture on unit 3.
 */
public class TextureTransformFilter
        implements
        ProgramSink,
        AttributeSource {

    public float getAlpha() {
        return this.alpha;
    }

    public Matrix2D getPositionTransform() {
        return this.positionTransform;
    }

    public final ShaderProgram getProgram() {
        return this.program;
    }

    @Override
    public final int getWidth() {
        return texCoordLocation;
    }

    public Matrix2D getTextureTransform() {
        return this.textureTransform;
    }

    @Override
    public final int getHeight() {
        return positionLocation;
    }

    @Override
    public void setAlpha(float f) {
        this.alpha = f;
    }

    @Override
    public void setTransform(Matrix2D matrix) {
        this.textureTransform = matrix;
    }

    @Override
    public void bindTexture(int i) {
        this.textureId = i;
    }

    public TextureFilter getTextureFilter() {
        return null;
    }

    public Integer getExtraTextureLocation() {
        return null;
    }

    @Override
    public void setProjection(Matrix2D matrix) {
        this.positionTransform = matrix;
    }

    @Override
    public final Map<String, ShaderAttribute> getAttributes() {
        return this.attributes;
    }

    @Override
    public void setUniform(Object value, String name) {
        // Only names recorded at construction can be updated. An unknown name is ignored rather
        // than added, so the set of uniforms is fixed once the constructor returns.
        ShaderAttribute attribute = attributes.get(name);
        if (attribute != null) {
            attribute.setValue(value);
        }
    }

    public final ShaderProgram program;
    public Matrix2D positionTransform;
    public Matrix2D textureTransform;
    public int positionTransformLocation;
    public int textureTransformLocation;
    public int positionLocation;
    public int texCoordLocation;
    public int inputTextureLocation;
    public int alphaLocation;
    public int textureId;
    public float alpha;
    public Map<String, ShaderAttribute> attributes;

    public int getTextureId() {
        return this.textureId;
    }

    @Override
    public void prepare() {
        // The whole upload is skipped while the id is still the constructor's -1, so bindTexture
        // must be called before drawing.
        if (this.getTextureId() != -1) {
            this.program.use();
            // The input sampler reads from unit 1, and glUniform1i takes that unit index, not the
            // texture id.
            GLES20.glActiveTexture(GLES20.GL_TEXTURE1);
            GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, this.getTextureId());
            GLES20.glUniform1i(this.inputTextureLocation, 1);

            var extraFilter = this.getTextureFilter();
            var extraTextureLoc = this.getExtraTextureLocation();

            // Both overrides must return non-null. They return null in this class, so the unit-3
            // texture is bound only by a subclass.
            if (extraFilter != null && extraTextureLoc != null) {
                GLES20.glActiveTexture(GLES20.GL_TEXTURE3);
                GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, extraFilter.getTextureId());
                GLES20.glUniform1i(extraTextureLoc, 3);
            }

            // Each call builds a fresh buffer from toArray(). With count 1 and transpose false, GL
            // reads nine floats as one column-major mat3.
            var positionMatrix = BufferFactory.instance.createFloatBuffer(this.getPositionTransform().toArray());
            GLES20.glUniformMatrix3fv(this.positionTransformLocation, 1, false, positionMatrix);

            var textureMatrix = BufferFactory.instance.createFloatBuffer(this.getTextureTransform().toArray());
            GLES20.glUniformMatrix3fv(this.textureTransformLocation, 1, false, textureMatrix);

            // Alpha is uploaded only when a location was found. With the default fragment shader,
            // an alpha of 0.5 turns a texel alpha of 0.8 into 0.4.
            if (this.alphaLocation != -1) {
                GLES20.glUniform1f(this.alphaLocation, this.getAlpha());
            }

            // Uploads the values of the extra uniforms collected in the constructor.
            ShaderUniformsKt.applyUniforms(this);
        }
    }


    public TextureTransformFilter(final String vertexShader, final String fragmentShader, Map<String, ?> uniforms) {
        // Defaults are set before compiling, so a failed compile or link still leaves identity
        // transforms, alpha 1 and -1 uniform locations. positionLocation and texCoordLocation are
        // not set here and keep 0 in that case.
        this.positionTransform = Matrix2D.IDENTITY;
        this.textureTransform = Matrix2D.IDENTITY;
        this.positionTransformLocation = -1;
        this.textureTransformLocation = -1;
        this.inputTextureLocation = -1;
        this.alphaLocation = -1;
        this.textureId = -1;
        this.alpha = 1.0f;
        this.attributes = new LinkedHashMap<>();
        this.program = new ShaderProgram(vertexShader, fragmentShader);
        if (!this.program.hasError()) {
            // Attribute locations are read once compilation has succeeded and before link().
            // Uniform locations are queried only on the linked program.
            this.positionLocation = this.program.getAttributeLocation("a_Position");
            this.texCoordLocation = this.program.getAttributeLocation("a_TexCoord");
            if (this.program.link()) {
                this.positionTransformLocation = this.program.getUniformLocation("u_PositionAffineTransform");
                this.textureTransformLocation = this.program.getUniformLocation("u_TextureAffineTransform");
                this.inputTextureLocation = this.program.getUniformLocation("inputImageTexture");
                this.alphaLocation = this.program.getUniformLocation("u_alpha");
                if (uniforms != null) {
                    for (Map.Entry<String, ?> entry : uniforms.entrySet()) {
                        var key = entry.getKey();
                        var value = entry.getValue();


                        int it = this.program.getUniformLocation(key);

                        // Entries whose name has no location in the program are dropped, so such
                        // uniforms never reach attributes. The LinkedHashMap keeps the input map's
                        // iteration order.
                        if (it >= 0) {
                            this.attributes.put(key, new ShaderAttribute(it, value));
                        }
                    }
                }

            }
        }

    }

    // Bits of uniforms2 select defaults: 1 = default vertex shader, 2 = default fragment shader, 4 = no uniforms.
    public TextureTransformFilter(final String vertexShader, final String fragmentShader, Map<String, ?> uniforms, int uniforms2, kotlin.jvm.internal.DefaultConstructorMarker marker) {
        // With flags 7, as PlaneController passes, all three arguments are ignored. Positions
        // become u_PositionAffineTransform times a_Position.xyz with w set to 1, texture
        // coordinates pass through u_TextureAffineTransform as (u, v, 1), and the null uniforms
        // skip the lookup loop.
        this(
                (uniforms2 & 1) != 0
                        ? "\n                attribute vec4 a_Position;\n                attribute mediump vec2 a_TexCoord;\n\n                varying mediump vec2 textureCoordinate;\n\n                uniform mediump mat3 u_PositionAffineTransform;\n                uniform mediump mat3 u_TextureAffineTransform;\n\n                void main()\n                {\n                    gl_Position = vec4((u_PositionAffineTransform * a_Position.xyz), 1);\n                    textureCoordinate = (u_TextureAffineTransform * vec3(a_TexCoord.xy, 1)).xy;\n                }\n                "
                        : vertexShader,

                (uniforms2 & 2) != 0
                        ? "\n                uniform sampler2D inputImageTexture;\n                uniform lowp float u_alpha;\n\n                varying mediump vec2 textureCoordinate;\n\n                void main()\n                {\n                    lowp vec4 base = texture2D(inputImageTexture, textureCoordinate);\n                    gl_FragColor = vec4(base.rgb, base.a * u_alpha);\n                }\n                "
                        : fragmentShader,
                (uniforms2 & 4) != 0 ? null : uniforms

        );

    }
}
