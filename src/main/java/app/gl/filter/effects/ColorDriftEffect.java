/*
 * Splits the red, green and blue channels of one input texture by sampling each at a slightly
 * different scale, which gives a colour-fringe look. The name, key and shader text come back
 * through overridden getters.
 */
package app.gl.filter.effects;

public final class ColorDriftEffect extends OneInputFilter {
    @Override
    public String getName() {
        return name;
    }

    public final String name = ColorDriftEffect.class.getSimpleName();

    @Override
    public String getFragmentShader() {
        return fragmentSource;
    }

    /**
     * Red is read at vTextureCoord0*(1-dxy), green at the unshifted coordinate and blue at
     * vTextureCoord0*(1+dxy), where dxy = (uFringingX, uFringingY)*0.05. With uFringingX = 1 and x
     * = 0.5, red samples x = 0.475 and blue samples x = 0.525. The scaling is about coordinate
     * (0,0), so the split grows with distance from that corner. Alpha comes from the unshifted
     * sample.
     */
    public final String fragmentSource = "\n" +
            "            precision mediump float;\n" +
            "            \n" +
            "            varying highp vec2 vTextureCoord0;\n" +
            "\n" +
            "            uniform sampler2D uTexture0;\n" +
            "            uniform float uFringingX;\n" +
            "            uniform float uFringingY;\n" +
            "\n" +
            "            void main()\n" +
            "            {\n" +
            "                mediump float a = texture2D(uTexture0, vTextureCoord0).a;\n" +
            "\n" +
            "                vec2 dxy = vec2(uFringingX, uFringingY)*0.05;\n" +
            "                vec2 fxy[3];\n" +
            "\n" +
            "                fxy[0] = vec2(1.0) - dxy;\n" +
            "                fxy[1] = vec2(1.0);\n" +
            "                fxy[2] = vec2(1.0) + dxy;\n" +
            " \n" +
            "                mediump float r = texture2D(uTexture0, vTextureCoord0*fxy[0]).r;\n" +
            "                mediump float g = texture2D(uTexture0, vTextureCoord0*fxy[1]).g;\n" +
            "                mediump float b = texture2D(uTexture0, vTextureCoord0*fxy[2]).b;\n" +
            "                \n" +
            "                mediump vec4 finalColor = vec4(r, g, b, a);\n" +
            "\n" +
            "                gl_FragColor = finalColor;\n" +
            "            }\n" +
            "        ";

    public final String tag = "ColorDrift";

    @Override
    public String getKey() {
        return tag;
    }
}
