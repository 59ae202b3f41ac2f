package app.gl.filter.effects;

/**
 * Hue rotation: turns the chroma of each pixel (YIQ space) by uHue radians, keeping luma and
 * alpha.
 */
public final class HueFilter extends OneInputFilter {

    public final String tag = HueFilter.class.getSimpleName();
    public final String name = "Hue";

    public final String fragmentShader = "\n" +
            "            precision highp float;\n" +
            "            varying highp vec2 vTextureCoord0;\n" +
            "\n" +
            "            uniform sampler2D uTexture0;\n" +
            "            uniform mediump float uHue;\n" +
            "\n" +
            "            const highp vec4 kRGBToYPrime = vec4(0.299, 0.587, 0.114, 0.0);\n" +
            "            const highp vec4 kRGBToI = vec4(0.595716, -0.274453, -0.321263, 0.0);\n" +
            "            const highp vec4 kRGBToQ = vec4(0.211456, -0.522591, 0.31135, 0.0);\n" +
            "            const highp vec4 kYIQToR = vec4(1.0, 0.9563, 0.6210, 0.0);\n" +
            "            const highp vec4 kYIQToG = vec4(1.0, -0.2721, -0.6474, 0.0);\n" +
            "            const highp vec4 kYIQToB = vec4(1.0, -1.1070, 1.7046, 0.0);\n" +
            "\n" +
            "            void main()\n" +
            "            {\n" +
            "                highp vec4 color = texture2D(uTexture0, vTextureCoord0);\n" +
            "                highp float YPrime = dot(color, kRGBToYPrime);\n" +
            "                highp float I = dot(color, kRGBToI);\n" +
            "                highp float Q = dot(color, kRGBToQ);\n" +
            "                highp float hue = atan(Q, I);\n" +
            "                highp float chroma = sqrt(I * I + Q * Q);\n" +
            "                hue += (-uHue);\n" +
            "                Q = chroma * sin(hue);\n" +
            "                I = chroma * cos(hue);\n" +
            "                highp vec4 yIQ = vec4(YPrime, I, Q, 0.0);\n" +
            "                color.r = dot(yIQ, kYIQToR);\n" +
            "                color.g = dot(yIQ, kYIQToG);\n" +
            "                color.b = dot(yIQ, kYIQToB);\n" +
            "                gl_FragColor = clamp(color, vec4(0.0), vec4(1.0));\n" +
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
