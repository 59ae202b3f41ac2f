package app.gl.filter.effects.blend;

import app.gl.filter.effects.PassThroughVertexShader;

/**
 * Colour blend of texture 1 over texture 0: the hue and saturation of the top layer with the
 * luminosity of the bottom one (the non-separable mode of the PDF blend spec). Top alpha below
 * 0.003 returns the bottom pixel, and uIntensity mixes from bottom to blend.
 */
public final class ColorBlendFilter extends PassThroughVertexShader {

    public final String tag = ColorBlendFilter.class.getSimpleName();

    public final String name = "ColorBlend";

    public final String fragmentShader =
            "\n" +
            "                precision mediump float;\n" +
            "\n" +
            "                uniform sampler2D uTexture0;\n" +
            "                uniform sampler2D uTexture1;\n" +
            "\n" +
            "                varying highp vec2 vTextureCoord0;\n" +
            "                varying highp vec2 vTextureCoord1;\n" +
            "\n" +
            "                uniform float uIntensity;\n" +
            "\n" +
            "                highp float lum(lowp vec3 c) {\n" +
            "                    return dot(c, vec3(0.3, 0.59, 0.11));\n" +
            "                }\n" +
            "\n" +
            "                lowp vec3 clipcolor(lowp vec3 c) {\n" +
            "                    highp float l = lum(c);\n" +
            "                    lowp float n = min(min(c.r, c.g), c.b);\n" +
            "                    lowp float x = max(max(c.r, c.g), c.b);\n" +
            "                    if (n < 0.0) {\n" +
            "                        c = l + ((c - l) * l) / (l - n);\n" +
            "                    }\n" +
            "                    if (x > 1.0) {\n" +
            "                        c = l + ((c - l) * (1.0 - l)) / (x - l);\n" +
            "                    }\n" +
            "                    return c;\n" +
            "                }\n" +
            "\n" +
            "                lowp vec3 setlum(lowp vec3 c, highp float l) {\n" +
            "                    return clipcolor(c + (l - lum(c)));\n" +
            "                }\n" +
            "\n" +
            "                void main()\n" +
            "                {\n" +
            "                    mediump vec4 bottom = texture2D(uTexture0, vTextureCoord0);\n" +
            "                    mediump vec4 top = texture2D(uTexture1, vTextureCoord1);\n" +
            "\n" +
            "                    if (0.003 > top.a) {\n" +
            "                        gl_FragColor = bottom;\n" +
            "                        return;\n" +
            "                    }\n" +
            "\n" +
            "                    vec4 blend = vec4(bottom.rgb * (1.0 - top.a) + setlum(top.rgb, lum(bottom.rgb)) * top.a, bottom.a);\n" +
            "                    vec4 final = mix(bottom, blend, uIntensity);\n" +
            "                    final = clamp(final, vec4(0.0), vec4(1.0));\n" +
            "\n" +
            "                    gl_FragColor = final;\n" +
            "                }\n" +
            "                \n";

    @Override
    public String getName() {
        return tag;
    }

    @Override
    public String getKey() {
        return name;
    }

    @Override
    public String getFragmentShader() {
        return fragmentShader;
    }
}
