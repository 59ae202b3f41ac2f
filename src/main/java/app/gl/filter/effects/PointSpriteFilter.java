/*
 * Draws each vertex as a square point of uSize pixels textured with uTexture0; aPosition holds
 * pixel coordinates that the vertex shader maps to clip space. Besides the fragment shader it also
 * provides its own vertex shader through getVertexShader. getName returns "PointSpriteFilter" and
 * getKey "PointSpriteV0".
 */
package app.gl.filter.effects;

/**
 * 点精灵，用纹理绘制点
 */
public class PointSpriteFilter extends ShaderProgram {
    public final String tag = PointSpriteFilter.class.getSimpleName();

    public final String name = "PointSpriteV0";

    /**
     * Maps a pixel position to clip space as 2*xy/size - 1, so with uWidth 200 an x of 50 lands at
     * -0.5. When uUpDownFlip is positive, y is mirrored first: y 30 on height 100 becomes 70. With
     * z 0 and w 1, the perspective divide leaves the position as is.
     */
    public final String vertexShader = "\n" +
            "            precision highp float;\n" +
            "            \n" +
            "            attribute vec4 aPosition;\n" +
            "            uniform float uWidth;\n" +
            "            uniform float uHeight;\n" +
            "            uniform float uSize;\n" +
            "            uniform int uUpDownFlip;\n" +
            "\n" +
            "            void main()\n" +
            "            {\n" +
            "                vec2 originXY = aPosition.xy;\n" +
            "                if (uUpDownFlip > 0) originXY.y = uHeight - originXY.y;\n" +
            "                vec2 xy = 2.0*originXY/vec2(uWidth, uHeight)-vec2(1.0);\n" +
            "                gl_Position.xy = xy;\n" +
            "                gl_Position.zw = vec2(0.0, 1.0);\n" +
            "                gl_PointSize = uSize;\n" +
            "            }\n" +
            "        ";

    /**
     * gl_PointCoord runs 0..1 across the point, so the whole texture is stretched over each
     * sprite. mix with factor 0.0 returns the texture color unchanged.
     */
    public final String fragmentShader = "\n" +
            "            precision highp float;\n" +
            "            uniform sampler2D uTexture0;\n" +
            "            \n" +
            "            void main()\n" +
            "            {\n" +
            "                vec4 color = texture2D(uTexture0, gl_PointCoord);\n" +
            "                vec4 color1 = vec4(0.0, 0.0, 1.0, 1.0);\n" +
            "                gl_FragColor = mix(color, color1, 0.0);\n" +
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
