package app.gl.filter.effects;

/**
 * Colour lookup through a 512x512 table of 8x8 tiles (64 blue levels of 64x64 red/green) in
 * uTexture1; blue picks two neighbouring tiles and the result mixes them, then uIntensity mixes
 * the looked-up colour over the source.
 */
public final class LutIntensityFilter extends PassThroughVertexShader {

    public final String tag = LutIntensityFilter.class.getSimpleName();
    public final String name = "LUT";

    public final String fragmentShader = "\n" +
            "            precision highp float;\n" +
            "            varying highp vec2 vTextureCoord0;\n" +
            "            varying highp vec2 vTextureCoord1;\n" +
            "\n" +
            "            uniform sampler2D uTexture0;\n" +
            "            uniform sampler2D uTexture1;\n" +
            "            uniform lowp float uIntensity;\n" +
            "\n" +
            "            void main()\n" +
            "            {\n" +
            "                highp vec4 textureColor = texture2D(uTexture0, vTextureCoord0);\n" +
            "                highp float blueColor = textureColor.b * 63.0;\n" +
            "\n" +
            "                highp vec2 quad1;\n" +
            "                quad1.y = floor(floor(blueColor) / 8.0);\n" +
            "                quad1.x = floor(blueColor) - (quad1.y * 8.0);\n" +
            "                highp vec2 quad2;\n" +
            "                quad2.y = floor(ceil(blueColor) / 8.0);\n" +
            "                quad2.x = ceil(blueColor) - (quad2.y * 8.0);\n" +
            "\n" +
            "                highp vec2 texPos1;\n" +
            "                texPos1.x = (quad1.x * 0.125) + 0.5/512.0 + ((0.125 - 1.0/512.0) * textureColor.r);\n" +
            "                texPos1.y = (quad1.y * 0.125) + 0.5/512.0 + ((0.125 - 1.0/512.0) * textureColor.g);\n" +
            "                highp vec2 texPos2;\n" +
            "                texPos2.x = (quad2.x * 0.125) + 0.5/512.0 + ((0.125 - 1.0/512.0) * textureColor.r);\n" +
            "                texPos2.y = (quad2.y * 0.125) + 0.5/512.0 + ((0.125 - 1.0/512.0) * textureColor.g);\n" +
            "\n" +
            "                lowp vec4 newColor1 = texture2D(uTexture1, texPos1);\n" +
            "                lowp vec4 newColor2 = texture2D(uTexture1, texPos2);\n" +
            "                lowp vec4 newColor = mix(newColor1, newColor2, fract(blueColor));\n" +
            "                gl_FragColor = mix(textureColor, vec4(newColor.rgb * textureColor.a, textureColor.a), uIntensity);\n" +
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
