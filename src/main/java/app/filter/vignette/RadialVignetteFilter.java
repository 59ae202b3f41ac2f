package app.filter.vignette;

import kotlin.TuplesKt;
import kotlin.collections.MapsKt;

import app.gl.render.effect.TextureTransformFilter;

final public class RadialVignetteFilter extends TextureTransformFilter {

    public RadialVignetteFilter() {
        super(vertexShaderCode, fragmentShaderCode, MapsKt.mapOf(
                TuplesKt.to("innerRadius", 0.7f),
                TuplesKt.to("alpha", 0.5f)));
    }

    final static private String vertexShaderCode = "\n" +
            "                attribute vec4 a_Position;\n" +
            "                attribute mediump vec2 a_TexCoord;\n" +
            "\n" +
            "                varying mediump vec2 textureCoordinate;\n" +
            "\n" +
            "                uniform mediump mat3 u_PositionAffineTransform;\n" +
            "                uniform mediump mat3 u_TextureAffineTransform;\n" +
            "\n" +
            "                void main()\n" +
            "                {\n" +
            "                    gl_Position = vec4((u_PositionAffineTransform * a_Position.xyz), 1);\n" +
            "                    textureCoordinate = (u_TextureAffineTransform * vec3(a_TexCoord.xy, 1)).xy;\n" +
            "                }\n" +
            "                ";

    private static String fragmentShaderCode =
            "\n" +
                    "        varying highp vec2 textureCoordinate;\n" +
                    "\n" +
                    "        uniform sampler2D inputImageTexture;\n" +
                    "        uniform lowp float innerRadius;\n" +
                    "        uniform lowp float alpha;\n" +
                    "\n" +
                    "        const mediump mat3 toUnit = mat3(1.414213562373095, 0, 0, 0, 1.414213562373095, 0, -0.7071067811865475, -0.7071067811865475, 0);\n" +
                    "\n" +
                    "        void main()\n" +
                    "        {\n" +
                    "            lowp vec4 textureColor = texture2D(inputImageTexture, textureCoordinate);\n" +
                    "            mediump vec2 p = (toUnit * vec3(textureCoordinate.xy, 1)).xy;\n" +
                    "            mediump float length = sqrt(p.x * p.x + p.y * p.y);\n" +
                    "            float ratio = 0.0;\n" +
                    "            if (length > innerRadius) { // innerRadius can not equal to 1\n" +
                    "                ratio = (length - innerRadius) / (1.0 - innerRadius);\n" +
                    "            }\n" +
                    "            lowp vec4 textureColor2 = vec4(0, 0, 0, ratio);\n" +
                    "            gl_FragColor = vec4(mix(textureColor.rgb, textureColor2.rgb, textureColor2.a * alpha), textureColor.a);\n" +
                    "        }\n" +
                    "        ";
}
