/*
 * Supplies a GLSL fragment shader that color-dodges a top texture (uTexture1) onto a bottom
 * texture (uTexture0) per pixel, along with a display name and a lookup key for the filter
 * framework it extends. Where top alpha is under 0.003 the shader returns the bottom pixel
 * untouched. Elsewhere it computes the dodge, mixes it in from the bottom by uIntensity and clamps
 * every component to 0..1.
 */
package app.filter.blend;

import app.gl.filter.effects.PassThroughVertexShader;

public final class ColorDodgeBlend extends PassThroughVertexShader {

    /**
     * This is derived from the class, so renaming the class changes getName while getKey keeps its
     * literal value.
     */
    public final String tag = ColorDodgeBlend.class.getSimpleName();

    @Override
    public String getName() {
        return tag;
    }

    @Override
    public String getFragmentShader() {
        return fragmentShader;
    }

    /**
     * Each channel chooses between two results with step. When top.rgb*bottom.a + bottom.rgb*top.a
     * is at most top.a*bottom.a, it divides. Otherwise it saturates to the alpha product. Both
     * results then add the parts of each layer that the other does not cover. Opaque example:
     * bottom 0.4 and top 0.5 give a sum of 0.9 ≤ 1, so the channel is 0.4/(1-0.5) = 0.8. Top 0.7
     * gives 1.1 > 1, so the channel is 1.0. overlayRGB is capped at 0.99 so the divisor never
     * drops below 0.01. Output alpha is bottom.a.
     */
    public final String fragmentShader = "\n" +
            "                precision mediump float;\n" +
            "     \n" +
            "                varying highp vec2 vTextureCoord0;\n" +
            "                varying highp vec2 vTextureCoord1;\n" +
            "     \n" +
            "                uniform sampler2D uTexture0;\n" +
            "                uniform sampler2D uTexture1;\n" +
            "     \n" +
            "                uniform float uIntensity;\n" +
            "     \n" +
            "                void main()\n" +
            "                {\n" +
            "                    vec4 bottom = texture2D(uTexture0, vTextureCoord0);\n" +
            "                    vec4 top = texture2D(uTexture1, vTextureCoord1);\n" +
            "                    \n" +
            "                    if (0.003 > top.a) {\n" +
            "                        gl_FragColor = bottom;\n" +
            "                        return;\n" +
            "                    }\n" +
            "                               \n" +
            "                    vec3 baseOverlayAlphaProduct = vec3(top.a * bottom.a);\n" +
            "                    vec3 rightHandProduct = top.rgb * (1.0 - bottom.a) + bottom.rgb * (1.0 - top.a);\n" +
            "         \n" +
            "                    vec3 firstBlendColor = baseOverlayAlphaProduct + rightHandProduct;\n" +
            "                    vec3 overlayRGB = clamp((top.rgb / clamp(top.a, 0.01, 1.0)) * step(0.0, top.a), 0.0, 0.99);\n" +
            "         \n" +
            "                    vec3 secondBlendColor = (bottom.rgb * top.a) / (1.0 - overlayRGB) + rightHandProduct;\n" +
            "         \n" +
            "                    vec3 colorChoice = step((top.rgb * bottom.a + bottom.rgb * top.a), baseOverlayAlphaProduct);\n" +
            "         \n" +
            "                    vec4 blend = vec4(mix(firstBlendColor, secondBlendColor, colorChoice), bottom.a);\n" +
            "                    \n" +
            "                    vec4 final = mix(bottom, blend, uIntensity);\n" +
            "                    final  = clamp(final, vec4(0.0), vec4(1.0));\n" +
            "        \n" +
            "                    gl_FragColor = final;\n" +
            "                }\n" +
            "                ";

    @Override
    public String getKey() {
        return name;
    }

    public final String name = "ColorDodgeBlend";
}
