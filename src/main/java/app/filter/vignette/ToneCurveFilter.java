/*
 * Maps each input color channel through a lookup texture. The fragment shader samples
 * toneCurveTexture at x equal to the channel value and y 0, taking red from the red lookup, green
 * from green and blue from blue. setCurveBitmap turns a bitmap into a TextureFilter and recycles
 * the previous one. getTextureFilter creates that texture lazily when only the bitmap is set. The
 * curve sampler's uniform location is read once in the constructor and exposed through
 * getExtraTextureLocation.
 */
package app.filter.vignette;

import android.graphics.Bitmap;

import java.util.HashMap;

import app.gl.render.effect.TextureFilter;
import app.gl.render.effect.TextureTransformFilter;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.Nullable;

public final class ToneCurveFilter extends TextureTransformFilter {
    public Bitmap bitmap;
    public TextureFilter textureFilter;
    /**
     * Holds -1 until the constructor body replaces it with the result of the uniform lookup.
     */
    public int toneCurveTextureLocation = -1;

    /**
     * A null bitmap is ignored and keeps the current bitmap and texture. A non-null bitmap always
     * replaces the texture, and the old texture is recycled before the new one is created.
     */
    public final void setCurveBitmap(Bitmap newBitmap) {
        if (newBitmap != null) {
            this.bitmap = newBitmap;
            TextureFilter previous = this.textureFilter;
            if (previous != null) {
                previous.recycle();
            }

            Bitmap current = this.bitmap;
            Intrinsics.checkNotNull(current);

            this.textureFilter = new TextureFilter(current, null, 2, null);
        }

    }

    @Override
    @Nullable
    public TextureFilter getTextureFilter() {
        return this.getOrCreateTexture();
    }

    /**
     * Returns null when neither a texture nor a bitmap exists. Otherwise it builds the texture
     * once from the bitmap and reuses it on later calls.
     */
    public final TextureFilter getOrCreateTexture() {
        if (this.textureFilter == null) {
            Bitmap source = this.bitmap;
            if (source == null) {
                return null;
            }

            Intrinsics.checkNotNull(source);

            this.textureFilter = new TextureFilter(source, null, 2, null);
        }

        TextureFilter result = this.textureFilter;
        Intrinsics.checkNotNull(result);

        return result;
    }

    // -1 means the uniform location was not found
    @Override
    @Nullable
    public Integer getExtraTextureLocation() {
        // For example, a stored location of 3 is returned boxed as 3, while -1 becomes null.
        int location = this.toneCurveTextureLocation;
        Integer result;
        if (location == -1) {
            result = null;
        } else {
            result = location;
        }

        return result;
    }

    public ToneCurveFilter() {
        // The empty map means this shader has no scalar uniforms; its only inputs are the two
        // samplers.
        super("\n                attribute vec4 a_Position;\n                attribute mediump vec2 a_TexCoord;\n\n                varying mediump vec2 textureCoordinate;\n\n                uniform mediump mat3 u_PositionAffineTransform;\n                uniform mediump mat3 u_TextureAffineTransform;\n\n                void main()\n                {\n                    gl_Position = vec4((u_PositionAffineTransform * a_Position.xyz), 1);\n                    textureCoordinate = (u_TextureAffineTransform * vec3(a_TexCoord.xy, 1)).xy;\n                }\n                ", "\n         varying highp vec2 textureCoordinate;\n         uniform sampler2D inputImageTexture;\n         uniform sampler2D toneCurveTexture;\n\n         void main()\n         {\n             lowp vec4 textureColor = texture2D(inputImageTexture, textureCoordinate);\n             lowp float redCurveValue = texture2D(toneCurveTexture, vec2(textureColor.r, 0.0)).r;\n             lowp float greenCurveValue = texture2D(toneCurveTexture, vec2(textureColor.g, 0.0)).g;\n             lowp float blueCurveValue = texture2D(toneCurveTexture, vec2(textureColor.b, 0.0)).b;\n\n             gl_FragColor = vec4(redCurveValue, greenCurveValue, blueCurveValue, textureColor.a);\n         }\n         ", new HashMap<String, Object>());
        // This runs after super() so the program already exists. If the lookup returns -1,
        // getExtraTextureLocation reports null.
        this.toneCurveTextureLocation = this.getProgram().getUniformLocation("toneCurveTexture");
    }
}
