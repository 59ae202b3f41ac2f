/*
 * Serves as a base for effects that sample two textures. Its vertex shader passes the position
 * through unchanged and forwards the xy of two texture-coordinate attributes. getVertexShader
 * returns this shader in place of the inherited one.
 */
package app.gl.filter.effects;

public class PassThroughVertexShader extends OneInputFilter {
    public final String vertexSource;

    public PassThroughVertexShader() {
        getClass().getSimpleName();
        // aTextureCoord1 feeds vTextureCoord1, which EraseEffect reads for its mask texture. The
        // zw components of both attributes are dropped.
        vertexSource = "\n" +
                "            precision mediump float;\n" +
                "            \n" +
                "            attribute vec4 aPosition;\n" +
                "            \n" +
                "            attribute vec4 aTextureCoord0;\n" +
                "            attribute vec4 aTextureCoord1;\n" +
                "            \n" +
                "            varying vec2 vTextureCoord0;\n" +
                "            varying vec2 vTextureCoord1;\n" +
                "            \n" +
                "            void main()\n" +
                "            {\n" +
                "                gl_Position = aPosition;\n" +
                "                \n" +
                "                vTextureCoord0 = aTextureCoord0.xy;\n" +
                "                vTextureCoord1 = aTextureCoord1.xy;\n" +
                "            }\n" +
                "        ";
    }

    @Override
    public String getVertexShader() {
        return vertexSource;
    }
}
