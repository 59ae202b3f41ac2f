/*
 * Defines a two-texture blend that darkens the bottom texture (uTexture0) by the top one
 * (uTexture1) in a color-burn fashion, and keeps the GLSL source for it in a string field. The
 * getters hand that source and two identifiers to the code that uses the PassThroughVertexShader
 * type. The shader reads both samplers, the coordinates for each texture and uIntensity, which
 * sets how far the result moves from the bottom toward the blend.
 */
package app.filter.blend;

import app.gl.filter.effects.PassThroughVertexShader;

public final class ColorBurnBlendFilter extends PassThroughVertexShader {

    public final String className = ColorBurnBlendFilter.class.getSimpleName();

    public final String name = "ColorBurnBlend";
    /**
     * Per channel, temp = clamp((1 - bottom) / top, 0, 1), and the burned value 1 - temp is
     * weighted by both alphas and added to each layer's uncovered part. With both alphas at 1,
     * bottom 0.5 and top 0.8 give temp 0.625 and blend 0.375, and uIntensity 0.5 gives 0.4375.
     */
    public final String fragmentShader = "\n" +
            "                precision mediump float;\n" +
            "                \n" +
            "                varying highp vec2 vTextureCoord0;\n" +
            "                varying highp vec2 vTextureCoord1;\n" +
            "    \n" +
            "                uniform sampler2D uTexture0;\n" +
            "                uniform sampler2D uTexture1;\n" +
            "     \n" +
            "                uniform float uIntensity;\n" +
            "     \n" +
            "                void main()\n" +
            "                {\n" +
            "                    mediump vec4 bottom = texture2D(uTexture0, vTextureCoord0);\n" +
            "                    mediump vec4 top = texture2D(uTexture1, vTextureCoord1);\n" +
            "                    \n" +
            "                    if (0.003 > top.a) {\n" +
            "                        gl_FragColor = bottom;\n" +
            "                        return;\n" +
            "                    }\n" +
            "                                                \n" +
            "                    mediump vec3 whiteColor = vec3(1.0);\n" +
            "\n" +
            "                    vec4 blend;\n" +
            "                    vec3 temp = clamp((whiteColor - bottom.rgb) / top.rgb, vec3(0.0), vec3(1.0));\n" +
            "                    blend.rgb = (whiteColor - temp)*bottom.a*top.a + top.rgb * (1.0 - bottom.a) + bottom.rgb * (1.0 - top.a);\n" +
            "                    blend.a = bottom.a;\n" +
            "                    vec4 final = mix(bottom, blend, uIntensity);\n" +
            "                    final  = clamp(final, vec4(0.0), vec4(1.0));\n" +
            "                    \n" +
            "                    gl_FragColor = final;\n" +
            "                }\n" +
            "                ";

    public ColorBurnBlendFilter() {
        super();
    }

    @Override
    public String getName() {
        // Returns the simple class name, while getKey returns the shorter name field.
        return className;
    }

    @Override
    public String getFragmentShader() {
        return fragmentShader;
    }

    @Override
    public String getKey() {
        return name;
    }
}
