/*
 * Provides the GLSL for a linear-dodge (additive) blend of a top texture onto a bottom texture,
 * faded in by uIntensity, together with the name and key strings that the overridden getters
 * return. Pixels where the top alpha is under 0.003 come back as the bottom pixel unchanged.
 */
package app.filter.blend;

import app.gl.filter.effects.PassThroughVertexShader;

public final class LinearDodgeBlendFilter extends PassThroughVertexShader {

    public final String className = LinearDodgeBlendFilter.class.getSimpleName();

    public final String name = "LinearDodgeBlend";
    /**
     * Top and bottom RGB are added and clamped to 1, while alpha is taken from the bottom only.
     * Bottom 0.6 plus top 0.7 gives 1.3, which is clipped to 1.0, and with uIntensity 0.5 the
     * output is 0.6 + (1.0 - 0.6) * 0.5 = 0.8.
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
            "                    vec4 blend = vec4(clamp(bottom.rgb + top.rgb, vec3(0.0), vec3(1.0)), bottom.a);\n" +
            "                    vec4 final = mix(bottom, blend, uIntensity);\n" +
            "                    final  = clamp(final, vec4(0.0), vec4(1.0));\n" +
            "                            \n" +
            "                    gl_FragColor = final;\n" +
            "                }\n" +
            "                ";

    public LinearDodgeBlendFilter() {
        super();
    }

    @Override
    public String getName() {
        // Returns the simple class name, not the name field that getKey returns.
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
