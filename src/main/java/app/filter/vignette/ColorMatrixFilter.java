package app.filter.vignette;

import app.gl.render.effect.TextureTransformFilter;
import kotlin.TuplesKt;
import kotlin.collections.MapsKt;

/**
 * The saturation program of ApiException: mixes each pixel between its grey (luminance) and its
 * colour by "saturation", keeping alpha; the default 1.0 leaves colours unchanged.
 */
public final class ColorMatrixFilter extends TextureTransformFilter {
    public ColorMatrixFilter() {
        super("\n                attribute vec4 a_Position;\n                attribute mediump vec2 a_TexCoord;\n\n                varying mediump vec2 textureCoordinate;\n\n                uniform mediump mat3 u_PositionAffineTransform;\n                uniform mediump mat3 u_TextureAffineTransform;\n\n                void main()\n                {\n                    gl_Position = vec4((u_PositionAffineTransform * a_Position.xyz), 1);\n                    textureCoordinate = (u_TextureAffineTransform * vec3(a_TexCoord.xy, 1)).xy;\n                }\n                ", "\n        varying highp vec2 textureCoordinate;\n\n        uniform sampler2D inputImageTexture;\n        uniform lowp float saturation;\n\n        const mediump vec3 luminanceWeighting = vec3(0.2125, 0.7154, 0.0721);\n\n        void main()\n        {\n            lowp vec4 textureColor = texture2D(inputImageTexture, textureCoordinate);\n            lowp float luminance = dot(textureColor.rgb, luminanceWeighting);\n            gl_FragColor = vec4(mix(vec3(luminance), textureColor.rgb, saturation), textureColor.w);\n        }\n        ", MapsKt.mapOf(TuplesKt.to("saturation", Float.valueOf(1.0f))));
    }
}
