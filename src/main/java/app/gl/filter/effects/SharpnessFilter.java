/*
 * Sharpens by adding a scaled Laplacian: each pixel gains uSharpness times the difference between
 * four times itself and its four direct neighbours. uWidthStep and uHeightStep must be the
 * texture-coordinate size of one pixel; the shader does not derive them. getName returns
 * "SharpnessFilter" and getKey "Sharpness".
 */
package app.gl.filter.effects;

/**
 * 锐度，增强图像细节，噪点也会增加
 */
public final class SharpnessFilter extends OneInputFilter {
    public final String tag = SharpnessFilter.class.getSimpleName();

    public final String name = "Sharpness";

    /**
     * On a flat area the neighbour term is zero and the pixel is unchanged. A channel of 0.6 with
     * four neighbours at 0.5 and uSharpness 1 becomes 0.6 + (2.4 - 2.0) = 1.0. All four channels,
     * alpha included, go through the kernel and are then clamped to 0..1.
     */
    public final String fragmentShader = "\n" +
            "            precision mediump float;\n" +
            "            varying highp vec2 vTextureCoord0;\n" +
            "\n" +
            "            uniform sampler2D uTexture0;\n" +
            "            uniform mediump float uSharpness;\n" +
            "            uniform highp float uWidthStep;\n" +
            "            uniform highp float uHeightStep;\n" +
            "            \n" +
            "            void main()\n" +
            "            {\n" +
            "                mediump vec4 color = texture2D(uTexture0, vTextureCoord0);\n" +
            "                \n" +
            "                //float kernel[5] = {-1f,-1f,-1f,-1f,5f}\n" +
            "                vec4 colorT = texture2D(uTexture0, vTextureCoord0+vec2(0.0, uHeightStep));\n" +
            "                vec4 colorB = texture2D(uTexture0, vTextureCoord0+vec2(0.0, -uHeightStep));\n" +
            "                vec4 colorL = texture2D(uTexture0, vTextureCoord0+vec2(-uWidthStep, 0.0));\n" +
            "                vec4 colorR = texture2D(uTexture0, vTextureCoord0+vec2(uWidthStep, 0.0));\n" +
            "                mediump vec4 finalColor = color + (color*4.0 - colorT - colorB - colorL - colorR)*uSharpness;\n" +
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
