package app.preview.base.ui;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.widget.ImageView;

import app.preview.ui.BasePreviewFragment;

/**
 * The preview page of a picture-like page type (what the dialog builder util.ResultKt opens for
 * those types): reads the arguments the builder sets, loads the picture and shows it once it is
 * ready, with the preview pages' ad.
 */
public final class PicturePreviewFragment extends BasePreviewFragment {
    public ImageView imageView;

    @Override
    public void onInitView(Bundle savedInstanceState) {
        super.onInitView(savedInstanceState);
        readArguments();
        resolveValues();
        imageView = new ImageView(requireContext());
        imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        setContentView(imageView);
        setupAdHelper();
        loadPreview();
    }

    @Override
    public void onBitmapReady(Bitmap blurred) {
        if (imageView != null) {
            imageView.setImageBitmap(bitmap != null ? bitmap : blurred);
        }
    }

    @Override
    public void onAdLoaded() {
    }

    @Override
    public void onAdClosed() {
    }

    @Override
    public void onLoadingDismiss() {
    }

    @Override
    public void onCameraPermissionDenied() {
    }

    @Override
    public void onStickerClick() {
    }
}
