package app.camera;

import android.animation.ValueAnimator;
import android.graphics.Matrix;
import android.graphics.Point;
import android.graphics.PointF;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.view.MotionEvent;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import com.lanbezo.camerahorcts.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import app.base.common.editor.data.history.StickerHistory;
import app.base.common.editor.sticker.Analytics2;
import app.base.common.editor.sticker.CollectionUtils;
import app.camera.StickerHost;
import app.base.common.editor.sticker.handler.Companion;
import app.base.common.editor.sticker.handler.CropListener;
import app.base.common.editor.sticker.handler.DeleteListener;
import app.base.common.editor.sticker.handler.FlipListener;
import app.base.common.editor.sticker.handler.ImageListener;
import app.base.common.editor.sticker.handler.MoveListener;
import app.base.common.editor.sticker.handler.ResizeListener;
import app.base.common.editor.sticker.handler.RotateListener;
import app.base.common.editor.sticker.handler.ScaleListener;
import app.base.common.editor.sticker.model.SnapState;
import app.base.common.editor.sticker.model.Sticker;
import app.base.common.editor.sticker.model.StickerHolder;

public class StickerView extends View implements StickerHost {
    public boolean locked;
    public float lastTouchY;
    public StickerHolder rotateHolder;
    public float minScale;
    public StickerHolder rotateAltHolder;
    public float offsetY;
    public int uikit;
    public StickerHistory history;
    public StickerHolder moveHolder;
    public StickerHolder flipHolder;
    public StickerHolder imageHolder;
    public float baseSize;
    public String secondLabel;
    public StickerHolder cropHolder;
    public String label;
    public CollectionUtils transformListener;
    public StickerHolder rotateHandle;
    public StickerHolder deleteHandle;
    public StickerHolder scaleHolder;
    public StickerHolder resizeHolder;
    public float baseY;
    public float lastTouchX;
    public float baseX;
    public Drawable iconDrawable;
    public SnapState edgeFolder;
    public final RectF stickerBounds = new RectF();
    public int actionFlag = 0;
    public boolean enabled = true;
    public final List<Sticker> stickers = new ArrayList<>();
    public final Matrix startMatrix = new Matrix();
    public final Matrix drawMatrix = new Matrix();
    public PointF center = new PointF();
    public float startDistance = 0.0F;
    public float startAngle = 0.0F;
    public Sticker currentSticker = createSticker();
    public final List<Analytics2> stateList = new ArrayList<>();
    public int animIndex = -1;
    public Point startPoint = new Point();
    public Point endPoint = new Point();
    public int animatedValue = 0;
    public final int maxValue = Analytics2.getDuration();
    public final ValueAnimator animator = ValueAnimator.ofInt(0, maxValue);
    public final List<Analytics2> altStateList = new ArrayList<>();
    public final Matrix tempMatrix = new Matrix();
    public final int snapThreshold;

    /**
     * Runs the animator from 0 to maxValue over 300 ms, lifting offsetY by the animated amount
     * each frame. Each call adds another update listener to the same animator, so calling this
     * twice makes every frame run both listeners and record history twice.
     */
    public final void startAnimation() {
        animator.setDuration(300L);
        animator.addUpdateListener(animation -> {
            animatedValue = (int) animation.getAnimatedValue();
            offsetY = baseY - animatedValue;
            invalidate();
            // The history entry is written only on the frame whose value equals maxValue, which
            // ValueAnimator delivers as its final frame; startPoint then holds the end position,
            // baseY minus maxValue.
            if (animatedValue == maxValue) {
                startPoint.set((int) baseX, (int) (baseY - animatedValue));
                finishAnimation();
                // When animIndex points before the last entry of stateList, the alternate list is
                // recorded; at the last entry, or when animIndex is still -1 and stateList is
                // empty, stateList itself is recorded.
                if (animIndex < stateList.size() - 1) {
                    history.recordState(currentSticker, null, altStateList, startPoint, endPoint, actionFlag);
                } else {
                    history.recordState(currentSticker, null, stateList, startPoint, endPoint, actionFlag);
                }
            }
        });
        animator.start();
    }

    @Override
    public void bringForward() {
        // Matches by reference, not equals, so only the exact selected instance is found; -1 stays
        // when nothing matches.
        int index = -1;
        for (int i = 0; i < stickers.size(); i++) {
            if (stickers.get(i) == currentSticker) {
                index = i;
                break;
            }
        }
        // Nothing happens if the selected sticker is absent or already last in the list; swapping
        // with the next index moves it one step later in the list.
        if (index < 0 || index == stickers.size() - 1) {
            return;
        }
        Collections.swap(stickers, index, index + 1);
        // The swap is recorded after the list changes, with the same pair of indices, so history
        // mirrors the list order.
        history.recordSwap(index, index + 1);
        invalidate();
    }

    /**
     *  检查粘贴边缘是否有对齐(并处理对齐)
     */
    public final boolean snapToEdges(MotionEvent motionEvent) {
        // Without a display rect there is nothing to snap to, and true is returned as if a snap
        // took place.
        RectF displayRect = getDisplayRect();
        if (displayRect == null) {
            return true;
        }
        // The sticker bounds are taken through drawMatrix, so each offset is the translation that
        // would line that sticker edge up with the display edge. Example: display left 0, sticker
        // left 7, threshold 10 gives offsetLeft -7, which is a snap.
        currentSticker.mapRect(drawMatrix, stickerBounds);
        float offsetLeft = displayRect.left - stickerBounds.left;
        boolean canSnapLeft = Math.abs(offsetLeft) <= snapThreshold;
        float offsetRight = displayRect.right - stickerBounds.right;
        boolean canSnapRight = Math.abs(offsetRight) <= snapThreshold;
        float offsetTop = displayRect.top - stickerBounds.top;
        boolean canSnapTop = Math.abs(offsetTop) <= snapThreshold;
        float offsetBottom = displayRect.bottom - stickerBounds.bottom;
        boolean canSnapBottom = Math.abs(offsetBottom) <= snapThreshold;
        // Corners are checked before single edges, so two near edges move the sticker on both axes
        // at once. Among the corners the order decides ties: left-bottom beats left-top, and
        // top-right beats bottom-right.
        if (canSnapLeft && canSnapBottom) {
            edgeFolder.left = displayRect.left;
            edgeFolder.bottom = displayRect.bottom;
            drawMatrix.postTranslate(offsetLeft, offsetBottom);
            // The touch point and startMatrix are reset only when the snap mode changes, so later
            // moves are measured from the snapped position rather than from the first touch.
            if (edgeFolder.mode != 9) {
                edgeFolder.mode = 9;
                lastTouchX = motionEvent.getX();
                lastTouchY = motionEvent.getY();
                startMatrix.set(drawMatrix);
            }
        } else if (canSnapLeft && canSnapTop) {
            edgeFolder.left = displayRect.left;
            edgeFolder.top = displayRect.top;
            drawMatrix.postTranslate(offsetLeft, offsetTop);
            if (edgeFolder.mode != 8) {
                edgeFolder.mode = 8;
                lastTouchX = motionEvent.getX();
                lastTouchY = motionEvent.getY();
                startMatrix.set(drawMatrix);
            }
        } else if (canSnapTop && canSnapRight) {
            edgeFolder.right = displayRect.right;
            edgeFolder.top = displayRect.top;
            drawMatrix.postTranslate(offsetRight, offsetTop);
            if (edgeFolder.mode != 10) {
                edgeFolder.mode = 10;
                lastTouchX = motionEvent.getX();
                lastTouchY = motionEvent.getY();
                startMatrix.set(drawMatrix);
            }
        } else if (canSnapBottom && canSnapRight) {
            edgeFolder.right = displayRect.right;
            edgeFolder.bottom = displayRect.bottom;
            drawMatrix.postTranslate(offsetRight, offsetBottom);
            if (edgeFolder.mode != 11) {
                edgeFolder.mode = 11;
                lastTouchX = motionEvent.getX();
                lastTouchY = motionEvent.getY();
                startMatrix.set(drawMatrix);
            }
        }
        else if (canSnapLeft) {
            edgeFolder.left = displayRect.left;
            drawMatrix.postTranslate(offsetLeft, 0f);
            if (edgeFolder.mode != 4) {
                edgeFolder.mode = 4;
                lastTouchX = motionEvent.getX();
                lastTouchY = motionEvent.getY();
                startMatrix.set(drawMatrix);
            }
        } else if (canSnapRight) {
            drawMatrix.postTranslate(offsetRight, 0f);
            edgeFolder.right = displayRect.right;
            if (edgeFolder.mode != 6) {
                edgeFolder.mode = 6;
                lastTouchX = motionEvent.getX();
                lastTouchY = motionEvent.getY();
                startMatrix.set(drawMatrix);
            }
        } else if (canSnapTop) {
            drawMatrix.postTranslate(0f, offsetTop);
            edgeFolder.top = displayRect.top;
            if (edgeFolder.mode != 5) {
                edgeFolder.mode = 5;
                lastTouchX = motionEvent.getX();
                lastTouchY = motionEvent.getY();
                startMatrix.set(drawMatrix);
            }
        } else if (canSnapBottom) {
            drawMatrix.postTranslate(0f, offsetBottom);
            edgeFolder.bottom = displayRect.bottom;
            if (edgeFolder.mode != 7) {
                edgeFolder.mode = 7;
                lastTouchX = motionEvent.getX();
                lastTouchY = motionEvent.getY();
                startMatrix.set(drawMatrix);
            }
        }
        // The result is true when any edge is within the threshold, even if a corner case chose
        // which translation to apply.
        return canSnapLeft || canSnapTop || canSnapRight || canSnapBottom;
    }

    public void scaleAndRotate(@Nullable Sticker firstSticker, @NonNull MotionEvent motionEvent) {
        if (firstSticker == null) {
            return;
        }

        float currentDistance = calculateDistance(center.x, center.y, motionEvent.getX(), motionEvent.getY());
        float currentAngle = calculateAngle(center.x, center.y, motionEvent.getX(), motionEvent.getY());
        // The lower scale bound is one and a half times baseSize over the sticker's shorter side,
        // capped at 1. Example: baseSize 40 and a 200 by 300 sticker give 60/200 = 0.3.
        minScale = Math.min(1f, baseSize * 3f / 2f / Math.min(firstSticker.getWidth(), firstSticker.getHeight()));
        float currentScale = getMatrixScale(startMatrix);
        // A pinch that closes in is ignored once the start scale is at or below the minimum, while
        // spreading is always allowed.
        if (currentDistance > startDistance || currentScale > minScale) {
            drawMatrix.set(startMatrix);
            // startDistance is the divisor here; if it is 0, the ratio becomes infinite or NaN.
            float scaleRatio = currentDistance / startDistance;
            // The ratio is clamped so the final scale never goes below minScale; scale is applied
            // before rotation, both about center, starting again from startMatrix each event.
            if (currentScale * scaleRatio < minScale) {
                scaleRatio = minScale / currentScale;
            }
            drawMatrix.postScale(scaleRatio, scaleRatio, center.x, center.y);
            drawMatrix.postRotate(currentAngle - startAngle, center.x, center.y);
            applyMatrix();
            CollectionUtils listener = transformListener;
            if (listener != null) {
                listener.onTransform(currentSticker, drawMatrix);
            }
        }
    }

    @Override
    @NonNull
    public StickerHost addSticker(@NonNull Sticker sticker, int index) {
        // Fixed stickers are added without becoming the current selection.
        if (!sticker.isFixed()) {
            currentSticker = sticker;
        }
        // An out-of-range index, including any negative value, puts the sticker at the front,
        // index 0, and history records that same index.
        if (index < 0 || index > stickers.size()) {
            stickers.add(0, sticker);
            history.addSticker(sticker, 0);
        } else {
            stickers.add(index, sticker);
            history.addSticker(sticker, index);
        }
        // Select mode 1 is set after every add, even when a fixed sticker left the selection as it
        // was.
        setSelectMode(1);
        return this;
    }

    public void initHandles() {
        // Loads the labels, the icon and each handle's drawable and listener. The second
        // StickerHolder argument is passed as given for each handle.
        label = getContext().getResources().getString(R.string.akl);
        secondLabel = getContext().getResources().getString(R.string.s2);
        iconDrawable = ContextCompat.getDrawable(getContext(), R.drawable.awv);
        scaleHolder = new StickerHolder(
                ContextCompat.getDrawable(getContext(), R.drawable.a96), 0);
        scaleHolder.setListener(new ScaleListener());

        flipHolder = new StickerHolder(
                ContextCompat.getDrawable(getContext(), R.drawable.a96), 0);
        flipHolder.setListener(new FlipListener());

        imageHolder = new StickerHolder(
                ContextCompat.getDrawable(getContext(), R.drawable.a9a), 3);
        imageHolder.setListener(new ImageListener());

        resizeHolder = new StickerHolder(
                ContextCompat.getDrawable(getContext(), R.drawable.a98), 2);
        resizeHolder.setListener(new ResizeListener());

        cropHolder = new StickerHolder(
                ContextCompat.getDrawable(getContext(), R.drawable.a99), 2);
        cropHolder.setListener(new CropListener());

        rotateHandle = new StickerHolder(
                ContextCompat.getDrawable(getContext(), R.drawable.a97), 1);
        rotateHandle.setListener(new Companion());

        deleteHandle = new StickerHolder(
                ContextCompat.getDrawable(getContext(), R.drawable.a9b), 1);
        deleteHandle.setListener(new DeleteListener());

        moveHolder = new StickerHolder(ContextCompat.getDrawable(getContext(), R.drawable.a9_), 1);
        moveHolder.setListener(new MoveListener());

        rotateHolder = new StickerHolder(
                ContextCompat.getDrawable(getContext(), R.drawable.a98), 0);
        rotateHolder.setListener(new RotateListener());

        rotateAltHolder = new StickerHolder(ContextCompat.getDrawable(getContext(), R.drawable.a96), 1);
        rotateAltHolder.setListener(new RotateListener());
    }

    public boolean isLocked() {
        return locked;
    }
}
