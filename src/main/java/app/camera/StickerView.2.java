package app.camera;

import android.animation.ValueAnimator;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.graphics.RectF;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;

import app.base.common.editor.element.Folder;
import app.base.common.editor.filter.FilterData;
import app.base.common.editor.gl.helper.StickerHistory;
import app.camera.TouchToneListener;
import app.base.common.editor.gl.render.monitor.WatermarkWatcher;
import app.base.common.editor.layer.CollectionUtils;
import app.camera.LayerOperationListener;
import app.camera.StickerHost;
import app.camera.BaseSticker;
import app.base.common.editor.layer.sticker.BitmapSticker;
import app.base.common.editor.layer.sticker.ImageSticker;
import app.base.common.editor.layer.sticker.Sticker;
import app.base.common.editor.listener.OnScaleChangeListener;
import app.base.common.editor.listener.OnViewDragListener;
import app.camera.SharePresenter;
import app.core.common.common.common.render.EditRendererBean;

public class StickerView extends View implements StickerHost {
    public float lastTouchY;
    public StickerHistory glDataHelper;
    public int penSize;
    public int pointerCount;
    public BitmapSticker watermarkLayer;
    public CollectionUtils onLayerListener;
    public int eraserType;
    public SharePresenter matrixChangeListener;
    public LayerOperationListener layerOperationListener;
    public float lastTouchX;
    public TouchToneListener touchToneListener;
    public ImageSticker backgroundLayerMask;
    public Bitmap bgImageBitmap;
    public boolean transparentBackground;
    public GestureDetector gestureDetector;
    public boolean locked = false;
    public int drawMode = 0;
    public int selectMode = 0;
    public int templateMode = 0;
    public boolean copyIconEnable = true;
    public boolean deleteIconEnable = true;
    public boolean backgroundDeleteEnable = true;
    public boolean watermarkClickEnable = true;
    public boolean backgroundLayerSelectEnable = true;
    public final List<Sticker> stickers = new ArrayList<>();
    public boolean enableDoubleClickTip = false;
    public boolean enableSingleClickTip = false;
    public boolean operationIconTurnDown = false;
    public int stickerIndex = 0;
    public Sticker handingLayer = createInitialLayer();
    public final Rect stickerClipRect = new Rect();
    public Folder backgroundLayerElement = new Folder();
    public RectF displayRectCache = new RectF();
    public int penType = 1;
    public final android.animation.ValueAnimator animator = ValueAnimator.ofInt(0, animatorMaxValue);
    public boolean showIcons;
    public boolean border;

    public static int pointerCountOf(StickerView view) {
        return view.pointerCount;
    }

    @Override
    public void setBackgroundDeleteEnable(final boolean backgroundDeleteEnable) {
        this.backgroundDeleteEnable = backgroundDeleteEnable;
    }

    @Override
    public void setWatermarkClickEnable(final boolean watermarkClickEnable) {
        this.watermarkClickEnable = watermarkClickEnable;
    }

    @Override
    public void setBackgroundLayerSelectEnable(final boolean backgroundLayerSelectEnable) {
        this.backgroundLayerSelectEnable = backgroundLayerSelectEnable;
    }

    @Override
    public void setPenType(final int penType) {
        this.penType = penType;
    }

    @Override
    public void setPenSize(int penSize) {
        this.penSize = penSize;
    }

    @Override
    public void setTemplateMode(final int templateMode) {
        this.templateMode = templateMode;
    }

    public void setCopyIconEnable(final boolean copyIconEnable) {
        this.copyIconEnable = copyIconEnable;
    }

    @Override
    public void setDeleteIconEnable(final boolean deleteIconEnable) {
        this.deleteIconEnable = deleteIconEnable;
    }

    @Override
    public void setEnableDoubleClickTip(final boolean enableDoubleClickTip) {
        this.enableDoubleClickTip = enableDoubleClickTip;
    }

    @Override
    public void setEnableSingleClickTip(final boolean enableSingleClickTip) {
        this.enableSingleClickTip = enableSingleClickTip;
    }

    @Override
    public void setOperationIconTurnDownEnable(final boolean turnDownEnable) {
        this.operationIconTurnDown = turnDownEnable;
    }

    @Override
    public void setBackgroundFilterData(final FilterData backgroundFilterData) {
        backgroundLayerElement.filterData = backgroundFilterData;
    }

    @Override
    public EditRendererBean getBackgroundEditRendererBean() {
        return backgroundLayerElement.editRendererBean;
    }

    @Override
    public void setBackgroundEditRendererBean(final EditRendererBean backgroundEditRendererBean) {
        this.backgroundLayerElement.editRendererBean = backgroundEditRendererBean;
        if (glDataHelper != null) {
            glDataHelper.setBackgroundEditRendererBean(backgroundEditRendererBean);
        }
    }

    @Override
    public EditRendererBean getEditRendererBean() {
        if (handingLayer != null) {
            if (handingLayer instanceof BaseSticker) {
                return ((BaseSticker) handingLayer).getEditRendererBean();
            }
            if (handingLayer instanceof ImageSticker) {
                return ((ImageSticker) handingLayer).getEditRendererBean();
            }
            // A selected layer that is neither BaseSticker nor ImageSticker gets a fresh bean that
            // is not stored anywhere. Changes made to it are lost.
            return new EditRendererBean();
        }
        // The background bean is created lazily here, so callers never receive null when no layer
        // is selected.
        if (backgroundLayerElement.editRendererBean == null) {
            backgroundLayerElement.editRendererBean = new EditRendererBean();
        }
        return backgroundLayerElement.editRendererBean;
    }

    @Override
    public void setEditRendererBean(final EditRendererBean editRendererBean) {
        // A null bean is ignored, so neither the layer nor the GL helper is cleared through this
        // path.
        if (editRendererBean == null) {
            return;
        }
        // The bean goes to the selected layer if one exists, and otherwise to the background. The
        // GL helper is told in both cases.
        if (handingLayer != null) {
            handingLayer.getLayerElement().editRendererBean = editRendererBean;
        } else {
            this.backgroundLayerElement.editRendererBean = editRendererBean;
        }
        if (glDataHelper != null) {
            glDataHelper.setEditRendererBean(editRendererBean);
        }
    }

    public String getBackgroundBitmapToCacheKey() {
        return backgroundLayerElement.bitmapCacheKey;
    }

    @Override
    public void setApplyTemplateFlag(final boolean applyTemplateFlag) {
        if (glDataHelper != null) {
            glDataHelper.setApplyTemplateFlag(applyTemplateFlag);
        }
    }

    @Override
    public Folder getBackgroundLayerElement() {
        return backgroundLayerElement;
    }

    @Override
    public void setBackgroundLayerElement(final Folder layerElement) {
        // A null element is ignored. The current bgImageBitmap and transparency flag are passed
        // along with the new element.
        if (layerElement != null) {
            backgroundLayerElement = layerElement;
            glDataHelper.setBackgroundLayerElement(layerElement, bgImageBitmap, getTransparentBackground());
        }
    }

    @Override
    public ImageSticker getBackgroundLayerMask() {
        return backgroundLayerMask;
    }

    public RectF getDisplayRect() {
        return touchToneListener.getDisplayRect();
    }

    @Override
    public void setBackgroundLayerMask(final ImageSticker backgroundMask) {
        // If the old mask was the selected layer, the selection moves to the new mask so it never
        // points at a mask that is no longer attached. A null mask therefore also clears the
        // selection.
        if (handingLayer == this.backgroundLayerMask) {
            handingLayer = backgroundMask;
        }

        this.backgroundLayerMask = backgroundMask;

        if (backgroundMask == null) {
            clearBackgroundMask();
        } else {
            glDataHelper.setBackgroundLayerMask(backgroundMask);
        }
    }

    @Override
    public List<BaseSticker> getCutoutLayerList() {
        // The result keeps the order of stickers. Hidden stickers and stickers that are not
        // BaseSticker are skipped.
        final List<BaseSticker> cutouts = new ArrayList<>();
        for (final Sticker sticker : stickers) {
            if (sticker instanceof BaseSticker
                    && !sticker.isHidden()) {
                final Folder layerElement = sticker.getLayerElement();
                if (layerElement.pictureType == 1) {
                    cutouts.add((BaseSticker) sticker);
                } else if (layerElement.originPictureType == 1) {
                    cutouts.add((BaseSticker) sticker);
                }
            }
        }
        return cutouts;
    }

    @Override
    public BaseSticker getMainCutoutSticker() {
        // The first visible sticker whose pictureType is 1 wins at once. Only when none exists is
        // the first visible one whose originPictureType is 1 returned. The result is null if
        // neither is found.
        BaseSticker secondSticker = null;
        for (final Sticker sticker : stickers) {
            if (sticker instanceof BaseSticker
                    && !sticker.isHidden()) {
                final Folder layerElement = sticker.getLayerElement();
                if (layerElement.pictureType == 1) {
                    return (BaseSticker) sticker;
                }
                if (secondSticker == null && layerElement.originPictureType == 1) {
                    secondSticker = (BaseSticker) sticker;
                }
            }
        }
        return secondSticker;
    }

    @Override
    public BaseSticker getCurrentEffectsSticker() {
        if (stickers != null) {
            for (final Sticker sticker : stickers) {
                // Returns the first sticker with pictureType 3, or null if there is none.
                if (sticker.pictureType == 3 && sticker instanceof BaseSticker) {
                    return (BaseSticker) sticker;
                }
            }
        }
        return null;
    }

    @Override
    public void setTransparentBackground(final boolean transparentBackground) {
        this.transparentBackground = transparentBackground;
    }

    @Override
    public void setBgImageBitmap(final Bitmap image) {
        // setImageBitmap runs first so bgImageBitmap and the display rect are current before the
        // GL helper receives the bitmap.
        setImageBitmap(image);
        if (glDataHelper != null) {
            glDataHelper.setBackgroundBitmap(image, backgroundLayerElement, transparentBackground);
        }

        onBackgroundChanged();
    }

    public void setGLDataHelper(final StickerHistory glDataInterface) {
        this.glDataHelper = glDataInterface;
    }

    public void setImageBitmap(final Bitmap bitmap) {
        if (bitmap == null) {
            return;
        }
        // The watermark position is reset only when the size really changes. A missing previous
        // bitmap counts as a change, so the first bitmap always resets it.
        if (watermarkLayer != null && isBitmapSizeDifferent(bgImageBitmap, bitmap)) {
            watermarkLayer.resetPosition();
        }
        // bgImageBitmap is stored before the listener is updated, so the display rect read next is
        // based on the new bitmap.
        bgImageBitmap = bitmap;
        if (touchToneListener != null) {
            touchToneListener.setBitmap(bitmap);
            touchToneListener.update();
            final RectF rectF = getDisplayRect();
            if (rectF != null) {
                displayRectCache.set(rectF);
            }
        }
        // The check runs again after 500 ms. This gives the watermark layer time to be attached
        // before it is reported as missing.
        if (watermarkLayer == null) {
            postDelayed(
                    new Runnable() {
                        @Override
                        public void run() {
                            if (watermarkLayer == null) {
                                WatermarkWatcher.INSTANCE.onWatermarkMissing();
                            }
                        }
                    },
                    500L);
        }
    }

    /**
     * Two bitmaps count as different when either is null or when their width or height differ.
     */
    public final boolean isBitmapSizeDifferent(final Bitmap bitmap, final Bitmap bitmap2) {
        return bitmap == null
                || bitmap2 == null
                || bitmap.getWidth() != bitmap2.getWidth()
                || bitmap.getHeight() != bitmap2.getHeight();
    }

    @Override
    public Rect getStickerClipRect() {
        return stickerClipRect;
    }

    @Override
    public void setBorder(final boolean border) {
        this.border = border;
        invalidate();
    }

    @Override
    public void setIcons(final boolean showIcons) {
        this.showIcons = showIcons;
        // postInvalidate, unlike invalidate, may be called from a thread other than the UI thread.
        postInvalidate();
    }

    @Override
    public boolean getTransparentBackground() {
        return transparentBackground;
    }

    @Nullable
    @Override
    public LayerOperationListener getLayerOperationListener() {
        return layerOperationListener;
    }

    @Nullable
    @Override
    public Sticker getWatermarkLayer() {
        return watermarkLayer;
    }

    @Override
    public Sticker getHandingLayer() {
        return handingLayer;
    }

    @Nullable
    @Override
    public Sticker getHandingGroupLayer() {
        if (handingLayer != null) {
            int groupLayerId = handingLayer.getGroupId();
            // A group id of 0 means the layer is not in a group. If no layer matches the id, the
            // selected layer itself is returned.
            if (groupLayerId != 0) {
                for (final Sticker elementLayer : stickers) {
                    if (elementLayer.getLayerId() == groupLayerId) {
                        return elementLayer;
                    }
                }
            }
        }
        return handingLayer;
    }

    @Override
    public Matrix getImageMatrix() {
        return touchToneListener.getImageMatrix();
    }

    @Override
    public float getScale() {
        return touchToneListener.getScale();
    }

    @Override
    public void setLockedHandlingLayer(final boolean locked) {
        // An unchanged value returns early to avoid a redundant redraw.
        if (this.locked == locked) {
            return;
        }
        this.locked = locked;
        invalidate();
    }

    @Override
    public void onSizeChanged(final int w, final int h, final int oldW, final int oldH) {
        super.onSizeChanged(w, h, oldW, oldH);
    }

    @Override
    public void onLayout(
            final boolean changed, final int left, final int top, final int right, final int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // A real layout change re-applies the same bitmap. This recomputes the display rect and
        // the GL background for the new bounds.
        if (changed) {
            if (bgImageBitmap != null) {
                setBgImageBitmap(bgImageBitmap);
            }
        }
    }

    @Override
    public void onDraw(final Canvas canvas) {
        // Draw mode 2 draws the layers in place of the background. The foreground is drawn in
        // every mode.
        if (drawMode != 2) {
            drawBackground(canvas);
        } else {
            drawLayers(canvas);
        }
        drawForeground(canvas);
    }


    @Override
    public void setDrawMode(final int drawMode) {
        this.drawMode = drawMode;
        invalidate();
    }

    public void setOnLayerListener(final CollectionUtils onLayerListener) {
        this.onLayerListener = onLayerListener;
    }


    public void setOnMatrixChangeListener(
            final SharePresenter matrixChangeListener) {
        this.matrixChangeListener = matrixChangeListener;
        if (touchToneListener != null) {
            touchToneListener.setOnMatrixChangeListener(matrixChangeListener);
        }
    }

    @Override
    public void setOnScaleChangeListener(final OnScaleChangeListener onScaleChangeListener) {
        touchToneListener.setOnScaleChangeListener(onScaleChangeListener);
    }

    @Override
    public void setOnViewDragListener(final OnViewDragListener onViewDragListener) {
        touchToneListener.setOnViewDragListener(onViewDragListener);
    }

    @Override
    public List<Sticker> getLayersList() {
        return stickers;
    }

    @Override
    public void setZoomable(final boolean zoomable) {
        touchToneListener.setZoomable(zoomable);
    }

    @Override
    public int getStickerCount() {
        return stickers.size();
    }

    @Override
    public int getSelectMode() {
        return selectMode;
    }

    @Override
    public int getImageAlphaVal() {
        final app.base.common.editor.gl.render.data.GlLayerHistoryShapshot glLayerData
                = backgroundLayerElement.historySnapshot;
        if (glLayerData != null) {
            // Converts the stored percentage to a 0..255 alpha using integer math. For example, 50
            // gives 50 * 255 / 100 = 127, and 100 gives 255. With no snapshot the result is fully
            // opaque.
            return glLayerData.alphaPercent * 255 / 100;
        }
        return 255;
    }

    @Override
    public void setEraserType(final int eraserType) {
        this.eraserType = eraserType;
        touchToneListener.setEraserEnabled(eraserType != 0);
    }

    /**
     * Always returns true so the view keeps receiving the rest of the gesture after ACTION_DOWN.
     * Without it, MOVE and UP events would stop arriving here.
     */
    @Override
    public boolean onTouchEvent(final MotionEvent event) {
        final int action = event.getAction();
        switch (action & MotionEvent.ACTION_MASK) {
            case MotionEvent.ACTION_DOWN:
                lastTouchX = event.getX();
                lastTouchY = event.getY();
                // A new gesture starts with exactly one finger, so the count is reset rather than
                // incremented. This also recovers from a stream whose earlier UP was never
                // delivered.
                pointerCount = 1;
                onTouchDown(lastTouchX, lastTouchY);
                break;

            case MotionEvent.ACTION_UP:
                // UP ends the whole gesture. The count goes back to 1 so the next DOWN starts
                // clean.
                pointerCount = 1;
                //清理橡皮预览效果
                if (eraserType != 0) {
                    animator.cancel();
                    clearEraserPreview();
                    invalidate();
                }
                break;

            // Putting down a second finger turns an eraser stroke into a pinch or pan. The running
            // preview animation is stopped so it does not keep drawing under the gesture.
            case MotionEvent.ACTION_POINTER_DOWN:
                pointerCount++;
                if (eraserType != 0) {
                    animator.cancel();
                    clearEraserPreview();
                }
                break;

            // This can only lower the count to the number of fingers still down, because every
            // POINTER_DOWN raised it first.
            case MotionEvent.ACTION_POINTER_UP:
                pointerCount--;
                break;

            default:
                break;
        }
        // The listener gets the count before any handler below runs, so it already knows whether
        // this event belongs to a multi-finger gesture.
        touchToneListener.setPointerCount(pointerCount);
        // Long press is switched off again on every event, so it stays off even if something else
        // turns it back on between events.
        gestureDetector.setIsLongpressEnabled(false);

        gestureDetector.onTouchEvent(event);

        // With no eraser, touches go to layer handling while a layer is selected or selectMode is
        // 1, and to the background otherwise. With an eraser, only multi-finger events are
        // forwarded, so one finger never pans or zooms while erasing.
        if (eraserType == 0) {
            if (selectMode == 1 || handingLayer != null) {
                handleLayerTouch(event);
            } else {
                handleBackgroundTouch(event);
            }
        } else {
            if (pointerCount > 1) {
                touchToneListener.onTouch(event);
            }
        }

        return true;
    }

}
