package app.camera.base.common.ui;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.widget.ImageView;

import app.age.list.BlurFragment;

/**
 * The blur page {@link BlurPageBuilder} builds: reads its arguments, blurs the picture and shows it; once the
 * blurred picture shows it tells the change listener so, and tells the dismiss listener when its view
 * goes away.
 */
public final class BlurPageFragment extends BlurFragment {
    public DismissListener dismissListener;
    public ChangeListener changeListener;
    public ImageView imageView;

    @Override
    public void onLazyCreate(Bundle savedInstanceState) {
        super.onLazyCreate(savedInstanceState);
        imageView = new ImageView(requireContext());
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        setContentView(imageView);
        readArguments();
        setupToken();
        setupAdManager();
        startBlur();
    }

    @Override
    public void onBlurred(Bitmap bitmap) {
        if (imageView != null) {
            imageView.setImageBitmap(bitmap);
        }
    }

    @Override
    public void onFinish() {
        if (changeListener != null) {
            changeListener.onChanged(true);
        }
    }

    /** The container's back key: the page keeps nothing open, so the container goes back. */
    @Override
    public boolean handleResult(boolean backPressed) {
        return false;
    }

    @Override
    public void onAdShown() {
    }

    @Override
    public void onAdClicked() {
    }

    @Override
    public void onAdFailed() {
    }

    @Override
    public void onAdClosed() {
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (dismissListener != null) {
            dismissListener.onDismiss();
        }
    }
}
