/*
 * Blurs one input texture with a seven-tap weighted kernel whose spacing comes from uWidthStep,
 * uHeightStep and uBlurSize. Nearly transparent pixels are left untouched, and no pixel's alpha
 * changes.
 */
package app.gl.filter.effects;

public final class GaussianBlurEffect extends OneInputFilter {
    @Override
    public String getName() {
        return name;
    }

    public final String name = GaussianBlurEffect.class.getSimpleName();

    @Override
    public String getFragmentShader() {
        return fragmentSource;
    }

    /**
     * Pixels with alpha below 0.03 are returned unchanged. Every other pixel takes seven samples
     * at -3 to 3 times texel = (uWidthStep, uHeightStep)*uBlurSize. With both steps non-zero, one
     * pass blurs along a diagonal; with one step zero, it blurs along a single axis. The weights
     * 0.05, 0.10, 0.15, 0.40, 0.15, 0.10 and 0.05 add up to 1.0. The summed rgb is divided by the
     * summed alpha and multiplied by the centre alpha. Alpha is then set to the centre alpha, and
     * every channel is clamped to between 0 and that alpha.
     */
    public final String fragmentSource = "\n" +
            "            precision highp float;\n" +
            "            \n" +
            "            uniform sampler2D uTexture0;\n" +
            "            uniform float uWidthStep;\n" +
            "            uniform float uHeightStep;\n" +
            "            uniform float uBlurSize;\n" +
            "\n" +
            "            varying vec2 vTextureCoord0;\n" +
            "            \n" +
            "            void main()\n" +
            "            {\n" +
            "                vec4 color = texture2D(uTexture0, vTextureCoord0);\n" +
            "                if (0.03 > color.a) {\n" +
            "                    gl_FragColor = color;\n" +
            "                    return;\n" +
            "                }\n" +
            "                \n" +
            "                vec2 blurCoordinates[7];\n" +
            "                vec2 texel = vec2(uWidthStep, uHeightStep)*uBlurSize;\n" +
            "                blurCoordinates[0] = vTextureCoord0.xy + texel*vec2(-3.0);\n" +
            "                blurCoordinates[1] = vTextureCoord0.xy + texel*vec2(-2.0);\n" +
            "                blurCoordinates[2] = vTextureCoord0.xy + texel*vec2(-1.0);\n" +
            "                blurCoordinates[3] = vTextureCoord0.xy;\n" +
            "                blurCoordinates[4] = vTextureCoord0.xy + texel*vec2(1.0);\n" +
            "                blurCoordinates[5] = vTextureCoord0.xy + texel*vec2(2.0);\n" +
            "                blurCoordinates[6] = vTextureCoord0.xy + texel*vec2(3.0);\n" +
            "\n" +
            "                vec4 sum = vec4(0.0);\n" +
            "                sum += texture2D(uTexture0, blurCoordinates[0]) * 0.05; \n" +
            "                sum += texture2D(uTexture0, blurCoordinates[1]) * 0.10; \n" +
            "                sum += texture2D(uTexture0, blurCoordinates[2]) * 0.15; \n" +
            "                sum += texture2D(uTexture0, blurCoordinates[3]) * 0.40; \n" +
            "                sum += texture2D(uTexture0, blurCoordinates[4]) * 0.15; \n" +
            "                sum += texture2D(uTexture0, blurCoordinates[5]) * 0.10; \n" +
            "                sum += texture2D(uTexture0, blurCoordinates[6]) * 0.05;\n" +
            "\n" +
            "                sum.rgb = color.a*sum.rgb/sum.a; \n" +
            "                sum.a = color.a;\n" +
            "                sum = clamp(sum, vec4(0.0), vec4(color.a));    \n" +
            "                \n" +
            "                gl_FragColor = sum;\n" +
            "            }\n" +
            "        ";

    public final String tag = "GaussianBlur";

    @Override
    public String getKey() {
        return tag;
    }
}
