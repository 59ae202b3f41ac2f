/*
 * Draws a two-tone checkerboard background that uses no texture. The class supplies its own vertex
 * shader and fragment shader along with two identifiers. The vertex stage passes aPosition
 * straight through. The fragment stage picks each pixel's colour from its window coordinates
 * alone.
 */
package app.gl.filter.effects;

public class GroundTileFilter extends ShaderProgram {
    public final String simpleName = GroundTileFilter.class.getSimpleName();
    public final String name = "GroundTile";
    /**
     * The shader declares no texture coordinates or uniforms; the only input it needs is the
     * aPosition attribute.
     */
    public final String vertexShader = "\n            precision mediump float;\n" +
            "            \n" +
            "            attribute vec4 aPosition;\n" +
            "            \n" +
            "            void main()\n" +
            "            {\n" +
            "                gl_Position = aPosition;\n" +
            "            }\n" +
            "        ";
    /**
     * The colour repeats every 72 window pixels, split into 36-pixel squares. Pixels in the
     * lower-left and upper-right quarters of each period get the lighter grey, 248/255, and the
     * other quarters get 218/255. For example, pixel centre (10.5, 50.5) gives rx 10.5 and ry
     * 50.5, which falls in a mixed quarter, so it is drawn darker.
     */
    public final String fragmentShader = "\n            precision mediump float;\n" +
            "\n" +
            "            void main()\n" +
            "            {\n" +
            "                vec2 xy = gl_FragCoord.xy;\n" +
            "                vec4 finalColor = vec4(1.0, 0.0, 0.0, 1.0);\n" +
            "                vec4 color0 = vec4(vec3(248.0/255.0), 1.0);\n" +
            "                vec4 color1 = vec4(vec3(218.0/255.0), 1.0);\n" +
            "                float rx = mod(xy.x, 72.0);\n" +
            "                float ry = mod(xy.y, 72.0);\n" +
            "                if ((rx<=36.0 && ry<=36.0) || (rx>=36.0&& ry>=36.0)) {\n" +
            "                    finalColor = color0;\n" +
            "                } else {\n" +
            "                    finalColor = color1;\n" +
            "                }\n" +
            "                gl_FragColor = finalColor;\n" +
            "            }\n" +
            "        ";

    @Override
    public String getName() { return simpleName; }

    @Override
    public String getVertexShader() {
        return vertexShader;
    }

    @Override
    public String getFragmentShader() { return fragmentShader; }

    @Override
    public String getKey() {
        // The key is the fixed string held in the name field.
        return name;
    }
    
}
