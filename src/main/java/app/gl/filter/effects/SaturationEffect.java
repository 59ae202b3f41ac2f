/*
 * Changes the saturation of one input texture by blending each pixel between its grey luminance
 * and its original colour, with uSaturation as the blend factor.
 */
package app.gl.filter.effects;

public final class SaturationEffect extends OneInputFilter {
    @Override
    public String getName() {
        return name;
    }

    public final String name = SaturationEffect.class.getSimpleName();

    @Override
    public String getFragmentShader() {
        return fragmentSource;
    }

    /**
     * Luminance uses the weights 0.2125, 0.7154 and 0.0721. uSaturation 0 gives grey, 1 leaves the
     * colour as it is, and values above 1 push the colour further from grey. For pure red at 2,
     * red becomes 0.2125 + 2*0.7875 = 1.7875 and green becomes -0.2125; the clamp turns these into
     * 1 and 0. Alpha is carried over unchanged.
     */
    public final String fragmentSource = "\n" +
            "            precision mediump float;\n" +
            "            varying highp vec2 vTextureCoord0;\n" +
            "\n" +
            "            uniform sampler2D uTexture0;\n" +
            "            uniform mediump float uSaturation;\n" +
            "            \n" +
            "            const mediump vec3 lumWeight = vec3(0.2125, 0.7154, 0.0721);\n" +
            "            \n" +
            "            void main()\n" +
            "            {\n" +
            "                mediump vec4 color = texture2D(uTexture0, vTextureCoord0);\n" +
            "                mediump vec4 finalColor = color;\n" +
            "                \n" +
            "                mediump float lum = dot(finalColor.rgb, lumWeight);\n" +
            "                finalColor.rgb = mix(vec3(lum), color.rgb, uSaturation);\n" +
            "\n" +
            "                finalColor = clamp(finalColor, vec4(0.0), vec4(1.0));\n" +
            "\n" +
            "                gl_FragColor = finalColor;\n" +
            "            }\n" +
            "        ";

    public final String tag = "Saturation";

    @Override
    public String getKey() {
        return tag;
    }
}
