package app.gallery.album.module.host;

/** The loading animation a pick asks of the portrait album page (a raw Lottie resource; 0: none). */
public final class AnimationConfig {
    public final int animationResId;

    public AnimationConfig(int animationResId) {
        this.animationResId = animationResId;
    }

    public final int getAnimationResId() {
        return animationResId;
    }
}
