/*
 * Defines a texture filter whose fragment shader adds the uniform hightlights to every RGB channel
 * and keeps alpha. Its vertex shader is the same affine position and texture-coordinate stage used
 * by the other transform filters.
 */
package app.filter.vignette;

import app.gl.render.effect.TextureTransformFilter;
import kotlin.TuplesKt;
import kotlin.collections.MapsKt;

public final class HighlightFilter extends TextureTransformFilter {
    public HighlightFilter() {
        // hightlights starts at 1.0, so by default a channel of 0.3 becomes 1.3. A value of 0.1
        // would lift 0.3 to 0.4, and a negative value darkens instead.
        super("\n                attribute vec4 a_Position;\n                attribute mediump vec2 a_TexCoord;\n\n                varying mediump vec2 textureCoordinate;\n\n                uniform mediump mat3 u_PositionAffineTransform;\n                uniform mediump mat3 u_TextureAffineTransform;\n\n                void main()\n                {\n                    gl_Position = vec4((u_PositionAffineTransform * a_Position.xyz), 1);\n                    textureCoordinate = (u_TextureAffineTransform * vec3(a_TexCoord.xy, 1)).xy;\n                }\n                ", "\n        varying highp vec2 textureCoordinate;\n\n        uniform sampler2D inputImageTexture;\n        uniform lowp float hightlights;\n\n        void main()\n        {\n            lowp vec4 textureColor = texture2D(inputImageTexture, textureCoordinate);\n            gl_FragColor = vec4((textureColor.rgb + vec3(hightlights)), textureColor.w);\n        }\n        ", MapsKt.mapOf(TuplesKt.to("hightlights", Float.valueOf(1.0f))));
    }
}
