/*
 * Sizes an inflated image and its overlay to the bitmap's aspect ratio at the layout's current
 * width, then shows the bitmap. setImageBitmap sets both heights at once, and the bitmap and
 * container appear only after a short delay.
 */
package app.camera;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import c.x.r.rarl;

import com.lanbezo.camerahorcts.R;

import app.base.common.StringDecoder;

public class CompareImageLayout extends FrameLayout {
    public ImageView imageView;
    public View container;
    public rarl overlayView;

    static {
        StringDecoder.decode("MRhcIwQEHXA4DAYPbzwIFg==");
    }

    public CompareImageLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews(context);
    }

    public final void initViews(Context context) {
        inflate(context, R.layout.zo, this);

        imageView = findViewById(R.id.ag5);
        container = findViewById(R.id.azf);
        overlayView = findViewById(R.id.an7);
    }

    public void setImageBitmap(Bitmap bitmap) {
        if (bitmap == null) {
            return;
        }

        int imageWidth = bitmap.getWidth();
        int imageHeight = bitmap.getHeight();

        int imageViewWidth = getWidth();
        // Integer math keeps the bitmap's aspect ratio at the current width: a 1080 px wide layout
        // and a 2000x1500 bitmap give 1080*1500/2000 = 810. Before layout getWidth() is 0, so the
        // height becomes 0.
        int newImageViewHeight = imageViewWidth * imageHeight / imageWidth;

        // The casts require imageView's parent in the inflated layout to be a RelativeLayout and
        // overlayView's parent to be a FrameLayout.
        RelativeLayout.LayoutParams imageViewParams = (RelativeLayout.LayoutParams) imageView.getLayoutParams();
        imageViewParams.height = newImageViewHeight;
        imageView.setLayoutParams(imageViewParams);

        LayoutParams overlayViewParams = (LayoutParams) overlayView.getLayoutParams();
        overlayViewParams.height = newImageViewHeight;
        overlayView.setLayoutParams(overlayViewParams);

        // Runs 100 ms later, so the new heights are already set when the bitmap appears and the
        // container turns visible.
        imageView.postDelayed(() -> {
            imageView.setImageBitmap(bitmap);
            container.setVisibility(View.VISIBLE);
        }, 100);
    }
}
