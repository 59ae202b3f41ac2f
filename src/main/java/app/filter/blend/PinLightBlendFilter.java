/*
 * Defines the GLSL for a pin-light blend of a top texture over a bottom one, in which each channel
 * is chosen from the darker or the lighter of two alpha-weighted candidates depending on the top
 * value and then faded in by uIntensity. The class stores that source and its labels in fields and
 * returns them through the three overridden getters. A top alpha below 0.003 makes the shader
 * return the bottom pixel.
 */
package app.filter.blend;

import app.gl.filter.effects.PassThroughVertexShader;

public final class PinLightBlendFilter extends PassThroughVertexShader {

    public final String className = PinLightBlendFilter.class.getSimpleName();

    public final String name = "PinLightBlend";
    /**
     * The red, green and blue branches repeat one rule: when 2*top exceeds top.a, take the max of
     * bottom*top.a and bottom.a*(2*top - top.a), and otherwise the min of bottom*top.a and
     * bottom.a*2*top. With both alphas at 1, top 0.9 and bottom 0.3 give max(0.3, 0.8) = 0.8, and
     * top 0.2 with bottom 0.7 gives min(0.7, 0.4) = 0.4. The result is clamped to [0, top.a], the
     * uncovered parts of each layer are added, and alpha stays bottom.a.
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
            "                      \n" +
            "                    highp float r;\n" +
            "                    if (2.0*top.r > top.a) {\n" +
            "                        r = max(bottom.r*top.a, bottom.a*(2.0*top.r - top.a));\n" +
            "                    } else {\n" +
            "                        r = min(bottom.r*top.a, bottom.a*(2.0*top.r));\n" +
            "                    }\n" +
            "                    highp float g;\n" +
            "                    if (2.0*top.g > top.a) {\n" +
            "                        g = max(bottom.g*top.a, bottom.a*(2.0*top.g - top.a));\n" +
            "                    } else {\n" +
            "                        g = min(bottom.g*top.a, bottom.a*(2.0*top.g));\n" +
            "                    }\n" +
            "                    highp float b;\n" +
            "                    if (2.0*top.b > top.a) {\n" +
            "                        b = max(bottom.b*top.a, bottom.a*(2.0*top.b - top.a));\n" +
            "                    } else {\n" +
            "                        b = min(bottom.b*top.a, bottom.a*(2.0*top.b));\n" +
            "                    }\n" +
            "                    vec3 rgb = clamp(vec3(r,g,b), vec3(0.0), vec3(top.a)) + top.rgb * (1.0 - bottom.a) + bottom.rgb * (1.0 - top.a);\n" +
            "                    vec4 blend = vec4(rgb, bottom.a);\n" +
            "\n" +
            "                    vec4 final = mix(bottom, blend, uIntensity);\n" +
            "                    final  = clamp(final, vec4(0.0), vec4(1.0));\n" +
            "                            \n" +
            "                    gl_FragColor = final;\n" +
            "                }\n" +
            "                ";

    public PinLightBlendFilter() {
        super();
    }

    @Override
    public String getName() {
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
