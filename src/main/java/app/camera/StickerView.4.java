package app.camera;

import android.animation.ValueAnimator;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.PointF;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Region;
import android.graphics.drawable.Drawable;
import android.view.MotionEvent;
import android.view.View;
import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import app.camera.BaseSticker;
import app.photo.editor.sticker.core.model.TransformTarget;
import app.photo.editor.sticker.core.model.Sticker;
import app.photo.editor.sticker.core.model.ImageSticker;
import app.photo.editor.sticker.core.model.OverlaySticker;
import app.photo.editor.sticker.core.model.Folder;
import app.photo.editor.sticker.core.LayerListener;
import app.camera.LayerOperationListener;
import app.photo.editor.sticker.core.HistoryState;
import app.photo.editor.sticker.core.StickerEditor;
import app.photo.editor.sticker.util.touch.StickerHistory;
import app.photo.editor.sticker.util.touch.TouchHandler;

/**
 * 支持多贴纸的画布视图。
 */
public class StickerView extends View implements StickerEditor {
    public float lastTouchY;
    public float baseAngle;
    public StickerHistory history;
    public String title;
    public OverlaySticker overlaySticker;
    public Paint guidePaint;
    public String tag;
    public BitmapShader shader;
    public LayerListener layerListener;
    public float baseSize;
    public LayerOperationListener listener;
    public float lastTouchX;
    public boolean modified;
    public Drawable deleteIcon;
    public TouchHandler touchListener;
    public ImageSticker backgroundSticker;
    public Folder edgeState;
    public float targetHeight;
    public float targetWidth;
    public boolean passThrough;
    public boolean selectionLocked = false;
    public int drawAlpha = 0;
    public int selectMode = 0;
    public int iconSize = 0;
    public int iconPadding = 0;
    public boolean enabled = true;
    //所有的图标的集合
    public final List<Sticker> stickers = new ArrayList<>();
    public final Paint borderPaint = new Paint();
    public final Paint cropPaint = new Paint();
    public boolean showIcon = false;
    public final Paint cropLinePaint = new Paint();
    public final Matrix savedMatrix = new Matrix();
    public final Matrix drawMatrix = new Matrix();
    public Sticker selectedSticker = emptySticker();
    public final Rect innerClip = new Rect();
    public final List<Sticker> snapshot = new ArrayList<>();
    public final Rect outerClip = new Rect();
    public int undoIndex = -1;
    public Point touchPoint = new Point();
    public Point resultPoint = new Point();
    public int attachCount = 0;
    public final ValueAnimator animator = ValueAnimator.ofInt(0, animDuration);
    public final List<HistoryState> historyStates = new ArrayList<>();
    public final int touchSlop;

    @Override
    @NonNull
    public StickerEditor addLayer(@NonNull Sticker sticker) {
        // Pinned stickers are added without taking the selection.
        if (!sticker.isPinned()) {
            selectedSticker = sticker;
        }

        boolean found = false;
        int index = 0;

        // A sticker with state 3 is treated as the frame layer. New stickers go directly after the
        // first one so they stay in front of it; with no frame they are appended.
        while (index < stickers.size()) {
            if (stickers.get(index).state == 3) {
                found = true;
                break;
            }
            ++index;
        }

        if (found) {
            stickers.add(index + 1, sticker);
            history.recordInsert(sticker, index + 1);
        } else {
            appendSticker(sticker);
        }

        setSelectMode(1);
        if (listener != null) {
            listener.onStickerAdded(sticker);
        }

        invalidate();
        return this;
    }

    /**
     * 显示的元素都在这里
     *
     * @param canvas 画布
     */
    public final void drawLayers(Canvas canvas) {
        if (backgroundSticker != null && !getTransparentBackground() && backgroundSticker.getKind() == 1) {
            ImageSticker background = backgroundSticker;
            if (!background.locked) {
                background.drawOn(canvas, drawAlpha);
            }
        }
        // Drawing iterates over a copy, so changes to stickers made during drawing do not disturb
        // the loop.
        snapshot.clear();
        snapshot.addAll(stickers);

        for (Sticker sticker : snapshot) {
            if (sticker instanceof BaseSticker) {
                ImageSticker image = ((BaseSticker) sticker).getImage();
                if (image != null && image.getKind() == 1) {
                    image.drawOn(canvas, drawAlpha);
                }
            }
        }
        // The selected sticker is drawn after the rest, and the crop frame, handles and icons are
        // drawn last so they stay on top.
        drawSticker(canvas, selectedSticker);
        drawCropFrame(canvas);
        drawHandles(canvas);
        drawIcons(canvas);
    }

    @Override
    @NonNull
    public StickerEditor placeLayer(@NonNull Sticker sticker, boolean select) {
        placeSticker(sticker, select);
        return this;
    }

    public boolean handleTouch(MotionEvent event) {
        // In pass-through mode the selection mode is cleared and the event is left unhandled for
        // views underneath.
        if (passThrough) {
            setSelectMode(0);
            return false;
        }
        return touchListener.onTouch(event);
    }

    public final void drawVerticalGuide(Canvas canvas, float x) {
        canvas.drawLine(x, 0.0F, x, getHeight(), guidePaint);
    }

    /**
     * 当中心、角度和尺寸都接近目标时，把当前矩阵吸附到目标上。
     */
    public final boolean snapToTarget(TransformTarget target) {
        // Snapping happens only when the center is near the target and the rotation differs by at
        // most 5 degrees; either check failing leaves the matrix untouched.
        PointF targetCenter = target.getCenter();
        PointF center = getCurrentCenter();
        if (!isNear(targetCenter, center)) {
            return false;
        }
        float angle = target.getRotation() - getCurrentRotation();
        if (!(Math.abs(angle) <= 5.0F)) {
            return false;
        }
        // The translation goes first so that the rotation and scale below pivot on the target
        // center, which the sticker now shares.
        drawMatrix.postTranslate(targetCenter.x - center.x, targetCenter.y - center.y);
        drawMatrix.postRotate(angle, targetCenter.x, targetCenter.y);
        float targetW = target.getWidth();
        float targetH = target.getHeight();
        float currentH = getCurrentHeight();
        float currentW = getCurrentWidth();
        boolean widthClose = Math.abs(targetW - currentW) <= touchSlop;
        boolean heightClose = Math.abs(targetH - currentH) <= touchSlop;
        // Width is checked before height, and the scale is uniform so the aspect ratio is kept.
        // For example, a target width of 200 against a current width of 195 with touchSlop 8 gives
        // a scale of about 1.0256 on both axes.
        if (widthClose) {
            float scale = targetW / currentW;
            drawMatrix.postScale(scale, scale, targetCenter.x, targetCenter.y);
            return true;
        }
        if (heightClose) {
            float scale = targetH / currentH;
            drawMatrix.postScale(scale, scale, targetCenter.x, targetCenter.y);
            return true;
        }
        return false;
    }

    @Override
    public void notifyStickerChanged(Sticker sticker) {
        if (sticker != null) {
            history.recordChange(sticker);
        }
        postInvalidate();
    }

    @Override
    public boolean undo() {
        // An undoIndex of -1 means there is nothing to undo. The index is lowered before
        // restoreHistory reads it.
        int index = undoIndex;
        if (index >= 0) {
            undoIndex = index - 1;
            restoreHistory();
            return true;
        }
        return false;
    }

    /**
     * 坐标接近吸附线时平移矩阵，并记录当前吸附方式。
     */
    public final boolean snapTranslate(MotionEvent event, float x, float y, float snapX, float snapY) {
        boolean nearX = Math.abs(x - snapX) <= touchSlop;
        boolean nearY = Math.abs(y - snapY) <= touchSlop;
        // Mode 3 snaps both axes, mode 1 snaps only y, and mode 2 snaps only x. drawStickerGuides
        // reads the same codes to choose which guide lines to draw.
        if (nearX && nearY) {
            Folder state = edgeState;
            state.y1 = snapY;
            state.x1 = snapX;
            drawMatrix.postTranslate(snapX - x, snapY - y);
            Folder current = edgeState;
            // The touch origin and savedMatrix are reset only when the snap mode changes. Later
            // moves are then measured from the snapped position rather than re-applying the jump
            // on every event.
            if (current.mode != 3) {
                current.mode = 3;
                lastTouchX = event.getX();
                lastTouchY = event.getY();
                savedMatrix.set(drawMatrix);
            }
        } else if (nearY) {
            edgeState.y1 = snapY;
            drawMatrix.postTranslate(0.0F, snapY - y);
            Folder current = edgeState;
            if (current.mode != 1) {
                current.mode = 1;
                lastTouchX = event.getX();
                lastTouchY = event.getY();
                savedMatrix.set(drawMatrix);
            }
        } else {
            if (!nearX) {
                return false;
            }
            edgeState.x1 = snapX;
            drawMatrix.postTranslate(snapX - x, 0.0F);
            Folder current = edgeState;
            if (current.mode != 2) {
                current.mode = 2;
                lastTouchX = event.getX();
                lastTouchY = event.getY();
                savedMatrix.set(drawMatrix);
            }
        }
        return true;
    }

    /**
     * 图标默认放在显示区域左上角；触摸点挡住它时移到右上角。
     */
    public final void updateIconPosition() {
        // A display rect that extends past the left or top edge is clamped to the view edge, so
        // the icon stays visible.
        RectF displayRect = getDisplayRect();
        int x;
        if (displayRect.left < 0.0F) {
            // For example, with iconPadding 4 and iconSize 48, the icon center sits 28 px in from
            // the left edge of the rect.
            x = iconPadding + iconSize / 2;
        } else {
            x = (int) displayRect.left + iconPadding + iconSize / 2;
        }
        int y;
        if (displayRect.top < 0.0F) {
            y = iconPadding + iconSize / 2;
        } else {
            y = (int) displayRect.top + iconPadding + iconSize / 2;
        }
        Point touch = touchPoint;
        // A touch within five paddings of the icon moves it to the same offset from the right
        // edge, again clamped to the view width.
        if (touch.y < iconSize / 2 + y + iconPadding * 5 && touch.x < iconSize / 2 + x + iconPadding * 5) {
            if (displayRect.right > getWidth()) {
                x = getWidth() - iconPadding - iconSize / 2;
            } else {
                x = (int) displayRect.right - iconPadding - iconSize / 2;
            }
        }
        Point result = resultPoint;
        result.x = x;
        result.y = y;
    }

    public final Sticker findStickerById(int id) {
        // Lookup order is background, overlay, top-level stickers, then each BaseSticker's inner
        // image. The first id match wins.
        Sticker background = backgroundSticker;
        if (background != null && background.getId() == id) {
            return backgroundSticker;
        }
        Sticker overlay = overlaySticker;
        if (overlay != null && overlay.getId() == id) {
            return overlaySticker;
        }
        for (Sticker sticker : stickers) {
            if (sticker.getId() == id) {
                return sticker;
            }
            if (sticker instanceof BaseSticker) {
                Sticker image = ((BaseSticker) sticker).getImage();
                if (image != null && image.getId() == id) {
                    return image;
                }
            }
        }
        return null;
    }

    @Override
    public boolean deleteSelected() {
        Sticker sticker = selectedSticker;
        // Image stickers are hidden rather than taken out of the list; every other type goes
        // through removeSticker.
        if (sticker instanceof ImageSticker) {
            sticker.setHidden(true);
            LayerOperationListener operationListener = listener;
            if (operationListener != null) {
                operationListener.onStickerRemoved(selectedSticker);
            }
            Sticker current = selectedSticker;
            if (current == backgroundSticker) {
                clearBackground();
                LayerListener layers = layerListener;
                if (layers != null) {
                    layers.onLayerRemoved(selectedSticker, -1);
                }
            } else {
                int parentId = current.getParentId();
                Sticker parent = null;
                // A parentId of 0 means no parent. When several stickers share the id, the last
                // match is used.
                if (parentId != 0) {
                    for (Sticker candidate : stickers) {
                        if (candidate.getId() == parentId) {
                            parent = candidate;
                        }
                    }
                }
                LayerListener layers = layerListener;
                if (layers != null) {
                    layers.onLayerRemoved(selectedSticker, indexOfLayer(parent));
                }
            }
            invalidate();
            return true;
        }
        return removeSticker(sticker);
    }

    public final void drawStickerGuides(Canvas canvas) {
        if (edgeState.mode == 0) {
            return;
        }

        canvas.save();
        // Guides are drawn only inside the intersection of the outer and inner clip rects. Save
        // and restore keep this clip from affecting later drawing.
        canvas.clipRect(outerClip);
        canvas.clipRect(innerClip, Region.Op.INTERSECT);
        int mode = this.edgeState.mode;
        if (mode == 1) {
            this.drawHorizontalGuide(canvas, this.edgeState.y1);
        } else if (mode == 2) {
            this.drawVerticalGuide(canvas, this.edgeState.x1);
        } else if (mode == 3) {
            this.drawHorizontalGuide(canvas, this.edgeState.y1);
            this.drawVerticalGuide(canvas, this.edgeState.x1);
        } else if (mode == 4) {
            this.drawVerticalGuide(canvas, this.edgeState.x2);
        } else if (mode == 6) {
            this.drawVerticalGuide(canvas, this.edgeState.x3);
        } else if (mode == 5) {
            this.drawHorizontalGuide(canvas, this.edgeState.y2);
        } else if (mode == 7) {
            this.drawHorizontalGuide(canvas, this.edgeState.y3);
        } else if (mode == 9) {
            this.drawHorizontalGuide(canvas, this.edgeState.y3);
            this.drawVerticalGuide(canvas, this.edgeState.x2);
        } else if (mode == 8) {
            this.drawHorizontalGuide(canvas, this.edgeState.y2);
            this.drawVerticalGuide(canvas, this.edgeState.x2);
        } else if (mode == 10) {
            this.drawHorizontalGuide(canvas, this.edgeState.y2);
            this.drawVerticalGuide(canvas, this.edgeState.x3);
        } else if (mode == 11) {
            this.drawHorizontalGuide(canvas, this.edgeState.y3);
            this.drawVerticalGuide(canvas, this.edgeState.x3);
        }

        canvas.restore();
    }

    /**
     * 把贴纸逐层下移到第一个可排序贴纸的位置。
     */
    @Override
    public void sendToBack(@NonNull Sticker sticker) {
        // The target is the index of the first reorderable sticker; if none exists, nothing
        // changes.
        if (!isReorderable(sticker)) {
            return;
        }
        int target = 0;
        while (true) {
            if (target >= stickers.size()) {
                target = -1;
                break;
            }
            if (isReorderable(stickers.get(target))) {
                break;
            }
            target++;
        }
        if (target == -1) {
            return;
        }
        int index = stickers.indexOf(sticker);
        if (index == -1) {
            return;
        }
        if (target == index) {
            return;
        }
        // The sticker moves down through adjacent swaps, so every step is recorded in history and
        // can be undone one swap at a time.
        for (; index != target; index--) {
            int previous = index - 1;
            Collections.swap(stickers, index, previous);
            history.recordSwap(index, previous);
        }
        invalidate();
    }

    @Override
    public void removeFrameLayer() {
        // The selection is dropped first so the removed frame cannot stay selected.
        selectSticker(null);
        int i = 0;
        while (i < stickers.size()) {
            Sticker sticker = stickers.get(i);
            if (sticker.state != 3) {
                i++;
                continue;
            }
            // Only the first state-3 sticker is removed. Its former index is reported to the
            // listener.
            stickers.remove(sticker);
            LayerListener layers = layerListener;
            if (layers != null) {
                layers.onLayerRemoved(sticker, i);
            }
            break;
        }
        invalidate();
    }

    @Override
    public void clearSelection() {
        if (selectionLocked) {
            return;
        }
        selectedSticker = null;
        // The previous mode is kept so the listener is notified only when the mode actually
        // changes.
        int previousMode = selectMode;
        setSelectMode(0);
        LayerOperationListener operationListener = listener;
        if (operationListener != null) {
            int mode = selectMode;
            if (mode != previousMode) {
                operationListener.onSelectModeChanged(mode, selectedSticker);
            }
        }
        invalidate();
    }

    public final boolean isOnDeleteIcon(float x, float y) {
        if (showIcon) {
            Drawable drawable = deleteIcon;
            // Hit-testing uses the icon's current bounds, truncated to whole pixels, and only
            // counts while icons are shown.
            if (drawable != null && drawable.getBounds().contains((int) x, (int) y)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void alignRight(Sticker sticker) {
        RectF displayRect = getDisplayRect();
        // Matrix value 0 is the x scale and 5 is the y translation. The matrix is rebuilt as a
        // translate plus a uniform scale, so any other component it held is dropped.
        float scale = getMatrixValue(sticker.getMatrix(), 0);
        float translateY = getMatrixValue(sticker.getMatrix(), 5);
        // The left edge is chosen so that the scaled width ends exactly at the right edge of the
        // display rect.
        float left = displayRect.right - sticker.getWidth() * scale;
        sticker.getMatrix().setTranslate(left, translateY);
        sticker.getMatrix().postScale(scale, scale, left, translateY);
        layerListener.onMatrixChanged(sticker, sticker.getMatrix());
    }
}
