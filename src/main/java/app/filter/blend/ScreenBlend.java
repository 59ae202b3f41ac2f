/*
 * Supplies a GLSL fragment shader that screens a top texture (uTexture1) over a bottom texture
 * (uTexture0), plus the name and key the filter framework reads. Pixels with top alpha below 0.003
 * keep the bottom. The rest are mixed toward the screen result by uIntensity and clamped to 0..1.
 */
package app.filter.blend;

import app.gl.filter.effects.PassThroughVertexShader;

public final class ScreenBlend extends PassThroughVertexShader {

    public final String tag = ScreenBlend.class.getSimpleName();

    @Override
    public String getKey() {
        return name;
    }

    /**
     * This literal, not the class-derived tag, is what getKey returns.
     */
    public final String name = "ScreenBlend";

    @Override
    public String getName() {
        return tag;
    }

    @Override
    public String getFragmentShader() {
        return fragmentShader;
    }

    /**
     * Screen is 1 - (1 - top)(1 - bottom) on all four components, alpha included. For inputs in
     * 0..1 the result is therefore never below either input. Example: 0.5 over 0.5 gives 0.75, and
     * alpha 0.5 over alpha 1 gives 1. Colour is not divided by alpha first.
     */
    public final String fragmentShader = "\n" +
            "                precision mediump float;\n" +
            "                \n" +
            "                varying highp vec2 vTextureCoord0;\n" +
            "                varying highp vec2 vTextureCoord1;\n" +
            "    \n" +
            "                uniform sampler2D uTexture0;\n" +
            "                uniform sampler2D uTexture1;\n" +
            "    \n" +
            "                uniform float uIntensity;\n" +
            "    \n" +
            "                void main()\n" +
            "                {\n" +
            "                    lowp vec4 bottom = texture2D(uTexture0, vTextureCoord0);\n" +
            "                    lowp vec4 top = texture2D(uTexture1, vTextureCoord1);\n" +
            "                    \n" +
            "                    if (0.003 > top.a) {\n" +
            "                        gl_FragColor = bottom;\n" +
            "                        return;\n" +
            "                    }\n" +
            "                          \n" +
            "                    mediump vec4 whiteColor = vec4(1.0);\n" +
            "                    vec4 blend = whiteColor - ((whiteColor - top) * (whiteColor - bottom));\n" +
            "                    \n" +
            "                    vec4 final = mix(bottom, blend, uIntensity);\n" +
            "                    final  = clamp(final, vec4(0.0), vec4(1.0));\n" +
            "                            \n" +
            "                    gl_FragColor = final;\n" +
            "                }\n" +
            "                ";
}
