/*
 * Defines a texture filter whose fragment shader moves each RGB channel away from or toward
 * mid-gray by the filter_contrast factor and keeps alpha. The vertex shader places the quad with
 * u_PositionAffineTransform and maps texture coordinates with u_TextureAffineTransform.
 */
package app.filter.vignette;

import app.gl.render.effect.TextureTransformFilter;
import kotlin.TuplesKt;
import kotlin.collections.MapsKt;

public final class ContrastFilter extends TextureTransformFilter {
    public ContrastFilter() {
        // filter_contrast starts at 1.0, which leaves colors unchanged: a channel of 0.8 gives
        // (0.8 - 0.5) * 1.0 + 0.5 = 0.8. A factor of 2.0 would give 1.1, and a factor of 0.0
        // flattens every channel to 0.5.
        super("\n                attribute vec4 a_Position;\n                attribute mediump vec2 a_TexCoord;\n\n                varying mediump vec2 textureCoordinate;\n\n                uniform mediump mat3 u_PositionAffineTransform;\n                uniform mediump mat3 u_TextureAffineTransform;\n\n                void main()\n                {\n                    gl_Position = vec4((u_PositionAffineTransform * a_Position.xyz), 1);\n                    textureCoordinate = (u_TextureAffineTransform * vec3(a_TexCoord.xy, 1)).xy;\n                }\n                ", "\n        varying highp vec2 textureCoordinate;\n\n        uniform sampler2D inputImageTexture;\n        uniform lowp float filter_contrast;\n\n        void main()\n        {\n            lowp vec4 textureColor = texture2D(inputImageTexture, textureCoordinate);\n            gl_FragColor = vec4(((textureColor.rgb - vec3(0.5)) * filter_contrast + vec3(0.5)), textureColor.w);\n        }\n        ", MapsKt.mapOf(TuplesKt.to("filter_contrast", Float.valueOf(1.0f))));
    }
}
