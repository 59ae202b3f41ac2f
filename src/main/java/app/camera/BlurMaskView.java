/*
 * Lets the user pick a region of a photo and blur the rest, combining an on-screen blur-shape
 * editor with a mask preview. A caller supplies the photo with setOriginBitmap, shows the view,
 * and starts segmentation with setResultCallback. Segmentation runs through Album, and its output
 * is turned into a red alpha mask on a background task. The mask is then handed to the preview on
 * the UI thread before the callback runs. Moving the blur shape, or changing the adjustment or
 * defaults, calls updateBlur. updateBlur builds a blurred copy of the photo and posts it to the
 * preview 500 ms later, hiding the shape editor while it swaps.
 */
package app.camera;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import bolts.Continuation;
import bolts.Task;

import java.util.concurrent.Callable;

import com.lanbezo.camerahorcts.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

import app.camera.StickerState;
import app.module.editor.camera.image.matting.Album;
import app.camera.AdjustBean;

public final class BlurMaskView extends FrameLayout {
    /**
     * Created lazily by getAdjustBean, and cleared by reset so the next read rebuilds the default.
     */
    public AdjustBean adjustBean;
    /**
     * 0 resets the preview mask, 1 blurs the whole image, 101 is radial and 102 is linear;
     * updateBlur ignores any other value.
     */
    public int blurType;
    /**
     * Last mask built by createMaskBitmap; recycled together with originBitmap.
     */
    public Bitmap maskBitmap;
    public Bitmap originBitmap;
    /**
     * Pixel size of originBitmap, recorded only when a different bitmap is set; createMaskBitmap
     * sizes its buffers from these.
     */
    public int width;
    public int height;
    public MaskImageView maskImageView;
    public BlurLayout blurLayout;
    public View touchView;
    public Function1<? super Boolean, Unit> resultCallback;
    /**
     * Set once any segmented pixel has alpha above 200, or when markPickPixel runs; reported to
     * resultCallback.
     */
    public boolean hasPickPixel;
    /**
     * Only written by setOriginBitmap and the setter, so it records whether the last bitmap given
     * was new.
     */
    public boolean mNeedRecut = true;
    /**
     * Starts at 10, which differs from the default of 13 in ensureDefaultAdjust, so the first show
     * always triggers a blur.
     */
    public int blurRadius = 10;

    public final AdjustBean getAdjustBean() {
        // A missing bean is replaced by one with brightness 50 and kept, so repeated calls return
        // the same object.
        AdjustBean bean = this.adjustBean;
        if (bean == null) {
            bean = new AdjustBean();
            bean.brightness = 50.0F;
            this.adjustBean = bean;
        }
        return bean;
    }

    public final void setAdjustBean(AdjustBean bean) {
        this.adjustBean = bean;
        // The shape editor is hidden while the preview takes the new brightness and reappears 500
        // ms later. The brightness is truncated to int, so 50.7 is sent as 50.
        this.hideBlurLayout();
        MaskImageView maskView = this.maskImageView;
        if (maskView != null) {
            maskView.setBrightness((int) bean.brightness);
        }

        this.showBlurLayoutDelayed();
    }

    public final int getBlurType() {
        return this.blurType;
    }

    public final void setBlurType(int type) {
        this.blurType = type;
    }

    public final int getBlurRadius() {
        return this.blurRadius;
    }

    public final void setBlurRadius(int radius) {
        this.blurRadius = radius;
    }

    public final boolean getNeedRecut() {
        return this.mNeedRecut;
    }

    public final void setNeedRecut(boolean needRecut) {
        this.mNeedRecut = needRecut;
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // The view owns the bitmaps it was given: once it is detached, originBitmap and maskBitmap
        // are recycled and must not be reused by the caller.
        this.recycleBitmaps();
    }

    @SuppressLint({"ClickableViewAccessibility"})
    public final void initView() {
        inflate(this.getContext(), R.layout.p5, this);
        this.maskImageView = (MaskImageView) this.findViewById(R.id.vi);
        View touch = this.findViewById(R.id.b9l);
        // Action 0 is ACTION_DOWN, 1 is ACTION_UP and 3 is ACTION_CANCEL, so plain drawing on the
        // preview lasts exactly as long as a finger is down. Returning true consumes every event,
        // so the view keeps receiving the rest of the gesture.
        touch.setOnTouchListener((v, event) -> {
            switch (event.getAction()) {
            case 0:
                MaskImageView downView = BlurMaskView.this.maskImageView;
                if (downView != null) {
                    downView.enablePlainDraw();
                }
                break;
            case 1:
            case 3:
                MaskImageView upView = BlurMaskView.this.maskImageView;
                if (upView != null) {
                    upView.disablePlainDraw();
                }
                break;
            default:
                break;
            }
            return true;
        });
        this.touchView = touch;
        BlurLayout layout = (BlurLayout) this.findViewById(R.id.el);
        // Every move of the blur shape recomputes the blur synchronously on the calling thread.
        layout.setOnMoveListener(BlurMaskView.this::updateBlur);
        this.blurLayout = layout;
    }

    public final void updateBlur() {
        BlurLayout layout = this.blurLayout;
        if (layout != null) {
            layout.setBlurType(this.blurType);
            Rect workRect = layout.getWorkRect();
            if (workRect != null) {
                Bitmap origin = this.originBitmap;
                if (origin != null) {
                    // Scale from on-screen work area coordinates to bitmap pixels
                    float scale = (float) origin.getWidth() * 1.0F / (float) workRect.width();
                    // Holder for the result so the posted runnable can read it; it stays null for
                    // type 0, which makes the runnable a no-op.
                    Ref.ObjectRef<Bitmap> blurResult = new Ref.ObjectRef<>();
                    switch (this.blurType) {
                    case 0:
                        MaskImageView maskView = this.maskImageView;
                        if (maskView != null) {
                            MaskImageView.resetMask(maskView, null, 0, 0, 6, null);
                        }
                        break;
                    case 1:
                        blurResult.element = StickerState.createBlurBitmap(layout.getContext(), origin, this.blurRadius);
                        break;
                    case 101:
                        // Converts the shape centre from screen to bitmap pixels. With a 1080 px
                        // bitmap in a 540 px work rect, scale is 2. A centre x of 300 with a left
                        // edge of 30 then becomes (300 - 30) * 2 = 540.
                        float radialCenterX = (layout.getCenterX() - (float) workRect.left) * scale;
                        float radialCenterY = (layout.getCenterY() - (float) workRect.top) * scale;
                        float radius = layout.getRadius() * scale;
                        Bitmap radialBlurred = StickerState.createBlurBitmap(layout.getContext(), origin, this.blurRadius);
                        Bitmap radialResult = StickerState.createRadialBlur(layout.getContext(), origin, radialBlurred, radius, radialCenterX, radialCenterY);
                        // The full-blur copy is only an input to the composite, so it is recycled
                        // once the radial result exists.
                        radialBlurred.recycle();
                        blurResult.element = radialResult;
                        break;
                    case 102:
                        float lineCenterX = (layout.getCenterX() - (float) workRect.left) * scale;
                        float lineCenterY = (layout.getCenterY() - (float) workRect.top) * scale;
                        float lineHeight = layout.getLineHeight() * scale;
                        Bitmap lineBlurred = StickerState.createBlurBitmap(layout.getContext(), origin, this.blurRadius);
                        Bitmap lineResult = StickerState.createLineBlur(layout.getContext(), origin, lineBlurred, lineHeight, layout.getAngle(), lineCenterX, lineCenterY);
                        lineBlurred.recycle();
                        blurResult.element = lineResult;
                        break;
                    default:
                        return;
                    }

                    // The result is delivered 500 ms later on the view's UI thread. The preview
                    // gets the blurred bitmap with the current brightness and blur type, and the
                    // editor is hidden for the swap.
                    layout.postDelayed((Runnable) (new Runnable() {
                        public final void run() {
                            Bitmap blurred = blurResult.element;
                            if (blurred != null) {
                                BlurMaskView.this.hideBlurLayout();
                                MaskImageView maskView = BlurMaskView.this.maskImageView;
                                if (maskView != null) {

                                    maskView.setBlurBitmap(blurred, (int) (BlurMaskView.this.getAdjustBean().brightness), BlurMaskView.this.blurType);

                                }
                                BlurMaskView.this.showBlurLayoutDelayed();
                            }

                        }
                    }), 500L);
                }
            }
        }
    }

    public final void ensureDefaultAdjust() {
        // Recomputes only when at least one of brightness 50, scale 1.0, type 1 and radius 13
        // differs, so calling this repeatedly with defaults in place does no blur work.
        if (this.getAdjustBean().brightness != 50.0F
                || this.getAdjustBean().scale != 1.0F
                || this.blurType != 1 || this.blurRadius != 13) {
            this.getAdjustBean().scale = 1.0F;
            this.getAdjustBean().brightness = 50.0F;
            this.blurType = 1;
            this.blurRadius = 13;
            this.updateBlur();
        }

    }

    public final void show() {
        this.setVisibility(View.VISIBLE);
        // Deferred with post so it runs after work already queued for this view. The editor scale
        // is the bitmap's height over width, e.g. 1920 / 1080 ≈ 1.78.
        this.post((Runnable) (new Runnable() {
            public final void run() {
                BlurLayout layout = BlurMaskView.this.blurLayout;
                if (layout != null) {
                    layout.setScale((float) BlurMaskView.this.height * 1.0F / (float) BlurMaskView.this.width);
                }

                BlurMaskView.this.ensureDefaultAdjust();
            }
        }));
    }

    public final void showBlurLayoutDelayed() {
        // Runs 500 ms later, which matches the delay updateBlur uses before delivering its result.
        this.postDelayed((Runnable) (new Runnable() {
            public final void run() {
                FrameLayout layout = BlurMaskView.this.blurLayout;
                if (layout != null) {
                    layout.setVisibility(View.VISIBLE);
                }

            }
        }), 500L);
    }

    public final void hideBlurLayout() {
        FrameLayout layout = this.blurLayout;
        if (layout != null) {
            layout.setVisibility(View.GONE);
        }

    }

    public final void setOriginBitmap(Bitmap bitmap) {
        MaskImageView maskView = this.maskImageView;
        if (maskView != null) {
            // The preview is given the bitmap on every call, even when it is the same one.
            maskView.setBitmap(bitmap);
        }

        // Passing the same bitmap again clears mNeedRecut and leaves width and height unchanged. A
        // different bitmap is adopted, its size recorded, and a recut flagged.
        if (Intrinsics.areEqual(this.originBitmap, bitmap)) {
            this.mNeedRecut = false;
        } else {
            this.originBitmap = bitmap;
            this.mNeedRecut = true;
            this.width = bitmap.getWidth();
            this.height = bitmap.getHeight();
        }
    }

    public final void markPickPixel () {
        // Without a photo, nothing happens and the flag stays as it was.
        Bitmap origin = this.originBitmap;
        if (origin != null) {
            this.hasPickPixel = true;
            MaskImageView maskView = this.maskImageView;
            if (maskView != null) {
                // The whole original is used as the mask, treating every pixel as picked.
                maskView.setMaskBitmap(origin);
            }

        }
    }

    public final void setResultCallback(Function1<? super Boolean, Unit> callback) {
        this.resultCallback = callback;
        Bitmap origin = this.originBitmap;
        if (origin != null) {
            // Needs setOriginBitmap first, otherwise the callback is stored but segmentation never
            // starts. On success, the returned bitmap becomes the mask and the byte array is not
            // used. On failure, the callback fires immediately with the current pick flag.
            Album.INSTANCE.compute(origin, new Function3<Boolean, byte[], Bitmap, Unit>() {
                @Override
                public Unit invoke(Boolean success, byte[] mask, Bitmap bitmap) {
                    if (success) {
                        BlurMaskView.this.setRegMask(bitmap);
                    } else {
                        Function1<? super Boolean, Unit> resultCallback = BlurMaskView.this.resultCallback;
                        if (resultCallback != null) {
                            resultCallback.invoke(BlurMaskView.this.hasPickPixel());
                        }

                    }
                    return Unit.INSTANCE;
                }
            });
        }
    }

    public final boolean hasPickPixel() {
        return this.hasPickPixel;
    }

    public final void setHasPickPixel(boolean hasPickPixel) {
        this.hasPickPixel = hasPickPixel;
    }

    public final Bitmap getResultBitmap() {
        MaskImageView maskView = this.maskImageView;
        return maskView != null ? maskView.getResultBitmap() : null;
    }

    private void setRegMask(final Bitmap bitmap) {
        // createMaskBitmap runs off the UI thread. The continuation runs on the UI thread, so the
        // mask field, preview and callback are all updated there. hasPickPixel is read there after
        // the background pass has set it.
        Task.callInBackground((Callable) (new Callable() {
            public Object call() {
                return BlurMaskView.this.createMaskBitmap(bitmap);
            }
        })).continueWith((Continuation) (new Continuation() {
            public Object then(Task task) {
                BlurMaskView.this.maskBitmap = (Bitmap) task.getResult();
                MaskImageView maskView = BlurMaskView.this.maskImageView;
                if (maskView != null) {
                    maskView.setMaskBitmap((Bitmap) task.getResult());
                }

                Function1<? super Boolean, Unit> callback = BlurMaskView.this.resultCallback;
                if (callback != null) {
                    callback.invoke(BlurMaskView.this.hasPickPixel());
                }

                return Unit.INSTANCE;
            }
        }), Task.UI_THREAD_EXECUTOR);
    }

    // Turns the segmentation result into a red alpha mask, clipped to the original's alpha when it has one.
    private Bitmap createMaskBitmap(Bitmap bitmap) {
        // The buffer follows the original's size. If the segmentation bitmap is smaller, the
        // unfilled tail stays 0 and so becomes transparent. A null input gives a fully transparent
        // mask.
        int[] pixels = new int[this.width * this.height];
        if (bitmap != null) {
            bitmap.getPixels(pixels, 0, bitmap.getWidth(), 0, 0, bitmap.getWidth(), bitmap.getHeight());
        }

        int index = 0;

        for (int count = pixels.length; index < count; ++index) {
            // Each pixel keeps only its alpha and becomes pure red. Alpha 180 gives argb(180, 255,
            // 0, 0) without counting as picked, while alpha 15 is dropped to fully transparent.
            int alpha = Color.alpha(pixels[index]);
            if (alpha > 200) {
                this.hasPickPixel = true;
            }

            if (alpha > 20) {
                pixels[index] = Color.argb(alpha, 255, 0, 0);
            } else {
                pixels[index] = Color.argb(0, 255, 0, 0);
            }
        }

        Bitmap mask = Bitmap.createBitmap(pixels, this.width, this.height, Bitmap.Config.ARGB_8888);
        Bitmap result;
        if (this.originBitmap != null) {
            Bitmap origin = this.originBitmap;
            if (origin != null) {
                // An opaque original cannot cut anything away, so the mask is returned unclipped.
                if (!origin.hasAlpha()) {
                    result = mask;
                    return result;
                }
            }

            Bitmap clipped = Bitmap.createBitmap(this.width, this.height, Bitmap.Config.ARGB_8888);
            if (clipped != null) {
                Paint paint = new Paint();
                Canvas canvas = new Canvas(clipped);
                // The mask is drawn first and the original second under DST_IN, so the result
                // keeps the mask's red only where both have alpha; the original's colours are
                // discarded.
                canvas.drawBitmap(mask, 0.0F, 0.0F, paint);
                paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_IN));
                canvas.drawBitmap(this.originBitmap, 0.0F, 0.0F, paint);
                // The unclipped mask is no longer needed once it has been composited into clipped.
                mask.recycle();
                mask = clipped;
            }
        }

        result = mask;
        return result;
    }

    public final void recycleBitmaps() {
        Bitmap origin = this.originBitmap;
        // isRecycled guards against recycling twice, and nulling the fields makes later calls skip
        // them.
        if (origin != null && !origin.isRecycled()) {
            origin.recycle();
            this.originBitmap = null;
        }

        Bitmap mask = this.maskBitmap;
        if (mask != null && !mask.isRecycled()) {
            mask.recycle();
            this.maskBitmap = null;
        }
    }

    public final void reset() {
        // Only the adjustment, preview and editor state are cleared; originBitmap and blurType are
        // kept for the next show.
        this.adjustBean = (AdjustBean) null;
        MaskImageView maskView = this.maskImageView;
        if (maskView != null) {
            maskView.reset();
        }

        BlurLayout layout = this.blurLayout;
        if (layout != null) {
            layout.clear();
        }

        this.setVisibility(View.GONE);
    }

    public BlurMaskView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Children are looked up here, so maskImageView and blurLayout exist before any setter
        // runs; the setters still null-check them.
        this.initView();
    }

}
