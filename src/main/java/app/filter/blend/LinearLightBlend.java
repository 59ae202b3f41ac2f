/*
 * Supplies a GLSL fragment shader that linear-lights a bottom texture (uTexture0) with a top
 * texture (uTexture1), plus the name and key the filter framework reads. Pixels with top alpha
 * under 0.003 keep the bottom. The rest get the blend mixed in by uIntensity and clamped to 0..1.
 */
package app.filter.blend;

import app.gl.filter.effects.PassThroughVertexShader;

public final class LinearLightBlend extends PassThroughVertexShader {

    public final String tag = LinearLightBlend.class.getSimpleName();

    @Override
    public String getName() {
        return tag;
    }

    @Override
    public String getFragmentShader() {
        return fragmentShader;
    }

    /**
     * Each channel is bottom + 2*top - top.a. A top channel at half its alpha leaves the bottom
     * unchanged, higher values brighten and lower ones darken, and all results are clamped before
     * mixing. Alpha stays bottom.a. Opaque examples with bottom 0.4: top 0.5 gives 0.4, top 0.75
     * gives 0.9, top 0.25 gives -0.1 clamped to 0, and top 1.0 gives 1.4 clamped to 1.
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
            "                    highp float r = bottom.r + 2.0*top.r - top.a;\n" +
            "                    highp float g = bottom.g + 2.0*top.g - top.a;\n" +
            "                    highp float b = bottom.b + 2.0*top.b - top.a;\n" +
            "\n" +
            "                    vec3 rgb = clamp(vec3(r,g,b), vec3(0.0), vec3(1.0));\n" +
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

    public final String name = "LinearLightBlend";
}
