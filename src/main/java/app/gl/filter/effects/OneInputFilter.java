/*
 * Supplies a vertex shader used by single-texture filters and a fragment shader that copies each
 * sampled texel, both exposed through the ShaderProgram getters. Subclasses also override getName
 * and getKey.
 */
package app.gl.filter.effects;

// Pass-through program; subclasses replace the fragment shader and keep this vertex shader.
public class OneInputFilter extends ShaderProgram {

    /**
     * Taken from getClass, so on a subclass instance it holds the subclass's name, not
     * OneInputFilter.
     */
    public final String classSimpleName = this.getClass().getSimpleName();
    public final String baseKey = "OneInput";

    /**
     * Position passes through unchanged, and only the x and y of the texture coordinate reach
     * vTextureCoord0. A flip uniform above 0 mirrors its axis, so y 0.25 becomes 0.75, while zero
     * or negative leaves it alone. Fragment shaders paired with this one read their coordinate
     * through the varying named vTextureCoord0.
     */
    public final String vertexShader = "" +
            "\n            precision mediump float;" +
            "\n            " +
            "\n            attribute vec4 aPosition;" +
            "\n            attribute vec4 aTextureCoord0;" +
            "\n            " +
            "\n            varying vec2 vTextureCoord0; " +
            "\n            uniform int uUpDownFlip;" +
            "\n            uniform int uLeftRightFlip;" +
            "\n            " +
            "\n            void main()" +
            "\n            {" +
            "\n                gl_Position = aPosition;" +
            "\n                vTextureCoord0 = aTextureCoord0.xy;" +
            "\n                if (uUpDownFlip > 0) vTextureCoord0.y = 1.0 - vTextureCoord0.y;" +
            "\n                if (uLeftRightFlip > 0) vTextureCoord0.x = 1.0 - vTextureCoord0.x;" +
            "\n            }" +
            "\n        ";

    public final String baseFragmentShader = "" +
            "\n            precision mediump float;" +
            "\n            " +
            "\n            uniform sampler2D uTexture0;" +
            "\n                        " +
            "\n            varying highp vec2 vTextureCoord0;" +
            "\n             " +
            "\n            void main()" +
            "\n            {" +
            "\n                lowp vec4 color = texture2D(uTexture0, vTextureCoord0);" +
            "\n                " +
            "\n                gl_FragColor = color;" +
            "\n            }" +
            "\n        ";

    @Override
    public String getName() {
        return classSimpleName;
    }

    @Override
    public String getVertexShader() {
        return vertexShader;
    }

    @Override
    public String getFragmentShader() {
        return baseFragmentShader;
    }

    @Override
    public String getKey() {
        // This is the table key under which FilterManager registers the plain pass-through
        // program.
        return baseKey;
    }

}
