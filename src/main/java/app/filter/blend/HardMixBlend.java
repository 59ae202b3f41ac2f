/*
 * Supplies a GLSL fragment shader that hard-mixes a top texture (uTexture1) onto a bottom texture
 * (uTexture0), driving each overlapping channel to either zero or full. It also supplies the name
 * and key used to look the filter up. Pixels with top alpha below 0.003 keep the bottom. The rest
 * are mixed toward the result by uIntensity and clamped to 0..1.
 */
package app.filter.blend;

import app.gl.filter.effects.PassThroughVertexShader;

public final class HardMixBlend extends PassThroughVertexShader {

    public final String tag = HardMixBlend.class.getSimpleName();

    @Override
    public String getName() {
        return tag;
    }

    @Override
    public String getFragmentShader() {
        return fragmentShader;
    }

    /**
     * Per channel, the alpha-weighted sum bottom*top.a + top*bottom.a is compared with the alpha
     * product a. At or above a the channel becomes a, below it becomes 0, and equality counts as
     * above. The parts of each layer not covered by the other are then added, and alpha stays
     * bottom.a. Opaque example: bottom 0.6 and top 0.5 sum to 1.1 ≥ 1, giving 1.0. Bottom 0.3 and
     * top 0.5 sum to 0.8, giving 0.0. With bottom.a 0.5, top.a 1, bottom 0.4 and top 0.2, the sum
     * 0.4+0.1 equals a=0.5, so the channel is 0.5. Adding the uncovered top 0.2*0.5 gives 0.6.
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
            "                                          \n" +
            "                    highp vec3 sum = bottom.rgb*top.a + top.rgb*bottom.a;\n" +
            "                    highp float a = bottom.a*top.a;\n" +
            "                    highp float r;\n" +
            "                    if (sum.r >= a) {\n" +
            "                        r = a;\n" +
            "                    } else {\n" +
            "                        r = 0.0;\n" +
            "                    }\n" +
            "                    highp float g;\n" +
            "                    if (sum.g >= a) {\n" +
            "                        g = a;\n" +
            "                    } else {\n" +
            "                        g = 0.0;\n" +
            "                    }\n" +
            "                    highp float b;\n" +
            "                    if (sum.b >= a) {\n" +
            "                        b = a;\n" +
            "                    } else {\n" +
            "                        b = 0.0;\n" +
            "                    }\n" +
            "                    vec3 rgb = clamp(vec3(r,g,b), vec3(0.0), vec3(1.0)) + top.rgb * (1.0 - bottom.a) + bottom.rgb * (1.0 - top.a);\n" +
            "\n" +
            "                    vec4 blend = vec4(rgb, bottom.a);\n" +
            "\n" +
            "                    vec4 final = mix(bottom, blend, uIntensity);\n" +
            "                    final  = clamp(final, vec4(0.0), vec4(1.0));\n" +
            "                            \n" +
            "                    gl_FragColor = final;\n" +
            "                }\n" +
            "                ";

    @Override
    public String getKey() {
        return name;
    }

    public final String name = "HardMixBlend";
}
