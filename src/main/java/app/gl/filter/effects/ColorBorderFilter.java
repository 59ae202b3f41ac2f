/*
 * Paints a one-color rectangular frame over one input texture, measured in whole pixels. Each
 * fragment's texture coordinate is scaled by uWidth and uHeight into a pixel position, truncated
 * to ints and tested against two rectangles built from the border edges. A pixel inside one
 * rectangle but outside the other takes the border color. A border width of zero passes the
 * texture through unchanged.
 */
package app.gl.filter.effects;

public final class ColorBorderFilter extends OneInputFilter {

    public final String simpleName = ColorBorderFilter.class.getSimpleName();
    public final String key = "ColorBorder";

    /**
     * The edge rectangle is strict and the widened one inclusive, and top must exceed bottom
     * because tt adds the width to the top. With left 10, right 50, bottom 10, top 40 and width 3,
     * pixels from 7 to 53 in x and 7 to 43 in y that are not strictly inside the edges are
     * painted, edge pixels included. With width -3 the roles swap and the inner rectangle runs 13
     * to 47 by 13 to 37. The frame then lies just inside the edges: columns 11 to 12 and 48 to 49,
     * rows 11 to 12 and 38 to 39.
     */
    public final String fragmentShader = "" +
            "\n            precision mediump float;" +
            "\n                     " +
            "\n            varying highp vec2 vTextureCoord0;" + "\n" +
            "\n            uniform sampler2D uTexture0;" +
            "\n" +
            "\n            uniform float uRed;" +
            "\n            uniform float uGreen;" +
            "\n            uniform float uBlue;" +
            "\n            uniform float uAlpha;" +
            "\n" +
            "\n            uniform int uWidth;" +
            "\n            uniform int uHeight;" +
            "\n            " +
            "\n            uniform int uBorderWidth;" +
            "\n            uniform int uBorderLeft;" +
            "\n            uniform int uBorderRight;" +
            "\n            uniform int uBorderTop;" +
            "\n            uniform int uBorderBottom;" +
            "\n" +
            "\n            void main()" +
            "\n            {" +
            "\n                   " +
            "\n                vec4 color = texture2D(uTexture0, vTextureCoord0);" +
            "\n                if (0 == uBorderWidth) {" +
            "\n                    gl_FragColor = color;" +
            "\n                    return;" +
            "\n                }" +
            "\n                " +
            "\n                vec2 originWH = vec2(float(uWidth), float(uHeight));" +
            "\n                vec2 originXY = vTextureCoord0*originWH;" +
            "\n                int x = int(originXY.x);" +
            "\n                int y = int(originXY.y);" +
            "\n                int ll = (uBorderLeft-uBorderWidth);" +
            "\n                int tt = (uBorderTop+uBorderWidth);" +
            "\n                int rr = (uBorderRight+uBorderWidth);" +
            "\n                int bb = (uBorderBottom-uBorderWidth);" +
            "\n                vec4 borderColor = vec4(uRed, uGreen, uBlue, uAlpha);" +
            "\n                vec4 finalColor = color;" +
            "\n                                                " +
            "\n                bool inRect0 = (ll <= x && x <= rr && bb <= y && y <= tt);" +
            "\n                bool inRect1 = (uBorderLeft < x && x < uBorderRight && uBorderBottom < y && y < uBorderTop);" +
            "\n                " +
            "\n                bool inBig = inRect0;" +
            "\n                bool inSmall = inRect1;" +
            "\n                " +
            "\n                if (uBorderWidth < 0) {" +
            "\n                    inBig = inRect1;" +
            "\n                    inSmall = inRect0;" +
            "\n                }" +
            "\n                 " +
            "\n                if (inBig && !inSmall) {" +
            "\n                    finalColor = borderColor;" +
            "\n                }" +
            "\n                " +
            "\n                finalColor = clamp(finalColor, vec4(0.0), vec4(1.0));" +
            "\n" +
            "\n                gl_FragColor = finalColor;" +
            "\n            }" +
            "\n        ";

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
        return key;
    }

}
