/*
 * Supplies GLSL for a lighten blend, in which each pixel keeps the larger of the bottom
 * (uTexture0) and top (uTexture1) values per component, and uIntensity then mixes from the bottom
 * toward that result. The class only stores the shader string and returns it, with a class-name
 * label and a short key, through the overridden getters.
 */
package app.filter.blend;

import app.gl.filter.effects.PassThroughVertexShader;

public final class LightenBlendFilter extends PassThroughVertexShader {

    public final String className = LightenBlendFilter.class.getSimpleName();

    public final String name = "LightenBlend";
    /**
     * max works on all four components, so alpha can rise above the bottom's. Bottom (0.2, 0.6,
     * 0.4, 1.0) and top (0.5, 0.3, 0.4, 0.8) give blend (0.5, 0.6, 0.4, 1.0), while a top alpha
     * under 0.003 skips all of this and returns the bottom.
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
            "    \n" +
            "                    vec4 blend = max(bottom, top);\n" +
            "                    vec4 final = mix(bottom, blend, uIntensity);\n" +
            "                    final  = clamp(final, vec4(0.0), vec4(1.0));\n" +
            "                            \n" +
            "                    gl_FragColor = final;\n" +
            "                }\n" +
            "                ";

    public LightenBlendFilter() {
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
