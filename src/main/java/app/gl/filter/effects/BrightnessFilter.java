/*
 * Brightens or darkens each pixel of one input texture by a uniform amount. The shader text below
 * is returned through the getters this class overrides, and the vertex shader comes from
 * OneInputFilter.
 */
package app.gl.filter.effects;

public final class BrightnessFilter extends OneInputFilter {

    public final String simpleName = BrightnessFilter.class.getSimpleName();
    public final String key = "Brightness";

    /**
     * The shift is uBrightness times alpha, so a half-transparent pixel moves half as far. For
     * example, uBrightness 0.2 on alpha 0.5 adds 0.1 to red, green and blue, and the clamp keeps
     * all four channels within 0 to 1.
     */
    public final String fragmentShader = "" +
            "\n            precision mediump float;" +
            "\n            " +
            "\n            varying highp vec2 vTextureCoord0;" + "\n" +
            "\n            uniform sampler2D uTexture0;" +
            "\n            uniform mediump float uBrightness;" +
            "\n            " +
            "\n            void main()" +
            "\n            {" +
            "\n                mediump vec4 color = texture2D(uTexture0, vTextureCoord0);" +
            "\n                mediump vec4 finalColor = color;" +
            "\n                finalColor.rgb += uBrightness*finalColor.a;" +
            "\n                finalColor = clamp(finalColor, vec4(0.0), vec4(1.0));" +
            "\n                " +
            "\n                gl_FragColor = finalColor;" +
            "\n            }" +
            "\n        ";

    @Override
    public String getName() {
        return simpleName;
    }

    @Override
    public String getFragmentShader() {
        return fragmentShader;
    }

    @Override
    public String getKey() {
        return key;
    }

}
