package app.camera;

import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PointF;
import android.graphics.Rect;
import android.graphics.RectF;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.lanbezo.camerahorcts.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import app.base.common.core.sticker.model.StickerHolder;
import app.base.common.core.sticker.model.StatusBarHelper;
import app.base.common.core.sticker.model.Sticker;
import app.base.common.core.sticker.model.ImageSticker;
import app.base.common.core.sticker.model.BitmapSticker;
import app.base.common.core.sticker.model.FolderModel;
import app.base.common.core.sticker.CollectionUtils;
import app.base.common.core.sticker.item.ImageItem;
import app.base.common.core.sticker.Unit;
import app.base.common.core.sticker.Analytics2;
import app.base.common.core.sticker.BaseAdapter;
import app.base.common.core.ui.activity.BaseActivity;
import app.base.common.ImageLoader2.Folder;

public class StickerView extends View
        implements BaseAdapter {

    public final float[] matrixValues = new float[9];

    public final List<StickerHolder> stickerHolders = new ArrayList<>(4);

    /**
     * 存储贴纸数据
     */
    public final List<Sticker> stickers = new ArrayList<>();

    public final Matrix tmpMatrix = new Matrix();

    public final List<Analytics2> ormodels = new ArrayList<>();

    public final List<Analytics2> trustoms = new ArrayList<>();

    public BaseActivity adapter;
    public StickerHolder touchedHolder;
    public Sticker selectedSticker = defaultSticker();
    public int longPressTime;
    public boolean isLocked;

    public boolean isEditable;

    public boolean isDirty;

    public Unit listener;

    public PointF midPoint = new PointF();

    public int gestureMode = 0;

    public int stateFlag = 0;
    public BitmapSticker bitmapSticker;
    public ImageSticker imageSticker;

    public Paint paint;
    public CollectionUtils stickerUpdater;
    public StickerHolder firstHolder;
    public StickerHolder secondHolder;
    public StickerHolder thirdHolder;
    public int selectionCount;
    public float lastScale;
    public float lastTouchX;
    public float lastTouchY;
    public int pointerCount;
    public FolderModel folder;
    public Analytics2 pendingAnalytics;
    public Sticker lastAddedSticker;
    public boolean isMoveLocked = false;
    public float startDistance = 0.0F;
    public float startAngle = 0.0F;
    public int touchState = 0;
    public long downTime = 0L;
    public Folder folderState = new Folder();
    public int viewMode = 1;
    public int historyIndex = -1;
    public int insertIndex = 0;
    public final int instanceId = Analytics2.newId();
    public int currentLevel;
    public int displayMode;
    public final Matrix drawMatrix = new Matrix();

    @Override
    public void requestRedraw() {
        requestLayout();
    }

    public final void updateSelection() {
        trustoms.clear();
        // Copies history entries 0 through historyIndex. This needs historyIndex to be below
        // ormodels.size(); when it is -1, nothing is copied.
        for (int i = 0; i <= historyIndex; i++) {
            trustoms.add(ormodels.get(i));
        }

        if (selectedSticker != null) {
            adapter.onHistoryChanged(selectedSticker, null, trustoms);
        }
    }


    @Override
    public boolean undo() {
        // The history lists are cleared even when the method then returns false.
        trustoms.clear();
        ormodels.clear();
        pendingAnalytics = null;
        if (historyIndex == -1) {
            return false;
        }

        if (selectedSticker != null && selectedSticker instanceof StatusBarHelper) {
            return ((StatusBarHelper) selectedSticker).restore(true);
        }
        return false;
    }

    /**
     * Remove the sticker.
     *
     * @param sticker Sticker.
     * @return Remove result.
     */
    public boolean removeSticker(@Nullable Sticker sticker) {

        // The updater gets the index before the removal, so indexOfSticker still finds the
        // sticker.
        if (stickers.contains(sticker)) {

            if (stickerUpdater != null) {
                stickerUpdater.onStickerRemoved(sticker, indexOfSticker(sticker));
            }

            stickers.remove(sticker);

            if (listener != null) {
                listener.onStickerRemoved(sticker);
            }

            // Removing the selected sticker also clears the selection and puts the select mode
            // back to 0.
            if (selectedSticker == sticker) {
                selectedSticker = null;
                setSelectMode(0);
            }

            invalidate();
            return true;

        } else {
            return false;
        }
    }

    @Override
    public BaseAdapter setLocked(boolean locked) {
        isLocked = locked;
        return this;
    }

    @Override
    public void alignLeft(Sticker sticker) {

        RectF dstRect = this.getDisplayRect();
        float sx = this.getMatrixValue(sticker.getMatrix(), Matrix.MSCALE_X);
        float ty = this.getMatrixValue(sticker.getMatrix(), Matrix.MTRANS_Y);

        // Keeps the vertical translation and the x scale, and drops any rotation or skew.
        sticker.getMatrix().setTranslate(dstRect.left, ty);
        sticker.getMatrix().postScale(sx, sx, dstRect.left, ty);

        stickerUpdater.onMatrixChanged(sticker, sticker.getMatrix());
    }

    /** Adds the sticker; when staggered, it goes right after the first sticker of type 3.
     * @param sticker
     * @param staggered
     * @return this view*/
    @NonNull
    public StickerView addStickerOnTop(@NonNull Sticker sticker, boolean staggered) {

        int index = 0;

        if (staggered) {
            // When no type 3 sticker exists, reverseIndex stays -1, so the new sticker goes in at
            // index 0.
            int reverseIndex = -1;

            for (int i = 0; i < this.stickers.size(); i++) {
                if (stickers.get(i).type == 3) {
                    reverseIndex = i;
                    break;
                }
            }

            this.stickers.add(reverseIndex + 1, sticker);
            adapter.onStickerInserted(sticker, reverseIndex + 1);
        } else {
            this.stickers.add(sticker);
            // The adapter is told index 0 even though the sticker was appended at the end of the
            // list.
            adapter.onStickerInserted(sticker, index);
        }

        return this;
    }

    /** Scales the sticker to the display width and aligns it to the display bottom.
     * @param sticker*/
    @Override
    public void fitSticker(Sticker sticker) {
        RectF imageRect = this.getDisplayRect();
        sticker.getMatrix().reset();
        float width = imageRect.width();
        float height = imageRect.height();

        int drawableHeight =  sticker.getHeight();


        // Only the width sets the scale, so the aspect ratio is kept. A sticker of width 200 on a
        // 1000-wide display gets a factor of 5.
        float widthScaleFactor = width / sticker.getWidth() ;

        sticker.getMatrix().postScale(widthScaleFactor, widthScaleFactor);
        sticker.getMatrix().postTranslate(imageRect.left, imageRect.top);
        // Shifts down by the unused height so the bottom of the sticker lines up with the bottom
        // of the display rect. A scaled height larger than the display gives a negative shift.
        sticker.getMatrix().postTranslate(0, (height - drawableHeight * widthScaleFactor));

        this.stickerUpdater.onMatrixChanged(sticker, sticker.getMatrix());
    }

    /**
     * Returns the handle under the last touch point, if any.
     *
     * @return StickerHolder
     */
    @Nullable
    public StickerHolder getTouchedHolder() {
        if (selectedSticker != null && isEditable) {
            // Fixed stickers expose no handles, except for BitmapSticker instances.
            if (selectedSticker.isFixed() && !(selectedSticker instanceof BitmapSticker)) {
                return null;
            }
            for (StickerHolder stickerHolder : stickerHolders) {
                float x = stickerHolder.getX() - lastTouchX;
                float y = stickerHolder.getY() - lastTouchY;
                float squareDistanceFromTouch = x * x + y * y;
                // The hit area has a radius of twice the handle radius. Squared distances are
                // compared, so no square root is needed.
                double squareDistanceFromRoot = Math.pow(stickerHolder.getRadius() + stickerHolder.getRadius(), 2);

                if (squareDistanceFromTouch <= squareDistanceFromRoot) {
                    return stickerHolder;
                }
            }
        }
        return null;
    }


    /**
     * Adds a sticker to the view and selects it unless it is fixed.
     *
     * @param sticker Sticker.
     * @param flags   when bit 0x20 is set, the sticker is scaled and placed at a random spot of the clip rect.
     * @param scale   initial scale, or 0 to use the default size.
     */
    public void addStickerWithFlags(@NonNull Sticker sticker, int flags, float scale) {
        // With bit 0x20 set, the target size v is 40% to 60% of the longer side of the clip rect.
        // For a 1000-wide, 500-high rect and i = 50, v = 400 + 200 * 0.5 = 500.
        if ((flags & 32) > 0) {
            Rect cr = getStickerClipRect();
            // A clip rect of zero width leaves the matrix untouched, which also avoids a zero size
            // for v.
            if (cr.width() != 0) {
                int i = new Random().nextInt(100);
                float v;
                if (cr.height() > cr.width()) {
                    v = cr.height() * 0.4f + cr.height() * 0.20000002f * i / 100.0f;
                } else {
                    v = cr.width() * 0.4f + cr.width() * 0.20000002f * i / 100.0f;
                }

                // Takes the smaller of the two ratios so the sticker fits inside a v-by-v box. For
                // example, a 250x100 sticker with v = 500 gets scaleMin = 2.
                float scaleMin = Math.min(v / sticker.getWidth(), v / sticker.getHeight());
                float offsetX;
                // i % 3 picks a column whose centre is at one third, one half or two thirds of the
                // clip width. The zero offset branch cannot be reached because i is never
                // negative.
                int position = i % 3;
                if (position == 0) {
                    offsetX = cr.left + cr.width() * 1 / 3.0f - (sticker.getWidth() * scaleMin) / 2.0f;
                } else if (position == 1) {
                    offsetX = (cr.left + (cr.width() * 1) / 2.0f) - (sticker.getWidth() * scaleMin) / 2.0f;
                } else if (position != 2) {
                    offsetX = 0.0f;
                } else {
                    offsetX = cr.left + cr.width() * 2 / 3.0f - (sticker.getWidth() * scaleMin) / 2.0f;
                }

                sticker.getMatrix().postScale(scaleMin, scaleMin, 0.0f, 0.0f);
                // Puts the bottom edge of the scaled sticker on the bottom edge of the clip rect.
                sticker.getMatrix().postTranslate(offsetX, cr.top + cr.height() - (sticker.getHeight()) * scaleMin);
            }
        } else {

            this.initSticker(sticker, flags);
            float stickerScale;
            if (sticker.type == 1) {
                stickerScale =
                        Math.min(
                                getResources().getDimension(R.dimen.cj) / sticker.getWidth(),
                                getResources().getDimension(R.dimen.cj) / sticker.getHeight());
            }else{
                stickerScale =
                        Math.min(
                                getResources().getDimension(R.dimen.g4) / sticker.getWidth(),
                                getResources().getDimension(R.dimen.g4) / sticker.getHeight());
            }
            // A scale of exactly 0 keeps the default, which is based on the dimension resource.
            // Any other value replaces it.
            if (scale != 0.0f) {
                stickerScale = scale;
            }
            // The default-path scale pivots on the view centre, not on the sticker origin.
            sticker.getMatrix().postScale(stickerScale, stickerScale, ((float) ((getWidth()))) / 2.0f, ((float) (((getHeight())))) / 2.0f);
        }

        // Fixed stickers are not selected, yet the select mode is still set to 1.
        if (!sticker.isFixed()) {
            selectedSticker = sticker;
        }
        setSelectMode(1);
        Sticker primarySticker = null;
        boolean found = false;
        int primaryIndex = 0;

        // Scans for the first sticker of type 3. If none exists, primaryIndex is reset to 0 and
        // found stays false, so primarySticker is only non-null when found is true.
        while (true) {
            if (primaryIndex >= this.stickers.size()) {
                primaryIndex = 0;
                break;
            }
            Sticker candidate = this.stickers.get(primaryIndex);
            if (candidate.type == 3) {
                primarySticker = candidate;
                found = true;
                break;
            }
            primaryIndex++;
        }
        // A new type 3 sticker takes the place of an existing one at the same index, so the list
        // holds at most one type 3 sticker when it is added here. Any other sticker goes right
        // after the existing type 3 sticker, or through insertSticker when there is none.
        if (sticker.type == 3) {
            if (found) {
                if (stickerUpdater != null) {
                    // The updater hears about the removal before the list changes, while
                    // primaryIndex still points at the old sticker.
                    stickerUpdater.onStickerRemoved(primarySticker, primaryIndex);
                }
                this.stickers.remove(primarySticker);
                this.stickers.add(primaryIndex, sticker);
                adapter.onStickerInserted(sticker, primaryIndex);
            } else {
                insertSticker(sticker);
            }
            this.lastAddedSticker = sticker;
        } else if (found) {
            this.stickers.add(primaryIndex + 1, sticker);
            adapter.onStickerInserted(sticker, primaryIndex + 1);
        } else {
            insertSticker(sticker);

        }
        if (listener != null) {
            listener.onStickerAdded(sticker);
        }
        invalidate();

    }

    public final boolean isLabelSticker(Sticker sticker) {
        return sticker != null
                && sticker.type == 1
                && sticker.getInfo() != null
                && sticker.getInfo().usage == 1;
    }

    @Override
    public void scale(Sticker sticker, float sx, float sy, float px, float py) {
        sticker.getMatrix().postScale(sx, sy, px, py);
        // The base sticker of the image sticker follows the same scale so the two stay aligned.
        if (sticker == this.imageSticker) {
            this.imageSticker.getBaseSticker().getMatrix().postScale(sx, sy, px, py);
        }
        if (sticker instanceof StatusBarHelper) {
            StatusBarHelper comicNode = (StatusBarHelper) sticker;
            ImageSticker align = comicNode.getImageSticker();
            if (align != null) {
                align.getMatrix().postScale(sx, sy, px, py);
                // The linked image sticker has its bounds updated after scaling and before it is
                // redrawn.
                align.updateBounds();
                invalidateSticker(align);
            }
        }
        this.invalidateSticker(sticker);
    }

    @Override
    public void resetState() {
        // Sets the level to the midpoint of the range.
        currentLevel = Analytics2.MIN_VALUE + Analytics2.VALUE_RANGE * 50 / 100;
        viewMode = 1;
        selectionCount = 0;
        ormodels.clear();
        pendingAnalytics = null;
        historyIndex = -1;
        insertIndex = 0;
    }

    /**
     * 获取主角贴纸
     *
     * @return 贴纸
     */
    @Override
    public Sticker findPrimarySticker() {
        for (Sticker sticker : stickers) {
            // Assumes every sticker has non-null info, or this line throws.
            if (sticker.getInfo().role == 1) {
                return sticker;
            }
        }
        return null;
    }

    public boolean handleActionDown(@NonNull MotionEvent event) {

        lastTouchX = event.getX();
        lastTouchY = event.getY();
        touchedHolder = getTouchedHolder();
        boolean handled = false;
        if (touchedHolder != null) {
            // With move locked, a touch on a disabled handle is ignored before any touch state is
            // set.
            if (this.isMoveLocked && !isHolderEnabled(touchedHolder)) {
                return false;
            }
        }
        touchState = 1;
        downTime = SystemClock.uptimeMillis();

        midPoint = getCenterPoint();
        // The start distance and angle are measured from the sticker centre, so a single-finger
        // drag on a handle can rotate and scale around that centre.
        startDistance = calculateDistance(midPoint.x, midPoint.y, lastTouchX, lastTouchY);

        startAngle = calculateAngle(midPoint.x, midPoint.y, lastTouchX, lastTouchY);
        if (touchedHolder != null) {
            touchState = 3;
            touchedHolder.onActionDown(this, event);
        } else if (selectedSticker != null) {
            handled = true;
        }
        if (selectedSticker != null) {
            // Saves the matrix from the moment of touch down, so later moves are applied to this
            // snapshot.
            tmpMatrix.set(selectedSticker.getMatrix());

            updateDrawMatrix();


        }
        invalidate();
        // Returns true whenever a handle or a selected sticker is involved. Otherwise it returns
        // handled, which is false at this point.
        if (touchedHolder == null && selectedSticker == null) {
            return handled;
        }
        return true;
    }

    public boolean handleTouch(MotionEvent event) {

        // The guards pass the event to View's default handling whenever the selected sticker may
        // not be edited. The info null check comes before the check that reads info.role.
        if (isLocked) {
            return super.onTouchEvent(event);
        }
        if(selectedSticker!=null && selectedSticker.isFixed()){
            return super.onTouchEvent(event);
        }
        if(selectedSticker!=null && selectedSticker.applied){
            return super.onTouchEvent(event);
        }

        if (selectedSticker != null && selectedSticker.getInfo()==null){
            return super.onTouchEvent(event);
        }

        if (selectedSticker instanceof ImageSticker && gestureMode!=2) {
            return super.onTouchEvent(event);
        }
        if (selectedSticker != null && selectedSticker.getInfo().role == 1 && folderState.state == 1) {
            return super.onTouchEvent(event);
        }

        // Masking with 0xFF removes the pointer index so ACTION_POINTER_DOWN and ACTION_POINTER_UP
        // match.
        switch (event.getAction() & 0xFF) {

            case MotionEvent.ACTION_DOWN:
                if (handleActionDown(event)) {
                    return true;
                }
                break;

            case MotionEvent.ACTION_POINTER_DOWN:
                // Record the motion of finger aims to implement the scaling, rotation, translation.
                if (selectedSticker != null) {
                    startDistance = getSpacing(event);
                    startAngle = getRotationAngle(event);
                    midPoint = getMidPoint(event);
                    // A second finger starts a zoom or rotate only when the first one is not on a
                    // handle.
                    if (selectedSticker != null && getTouchedHolder() == null) {
                        touchState = 2;
                        return true;
                    }
                }
                break;
            case MotionEvent.ACTION_MOVE:
                if (selectedSticker != null) {
                    onPointerMove(event);
                    return true;
                }
                break;

            case MotionEvent.ACTION_UP:

                if (selectedSticker != null && isEditable) {
                    if (touchedHolder != null) {
                        if (touchedHolder.getTarget() instanceof ImageItem) {
                            touchedHolder.onActionUp(this, event);
                        }
                    }
                    folder.reset();
                    onTouchUp(event);
                    return true;
                }
                break;
            case MotionEvent.ACTION_POINTER_UP:
                // The zoom callback fires only once per pinch, because touchState is reset to 0
                // after it.
                if (touchState == 2 && selectedSticker != null&& listener != null) {
                    listener.onStickerZoomed(selectedSticker);
                    touchState = 0;
                    return true;
                }
                touchState = 0;
                break;
        }
        return false;
    }

    @Override
    public boolean applyBitmapSticker() {
        // The sticker is applied at most once, and a missing or already applied sticker returns
        // false with no redraw.
        if (bitmapSticker == null || bitmapSticker.applied) {
            return false;
        }
        bitmapSticker.setApplied(true);
        bitmapSticker.apply();
        invalidate();
        adapter.onStickerApplied();
        return true;

    }




}
