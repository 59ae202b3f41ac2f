/*
 * Overlays a bitmap that flies from a start position to a target rectangle, then pulses a task
 * view and hides itself. The same view also serves as a loading screen, with a Lottie animation
 * and an optional mask and label. startAnimation builds a start and a target matrix, and a 0–100
 * ValueAnimator blends their values into currentMatrix and progress. onDraw reads those to draw
 * animBitmap with a fading alpha. When progress reaches 100 the bitmap is dropped and
 * scaleOutAndHide takes over.
 */
package app.camera;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PointF;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.airbnb.lottie.LottieAnimationView;
import com.lanbezo.camerahorcts.R;

import app.base.common.widget.layer.element.Sticker;
import app.base.common.StringDecoder;

public class ImageTransitionLayout extends LinearLayout {
    public View backgroundView;
    public View maskView;
    public LottieAnimationView loadingAnimation;
    public TextView labelText;

    /**
     * Bitmap drawn by onDraw during the flight; while it is null nothing is drawn, and it is
     * cleared when progress reaches 100.
     */
    public Bitmap animBitmap;
    public Matrix startMatrix;
    public Matrix targetMatrix;
    /**
     * Step from 0 to 100, written by the update listener and read by onDraw for alpha; nothing
     * resets it after the animation, so it stays at 100.
     */
    public int progress;
    /**
     * Blended matrix for the current frame, rebuilt from tempValues on each update and used by
     * onDraw.
     */
    public Matrix currentMatrix = new Matrix();

    /**
     * Reused 9-value buffers for the start, target and blended matrix values, indexed with the
     * Matrix.M* constants so no arrays are allocated per frame.
     */
    public final float[] startValues = new float[9];
    public final float[] endValues = new float[9];
    public final float[] tempValues = new float[9];

    public Paint paint;

    public View contentView;
    public View cancelView;
    public LottieAnimationView overlayAnimation;

    public ImageTransitionLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ImageTransitionLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        inflate(context, R.layout.mm, this);
        // A ViewGroup skips onDraw by default; without this call the flying bitmap would never be
        // painted.
        setWillNotDraw(false);
        backgroundView = (View) findViewById(R.id.a9s);
        labelText = (TextView) findViewById(R.id.b2o);
        maskView = (View) findViewById(R.id.a9h);
        loadingAnimation = (LottieAnimationView) findViewById(R.id.a9y);
        contentView = (View) findViewById(R.id.ajm);
        cancelView = (View) findViewById(R.id.ajl);
        overlayAnimation = (LottieAnimationView) findViewById(R.id.a_1);
        // Both animation views read image assets from the same folder name returned by
        // StringDecoder.
        loadingAnimation.setImageAssetsFolder(StringDecoder.decode("AARQOA==") );
        loadingAnimation.setAnimation(R.raw.p);

        overlayAnimation.setImageAssetsFolder(StringDecoder.decode("AARQOA==") );
        overlayAnimation.setAnimation(R.raw.w);
    }

    public void setCancelListener(OnClickListener listener) {
        cancelView.setOnClickListener(listener);
    }

    /**
     * The Paint is created on the first draw and reused for every later frame.
     */
    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (paint == null) {
            paint = new Paint();
        }
        if (animBitmap != null) {
            // Alpha falls from 255 at progress 0 to 155 at progress 100, so the bitmap only partly
            // fades; progress 40, for example, gives 215.
            paint.setAlpha(255 - progress);
            canvas.drawBitmap(animBitmap, currentMatrix, paint);
        }
    }

    /**
     * While visible, every touch is consumed so views beneath receive none; otherwise the normal
     * LinearLayout handling applies.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (getVisibility() == VISIBLE) {
            return true;
        } else {
            return super.onTouchEvent(event);
        }
    }

    public void setLabel(String label) {
        labelText.setText(label);
    }

    public void setLabelNumber(int number) {
        // Shows the number followed by a suffix string from StringDecoder.
        labelText.setText(number + StringDecoder.decode("RA=="));
    }

    /**
     * Puts the view into its loading state, and backgroundVisible decides whether the mask and
     * label show too. A call while already visible returns at once, so the children and the
     * animation are left as they are.
     */
    public void show(boolean backgroundVisible) {
        if (getVisibility() == VISIBLE) {
            return;
        }
        setVisibility(VISIBLE);
        backgroundView.setVisibility(VISIBLE);
        loadingAnimation.setVisibility(VISIBLE);

        if (backgroundVisible) {
            maskView.setVisibility(VISIBLE);
            labelText.setVisibility(VISIBLE);
        } else {
            maskView.setVisibility(GONE);
            labelText.setVisibility(GONE);
        }
        setBackgroundColor(getResources().getColor(R.color.i3));
        // The animation call is made only when the view is not already animating.
        if (!loadingAnimation.isAnimating()) {
            loadingAnimation.डकआेॅकआरआ();

        }
    }

    /**
     * Hides the view, its background, mask and label, clears the label text and swaps the
     * background colour. It calls the animation view's second method only while it is animating;
     * the loading animation view's own visibility stays as show set it.
     */
    public void hide() {

        setVisibility(GONE);
        backgroundView.setVisibility(GONE);
        maskView.setVisibility(GONE);
        labelText.setVisibility(GONE);
        labelText.setText("");
        setBackgroundColor(getResources().getColor(R.color.t8));
        if (loadingAnimation.isAnimating()) {
            loadingAnimation.मॅॅड();
        }
    }

    /**
     * 将位图中心点经矩阵映射后写回 center
     */
    public void mapCenter(Matrix matrix, @NonNull PointF center,
                           @NonNull float[] point,
                           @NonNull float[] pointVector,
                           Bitmap bitmap) {
        // Any value already in center is overwritten by the bitmap's own centre before mapping,
        // and point and pointVector are scratch arrays that need at least two slots. For example,
        // a 200×100 bitmap gives (100, 50), and a matrix translating by (10, 20) leaves center at
        // (110, 70).
        setBitmapCenter(center, bitmap);
        pointVector[0] = center.x;
        pointVector[1] = center.y;
        matrix.mapPoints(point, pointVector);
        center.set(point[0], point[1]);
    }

    @NonNull
    public PointF getBitmapCenter(Bitmap bitmap) {

        PointF point = new PointF();
        setBitmapCenter(point, bitmap);
        return point;
    }

    public final void setBitmapCenter(@NonNull PointF point, Bitmap bitmap) {
        // Float division keeps the half pixel for odd sizes, so a width of 201 gives 100.5.
        point.set(1.0f * bitmap.getWidth() / 2, 1.0f * bitmap.getHeight() / 2);
    }

    @NonNull
    public PointF getMappedCenter(Matrix matrix,Bitmap bitmap) {

        // Fresh scratch arrays are allocated here, so callers pass none and receive a new PointF.
        PointF point = getBitmapCenter(bitmap);
        mapCenter(matrix, point, new float[2], new float[2], bitmap);
        return point;
    }

    /**
     * 获取视图在窗口中的区域
     */
    public static Rect getRectInWindow(View view) {
        // A 100×50 view at window position (30, 40), for example, yields Rect(30, 40, 130, 90).
        int[] location = new int[2];
        view.getLocationInWindow(location);
        return new Rect(location[0], location[1], location[0] + view.getWidth(), location[1] + view.getHeight());
    }


    public void startAnimation(View taskView,Bitmap bitmap, Sticker sticker, Matrix matrix
            , Rect fromRect, Rect toRect, int duration) {
        // If either rect is null the method returns before any state or visibility changes.
        if (fromRect == null || toRect == null) {
            return;
        }
        setVisibility(VISIBLE);

        final PointF centerF = getMappedCenter(matrix, bitmap);

        PointF center = centerF;
        // Only the y coordinate is shifted by fromRect.top; x stays as the matrix mapped it.
        center.y += fromRect.top;
        startMatrix = new Matrix();
        // The scale fits the bitmap's height to toRect, so an 800-pixel-high bitmap going into a
        // 400-pixel-high rect gives 0.5.
        float scaleTo = 1f * toRect.height() / bitmap.getHeight();
        // The start matrix holds only a translation that centres the bitmap on center, using
        // integer halves of its size.
        startMatrix.postTranslate(center.x - bitmap.getWidth() / 2,
                center.y - bitmap.getHeight() / 2);
        startMatrix.getValues(startValues);
        // Because startMatrix has no scale, currentScale is 1 and the ratio below equals scaleTo.
        float currentScale = startValues[Matrix.MSCALE_X];
        animBitmap = bitmap;
        targetMatrix = new Matrix(startMatrix);
        // Scaling about center keeps the bitmap centred there, and the following translation moves
        // that centre onto toRect's centre.
        targetMatrix.postScale(scaleTo / currentScale, scaleTo / currentScale, center.x, center.y);
        targetMatrix.postTranslate(toRect.centerX() - center.x, toRect.centerY() - center.y);
        targetMatrix.getValues(endValues);

        final ValueAnimator valueAnimator = ValueAnimator.ofInt(0, 100);
        valueAnimator.setDuration(duration);
        valueAnimator.setInterpolator(new AccelerateDecelerateInterpolator());
        valueAnimator.setRepeatCount(0);
        valueAnimator.addUpdateListener((ValueAnimator animation) -> {
                    this.progress = (int) animation.getAnimatedValue();
                    // At the last step the bitmap is cleared so onDraw stops drawing it, and the
                    // task-view pulse starts; the blend below still runs for this frame.
                    if (100 == progress) {
                        this.animBitmap = null;
                        scaleOutAndHide(taskView);
                    }
                    int mProgress = this.progress;
                    int antiProgress = 100 - progress;
                    // Each affine entry is start*(100−p)/100 + end*p/100, so at p 25 a translation
                    // going from 100 to 300 gives 150.
                    tempValues[Matrix.MSCALE_X] = startValues[Matrix.MSCALE_X] * antiProgress / 100f +
                            endValues[Matrix.MSCALE_X] * mProgress / 100.0f;
                    tempValues[Matrix.MSKEW_X] = startValues[Matrix.MSKEW_X] * antiProgress / 100f +
                            endValues[Matrix.MSKEW_X] * mProgress / 100.0f;
                    tempValues[Matrix.MTRANS_X] = startValues[Matrix.MTRANS_X] * antiProgress / 100f +
                            endValues[Matrix.MTRANS_X] * mProgress / 100.0f;
                    tempValues[Matrix.MSKEW_Y] = startValues[Matrix.MSKEW_Y] * antiProgress / 100f +
                            endValues[Matrix.MSKEW_Y] * mProgress / 100.0f;
                    tempValues[Matrix.MSCALE_Y] = startValues[Matrix.MSCALE_Y] * antiProgress / 100f +
                            endValues[Matrix.MSCALE_Y] * mProgress / 100.0f;
                    tempValues[Matrix.MTRANS_Y] = startValues[Matrix.MTRANS_Y] * antiProgress / 100f +
                            endValues[Matrix.MTRANS_Y] * mProgress / 100.0f;
                    // The last perspective entry is copied from the start matrix, while the other
                    // two stay zero from the array's initial values.
                    tempValues[Matrix.MPERSP_2] = startValues[Matrix.MPERSP_2];

                    currentMatrix.setValues(tempValues);
                    invalidate();
                }
        );
        valueAnimator.start();
    }

    /**
     * Scales taskView through 1.0, 1.75, 0.65 and back to 1.0 over 900 ms. This layout goes GONE
     * both when the pulse ends and when it is cancelled.
     */
    public final void scaleOutAndHide(View taskView) {
        backgroundView.setVisibility(GONE);
        maskView.setVisibility(GONE);
        loadingAnimation.setVisibility(GONE);

        final ValueAnimator valueAnimator = ValueAnimator.ofFloat(1.0f, 1.75f, 0.65f, 1.0f);
        valueAnimator.setDuration(900);
        valueAnimator.setRepeatCount(0);
        valueAnimator.setInterpolator(new AccelerateDecelerateInterpolator());
        valueAnimator.addUpdateListener((ValueAnimator animation) -> {
            float progress = (float) animation.getAnimatedValue();
            taskView.setScaleX(progress);
            taskView.setScaleY(progress);
        });
        valueAnimator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
                // taskView is made fully opaque as the pulse begins.
                taskView.setAlpha(1.0f);
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                setVisibility(GONE);
            }

            @Override
            public void onAnimationCancel(Animator animation) {
                setVisibility(GONE);
            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });
        valueAnimator.start();
    }

}
