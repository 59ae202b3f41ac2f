package app.photo.effect.params;

import android.graphics.Bitmap;

/**
 * first and second have getters but no setters, yet stay public fields and can still be reassigned
 * directly.
 */
public final class TwoPartEffectParams extends BaseEffectParams {


    public EffectParamsPart second;
    public EffectParamsPart first;
    public Bitmap bitmap;

    public TwoPartEffectParams(boolean isPremium, Bitmap bitmap, EffectParamsPart first, EffectParamsPart second) {
        super(isPremium);
        this.bitmap = bitmap;
        this.first = first;
        this.second = second;
    }

    public final EffectParamsPart getSecond() {
        return this.second;
    }

    public final EffectParamsPart getFirst() {
        return this.first;
    }

    /**
     * Swapping the bitmap leaves first and second as they were.
     */
    public final void setBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    public final Bitmap getBitmap() {
        return this.bitmap;
    }

}
