/*
 * Applies a zoom blur that radiates from a chosen centre. Each pixel averages samples taken along
 * the straight line from the pixel towards (uImageCenterX, uImageCenterY), measured in pixels
 * through uWidth and uHeight.
 */
package app.gl.filter.effects;

public final class RadialZoomBlurEffect extends OneInputFilter {
    @Override
    public String getName() {
        return name;
    }

    public final String name = RadialZoomBlurEffect.class.getSimpleName();

    @Override
    public String getFragmentShader() {
        return fragmentSource;
    }

    /**
     * The pixel's distance to the centre, l0, is compared with l1 = uBlurSize*50. Beyond l1, the
     * line starts l1 pixels towards the centre and m = int(l1); otherwise it starts at the centre
     * and m = int(l0). With uBlurSize 0.4 (l1 = 20), a pixel 100 px out averages 21 points spaced
     * 1 px apart, ending at itself. A pixel 10 px out averages 11 points starting from the centre.
     * When m is 0, the pixel is returned unchanged. The average is rescaled to the pixel's own
     * alpha and clamped to between 0 and that alpha.
     */
    public final String fragmentSource = "\n" +
            "            precision highp float;\n" +
            "            \n" +
            "            uniform sampler2D uTexture0;\n" +
            "\n" +
            "            uniform float uBlurSize;\n" +
            "            uniform float uWidth;\n" +
            "            uniform float uHeight;\n" +
            "            uniform float uImageCenterX;\n" +
            "            uniform float uImageCenterY;\n" +
            "            \n" +
            "            varying vec2 vTextureCoord0;\n" +
            "\n" +
            "            void main()\n" +
            "            {\n" +
            "                vec4 color = texture2D(uTexture0, vTextureCoord0);\n" +
            "                vec4 sum = vec4(0.0);\n" +
            "                vec2 originWH = vec2(uWidth, uHeight);\n" +
            "                vec2 originXY = vTextureCoord0*originWH;\n" +
            "                vec2 originImageCenter = vec2(uImageCenterX, uImageCenterY);\n" +
            "                vec2 originDelta = originXY - originImageCenter;\n" +
            "\n" +
            "                float step = 50.0;\n" +
            "                float l0 = length(originDelta);\n" +
            "                float l1 = uBlurSize*step;\n" +
            "                vec2 originP0 = originImageCenter;\n" +
            "                int m = int(l0);\n" +
            "                if (l0 > l1) {\n" +
            "                    float alpha = l1/l0;\n" +
            "                    originP0 = mix(originXY, originImageCenter, alpha);\n" +
            "                    m = int(l1);\n" +
            "                }\n" +
            "                if (0 == m) {\n" +
            "                    gl_FragColor = color; \n" +
            "                    return;\n" +
            "                }\n" +
            "                float a = 1.0/float(m);\n" +
            "                int count = 0;\n" +
            "                for (int i=0; i<=m; i++) {\n" +
            "                    count++;\n" +
            "                    float k = float(i);\n" +
            "                    vec2 newOriginXY = mix(originP0, originXY, a*k);\n" +
            "                    sum += texture2D(uTexture0, newOriginXY/originWH);\n" +
            "                }\n" +
            "\n" +
            "                sum /= float(count);\n" +
            "                sum.rgb = color.a*sum.rgb/sum.a; \n" +
            "                sum.a = color.a;\n" +
            "                sum = clamp(sum, vec4(0.0), vec4(color.a));    \n" +
            "                \n" +
            "                gl_FragColor = sum;\n" +
            "            }\n" +
            "        ";

    public final String tag = "RadialZoomBlur";

    @Override
    public String getKey() {
        return tag;
    }
}
