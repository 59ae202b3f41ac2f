/*
 * Changes contrast by moving each pixel's RGB toward or away from mid-gray, with uContrast as the
 * blend factor, and leaves alpha unchanged. getName returns "ContrastFilter" and getKey
 * "Contrast".
 */
package app.gl.filter.effects;

/**
 * 对比度
 */
public final class ContrastFilter extends OneInputFilter {
    public final String tag = ContrastFilter.class.getSimpleName();

    public final String name = "Contrast";

    /**
     * mix(0.5*a, rgb, uContrast) scales the gray by alpha, so it matches premultiplied color.
     * uContrast 1 returns the input and 0 gives flat gray. With uContrast 2, a channel at 0.8 with
     * a = 1 gives 0.5 + 0.3*2 = 1.1, which is then clamped to 1.0.
     */
    public final String fragmentShader = "\n" +
            "            precision mediump float;\n" +
            "            \n" +
            "            varying highp vec2 vTextureCoord0;\n" +
            "\n" +
            "            uniform sampler2D uTexture0;\n" +
            "            uniform mediump float uContrast;\n" +
            "            \n" +
            "            void main()\n" +
            "            {\n" +
            "                mediump vec4 color = texture2D(uTexture0, vTextureCoord0);\n" +
            "                mediump vec4 finalColor = color;\n" +
            "                finalColor.rgb = mix(vec3(0.5)*color.a, finalColor.rgb, uContrast);\n" +
            "                finalColor = clamp(finalColor, vec4(0.0), vec4(1.0));\n" +
            "\n" +
            "                gl_FragColor = finalColor;\n" +
            "            }\n" +
            "        ";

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
