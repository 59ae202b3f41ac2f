/*
 * Combines an image in uTexture0 with a mask in uTexture1 using GLSL ES fragment-shader source.
 * The class supplies the shader along with two identifiers. The integer uniform uType selects the
 * mode. A value of 1 cuts the image down by the mask's alpha. A value of 0 lays the mask colour
 * over the image. Any other value outputs transparent black.
 */
package app.gl.filter.effects;

public final class MaskFilter extends PassThroughVertexShader {
    public final String simpleName = MaskFilter.class.getSimpleName();
    public final String name = "Mask";

    /**
     * In mode 0, the mask is first scaled by the image alpha, and the scaled mask alpha then
     * drives the mix. For example, with image alpha 1 and mask (1, 0, 0, 0.5), the output is half
     * image and half red. In mode 1, a mask alpha of 0.25 scales every image component, alpha
     * included, to a quarter.
     */
    public final String fragmentShader =
            "\n            precision mediump float;\n" +
                    "            \n" +
                    "            uniform sampler2D uTexture0;\n" +
                    "            uniform sampler2D uTexture1;\n" +
                    "            uniform int uType;\n" +
                    "            \n" +
                    "            varying highp vec2 vTextureCoord0;\n" +
                    "            varying highp vec2 vTextureCoord1;\n" +
                    "        \n" +
                    "            void main()\n" +
                    "            {\n" +
                    "                mediump vec4 color = texture2D(uTexture0, vTextureCoord0);\n" +
                    "                mediump vec4 mask = texture2D(uTexture1, vTextureCoord1);\n" +
                    "                \n" +
                    "                mediump vec4 colorFinal = vec4(0.0);\n" +
                    "                if (1 == uType) {\n" +
                    "                    colorFinal = color*mask.a;\n" +
                    "                }\n" +
                    "                else if (0 == uType) {\n" +
                    "                    mask.rgba *= color.a;\n" +
                    "                    colorFinal = mix(color, mask, mask.a);\n" +
                    "                }\n" +
                    "                colorFinal = clamp(colorFinal, vec4(0.0), vec4(1.0));\n" +
                    "        \n" +
                    "                gl_FragColor = colorFinal;\n" +
                    "\n" +
                    "            }\n" +
                    "        ";

    @Override
    public String getName() {
        return simpleName;
    }

    @Override
    public String getFragmentShader() {
        return fragmentShader;
    }

    @Override
    public String getKey() {
        // The key is the fixed string held in the name field.
        return name;
    }
}
