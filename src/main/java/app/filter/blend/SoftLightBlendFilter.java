/*
 * Provides a soft-light blend as GLSL ES fragment-shader source along with two identifiers. The
 * shader samples a bottom layer from uTexture0 and a top layer from uTexture1. It divides the
 * bottom by its own alpha to get a base colour, then uses that base to weight the top layer.
 * uIntensity fades the blend back toward the bottom, and the result is clamped.
 */
package app.filter.blend;

import app.gl.filter.effects.PassThroughVertexShader;

/**
 * The blend applies bottom*(top.a*base + 2*top*(1 - base)) plus each layer's uncovered part to all
 * four components, alpha included. For example, with both alphas at 1, top 0.5 and bottom 0.4 give
 * base 0.4 and 0.4*(0.4 + 0.6) = 0.4, so a mid-grey top leaves the bottom unchanged. For the same
 * inputs the alpha works out to 1*(1 + 0) = 1.
 */
public final class SoftLightBlendFilter extends PassThroughVertexShader {
    public final String simpleName = SoftLightBlendFilter.class.getSimpleName();
    public final String name = "SoftLightBlend";

    /**
     * The formula divides by bottom.a, and the early return tests only top alpha, so the division
     * is skipped for a fully transparent bottom pixel. The lowp inputs limit precision before the
     * final clamp to [0,1].
     */
    public final String fragmentShader = "\n                precision mediump float;\n" +
            "                \n" +
            "                varying highp vec2 vTextureCoord0;\n" +
            "                varying highp vec2 vTextureCoord1;\n" +
            "    \n" +
            "                uniform sampler2D uTexture0;\n" +
            "                uniform sampler2D uTexture1;\n" +
            "     \n" +
            "     \n" +
            "                uniform float uIntensity;\n" +
            "     \n" +
            "                void main()\n" +
            "                {\n" +
            "                    lowp vec4 bottom = texture2D(uTexture0, vTextureCoord0);\n" +
            "                    lowp vec4 top = texture2D(uTexture1, vTextureCoord1);\n" +
            "                    \n" +
            "                    if (0.003 > top.a) {\n" +
            "                        gl_FragColor = bottom;\n" +
            "                        return;\n" +
            "                    }\n" +
            "                              \n" +
            "                    vec4 base = bottom.a > 0.0 ? bottom / bottom.a : vec4(0.0);\n" +
            "                    vec4 blend = bottom * (top.a * (base) + (2.0 * top * (1.0 - (base)))) + top * (1.0 - bottom.a) + bottom * (1.0 - top.a);\n" +
            "                \n" +
            "                    vec4 final = mix(bottom, blend, uIntensity);\n" +
            "                    final  = clamp(final, vec4(0.0), vec4(1.0));\n" +
            "                            \n" +
            "                    gl_FragColor = final;\n" +
            "\n" +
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
