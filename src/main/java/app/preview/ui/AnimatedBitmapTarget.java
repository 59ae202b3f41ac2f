package app.preview.ui;

import android.graphics.Bitmap;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;
import android.widget.ImageView;

import com.bumptech.glide.request.target.BitmapImageViewTarget;

public class AnimatedBitmapTarget extends BitmapImageViewTarget {
    public final CameraFragment fragment;
    public final boolean animate;

    public AnimatedBitmapTarget(CameraFragment fragment, ImageView view, boolean animate) {
        super(view);
        this.fragment = fragment;
        this.animate = animate;
    }

    @Override
    public void setResource(Bitmap resource) {
        // set the bitmap on the fragment's icon view
        fragment.mModeIcon.setVisibility(View.VISIBLE);
        fragment.mModeIcon.setImageBitmap(resource);

        if (animate) {
            // hide actual bitmap view
            fragment.mModeIcon.setVisibility(View.INVISIBLE);
            // start animation
            Animation animation = new ScaleAnimation(0, 1, 0, 1, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
            animation.setDuration(200);
            animation.setRepeatCount(0);
            fragment.mModeIcon.startAnimation(animation);
            // show view again
            fragment.mModeIcon.setVisibility(View.VISIBLE);
        }
    }
}
