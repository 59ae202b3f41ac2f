/*
 * Blends a second texture over the first outside a shape, with a soft edge. For uShape 1,
 * checkNeed measures each fragment's pixel distance to the center point; for uShape 2, its
 * distance to a line through the center at uDegree degrees. checkNeed turns that distance into a
 * weight from 0 to 1, which main uses to mix the two inputs. Any other uShape keeps weight 1, so
 * the second texture is shown everywhere. Fragments of the first texture with alpha under 0.03
 * pass through untouched, and blended output keeps the first texture's alpha. getName returns
 * "ShapeFilter" and getKey "Shape".
 */
package app.gl.filter.effects;

/**
 * 按形状（圆形或直线）混合两个纹理
 */
public final class ShapeFilter extends PassThroughVertexShader {
    public final String tag = ShapeFilter.class.getSimpleName();

    public final String name = "Shape";

    /**
     * smoothstep(0.9r, 1.1r, d) is 0 within 90% of uRadius and 1 beyond 110%, so with uRadius 100
     * a point at distance 100 gets 0.5. For the line, A = sin, B = -cos and C = cos*cy - sin*cx
     * describe a unit-normal line through the center, so |Ax + By + C| is the true pixel distance;
     * at 0 degrees it reduces to |cy - y|. A weight below 0.01 keeps the first texture, or paints
     * it green at its alpha when uTest is 1. Otherwise the second color is un-premultiplied,
     * premultiplied by the first's alpha, mixed, and clamped to that alpha.
     */
    public final String fragmentShader = "\n" +
            "            precision highp float;\n" +
            "            \n" +
            "            varying highp vec2 vTextureCoord0;\n" +
            "            varying highp vec2 vTextureCoord1;\n" +
            "            \n" +
            "            uniform sampler2D uTexture0;\n" +
            "            uniform sampler2D uTexture1;\n" +
            "\n" +
            "            uniform float uWidth;\n" +
            "            uniform float uHeight;\n" +
            "            uniform float uCenterX;\n" +
            "            uniform float uCenterY;\n" +
            "            uniform float uRadius;\n" +
            "            uniform float uDegree;\n" +
            "            uniform int uShape;\n" +
            "            uniform int uTest;\n" +
            "\n" +
            "            float checkNeed() {\n" +
            "                float need = 1.0;\n" +
            "                if (1 == uShape) { // circle\n" +
            "                    vec2 originWH = vec2(uWidth, uHeight);\n" +
            "                    vec2 originXY = originWH*vTextureCoord0.xy;\n" +
            "                    vec2 originC = vec2(uCenterX, uCenterY);\n" +
            "                    float d = distance(originXY, originC);\n" +
            "                    //need = smoothstep(-min(16.0, uRadius), 0.0, d-uRadius);\n" +
            "                    need = smoothstep(uRadius * 0.9 ,uRadius * 1.1 , d);\n" +
            "                } else if (2 == uShape) { // line\n" +
            "                    vec2 originWH = vec2(uWidth, uHeight);\n" +
            "                    vec2 originXY = originWH*vTextureCoord0.xy;\n" +
            "                    vec2 originC = vec2(uCenterX, uCenterY);\n" +
            "                    float rad = radians(uDegree);\n" +
            "                    float s = sin(rad);\n" +
            "                    float c = cos(rad);\n" +
            "                    float A = s;\n" +
            "                    float B = -c;\n" +
            "                    float C = c*originC.y - s*originC.x;\n" +
            "                    float d = abs(A*originXY.x + B*originXY.y + C);\n" +
            "                    //need = smoothstep(-min(16.0, uRadius), 0.0, d-uRadius);\n" +
            "                    need = smoothstep(uRadius * 0.9 ,uRadius * 1.1 , d);\n" +
            "                }\n" +
            "                return need;\n" +
            "            }\n" +
            "            \n" +
            "            void main()\n" +
            "            {\n" +
            "                vec4 color0 = texture2D(uTexture0, vTextureCoord0);\n" +
            "                if (0.03 > color0.a) {\n" +
            "                    gl_FragColor = color0;\n" +
            "                    return;\n" +
            "                }\n" +
            "                float need = checkNeed();\n" +
            "                if (0.01 > need) {\n" +
            "                    if (1 != uTest) {\n" +
            "                        gl_FragColor = color0;\n" +
            "                    } else {\n" +
            "                        gl_FragColor = vec4(0.0, color0.a, 0.0, color0.a);\n" +
            "                    }\n" +
            "                    return;\n" +
            "                }\n" +
            "\n" +
            "                vec4 color1 = texture2D(uTexture1, vTextureCoord1);\n" +
            "                color1.rgb = color0.a*color1.rgb/color1.a; \n" +
            "                color1.a = color0.a;\n" +
            "                vec4 finalColor = mix(color0, color1, need);\n" +
            "                finalColor = clamp(finalColor, vec4(0.0), vec4(color0.a));    \n" +
            "                \n" +
            "                gl_FragColor = finalColor;\n" +
            "            }\n" +
            "        ";

    @Override
    public String getName() {
        return tag;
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
