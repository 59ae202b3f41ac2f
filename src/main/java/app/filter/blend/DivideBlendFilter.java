/*
 * Provides a divide blend as GLSL ES fragment-shader source along with two identifiers. The shader
 * samples a bottom layer from uTexture0 and a top layer from uTexture1. It works out each colour
 * channel separately, divides bottom by top, and picks a branch per channel. The output alpha is
 * the union of the two alphas. uIntensity fades the blend back toward the bottom, and the result
 * is clamped to the range 0 to 1.
 */
package app.filter.blend;

import app.gl.filter.effects.PassThroughVertexShader;

public final class DivideBlendFilter extends PassThroughVertexShader {
    public final String simpleName = DivideBlendFilter.class.getSimpleName();
    public final String name = "DivideBlend";

    /**
     * For each channel, if bottom/top exceeds bottom.a/top.a, the channel saturates to
     * top.a*bottom.a plus each layer's uncovered part. Otherwise it takes bottom*top.a²/top. Take
     * top.r 0.5 with both alphas at 1: bottom.r 0.25 gives a ratio of 0.5, which is not above 1,
     * so ra = 0.25/0.5 = 0.5. Bottom.r 0.75 gives a ratio of 1.5, so ra = 1. The alpha term is
     * top.a + bottom.a - top.a*bottom.a, so two alphas of 0.5 give 0.75. Pixels whose top alpha is
     * below 0.003 leave through the early return as the untouched bottom.
     */
    public final String fragmentShader = "\n                precision mediump float;\n" +
            "                 \n" +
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
            "                              \n" +
            "                    mediump float ra;\n" +
            "                    if (top.a == 0.0 || ((bottom.r / top.r) > (bottom.a / top.a)))\n" +
            "                        ra = top.a * bottom.a + top.r * (1.0 - bottom.a) + bottom.r * (1.0 - top.a);\n" +
            "                    else\n" +
            "                        ra = (bottom.r * top.a * top.a) / top.r + top.r * (1.0 - bottom.a) + bottom.r * (1.0 - top.a);\n" +
            "                        \n" +
            "                    mediump float ga;\n" +
            "                    if (top.a == 0.0 || ((bottom.g / top.g) > (bottom.a / top.a)))\n" +
            "                        ga = top.a * bottom.a + top.g * (1.0 - bottom.a) + bottom.g * (1.0 - top.a);\n" +
            "                    else\n" +
            "                        ga = (bottom.g * top.a * top.a) / top.g + top.g * (1.0 - bottom.a) + bottom.g * (1.0 - top.a);\n" +
            "    \n" +
            "                    mediump float ba;\n" +
            "                    if (top.a == 0.0 || ((bottom.b / top.b) > (bottom.a / top.a)))\n" +
            "                        ba = top.a * bottom.a + top.b * (1.0 - bottom.a) + bottom.b * (1.0 - top.a);\n" +
            "                    else\n" +
            "                        ba = (bottom.b * top.a * top.a) / top.b + top.b * (1.0 - bottom.a) + bottom.b * (1.0 - top.a);\n" +
            "    \n" +
            "                    mediump float a = top.a + bottom.a - top.a * bottom.a;\n" +
            "       \n" +
            "                    vec4 blend = vec4(ra, ga, ba, a);\n" +
            "                    \n" +
            "                    vec4 final = mix(bottom, blend, uIntensity);\n" +
            "                    final  = clamp(final, vec4(0.0), vec4(1.0));\n" +
            "                            \n" +
            "                    gl_FragColor = final;                    \n" +
            "                }\n" +
            "                ";

    @Override
    public String getName() {
        // Returns the Java simple class name. getKey returns the shorter fixed name instead.
        return simpleName;
    }

    @Override
    public String getFragmentShader() {
        return fragmentShader;
    }

    @Override
    public String getKey() {
        // The key is the fixed string held in the name field, not a value derived from the class.
        return name;
    }

}
