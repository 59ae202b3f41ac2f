/*
 * Replaces each fragment's color with the brightest of thirteen nearby texels, which gives a
 * bokeh-like blur that spreads light spots, while keeping the original pixel's alpha. The class
 * holds only the GLSL source and two identifying strings. The shader expects uTexture0, uWidth and
 * uHeight to be set and vTextureCoord0 to arrive from the vertex stage. getName reports the
 * runtime simple class name, while getKey reports the fixed "BokenBlur".
 */
package app.gl.filter.effects;

/**
 * 散景模糊，取邻域内最亮的颜色
 */
public final class BokenBlurFilter extends OneInputFilter {
    /**
     * Evaluates to "BokenBlurFilter", so the value getName returns follows the class name, while
     * getKey keeps the literal in name.
     */
    public final String tag = BokenBlurFilter.class.getSimpleName();

    public final String name = "BokenBlur";

    /**
     * Offsets are in pixels and become texture-coordinate steps through 1/uWidth and 1/uHeight, so
     * those uniforms must be the nonzero texture size; on a 100x50 texture offset (2,2) moves by
     * (0.02, 0.04). The 13 offsets form a diamond of radius 3 that includes the center. Brightness
     * is a dot product with weights 0.3, 0.6, 0.1, and only a strictly greater value replaces the
     * winner, so an all-black neighbourhood leaves transparent black. The winner is
     * un-premultiplied by its own alpha, premultiplied by the center alpha a, then clamped to a so
     * RGB never exceeds alpha.
     */
    public final String fragmentShader = "\n" +
            "            precision highp float;\n" +
            "            \n" +
            "            uniform sampler2D uTexture0;\n" +
            "\n" +
            "            uniform float uWidth;\n" +
            "            uniform float uHeight;\n" +
            "            \n" +
            "            varying vec2 vTextureCoord0;\n" +
            "\n" +
            "            void main()\n" +
            "            {\n" +
            "                vec2 originWH = vec2(uWidth, uHeight);\n" +
            "                vec2 originXY = vTextureCoord0*originWH;\n" +
            "                float widthStep = 1.0/(uWidth);\n" +
            "                float heightStep = 1.0/(uHeight);\n" +
            "                vec2 whStep = vec2(widthStep, heightStep);\n" +
            "                vec3 f = vec3(0.3, 0.6, 0.1);\n" +
            "\n" +
            "                vec4 colorMax[4];\n" +
            "                colorMax[0] = vec4(0.0);\n" +
            "                colorMax[1] = vec4(0.0);\n" +
            "                colorMax[2] = vec4(0.0);\n" +
            "                colorMax[3] = vec4(0.0);\n" +
            "                vec4 color = vec4(0.0);\n" +
            "                float brightness = 0.0;\n" +
            "                float brightnessMax = 0.0;\n" +
            "                colorMax[0] = color;\n" +
            "\n" +
            "                vec2 offset[13];\n" +
            "                offset[0] = vec2(0.0, 3.0);\n" +
            "                offset[1] = vec2(-2.0, 2.0);\n" +
            "                offset[2] = vec2(2.0, 2.0);\n" +
            "                offset[3] = vec2(-1.0, 1.0);\n" +
            "                offset[4] = vec2(1.0, 1.0);\n" +
            "                offset[5] = vec2(-3.0, 0.0);\n" +
            "                offset[6] = vec2(0.0, 0.0);\n" +
            "                offset[7] = vec2(3.0, 0.0);\n" +
            "                offset[8] = vec2(-1.0, -1.0);\n" +
            "                offset[9] = vec2(1.0, -1.0);\n" +
            "                offset[10] = vec2(-2.0, -2.0);\n" +
            "                offset[11] = vec2(2.0, -2.0);\n" +
            "                offset[12] = vec2(0.0, -3.0);\n" +
            "                for (int i=0; i<13; i++) {\n" +
            "                    color = texture2D(uTexture0, vTextureCoord0+whStep*offset[i]);\n" +
            "                    brightness = dot(color.rgb, f);\n" +
            "                    if (brightness > brightnessMax) {\n" +
            "                        brightnessMax = brightness;\n" +
            "                        colorMax[0] = color;\n" +
            "                    }   \n" +
            "                }\n" +
            "                float a = texture2D(uTexture0, vTextureCoord0).a;\n" +
            "                \n" +
            "                vec4 finalColor = colorMax[0];\n" +
            "                if (finalColor.a > 0.0) finalColor.rgb = a*finalColor.rgb/finalColor.a; \n" +
            "                finalColor.a = a;\n" +
            "                finalColor = clamp(finalColor, vec4(0.0), vec4(a));    \n" +
            "                \n" +
            "                gl_FragColor = finalColor;\n" +
            "            }\n" +
            "        ";

    @Override
    public String getName() {
        // Returns tag, the class simple name, not the shorter key.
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
