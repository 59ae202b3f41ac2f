/*
 * Applies a 3D colour lookup table to an image using GLSL ES 3.00 shaders. The class supplies both
 * the vertex stage and the fragment stage. The fragment stage has three modes. If uStatus is
 * positive, it outputs a nine-tap box blur of uTexture0. Otherwise, once uLoadFinished is
 * positive, it maps each colour through the uTexture1 lookup table. Until then, it passes the
 * image through unchanged.
 */
package app.gl.filter.effects;

public final class Lut3dShaderFilter extends PassThroughVertexShader {
    public final String simpleName = Lut3dShaderFilter.class.getSimpleName();
    public final String name = "LUT3D";

    /**
     * This field and fragmentShader are not final, so reassigning them changes what the getters
     * return. Only the first texture coordinate is passed on to the fragment stage.
     */
    public String vertexShader = "#version 300 es\n" +
            " in vec4 aPosition;\n" +
            "in vec4 aTextureCoord0;\n" +
            "out vec2 vTextureCoord0;\n" +
            "void main(){" +
            "    gl_Position = aPosition;\n" +
            "   vTextureCoord0 = aTextureCoord0.xy;\n" +
            "}";
    /**
     * For the lookup path, the input's rgb is used as the 3D coordinate, the result is scaled by
     * the input's alpha, and uIntensity mixes it with the original. Because newColor.a starts at
     * 1, it ends up equal to the input's alpha. The blur averages the pixel and its eight
     * neighbours, each weighted 1/9. The neighbour step is fixed at 1/720 and 1/1280, so it is one
     * texel only when the texture has those dimensions.
     */
    public String fragmentShader = "#version 300 es\n " +
            " precision highp float;\n" +
            "precision highp sampler3D;\n" +
            "in vec2 vTextureCoord0;\n" +
            "uniform sampler2D uTexture0;\n" +
            "uniform sampler3D uTexture1;\n" +
            "uniform float uIntensity;\n" +
            "uniform int uLoadFinished;\n" +
            "uniform int uStatus;\n" +
            "out vec4 outColor;\n" +
            "vec4 doBlur() {" +
            "    float wStep = 1.0/720.0;\n" +
            "    float hStep = 1.0/1280.0;\n" +
            "    vec2 dxy = vec2(wStep, hStep)*1.0;\n" +

            "    vec4 color = texture(uTexture0, vTextureCoord0)/9.0;\n" +
            "    color += texture(uTexture0, vTextureCoord0+dxy*vec2(-1.0, -1.0))/9.0;\n" +
            "    color += texture(uTexture0, vTextureCoord0+dxy*vec2( 0.0, -1.0))/9.0;\n" +
            "    color += texture(uTexture0, vTextureCoord0+dxy*vec2( 1.0, -1.0))/9.0;\n" +
            "    color += texture(uTexture0, vTextureCoord0+dxy*vec2(-1.0,  0.0))/9.0;\n" +
            "    color += texture(uTexture0, vTextureCoord0+dxy*vec2( 1.0,  0.0))/9.0;\n" +
            "    color += texture(uTexture0, vTextureCoord0+dxy*vec2(-1.0,  1.0))/9.0;\n" +
            "    color += texture(uTexture0, vTextureCoord0+dxy*vec2( 0.0,  1.0))/9.0;\n" +
            "    color += texture(uTexture0, vTextureCoord0+dxy*vec2( 1.0,  1.0))/9.0;\n" +
            "    return color;\n" +
            "}" +
            "void main()\n" +
            "{\n" +
            "   vec4 textureColor = texture(uTexture0, vTextureCoord0);\n" +
            "   if (uStatus > 0) {\n" +
            "       outColor = doBlur();\n" +
            "   } else {\n" +
            "       if (uLoadFinished > 0) {\n" +
            "           vec4 newColor = vec4(0.0, 0.0, 1.0, 1.0);\n" +
            "           newColor.rgb = texture(uTexture1, textureColor.rgb).rgb;\n" +
            "           newColor *= textureColor.a;\n" +
            "           vec4 color = mix(textureColor, newColor, uIntensity);\n" +
            "           outColor = color;\n" +
            "       } else {\n" +
            "            outColor = textureColor;\n" +
            "       }\n" +
            "   }\n" +
            "}";

    @Override
    public String getName() { return simpleName; }

    @Override
    public String getVertexShader() {
        return vertexShader;
    }

    @Override
    public String getFragmentShader() { return fragmentShader; }

    @Override
    public String getKey() {
        // The key is the fixed string held in the name field, not the class name that getName
        // returns.
        return name;
    }
}
