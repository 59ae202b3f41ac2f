/*
 * Pixelates an image into square blocks aligned to a possibly rotated quad, given by four corner
 * uniforms and a center, all in pixel coordinates. The rotation is the direction from the center
 * to the midpoint of the quad's right edge. Each fragment and the corners are turned into the
 * quad's own frame, the fragment snaps to a block origin held inside the quad, and that origin is
 * turned back to sample the image. Within the block the most opaque texel wins. The output keeps
 * the fragment's own alpha and takes the winner's un-premultiplied color.
 */
package app.gl.filter.effects;

/**
 * 像素化
 */
public final class PixelationFilter extends OneInputFilter {
    /**
     * Resolves to "PixelationFilter", the value getName reports.
     */
    public final String tag = PixelationFilter.class.getSimpleName();

    public final String name = "Pixelation";

    /**
     * Pixels with alpha under 0.003, and every pixel when uPixelation is under 1, pass through
     * unchanged. mat2(c,-s,s,c) is column-major, so it rotates by -alpha and lays the right edge's
     * direction on the positive x axis. Block size f is twice the floored uPixelation: 3.7 gives f
     * = 6, so a rotated x of 20 snaps to 18, which is then kept at least f inside the floored
     * corner bounds. The search walks up to f*f texels row by row from the block origin (idx 7
     * with f = 6 is i = 1, j = 1) and stops once alpha reaches 0.99; because the test is >=, a
     * later equal alpha replaces an earlier one.
     */
    public final String fragmentShader = "\n" +
            "            precision highp float;\n" +
            "            varying vec2 vTextureCoord0;\n" +
            "\n" +
            "            uniform sampler2D uTexture0;\n" +
            "            uniform float uPixelation;\n" +
            "            uniform float uWidth;\n" +
            "            uniform float uHeight;\n" +
            "            uniform float uLeftTopX;\n" +
            "            uniform float uLeftTopY;\n" +
            "            uniform float uLeftBottomX;\n" +
            "            uniform float uLeftBottomY;\n" +
            "            uniform float uRightTopX;\n" +
            "            uniform float uRightTopY;\n" +
            "            uniform float uRightBottomX;\n" +
            "            uniform float uRightBottomY;\n" +
            "            uniform float uCenterX;\n" +
            "            uniform float uCenterY;\n" +
            "            \n" +
            "            void main()\n" +
            "            {\n" +
            "                vec4 color = texture2D(uTexture0, vTextureCoord0);\n" +
            "                if (0.003 > color.a) {\n" +
            "                    gl_FragColor = color;\n" +
            "                    return;\n" +
            "                }\n" +
            "                if (1.0 > uPixelation) {\n" +
            "                    gl_FragColor = color;\n" +
            "                    return;\n" +
            "                }\n" +
            "                vec2 originWH = vec2(uWidth, uHeight);\n" +
            "                vec2 originXY = vTextureCoord0*originWH;\n" +
            "                vec2 originLeftTop = vec2(uLeftTopX, uLeftTopY);\n" +
            "                vec2 originLeftBottom = vec2(uLeftBottomX, uLeftBottomY);\n" +
            "                vec2 originRightTop = vec2(uRightTopX, uRightTopY);\n" +
            "                vec2 originRightBottom = vec2(uRightBottomX, uRightBottomY);\n" +
            "                vec2 originCenter = vec2(uCenterX, uCenterY);\n" +
            "                vec2 originCurrentDirection = (originRightTop + originRightBottom)*0.5 - originCenter;\n" +
            "                float alpha = atan(originCurrentDirection.y, originCurrentDirection.x);\n" +
            "                float s = sin(alpha);\n" +
            "                float c = cos(alpha);\n" +
            "                vec2 newOriginXY = mat2(c, -s, s, c)*(originXY-originCenter) + originCenter;\n" +
            "                vec2 newOriginLeftTop = mat2(c, -s, s, c)*(originLeftTop-originCenter) + originCenter;\n" +
            "                vec2 newOriginLeftBottom = mat2(c, -s, s, c)*(originLeftBottom-originCenter) + originCenter;\n" +
            "                vec2 newOriginRightTop = mat2(c, -s, s, c)*(originRightTop-originCenter) + originCenter;\n" +
            "                vec2 newOriginRightBottom = mat2(c, -s, s, c)*(originRightBottom-originCenter) + originCenter;\n" +
            "                newOriginLeftTop = floor(newOriginLeftTop);\n" +
            "                newOriginLeftBottom = floor(newOriginLeftBottom);\n" +
            "                newOriginRightTop = floor(newOriginRightTop);\n" +
            "                newOriginRightBottom = floor(newOriginRightBottom);\n" +
            "                \n" +
            "                float f = floor(floor(uPixelation)*2.0);\n" +
            "                vec2 originFXY = floor(newOriginXY/f)*f;\n" +
            "                originFXY.x = max(originFXY.x, newOriginLeftTop.x+f);\n" +
            "                originFXY.x = min(originFXY.x, newOriginRightTop.x-f);\n" +
            "                originFXY.y = max(originFXY.y, newOriginLeftBottom.y+f);\n" +
            "                originFXY.y = min(originFXY.y, newOriginRightTop.y-f);\n" +
            "                s = sin(-alpha);\n" +
            "                c = cos(-alpha);\n" +
            "                vec2 newOriginFXY = mat2(c, -s, s, c)*(originFXY-originCenter) + originCenter;\n" +
            "                newOriginFXY = floor(newOriginFXY);\n" +
            "                vec4 colorP = texture2D(uTexture0, newOriginFXY/originWH);\n" +
            "                float idx = 1.0;\n" +
            "                float max = f*f;\n" +
            "                vec4 fxyMaxA = vec4(newOriginFXY, 0.0, colorP.a);\n" +
            "                vec2 baseFXY = newOriginFXY;\n" +
            "                while (colorP.a < 0.99 && idx < max) {\n" +
            "                    float j = floor(idx/f);\n" +
            "                    float i = idx - j*f;\n" +
            "                    newOriginFXY = baseFXY + vec2(i, j);\n" +
            "                    colorP = texture2D(uTexture0, newOriginFXY/originWH);\n" +
            "                    if (colorP.a >= fxyMaxA.a) {\n" +
            "                        fxyMaxA.xy = newOriginFXY;\n" +
            "                        fxyMaxA.a = colorP.a;\n" +
            "                    }\n" +
            "                    idx += 1.0;\n" +
            "                }\n" +
            "                colorP = texture2D(uTexture0, fxyMaxA.xy/originWH);\n" +
            "                //colorP = vec4(0.0, 1.0, 0.0, 1.0);\n" +
            "                //vec4 finalColor = colorP*color.a;\n" +
            "                vec4 finalColor = vec4(color.a*colorP.rgb/colorP.a, color.a);\n" +
            "                //finalColor = clamp(finalColor, vec4(0.0), vec4(color.a));\n" +
            "                gl_FragColor = finalColor;\n" +
            "            }\n" +
            "        ";

    /**
     * Reports the class simple name held in tag, not the shorter key.
     */
    @Override
    public String getName() {
        return tag;
    }

    /**
     * Returns the fixed "Pixelation", which stays the same if the class is renamed.
     */
    @Override
    public String getKey() {
        return name;
    }

    /**
     * Returns the GLSL source as stored. Every texture lookup divides a pixel position by uWidth
     * and uHeight, so those must be set to the nonzero texture size, together with the ten corner
     * and center coordinates.
     */
    @Override
    public String getFragmentShader() {
        return fragmentShader;
    }
}
