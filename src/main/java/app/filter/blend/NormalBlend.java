/*
 * Supplies a GLSL fragment shader that composites a top texture (uTexture1) over a bottom texture
 * (uTexture0) with the source-over rule, plus the name and key the filter framework reads.
 */
package app.filter.blend;

import app.gl.filter.effects.PassThroughVertexShader;

/**
 * 标准混合
 */
public final class NormalBlend extends PassThroughVertexShader {

    /**
     * getName returns this class-derived string, while getKey returns the separate literal name.
     */
    public final String tag = NormalBlend.class.getSimpleName();

    @Override
    public String getName() {
        return tag;
    }

    @Override
    public String getFragmentShader() {
        return fragmentShader;
    }

    /**
     * Top colour is added without being scaled by top.a, as source-over does on premultiplied
     * colour, and alpha is composited too. Example: top rgb 0.3 at alpha 0.5 over bottom 0.8 at
     * alpha 1 gives 0.3 + 0.4 = 0.7 and alpha 1.0. uIntensity then mixes from the bottom, and top
     * alpha under 0.003 returns the bottom unchanged.
     */
    public final String fragmentShader = "\n" +
            "            precision mediump float;\n" +
            "                \n" +
            "            varying highp vec2 vTextureCoord0;\n" +
            "            varying highp vec2 vTextureCoord1;\n" +
            "    \n" +
            "            uniform sampler2D uTexture0;\n" +
            "            uniform sampler2D uTexture1;\n" +
            "    \n" +
            "            uniform float uIntensity;\n" +
            "    \n" +
            "            void main()\n" +
            "            {\n" +
            "                lowp vec4 bottom = texture2D(uTexture0, vTextureCoord0);\n" +
            "                lowp vec4 top = texture2D(uTexture1, vTextureCoord1);\n" +
            "    \n" +
            "                if (0.003 > top.a) {\n" +
            "                    gl_FragColor = bottom;\n" +
            "                    return;\n" +
            "                }\n" +
            "    \n" +
            "                vec4 blend;\n" +
            "                blend.rgb = top.rgb + bottom.rgb * (1.0 - top.a);\n" +
            "                blend.a = top.a + bottom.a * (1.0 - top.a);\n" +
            "    \n" +
            "                vec4 final = mix(bottom, blend, uIntensity);\n" +
            "                final  = clamp(final, vec4(0.0), vec4(1.0));\n" +
            "    \n" +
            "                gl_FragColor = final;\n" +
            "            }\n" +
            "            ";

    @Override
    public String getKey() {
        return name;
    }

    public final String name = "NormalBlend";
}
