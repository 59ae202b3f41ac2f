/*
 * Fills the drawn geometry with one fixed colour. Its own vertex shader forwards only the
 * position, and its fragment shader reads no texture.
 */
package app.gl.filter.effects;

public class SolidColorEffect extends ShaderProgram {
    @Override
    public String getName() {
        return name;
    }

    /**
     * The name is read through getClass(), so a subclass reports its own simple name.
     */
    public final String name = getClass().getSimpleName();

    @Override
    public String getVertexShader() {
        return vertexSource;
    }

    public final String vertexSource = "\n" +
            "            precision mediump float;\n" +
            "            \n" +
            "            attribute vec4 aPosition;\n" +
            " \n" +
            "            void main()\n" +
            "            {\n" +
            "                gl_Position = aPosition;\n" +
            "            }\n" +
            "        ";

    @Override
    public String getFragmentShader() {
        return fragmentSource;
    }

    /**
     * Every fragment gets (0, 1, 1, 1): no red, full green and blue, and fully opaque.
     */
    public final String fragmentSource = "\n" +
            "            precision mediump float;\n" +
            "             \n" +
            "            void main()\n" +
            "            {\n" +
            "                gl_FragColor = vec4(0.0, 1.0, 1.0, 1.0);\n" +
            "            }\n" +
            "        ";

    @Override
    public String getKey() {
        return tag;
    }

    public final String tag = "NoInput";
}
