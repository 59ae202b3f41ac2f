package app.camera;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.PointF;
import android.graphics.Rect;
import android.graphics.RectF;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.view.ViewCompat;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedList;
import java.util.List;

import app.base.common.editor.sticker.items.StickerHolder;
import app.base.common.editor.sticker.items.StatusBarHelper;
import app.base.common.editor.sticker.items.EventTracker;
import app.base.common.editor.sticker.items.Sticker;
import app.base.common.editor.sticker.items.ImageSticker;
import app.base.common.editor.sticker.items.BitmapSticker;
import app.base.common.editor.sticker.CollectionUtils;
import app.base.common.editor.sticker.EventBus2;
import app.base.common.editor.sticker.Unit;
import app.base.common.editor.sticker.Analytics2;
import app.base.common.editor.sticker.BaseAdapter;
import app.base.common.editor.zoom.ZoomListener;
import app.base.common.editor.ui.tools.StickerHistory;
import app.base.common.editor.ui.tools.CropPanel;
import app.base.common.editor.ui.cache.BitmapCache;
import app.base.common.editor.storage.Folder;
import app.model.common.layer.LayerOp;

public class StickerView extends View implements BaseAdapter {
    public boolean rotateMode;
    public StickerHolder leftTopHolder;
    public float startScale;
    public StickerHolder rightTopHolder;
    public int actionCount;
    public float startRotation;
    public int mirrorCount;
    public StickerHistory history;
    public StickerHolder leftBottomHolder;
    public int touchCount;
    public StickerHolder rightBottomHolder;
    public StickerHolder centerHolder;
    public float rotationOffset;
    public int addedCount = 0;
    public int currentMode = 0;
    public final List<StickerHolder> holders = new ArrayList<>(4);
    public final List<Sticker> stickers = new ArrayList<>();
    public int historyIndex = -1;
    public long lastClickTime = 0L;
    public long lastTapTime = 0L;

    public boolean locked = false;

    public final int touchSlop;

    @Override
    public void setClipBounds(int left, int top, int right, int bottom) {
        // The one-pixel inset on left and right keeps the clip inside the given margins; e.g.
        // width 1080 with margins 10 and 10 gives a horizontal range from 11 to 1069.
        clipRect.left   = left + 1;
        clipRect.top    = top;
        clipRect.right  = getWidth() - right - 1;
        clipRect.bottom = getHeight() - bottom;

        // The outer clip always spans the full view size as measured at the time of this call, so
        // it must be called again after a resize.
        outerClip.left = 0;
        outerClip.top = 0;
        outerClip.right = getWidth();
        outerClip.bottom = getHeight();
    }

    @Override
    public boolean selectSticker(Sticker sticker) {
        if (sticker == null) {
            selected = null;
            setSelectMode(0);
            invalidate();
            return false;
        }

        if (sticker == imageSticker || sticker == activeBitmapSticker) {
            selected = sticker;
            setSelectMode(1);
            invalidate();
            return true;
        }

        // A sticker also counts as present when one of the listed stickers has the id it is linked
        // to, even if the sticker itself is not in the list.
        int imageId = sticker.getLinkedId();
        for (Sticker s : stickers) {
            if (s == sticker) {
                selected = sticker;
                setSelectMode(1);
                invalidate();
                return true;
            }
            if (s.getId() == imageId) {
                selected = sticker;
                setSelectMode(1);
                invalidate();
                return true;
            }
        }

        selected = null;
        setSelectMode(0);
        invalidate();
        return false;
    }

    @Override
    public BaseAdapter addSticker(@NonNull Sticker sticker, int placementIndex, float scale) {
        // Placement needs the view to be measured first.
        if (ViewCompat.isLaidOut(this)) {
            placeSticker(sticker, placementIndex, scale);
        } else {
            post(() -> placeSticker(sticker, placementIndex, scale));
        }
        return this;
    }

    @Override
    public void zoomTo(float currentScalle, ZoomListener listener) {
        toneListener.zoom(currentScalle, listener);
    }

    @Override
    public void reset() {
        if (selected != null && selected instanceof StatusBarHelper) {
            ((StatusBarHelper) selected).resetState();
            invalidate();
        }
        analyticsHistory.clear();
        redoAnalytics.clear();
        pendingAnalytics = null;
    }

    public final boolean isNear(PointF p1, PointF p2) {
        return Math.abs(p1.x - p2.x) <= touchSlop
                && Math.abs(p1.y - p2.y) <= touchSlop;
    }

    @Override
    public void clearActive() {
        if (activeBitmapSticker != null) {
            activeBitmapSticker.clear();
            invalidate();
        }
    }

    @Override
    public void clearAll() {
        stickers.clear();
        history.clear();
        setSelectMode(0);
        postInvalidate();
    }

    @Override
    public void reportEvent() {
        if (savedBitmap != null) {
            folder.path = String.valueOf(EventBus2.cache());
            BitmapCache.getInstance().put(folder.path, savedBitmap);
        }
    }

    public final void checkStickers() {
        // Entries are tried in order and the loop stops at the first one that applies, so at most
        // one undo step runs per call.
        for (int i = 0; i < undoStack.size(); i++) {
            if (applyUndo(undoStack.get(i))) {
                return;
            }
        }
    }

    @NonNull
    public PointF getMidPoint(@Nullable MotionEvent event) {
        // With fewer than two pointers there is no midpoint, and (0, 0) is returned instead.
        if (event == null || event.getPointerCount() < 2) {
            tmpPoint.set(0f, 0f);
            // The same PointF instance is returned on every call, so a caller must copy it before
            // calling this or getStickerCenter again.
            return tmpPoint;
        }
        float x = (event.getX(0) + event.getX(1)) / 2f;
        float y = (event.getY(0) + event.getY(1)) / 2f;
        tmpPoint.set(x, y);
        return tmpPoint;
    }

    public void restoreStickers(ArrayList<LayerOp> stickers) {
        if (stickers == null || stickers.isEmpty()) {
            return;
        }

        for (LayerOp item : stickers) {
            if (item.getState() == null) {
                continue;
            }
            // Nothing is restored while no sticker is selected.
            if (selected == null) {
                continue;
            }

            Sticker target = null;
            // The selected sticker is checked first so a restore aimed at it skips the list
            // lookup.
            if (selected.getId() == item.getTarget().getId()) {
                target = selected;
            } else {
                target = findStickerById(item.getTarget().getId());
            }

            if (target != null) {
                target.restoreState(item.getState());
            }
        }
        postInvalidate();
    }

    public final float getSelectedRotation() {
        return selected == null ? 0f : selected.calculateRotation(drawMatrix);
    }

    public final PointF getTouchPoint(MotionEvent event) {
        PointF touch = getMidPoint(event);

        // If touch is inside selected sticker, use touch point.
        if (isPermitted(selected, touch.x, touch.y)) {
            return touch;
        }

        // Otherwise fall back to the sticker center.
        return selected.getCenter();
    }

    public float calculateAngle(float handleX, float handleY, float pivotX, float pivotY) {
        // atan2 gives the angle from pivot to handle in the range -180 to 180 degrees; e.g. a
        // handle straight below the pivot in screen coordinates gives 90.
        double angleRadians = Math.atan2(handleY - pivotY, handleX - pivotX);
        double angleDegrees = Math.toDegrees(angleRadians);
        return (float) angleDegrees;
    }

    @Override
    public boolean canUndo() {
        // historyIndex starts at -1 and processHistory raises it by one per recorded entry, so any
        // value of 0 or more means at least one entry can be undone.
        return historyIndex >= 0;
    }

    public float distance(float x1, float y1, float x2, float y2) {
        return (float) Math.sqrt(Math.pow((x1 - x2), 2) + Math.pow((y1 - y2), 2));
    }

    public void handleTouchUp(@NonNull MotionEvent event) {

        long when = SystemClock.uptimeMillis();

        // Tap without movement on the selected sticker
        if (touchState == 1 && Math.abs(event.getX() - lastTouchX) < touchSlop
                && Math.abs(event.getY() - lastTouchY) < touchSlop
                && selected != null) {

            // State 4 marks a tap already handled here, so the click callback below is skipped
            // unless the state is set back to 1.
            touchState = 4;

            // A second tap within 300 ms counts as a double tap.
            boolean doubleClick = (when - lastClickTime) < 300L;

            if (doubleClick && callback != null && !locked) {
                boolean handleHit = selected.contains(event.getX(), event.getY());
                if (handleHit || hitsSelection(event.getX(), event.getY())) {
                    callback.onStickerDoubleTapped(selected);
                }
            }

            // When more than 1000 ms have passed since lastTapTime, the tap is treated as a plain
            // click again and the click callback fires; this class never assigns lastTapTime, so
            // it stays 0 unless set from outside.
            if (when - lastTapTime > 1000L) {
                touchState = 1;
            }
        }

        if (touchState == 1 && selected != null && callback != null) {
            callback.onStickerClicked(selected);
        }

        // ===============================
        // Cleanup
        // ===============================

        touchState = 0;
        lastClickTime = when;
    }

    public final LinkedList<EventTracker> undoStack = new LinkedList<>();

    public void mapPoints(@Nullable Sticker sticker, @NonNull float[] points) {
        if (sticker == null) {
            // 1. 如果 sticker 为空，将 points 数组清零，避免残留脏数据
            Arrays.fill(points, 0f);
            return;
        }

        // 2. 将贴纸的 8 个边界坐标写入缓存数组
        sticker.getBoundPoints(matrixValues);

        // 3. 应用映射
        sticker.mapPoints(points, matrixValues);
    }

    public final void processHistory() {
        // When the list is empty, last is -1, so the trimming branch never runs unless
        // historyIndex is also -1, which clears an already empty list.
        int last = analyticsHistory.isEmpty() ? -1 : analyticsHistory.size()-1;
        // An index of -1 means every entry has been undone, so the whole list is dropped before
        // the new entry is appended.
        if (historyIndex==-1){
            analyticsHistory.clear();
        }else if (historyIndex < last){
            int current = last;
            // Entries past historyIndex are redo states; they are removed from the end down so
            // earlier indices stay valid while removing.
            while (current > historyIndex){
                analyticsHistory.remove(current);
                current--;
            }
        }
        if (pendingAnalytics != null) {
            analyticsHistory.add(pendingAnalytics);
            // historyIndex stays in step with the appended entry only because the list was trimmed
            // to historyIndex + 1 items first, e.g. index 1 with 4 entries leaves 2, then the add
            // makes 3 and index 2.
            historyIndex++;
            pendingAnalytics = null;
            if (callback != null) callback.onHistoryChanged();
        }
        // The drag accumulators are reset on every call, whether or not an entry was recorded.
        startX = 0f;
        totalDistance = 0f;
        moveCount = 0;
        history.record(selected, null, analyticsHistory);
    }

    public Bitmap savedBitmap;
    public Folder folder = new Folder();
    public BitmapSticker activeBitmapSticker;

    @Override
    public void onStickerChanged(Sticker sticker) {
        if (sticker == imageSticker) {
            imageSticker = null;
            resetImage();
            selected = null;
            setSelectMode(0);
            invalidate();
        }

        if (sticker instanceof ImageSticker) {
            int imageId = sticker.getLinkedId();
            Sticker existing = null;

            // A linked id of 0 is taken to mean no link, so the search is skipped.
            if (imageId != 0) {
                for (Sticker s : stickers) {
                    // With duplicate ids the last match in the list wins, because the loop does
                    // not stop early.
                    if (s.getId() == imageId) {
                        existing = s;
                    }
                }
            }

            if (existing instanceof StatusBarHelper) {
                if (collectionHelper != null) {
                    // The change is reported before the image is replaced, using the position of
                    // the sticker the image belongs to.
                    collectionHelper.notifyChanged(sticker, stickers.indexOf(existing));
                }
                ((StatusBarHelper) existing).replaceImage(sticker);
                selected = existing;
                setSelectMode(1);
                invalidate();
            }
        }
    }

    public final Matrix drawMatrix = new Matrix();

    public final float[] matrixValues = new float[8];
    public final float[] pointA = new float[2];
    public final float[] pointB = new float[2];
    public PointF tmpPoint = new PointF();
    public int touchState = 0;
    public Sticker selected = createInitialSelection();
    public final Rect clipRect = new Rect();
    public final Rect outerClip = new Rect();

    public final List<Analytics2> analyticsHistory = new ArrayList<>();
    public Analytics2 pendingAnalytics;
    public final int stateCount = Analytics2.nextId();
    public final List<Analytics2> redoAnalytics = new ArrayList<>();
    public final Matrix inverseMatrix = new Matrix();

    @Override
    public void fitCenter(Sticker sticker) {
        RectF src = getDisplayRect();
        float widthScale = getMatrixValue(sticker.getMatrix(), 0);
        float localWidth = getMatrixValue(sticker.getMatrix(), Matrix.MTRANS_X);

        float scale = localWidth;
        sticker.getMatrix().setTranslate(scale, src.top);
        sticker.getMatrix().postScale(widthScale, widthScale, scale, src.top);
        collectionHelper.updateMatrix(sticker, sticker.getMatrix());
    }

    @Override
    public void fitToView(Sticker sticker) {
        float viewScale = getMatrixValue(getImageMatrix(), 0);
        PointF center = sticker.getCenter();
        float currentScale = getMatrixValue(sticker.getMatrix(), 0);
        Matrix fitMatrix = sticker.getMatrix();
        // factor scales the sticker to the view's own scale; e.g. view scale 2 and sticker scale
        // 0.5 give 4, applied around the sticker center.
        float factor = viewScale / currentScale;
        fitMatrix.postScale(factor, factor, center.x, center.y);

        collectionHelper.updateMatrix(sticker, sticker.getMatrix());
    }

    public float startX;
    public float totalDistance;

    public CropPanel toneListener;
    public float lastTouchX;
    public float lastTouchY;
    public ImageSticker imageSticker;

    public CollectionUtils collectionHelper;

    public Unit callback;

    public int moveCount = 0;

    @NonNull
    public PointF getStickerCenter() {
        if (selected == null) {
            tmpPoint.set(0f, 0f);
            return tmpPoint;
        }
        selected.getMappedCenterPoint(tmpPoint, pointA, pointB);
        return tmpPoint;
    }

    @Override
    public boolean removeSticker(@Nullable Sticker sticker) {
        if (sticker instanceof ImageSticker) {
            // Removing the standalone image sticker uses select mode 2, unlike the 0 used when a
            // listed sticker is removed.
            if (imageSticker == sticker) {
                imageSticker = null;
                selected = null;
                resetImage();
                setSelectMode(2);
                invalidate();
                return true;
            }
            // Detach the image from the sticker it is linked to.
            int imageId = sticker.getLinkedId();
            for (Sticker s : stickers) {
                if (s.getId() == imageId) {
                    if (s instanceof StatusBarHelper) {
                        ((StatusBarHelper) s).setImage(null);
                        if (collectionHelper != null) {
                            collectionHelper.notifyChanged(sticker, stickerIndex(sticker));
                        }
                        selected = s;
                        invalidate();
                    }
                    // The call returns true once a sticker with the linked id is found, even if
                    // that sticker is not a StatusBarHelper and nothing was detached.
                    return true;
                }
            }
            return false;
        }

        if (stickers.contains(sticker)) {
            if (collectionHelper != null) {
                // The index is taken while the sticker is still in the list, so the change is
                // reported before the removal.
                collectionHelper.notifyChanged(sticker, stickerIndex(sticker));
            }
            stickers.remove(sticker);
            if (selected == sticker) {
                selected = null;
                setSelectMode(0);
            }
            invalidate();
            return true;
        }
        return false;
    }
}
