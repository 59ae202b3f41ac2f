package app.photo.effect.params;

import android.graphics.Bitmap;

/**
 * Holds one bitmap plus the premium flag inherited from BaseEffectParams.
 */
public final class BitmapEffectParams extends BaseEffectParams {

    public Bitmap bitmap;

    public BitmapEffectParams(boolean isPremium, Bitmap bitmap) {
        super(isPremium);
        this.bitmap = bitmap;
    }

    /**
     * Replaces only the reference; the bitmap passed in is neither copied nor recycled.
     */
    public final void setBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    public final Bitmap getBitmap() {
        return this.bitmap;
    }


}
