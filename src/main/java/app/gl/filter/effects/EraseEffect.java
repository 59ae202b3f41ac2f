/*
 * Erases part of the first texture, using the alpha of a second texture as a mask. It extends
 * PassThroughVertexShader so that the fragment shader receives separate coordinates for the two
 * textures.
 */
package app.gl.filter.effects;

public final class EraseEffect extends PassThroughVertexShader {
    @Override
    public String getName() {
        return name;
    }

    public final String name = EraseEffect.class.getSimpleName();

    @Override
    public String getFragmentShader() {
        return fragmentSource;
    }

    /**
     * Every channel, alpha included, is multiplied by 1 minus the mask alpha. A mask alpha of 0.25
     * keeps 75% and a mask alpha of 1 removes the pixel. The clamp then limits each channel to
     * between 0 and the original pixel's alpha.
     */
    public final String fragmentSource = "\n" +
            "            precision highp float;\n" +
            "            \n" +
            "            uniform sampler2D uTexture0;\n" +
            "            uniform sampler2D uTexture1;\n" +
            "\n" +
            "            varying vec2 vTextureCoord0;\n" +
            "            varying vec2 vTextureCoord1;\n" +
            "        \n" +
            "            void main()\n" +
            "            {\n" +
            "                vec4 color = texture2D(uTexture0, vTextureCoord0);\n" +
            "                float erase = texture2D(uTexture1, vTextureCoord1).a;\n" +
            "                \n" +
            "                vec4 colorFinal = color*(1.0-erase);\n" +
            "                \n" +
            "                colorFinal = clamp(colorFinal, vec4(0.0), vec4(color.a));\n" +
            "        \n" +
            "                gl_FragColor = colorFinal;\n" +
            "            }\n" +
            "        ";

    public final String tag = "Erase";

    @Override
    public String getKey() {
        return tag;
    }
}
