package app.gl.render.effect;

import android.opengl.GLES20;

/**
 * The blend program of DestFactor: mixes a layer's texture over the scene's by a BlendMode and an
 * alpha. TextureLayer hands it the two textures through setWidth (the scene, the view target's
 * texture) and setHeight (the layer, the model target's texture).
 */
public final class NodeRenderer extends QuadMeshShader {
    public final BlendMode mode;
    public int width;
    public int height;
    public float alpha = 1.0F;

    public NodeRenderer(BlendMode mode) {
        super(fragmentShader(mode));
        this.mode = mode;
    }

    public final void setWidth(int width) {
        this.width = width;
    }

    public final void setHeight(int height) {
        this.height = height;
    }

    public final void setAlpha(float alpha) {
        this.alpha = alpha;
    }

    @Override
    public void use() {
        super.use();
        GLES20.glActiveTexture(GLES20.GL_TEXTURE0);
        GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, this.width);
        GLES20.glUniform1i(this.program.getUniformLocation("inputImageTexture"), 0);
        GLES20.glActiveTexture(GLES20.GL_TEXTURE1);
        GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, this.height);
        GLES20.glUniform1i(this.program.getUniformLocation("inputImageTexture2"), 1);
        GLES20.glUniform1f(this.program.getUniformLocation("alpha"), this.alpha);
        GLES20.glActiveTexture(GLES20.GL_TEXTURE0);
    }

    // The colour the mode gives for base b (the scene) and blend s (the layer).
    public static String blend(BlendMode mode) {
        switch (mode) {
            case MULTIPLY:
                return "b * s";
            case ADD:
                return "min(b + s, vec3(1.0))";
            case DARKEN:
                return "min(b, s)";
            case COLOR:
                return "clamp(s + vec3(dot(b - s, vec3(0.299, 0.587, 0.114))), 0.0, 1.0)";
            case SCREEN:
                return "vec3(1.0) - (vec3(1.0) - b) * (vec3(1.0) - s)";
            case SOFT_LIGHT:
                return "(vec3(1.0) - 2.0 * s) * b * b + 2.0 * s * b";
            default:
                return "s";
        }
    }

    public static String fragmentShader(BlendMode mode) {
        return "precision mediump float;\n"
                + "varying vec2 textureCoordinate;\n"
                + "varying vec2 textureCoordinate2;\n"
                + "uniform sampler2D inputImageTexture;\n"
                + "uniform sampler2D inputImageTexture2;\n"
                + "uniform float alpha;\n"
                + "void main() {\n"
                + "    vec4 base = texture2D(inputImageTexture, textureCoordinate);\n"
                + "    vec4 layer = texture2D(inputImageTexture2, textureCoordinate2);\n"
                + "    vec3 b = base.rgb;\n"
                + "    vec3 s = layer.rgb;\n"
                + "    vec3 mixed = mix(b, " + blend(mode) + ", layer.a * alpha);\n"
                + "    gl_FragColor = vec4(mixed, base.a);\n"
                + "}\n";
    }
}
