/*
 * Supplies a GLSL fragment shader that linear-burns a top texture (uTexture1) into a bottom
 * texture (uTexture0) by adding the two colours and subtracting top alpha, with the name and key
 * the filter framework reads. Below 0.003 top alpha the bottom passes through. Otherwise the
 * result is mixed in by uIntensity and clamped.
 */
package app.filter.blend;

import app.gl.filter.effects.PassThroughVertexShader;

public final class LinearBurnBlend extends PassThroughVertexShader {

    public final String tag = LinearBurnBlend.class.getSimpleName();

    @Override
    public String getName() {
        return tag;
    }

    @Override
    public String getFragmentShader() {
        return fragmentShader;
    }

    /**
     * The sum is clamped to 0..1 before mixing, and alpha stays bottom.a. Opaque examples: 0.7 +
     * 0.6 - 1 = 0.3, and 0.3 + 0.4 - 1 = -0.3, which is clamped to 0. A translucent top subtracts
     * only its own alpha, so top 0.3 at alpha 0.5 over bottom 0.7 gives 0.5.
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
            "                    lowp vec4 bottom = texture2D(uTexture0, vTextureCoord0);\n" +
            "                    lowp vec4 top = texture2D(uTexture1, vTextureCoord1);\n" +
            "                    \n" +
            "                    if (0.003 > top.a) {\n" +
            "                        gl_FragColor = bottom;\n" +
            "                        return;\n" +
            "                    }\n" +
            "                              \n" +
            "                    vec4 blend = vec4(clamp(bottom.rgb + top.rgb - vec3(1.0)*top.a, vec3(0.0), vec3(1.0)), bottom.a);\n" +
            "                    vec4 final = mix(bottom, blend, uIntensity);\n" +
            "                    final = clamp(final, vec4(0.0), vec4(1.0));\n" +
            "                            \n" +
            "                    gl_FragColor = final;\n" +
            "                }\n" +
            "                ";

    @Override
    public String getKey() {
        return name;
    }

    public final String name = "LinearBurnBlend";
}
