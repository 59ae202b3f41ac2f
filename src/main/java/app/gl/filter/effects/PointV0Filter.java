/*
 * Draws each vertex as a solid cyan square point of uPointSize pixels and reads no texture.
 * aPosition holds pixel coordinates that the vertex shader maps to clip space. getName returns
 * "PointV0Filter" and getKey "PointV0".
 */
package app.gl.filter.effects;

/**
 * 点测试v0
 */
public class PointV0Filter extends ShaderProgram {
    public final String tag = PointV0Filter.class.getSimpleName();

    public final String name = "PointV0";

    /**
     * With uHeight 100, a y of 25 maps to 2*25/100 - 1 = -0.5. When uUpDownFlip is positive it is
     * first flipped to 75 and lands at 0.5. The point size comes from uPointSize.
     */
    public final String vertexShader = "\n" +
            "            precision highp float;\n" +
            "            \n" +
            "            attribute vec4 aPosition;\n" +
            "            uniform float uWidth;\n" +
            "            uniform float uHeight;\n" +
            "            uniform float uPointSize;\n" +
            "            uniform int uUpDownFlip;\n" +
            "\n" +
            "            void main()\n" +
            "            {\n" +
            "                vec2 originXY = aPosition.xy;\n" +
            "                if (uUpDownFlip > 0) originXY.y = uHeight - originXY.y;\n" +
            "                vec2 xy = 2.0*originXY/vec2(uWidth, uHeight)-vec2(1.0);\n" +
            "                gl_Position.xy = xy;\n" +
            "                gl_Position.zw = vec2(0.0, 1.0);\n" +
            "                gl_PointSize = uPointSize;\n" +
            "            }\n" +
            "        ";

    /**
     * Every covered fragment gets opaque (0, 1, 1), whatever the point's position.
     */
    public final String fragmentShader = "\n" +
            "            precision highp float;\n" +
            "            \n" +
            "            void main()\n" +
            "            {\n" +
            "                gl_FragColor = vec4(0.0, 1.0, 1.0, 1.0);\n" +
            "            }\n" +
            "        ";

    @Override
    public String getName() {
        return tag;
    }

    @Override
    public String getVertexShader() {
        return vertexShader;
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
