/*
 * Provides a darken blend as GLSL ES fragment-shader source along with two identifiers. The class
 * declares no vertex shader of its own. The shader samples a bottom layer from uTexture0 and a top
 * layer from uTexture1, each at its own interpolated coordinate. Each pixel keeps the darker of
 * the two alpha-weighted colours, and uIntensity then fades that result back toward the bottom
 * layer.
 */
package app.filter.blend;

import app.gl.filter.effects.PassThroughVertexShader;

public final class DarkenBlendFilter extends PassThroughVertexShader {
    public final String simpleName = DarkenBlendFilter.class.getSimpleName();
    public final String name = "DarkenBlend";

    /**
     * The output alpha stays at bottom.a. For example, with both alphas at 1, top (0.8, 0.2, 0.5)
     * and bottom (0.4, 0.6, 0.5) blend to (0.4, 0.2, 0.5), and a uIntensity of 0.5 gives (0.4,
     * 0.4, 0.5). When top alpha is below 0.003, the early return passes the bottom pixel through
     * unchanged, whatever the intensity.
     */
    public final String fragmentShader = "\n                precision mediump float;\n" +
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
            "        \n" +
            "                    if (0.003 > top.a) {\n" +
            "                        gl_FragColor = bottom;\n" +
            "                        return;\n" +
            "                    }\n" +
            "                            \n" +
            "                    vec4 blend = vec4(min(top.rgb * bottom.a, bottom.rgb * top.a) + top.rgb * (1.0 - bottom.a) + bottom.rgb * (1.0 - top.a), bottom.a);\n" +
            "                \n" +
            "                    vec4 final = mix(bottom, blend, uIntensity);\n" +
            "                    final  = clamp(final, vec4(0.0), vec4(1.0));\n" +
            "                    \n" +
            "                    gl_FragColor = final;\n" +
            "                }\n" +
            "                ";

    @Override
    public String getName() {
        // getName reports the Java simple class name, while getKey reports the shorter fixed name
        // field, so the two strings differ.
        return simpleName;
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
