package app.gl.filter.effects;

/**
 * White balance: uTemperature warms (above 0) or cools (below 0) the picture by mixing towards a
 * warm filter colour in overlay fashion, uTint moves it between green and magenta (YIQ Q axis).
 */
public final class WhiteBalanceFilter extends OneInputFilter {

    public final String tag = WhiteBalanceFilter.class.getSimpleName();
    public final String name = "Temperature";

    public final String fragmentShader = "\n" +
            "            precision highp float;\n" +
            "            varying highp vec2 vTextureCoord0;\n" +
            "\n" +
            "            uniform sampler2D uTexture0;\n" +
            "            uniform lowp float uTemperature;\n" +
            "            uniform lowp float uTint;\n" +
            "\n" +
            "            const lowp vec3 warmFilter = vec3(0.93, 0.54, 0.0);\n" +
            "            const mediump mat3 RGBtoYIQ = mat3(0.299, 0.587, 0.114, 0.596, -0.274, -0.322, 0.212, -0.523, 0.311);\n" +
            "            const mediump mat3 YIQtoRGB = mat3(1.0, 0.956, 0.621, 1.0, -0.272, -0.647, 1.0, -1.105, 1.702);\n" +
            "\n" +
            "            void main()\n" +
            "            {\n" +
            "                lowp vec4 source = texture2D(uTexture0, vTextureCoord0);\n" +
            "                mediump vec3 yiq = RGBtoYIQ * source.rgb;\n" +
            "                yiq.b = clamp(yiq.b + uTint * 0.5226 * 0.1, -0.5226, 0.5226);\n" +
            "                lowp vec3 rgb = YIQtoRGB * yiq;\n" +
            "\n" +
            "                lowp vec3 processed = vec3(\n" +
            "                    (rgb.r < 0.5 ? (2.0 * rgb.r * warmFilter.r) : (1.0 - 2.0 * (1.0 - rgb.r) * (1.0 - warmFilter.r))),\n" +
            "                    (rgb.g < 0.5 ? (2.0 * rgb.g * warmFilter.g) : (1.0 - 2.0 * (1.0 - rgb.g) * (1.0 - warmFilter.g))),\n" +
            "                    (rgb.b < 0.5 ? (2.0 * rgb.b * warmFilter.b) : (1.0 - 2.0 * (1.0 - rgb.b) * (1.0 - warmFilter.b))));\n" +
            "\n" +
            "                gl_FragColor = clamp(vec4(mix(rgb, processed, uTemperature), source.a), vec4(0.0), vec4(1.0));\n" +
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
