package app.gl.filter.effects;

public final class GlitchEffect extends OneInputFilter {
    @Override
    public String getName() {
        return name;
    }

    public final String name = GlitchEffect.class.getSimpleName();

    @Override
    public String getFragmentShader() {
        return fragmentSource;
    }

    /**
     * Shifts horizontal bands of one input texture sideways for a glitch look. Rows from uOffset0
     * to uOffset1 move right and rows from uOffset1 to uOffset2 move left, both scaled by
     * uIntensity. Each output pixel keeps the alpha of its own unshifted position.
     */
    public final String fragmentSource = "\n" +
            "            precision mediump float;\n" +
            "            \n" +
            "            varying highp vec2 vTextureCoord0;\n" +
            "\n" +
            "            uniform sampler2D uTexture0;\n" +
            "            uniform mediump float uOffset0;\n" +
            "            uniform mediump float uOffset1;\n" +
            "            uniform mediump float uOffset2;\n" +
            "            uniform mediump float uIntensity;\n" +
            "\n" +
            "            vec4 shake(vec2 tc) {\n" +
            "                if (uOffset0 <= tc.y && tc.y < uOffset1) {\n" +
            "                    float p = smoothstep(uOffset0, uOffset1, tc.y)*1.5708;\n" +
            "                    float dx = sin(p) * (1.0 + cos(p)) * 0.05;\n" +
            "                    tc.x += dx*uIntensity;\n" +
            "                    tc.x = mod(tc.x, 1.0);\n" +
            "                } else if (uOffset1 <= tc.y && tc.y < uOffset2) {\n" +
            "                    float p = (1.0-smoothstep(uOffset1, uOffset2, tc.y))*1.5708;\n" +
            "                    float dx = -sin(p) * (1.0 + cos(p)) * 0.05;\n" +
            "                    tc.x += dx*uIntensity;\n" +
            "                    tc.x = mod(tc.x, 1.0);\n" +
            "                }\n" +
            "                vec4 outputColor = texture2D(uTexture0, tc);\n" +
            "                outputColor.a = texture2D(uTexture0, vTextureCoord0).a;\n" +
            "                return outputColor;\n" +
            "            }\n" +
            "    \n" +
            "            void main()\n" +
            "            {\n" +
            "                gl_FragColor = shake(vTextureCoord0);\n" +
            "            }\n" +
            "        ";

    /**
     * getKey returns this string, not the class name held in name.
     */
    public final String tag = "GlitchA";

    @Override
    public String getKey() {
        return tag;
    }
}
