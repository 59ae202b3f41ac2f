/*
 * Carries the GLSL for a multiply blend of the top texture over the bottom, with uIntensity fading
 * between the untouched bottom and the blended color. The getters return that text along with a
 * class-name label and a short key.
 */
package app.filter.blend;

import app.gl.filter.effects.PassThroughVertexShader;

public final class MultiplyBlendFilter extends PassThroughVertexShader {

    public final String className = MultiplyBlendFilter.class.getSimpleName();

    public final String name = "MultiplyBlend";
    /**
     * All four components use bottom*top plus each layer's part not covered by the other's alpha,
     * so alpha is blended too. Bottom rgb 0.5 with alpha 1 and top rgb 0.4 with alpha 0.5 give rgb
     * 0.2 + 0 + 0.25 = 0.45 and alpha 1.0, and any sum above 1 is cut by the final clamp.
     */
    public final String fragmentShader = "\n" +
            "                precision mediump float;\n" +
            "                \n" +
            "                uniform sampler2D uTexture0;\n" +
            "                uniform sampler2D uTexture1;\n" +
            "    \n" +
            "                varying highp vec2 vTextureCoord0;\n" +
            "                varying highp vec2 vTextureCoord1;\n" +
            "    \n" +
            "                uniform float uIntensity;\n" +
            "    \n" +
            "                void main()\n" +
            "                {\n" +
            "                    mediump vec4 bottom = texture2D(uTexture0, vTextureCoord0);\n" +
            "                    mediump vec4 top = texture2D(uTexture1, vTextureCoord1);\n" +
            "\n" +
            "                    if (0.003 > top.a) {\n" +
            "                        gl_FragColor = bottom;\n" +
            "                        return;\n" +
            "                    }\n" +
            "                                \n" +
            "                    vec4 blend = bottom*top + top * (1.0 - bottom.a) + bottom * (1.0 - top.a);\n" +
            "                    vec4 final = mix(bottom, blend, uIntensity);\n" +
            "                    final  = clamp(final, vec4(0.0), vec4(1.0));\n" +
            "                    \n" +
            "                    gl_FragColor = final;\n" +
            "                }\n" +
            "                ";

    public MultiplyBlendFilter() {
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
