/*
 * Supplies a GLSL fragment shader that replaces each colour channel of the bottom texture
 * (uTexture0) with its absolute difference from the top texture (uTexture1), plus the name and key
 * the filter framework reads. Where top alpha is under 0.003, the bottom passes through unchanged.
 */
package app.filter.blend;

import app.gl.filter.effects.PassThroughVertexShader;

public final class DifferenceBlend extends PassThroughVertexShader {

    public final String tag = DifferenceBlend.class.getSimpleName();

    @Override
    public String getName() {
        return tag;
    }

    @Override
    public String getFragmentShader() {
        return fragmentShader;
    }

    /**
     * Top alpha only gates the early return; it does not scale the difference, and output alpha
     * stays bottom.a. Example: bottom 0.8 and top 0.3 give 0.5. At uIntensity 0.5, mix then yields
     * 0.65.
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
            "                    vec4 blend = vec4(abs(top.rgb - bottom.rgb), bottom.a);\n" +
            "                    vec4 final = mix(bottom, blend, uIntensity);\n" +
            "                    final  = clamp(final, vec4(0.0), vec4(1.0));\n" +
            "                            \n" +
            "                    gl_FragColor = final;\n" +
            "                }\n" +
            "                ";

    @Override
    public String getKey() {
        // Returns the literal name field, not the class-derived tag.
        return name;
    }

    public final String name = "DifferenceBlend";
}
