/*
 * Animation listener that hides the lottie view held by the given StickerEditLayout once the
 * animation ends. It ignores start and repeat events.
 */
package app.camera.core.feature.ui.edit;

import android.view.animation.Animation;

import android.view.View;
import app.camera.StickerEditLayout;

public class HideAnimationListener implements Animation.AnimationListener {
    public final StickerEditLayout stickerEditLayout;

    public HideAnimationListener(StickerEditLayout stickerEditLayout) {
        this.stickerEditLayout = stickerEditLayout;
    }

    @Override
    public void onAnimationStart(Animation animation) {
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        // GONE rather than INVISIBLE, so the hidden view also stops taking layout space.
        StickerEditLayout.getLottieView(this.stickerEditLayout).setVisibility(View.GONE);
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }
}
