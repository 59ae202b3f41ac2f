/*
 * Provides an exclusion blend as GLSL ES fragment-shader source along with two identifiers. The
 * shader samples a bottom layer from uTexture0 and a top layer from uTexture1. Each pixel adds the
 * two colours and subtracts twice their product, plus each layer's uncovered part. Output alpha
 * stays at bottom.a. uIntensity fades the blend back toward the bottom, and the result is clamped
 * to the range 0 to 1.
 */
package app.filter.blend;

import app.gl.filter.effects.PassThroughVertexShader;

public final class ExclusionBlendFilter extends PassThroughVertexShader {
    public final String simpleName = ExclusionBlendFilter.class.getSimpleName();
    public final String name = "ExclusionBlend";
    /**
     * In the embedded formula comment, Sca and Sa refer to top, and Dca and Da refer to bottom.
     * For example, with both alphas at 1, top 0.5 and bottom 0.8 give 0.5 + 0.8 - 2*0.4 = 0.5. A
     * top of 0 returns the bottom, and a top of 1 returns the bottom's inverse. When top alpha is
     * below 0.003, the bottom passes through unchanged.
     */
    public final String fragmentShader = "\n                precision mediump float;\n" +
            "                  \n" +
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
            "                               \n" +
            "                    //     Dca = (Sca.Da + Dca.Sa - 2.Sca.Dca) + Sca.(1 - Da) + Dca.(1 - Sa)\n" +
            "         \n" +
            "                    vec4 blend = vec4((top.rgb * bottom.a + bottom.rgb * top.a - 2.0 * top.rgb * bottom.rgb) + top.rgb * (1.0 - bottom.a) + bottom.rgb * (1.0 - top.a), bottom.a);\n" +
            "                \n" +
            "                    vec4 final = mix(bottom, blend, uIntensity);\n" +
            "                    final  = clamp(final, vec4(0.0), vec4(1.0));\n" +
            "                            \n" +
            "                    gl_FragColor = final;\n" +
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
        // The key is the fixed string held in the name field.
        return name;
    }

}
