/*
 * Provides a hard-light blend as GLSL ES fragment-shader source along with two identifiers. The
 * shader samples a bottom layer from uTexture0 and a top layer from uTexture1. Each colour channel
 * picks between a multiply-style formula and a screen-style formula, depending on how bright the
 * top channel is relative to top alpha. Output alpha stays at bottom.a. uIntensity fades the blend
 * back toward the bottom, and the result is clamped to the range 0 to 1.
 */
package app.filter.blend;

import app.gl.filter.effects.PassThroughVertexShader;

public final class HardLightBlendFilter extends PassThroughVertexShader {
    public final String simpleName = HardLightBlendFilter.class.getSimpleName();
    public final String name = "HardLightBlend";

    /**
     * When 2*top < top.a, the channel is 2*top*bottom; otherwise it is top.a*bottom.a -
     * 2*(bottom.a - bottom)*(top.a - top). Both forms add each layer's uncovered part. With both
     * alphas at 1 and bottom.r 0.6: top.r 0.25 takes the first form and gives 0.3, while top.r
     * 0.75 takes the second and gives 1 - 2*0.4*0.25 = 0.8. The branch test reads the top layer,
     * which is the only thing that separates this shader from the overlay filter's. Pixels whose
     * top alpha is below 0.003 return the bottom as it is.
     */
    public final String fragmentShader = "\n                precision mediump float;\n" +
            "                \n" +
            "                varying highp vec2 vTextureCoord0;\n" +
            "                varying highp vec2 vTextureCoord1;\n" +
            "    \n" +
            "                uniform sampler2D uTexture0;\n" +
            "                uniform sampler2D uTexture1;\n" +
            "    \n" +
            "                uniform float uIntensity;\n" +
            "    \n" +
            "    \n" +
            "                const highp vec3 W = vec3(0.2125, 0.7154, 0.0721);\n" +
            "    \n" +
            "                void main()\n" +
            "                {\n" +
            "                    mediump vec4 bottom = texture2D(uTexture0, vTextureCoord0);\n" +
            "                    mediump vec4 top = texture2D(uTexture1, vTextureCoord1);\n" +
            "                    \n" +
            "                    if (0.003 > top.a) {\n" +
            "                        gl_FragColor = bottom;\n" +
            "                        return;\n" +
            "                    }\n" +
            "                          \n" +
            "                    highp float ra;\n" +
            "                    if (2.0 * top.r < top.a) {\n" +
            "                        ra = 2.0 * top.r * bottom.r + top.r * (1.0 - bottom.a) + bottom.r * (1.0 - top.a);\n" +
            "                    } else {\n" +
            "                        ra = top.a * bottom.a - 2.0 * (bottom.a - bottom.r) * (top.a - top.r) + top.r * (1.0 - bottom.a) + bottom.r * (1.0 - top.a);\n" +
            "                    }\n" +
            "         \n" +
            "                    highp float ga;\n" +
            "                    if (2.0 * top.g < top.a) {\n" +
            "                        ga = 2.0 * top.g * bottom.g + top.g * (1.0 - bottom.a) + bottom.g * (1.0 - top.a);\n" +
            "                    } else {\n" +
            "                        ga = top.a * bottom.a - 2.0 * (bottom.a - bottom.g) * (top.a - top.g) + top.g * (1.0 - bottom.a) + bottom.g * (1.0 - top.a);\n" +
            "                    }\n" +
            "         \n" +
            "                    highp float ba;\n" +
            "                    if (2.0 * top.b < top.a) {\n" +
            "                        ba = 2.0 * top.b * bottom.b + top.b * (1.0 - bottom.a) + bottom.b * (1.0 - top.a);\n" +
            "                    } else {\n" +
            "                        ba = top.a * bottom.a - 2.0 * (bottom.a - bottom.b) * (top.a - top.b) + top.b * (1.0 - bottom.a) + bottom.b * (1.0 - top.a);\n" +
            "                    }\n" +
            "         \n" +
            "                    vec4 blend = vec4(ra, ga, ba, bottom.a);\n" +
            "                    \n" +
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
        // Hands back the same shader string held in the final field, so every call yields
        // identical source.
        return fragmentShader;
    }

    @Override
    public String getKey() {
        // The key is the fixed string held in the name field.
        return name;
    }

}
