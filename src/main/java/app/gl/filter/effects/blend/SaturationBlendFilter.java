package app.gl.filter.effects.blend;

import app.gl.filter.effects.PassThroughVertexShader;

/**
 * Saturation blend of texture 1 over texture 0: the saturation of the top layer with the hue and
 * luminosity of the bottom one (the non-separable mode of the PDF blend spec). Top alpha below
 * 0.003 returns the bottom pixel, and uIntensity mixes from bottom to blend.
 */
public final class SaturationBlendFilter extends PassThroughVertexShader {

    public final String tag = SaturationBlendFilter.class.getSimpleName();

    public final String name = "SaturationBlend";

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
            "                highp float sat(lowp vec3 c) {\n" +
            "                    return max(max(c.r, c.g), c.b) - min(min(c.r, c.g), c.b);\n" +
            "                }\n" +
            "\n" +
            "                lowp float mid(lowp float cmin, lowp float cmid, lowp float cmax, highp float s) {\n" +
            "                    return ((cmid - cmin) * s) / (cmax - cmin);\n" +
            "                }\n" +
            "\n" +
            "                lowp vec3 setsat(lowp vec3 c, highp float s) {\n" +
            "                    if (c.r > c.g) {\n" +
            "                        if (c.r > c.b) {\n" +
            "                            if (c.g > c.b) {\n" +
            "                                c.g = mid(c.b, c.g, c.r, s); c.b = 0.0;\n" +
            "                            } else {\n" +
            "                                c.b = mid(c.g, c.b, c.r, s); c.g = 0.0;\n" +
            "                            }\n" +
            "                            c.r = s;\n" +
            "                        } else {\n" +
            "                            c.r = mid(c.g, c.r, c.b, s); c.b = s; c.g = 0.0;\n" +
            "                        }\n" +
            "                    } else if (c.r > c.b) {\n" +
            "                        c.r = mid(c.b, c.r, c.g, s); c.g = s; c.b = 0.0;\n" +
            "                    } else if (c.g > c.b) {\n" +
            "                        c.b = mid(c.r, c.b, c.g, s); c.g = s; c.r = 0.0;\n" +
            "                    } else if (c.b > c.r) {\n" +
            "                        c.g = mid(c.r, c.g, c.b, s); c.b = s; c.r = 0.0;\n" +
            "                    } else {\n" +
            "                        c = vec3(0.0);\n" +
            "                    }\n" +
            "                    return c;\n" +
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
            "                    vec4 blend = vec4(bottom.rgb * (1.0 - top.a) + setlum(setsat(bottom.rgb, sat(top.rgb)), lum(bottom.rgb)) * top.a, bottom.a);\n" +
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
