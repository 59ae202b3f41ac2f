/*
 * Lifts dark tones according to uShadows and leaves alpha unchanged. The shader works on
 * un-premultiplied color and premultiplies again at the end. getName returns "ShadowsFilter" and
 * getKey "Shadows".
 */
package app.gl.filter.effects;

/**
 * 阴影（暗部调整）
 */
public final class ShadowsFilter extends OneInputFilter {
    public final String tag = ShadowsFilter.class.getSimpleName();

    public final String name = "Shadows";

    /**
     * Pixels with alpha below 0.03 pass through, which also avoids dividing by a tiny alpha.
     * Luminance L is a dot product with equal 0.3 weights, so white gives 0.9. The shadow term is
     * L^(1/(uShadows+1)) - 0.76*L^(2/(uShadows+1)) - L, clamped to 0..1. With uShadows 1 and L =
     * 0.1 it is 0.316 - 0.076 - 0.1, about 0.14; the highlight term is 0 there, so luminance rises
     * to about 0.24. highlights is fixed at 1. RGB is scaled by the new-to-old luminance ratio,
     * then premultiplied and clamped to alpha.
     */
    public final String fragmentShader = "\n" +
            "            precision mediump float;\n" +
            "\n" +
            "            varying highp vec2 vTextureCoord0;\n" +
            "            \n" +
            "            uniform sampler2D uTexture0;\n" +
            "            uniform lowp float uShadows;\n" +
            "            \n" +
            "            const mediump vec3 luminanceWeighting = vec3(0.3, 0.3, 0.3);\n" +
            "            \n" +
            "            void main()\n" +
            "            {\n" +
            "                lowp vec4 source = texture2D(uTexture0, vTextureCoord0);\n" +
            "                if (0.03 > source.a) {\n" +
            "                    gl_FragColor = source;\n" +
            "                    return;\n" +
            "                }\n" +
            "                \n" +
            "                source.rgb /= source.a;\n" +
            "                source.rgb = clamp(source.rgb, vec3(0.0), vec3(1.0));\n" +
            "                mediump float luminance = dot(source.rgb, luminanceWeighting);\n" +
            "                mediump float highlights = 1.0;\n" +
            "                mediump float shadow = clamp((pow(luminance, 1.0/(uShadows+1.0)) + (-0.76)*pow(luminance, 2.0/(uShadows+1.0))) - luminance, 0.0, 1.0);\n" +
            "                mediump float highlight = clamp((1.0 - (pow(1.0-luminance, 1.0/(2.0-highlights)) + (-0.8)*pow(1.0-luminance, 2.0/(2.0-highlights)))) - luminance, -1.0, 0.0);\n" +
            "                lowp vec3 result = vec3(0.0, 0.0, 0.0) + ((luminance + shadow + highlight) - 0.0) * ((source.rgb - vec3(0.0, 0.0, 0.0))/(luminance - 0.0));\n" +
            "                result = clamp(result*source.a, vec3(0.0), vec3(source.a));\n" +
            "                        \n" +
            "                gl_FragColor = vec4(result.rgb, source.a);\n" +
            "            }\n" +
            "            ";

    @Override
    public String getName() {
        return tag;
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
