/*
 * Fills every fragment with one flat color from the uRed, uGreen, uBlue and uAlpha uniforms and
 * reads no texture. Each channel is clamped to 0..1, so uRed = 1.4 renders as 1.0. getName gives
 * "ColorFilter2" and getKey the fixed "Color".
 */
package app.gl.filter.effects;

/**
 * 纯色
 */
public final class ColorFilter2 extends SolidColorEffect {
    public final String tag = ColorFilter2.class.getSimpleName();

    public final String name = "Color";

    /**
     * Channels are written as given, with no premultiplication: uRed 1.0 with uAlpha 0.5 outputs
     * red 1.0 at alpha 0.5.
     */
    public final String fragmentShader = "\n" +
            "            precision mediump float;\n" +
            "\n" +
            "            uniform float uRed;\n" +
            "            uniform float uGreen;\n" +
            "            uniform float uBlue;\n" +
            "            uniform float uAlpha;\n" +
            "\n" +
            "            void main()\n" +
            "            {\n" +
            "                vec4 finalColor = vec4(uRed, uGreen, uBlue, uAlpha);\n" +
            "                finalColor = clamp(finalColor, vec4(0.0), vec4(1.0));\n" +
            "                \n" +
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
