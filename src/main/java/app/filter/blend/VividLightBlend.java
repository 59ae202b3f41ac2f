/*
 * Supplies a GLSL fragment shader that vivid-lights a bottom texture (uTexture0) with a top
 * texture (uTexture1), plus the name and key the filter framework reads. Red, green and blue each
 * use the same two-branch formula independently. Pixels with top alpha below 0.003 keep the
 * bottom. The others are mixed toward the result by uIntensity and clamped to 0..1.
 */
package app.filter.blend;

import app.gl.filter.effects.PassThroughVertexShader;

public final class VividLightBlend extends PassThroughVertexShader {

    /**
     * This is the class-derived name. getKey returns the separate literal, so renaming the class
     * changes only getName.
     */
    public final String tag = VividLightBlend.class.getSimpleName();

    @Override
    public String getName() {
        return tag;
    }

    @Override
    public String getFragmentShader() {
        return fragmentShader;
    }

    /**
     * A channel with 2*top at most top.a takes the burn branch, which lowers bottom*top.a by
     * (bottom.a - bottom)*top.a*(top.a - 2*top)/(2*top). Higher channels take the dodge branch,
     * which raises it by bottom*top.a*(2*top - top.a)/(2*top.a - 2*top). Either overlap term is
     * clamped to 0..top.a before the uncovered parts of each layer are added, and alpha stays
     * bottom.a. Opaque examples with bottom 0.6: top 0.25 gives 0.6 - 0.4*0.5/0.5 = 0.2. Top 0.5
     * takes the burn branch with a zero numerator and leaves 0.6. Top 0.75 gives 0.6 + 0.6*0.5/0.5
     * = 1.2, clamped to 1.0.
     */
    public final String fragmentShader = "\n" +
            "                precision mediump float;\n" +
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
            "                    mediump vec4 bottom = texture2D(uTexture0, vTextureCoord0);\n" +
            "                    mediump vec4 top = texture2D(uTexture1, vTextureCoord1);\n" +
            "                    \n" +
            "                    if (0.003 > top.a) {\n" +
            "                        gl_FragColor = bottom;\n" +
            "                        return;\n" +
            "                    }\n" +
            "                      \n" +
            "                    highp float ra;\n" +
            "                    if (2.0 * top.r <= top.a) {\n" +
            "                        ra = clamp(bottom.r*top.a - (bottom.a - bottom.r)*top.a * (top.a - 2.0*top.r) / (2.0*top.r), 0.0, top.a) + top.r * (1.0 - bottom.a) + bottom.r * (1.0 - top.a);\n" +
            "                    } else {\n" +
            "                        ra = clamp(bottom.r*top.a + (bottom.r*top.a*(2.0*top.r-top.a))/(2.0*top.a-2.0*top.r), 0.0, top.a) + top.r * (1.0 - bottom.a) + bottom.r * (1.0 - top.a);\n" +
            "                    }\n" +
            "         \n" +
            "                    highp float ga;\n" +
            "                    if (2.0 * top.g <= top.a) {\n" +
            "                        ga = clamp(bottom.g*top.a  - (bottom.a - bottom.g)*top.a * (top.a - 2.0*top.g) / (2.0*top.g), 0.0, top.a) + top.g * (1.0 - bottom.a) + bottom.g * (1.0 - top.a);\n" +
            "                    } else {\n" +
            "                        ga = clamp(bottom.g*top.a  + (bottom.g*top.a*(2.0*top.g-top.a))/(2.0*top.a-2.0*top.g), 0.0, top.a) + top.g * (1.0 - bottom.a) + bottom.g * (1.0 - top.a);\n" +
            "                    }\n" +
            "         \n" +
            "                    highp float ba;\n" +
            "                    if (2.0 * top.b <= top.a) {\n" +
            "                        ba = clamp(bottom.b*top.a - (bottom.a - bottom.b)*top.a * (top.a - 2.0*top.b) / (2.0*top.b), 0.0, top.a) + top.b * (1.0 - bottom.a) + bottom.b * (1.0 - top.a);\n" +
            "                    } else {\n" +
            "                        ba = clamp(bottom.b*top.a + (bottom.b*top.a*(2.0*top.b-top.a))/(2.0*top.a-2.0*top.b), 0.0, top.a) + top.b * (1.0 - bottom.a) + bottom.b * (1.0 - top.a);\n" +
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
    public String getKey() {
        return name;
    }

    public final String name = "VividLightBlend";
}
