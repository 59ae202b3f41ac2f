/*
 * Holds the GLSL for a lighter-color blend, in which the whole top RGB wins over the bottom RGB
 * based on one weighted brightness per pixel rather than per channel. The fields fix the shader
 * text and labels at construction, and the getters only return them. For example, a bottom gray of
 * 0.2 weighs 0.2 and a top of (0.0, 0.5, 0.0) weighs 0.3576, so the top green replaces the bottom
 * color.
 */
package app.filter.blend;

import app.gl.filter.effects.PassThroughVertexShader;

public final class LighterColorBlendFilter extends PassThroughVertexShader {

    public final String className = LighterColorBlendFilter.class.getSimpleName();

    /**
     * Returned by getKey, while getName returns the className field instead, so the two
     * identifiers differ.
     */
    public final String name = "LighterColorBlend";
    /**
     * The weights 0.2126, 0.7152 and 0.0722 are Rec. 709 luma. The top RGB replaces the bottom
     * only when the top is strictly brighter, so ties keep the bottom. Bottom alpha is always
     * kept. Top alpha below 0.003 passes the bottom through, and uIntensity mixes from bottom to
     * blend.
     */
    public final String fragmentShader = "\n" +
            "                precision mediump float;\n" +
            "                \n" +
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
            "                    lowp vec4 bottom = texture2D(uTexture0, vTextureCoord0);\n" +
            "                    lowp vec4 top = texture2D(uTexture1, vTextureCoord1);\n" +
            "                    \n" +
            "                    if (0.003 > top.a) {\n" +
            "                        gl_FragColor = bottom;\n" +
            "                        return;\n" +
            "                    }\n" +
            "                      \n" +
            "                    vec3 lum = vec3(0.2126, 0.7152, 0.0722);\n" +
            "                    vec4 blend = bottom;\n" +
            "                    if (dot(bottom.rgb, lum)<dot(top.rgb, lum)) {\n" +
            "                        blend.rgb = top.rgb;\n" +
            "                    }\n" +
            "                    vec4 final = mix(bottom, blend, uIntensity);\n" +
            "                    final  = clamp(final, vec4(0.0), vec4(1.0));\n" +
            "                            \n" +
            "                    gl_FragColor = final;\n" +
            "                }\n" +
            "                ";

    /**
     * Takes no arguments, because all state lives in the field initializers, which run after
     * super() returns.
     */
    public LighterColorBlendFilter() {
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
