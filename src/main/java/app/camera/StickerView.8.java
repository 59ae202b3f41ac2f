package app.camera;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.PointF;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.view.MotionEvent;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import app.base.common.editor.view.sticker.StickerHolder;
import app.base.common.editor.view.sticker.StatusBarHelper;
import app.base.common.editor.view.sticker.Sticker;
import app.base.common.editor.view.sticker.ImageSticker;
import app.base.common.editor.view.sticker.BitmapSticker;
import app.base.common.editor.view.sticker.Folder;
import app.base.common.editor.view.CollectionUtils;
import app.base.common.editor.view.model.StickerItem;
import app.base.common.editor.view.model.ImageItem;
import app.base.common.editor.view.model.TextItem;
import app.base.common.editor.view.Unit;
import app.base.common.editor.view.Analytics2;
import app.base.common.editor.view.BaseAdapter;
import app.base.common.editor.ui.panel.StickerHistory;
import app.base.common.editor.ui.panel.CropPanel;
import app.base.common.editor.ui.bitmap.text.StringUtils;
import app.base.common.StringDecoder;
import app.base.common.ImageLoader2;

public class StickerView extends View implements BaseAdapter
{
    public float touchY;
    public float maxScale;
    public StickerHistory history;
    public int handleRadius;
    public Paint handlePaint;
    public float minStickerSize;
    public BitmapSticker bitmapSticker;
    public Paint guidePaint;
    public CollectionUtils matrixListener;
    public StickerHolder frameHolder;
    public float handleY;
    public Unit selectListener;
    public float touchX;
    public int gestureState;
    public boolean scaling;
    public float handleX;
    public Drawable iconDrawable;
    public CropPanel cropPanel;
    public ImageSticker imageSticker;
    public Folder folder;
    public float startAngle;
    public boolean noSelect;
    public Sticker effectSticker;
    public StickerHolder touchListener;
    public boolean dragging = false;
    public int drawIndex = 0;
    public int selectMode = 0;
    public final PointF tempPoint = new PointF();
    public int selectedIndex = 0;
    public boolean allowMove = true;
    public boolean showCropFrame = true;
    public boolean bitmapSelectable = true;
    public final List<Sticker> stickers = new ArrayList<>();
    public final Paint framePaint = new Paint();
    public final Paint holderPaint = new Paint();
    public boolean editable = false;
    public final Matrix initialMatrix = new Matrix();
    public final Matrix drawMatrix = new Matrix();
    public PointF center = new PointF();
    public float startDistance = 0.0F;
    public float startRotation = 0.0F;
    public int touchMode = 0;
    /**
     * This runs during construction, while currentSticker and bitmapSticker are still null and the
     * sticker list is empty, so it always starts as null.
     */
    public Sticker currentSticker = findTouchedSticker();
    public final List<Analytics2> historyItems = new ArrayList<>();
    public int historyIndex = -1;
    public Point rotateCenter = new Point();
    //redraw handle with current coordinates
    public int dragOffset = 0;
    public final int defaultOffset = Analytics2.getDefaultOffset();
    public final Matrix tempMatrix = new Matrix();
    public final int frameColor;

    @NonNull
    @Override
    public BitmapSticker addBitmapSticker(Bitmap bitmap, boolean enableCrop,
                                          boolean isMainSticker, StringUtils label,
                                          boolean fillScreen) {
        // One BitmapSticker is reused across calls. A repeat call swaps its bitmap and turns
        // cropping off, then the crop rect below is applied again.
        if (bitmapSticker == null) {
            bitmapSticker = new BitmapSticker(new ImageLoader2(), bitmap);
        } else {
            bitmapSticker.setCropEnabled(false);
            bitmapSticker.setBitmap(bitmap);
        }

        if (label != null) {
            bitmapSticker.setLabelText(label, fillScreen);
            bitmapSticker.getLabel().setLabel(label);
        }

        // The crop rect is copied from the panel only when one is attached. Otherwise the sticker
        // keeps whatever rect it had.
        if (cropPanel != null && bitmapSticker != null) {
            bitmapSticker.setCropRect(cropPanel.getCropRect());
        }

        // Type 4 marks a crop-enabled bitmap and type 5 one without crop.
        bitmapSticker.type = enableCrop ? 4 : 5;
        if (isMainSticker) {
            this.currentSticker = bitmapSticker;
        }
        setSelectMode(1);
        invalidate();
        history.record(bitmapSticker);
        return bitmapSticker;
    }

    @Override
    public void sendBackward() {
        int index = -1;
        for (int i = 0; i < stickers.size(); i++) {
            if (stickers.get(i) == currentSticker) {
                index = i;
                break;
            }
        }
        // An index of -1 means the current sticker is not in the list. An index of 0 means it is
        // already at the back, so there is nothing to swap.
        if (index <= 0) return;

        Collections.swap(stickers, index, index - 1);
        // History is swapped with the same indices so its order stays in step with the sticker
        // list.
        history.swap(index, index - 1);
        invalidate();
    }

    public final void drawHorizontalGuide(Canvas canvas, float y) {
        canvas.drawLine(0, y, getWidth(), y, guidePaint);
    }

    public final boolean isImageOrText(StickerHolder sticker)
    {
        if (sticker == null) return false;

        StickerItem item = sticker.getItem();
        return item instanceof ImageItem || item instanceof TextItem;
    }

    @Override
    public void onFitBottom(Sticker sticker) {
        RectF screenRect = getDisplayRect();
        float scale = matrixValue(sticker.getMatrix(), Matrix.MSCALE_X);
        float posX = matrixValue(sticker.getMatrix(), Matrix.MTRANS_X);
        // The sticker is pinned so its scaled height ends at the display bottom. For example, with
        // bottom 1000, height 200 and scale 1.5, posY is 700.
        float posY = screenRect.bottom - sticker.getHeight() * scale;

        // setTranslate clears the old matrix, so any rotation is dropped. Scaling around (posX,
        // posY) keeps the top-left corner at that point.
        sticker.getMatrix().setTranslate(posX, posY);
        sticker.getMatrix().postScale(scale, scale, posX, posY);
        matrixListener.onMatrixChanged(sticker, sticker.getMatrix());
    }

    public final boolean isNearViewCenter(MotionEvent event, float x, float y) {
        return isNearPoint(event, x, y, getWidth() / 2.0F, getHeight() / 2.0F);
    }

    @Nullable
    public Sticker findTouchedSticker()
    {
        // The current selection is tested first so it stays selected when stickers overlap.
        if (currentSticker != null && isHit(currentSticker, touchX, touchY)) {
            return currentSticker;
        }

        // The bitmap sticker wins over list stickers, but only when selectable and not hidden.
        if (bitmapSelectable && bitmapSticker != null && isHit(bitmapSticker, touchX, touchY) && !bitmapSticker.hidden) {
            return bitmapSticker;
        }

        for (int i = 0; i < stickers.size(); i++) {
            // Stickers of type 3 and locked stickers can never be picked by touch.
            if (stickers.get(i).type != 3 && !stickers.get(i).isLocked() &&
                    isHit(stickers.get(i), touchX, touchY))
            {
                return stickers.get(i);
            }
        }
        return null;
    }

    public final void drawHandle(Canvas canvas) {
        // With no drag offset, no handle is drawn.
        if(dragOffset==0)return;
        if(handlePaint ==null){
            handlePaint = new Paint();
            handlePaint.setColor(Color.WHITE);
            handlePaint.setAntiAlias(true);
            handlePaint.setStrokeJoin(Paint.Join.ROUND);
            handlePaint.setStrokeCap(Paint.Cap.ROUND);
        }

        // outer ring first, then the white fill on top
        handlePaint.setColor(Color.parseColor(StringDecoder.decode("Qlt8ZV1RWgll")));

        // The larger ring is drawn first and the white circle is drawn over it, leaving only a
        // border of width handleInset visible.
        canvas.drawCircle(handleX, handleY - dragOffset, handleRadius / 2 + handleInset, handlePaint);
        // The rotation ring around rotateCenter only appears while the offset equals the default
        // offset.
        if(dragOffset ==defaultOffset){
            canvas.drawCircle(rotateCenter.x, rotateCenter.y, handleRadius + handleInset, handlePaint);
        }
        handlePaint.setColor(Color.WHITE);
        canvas.drawCircle(handleX, handleY - dragOffset, handleRadius / 2, handlePaint);
        if(dragOffset ==defaultOffset){
            canvas.drawCircle(rotateCenter.x, rotateCenter.y, handleRadius, handlePaint);
        }
    }

    public final void drawContent(Canvas canvas){
        if(currentSticker instanceof ImageSticker && !currentSticker.hidden && ((ImageSticker)currentSticker).getMode()==1) {
            ((ImageSticker) currentSticker).drawIndicator(canvas, drawIndex);
        }
        drawSticker(canvas, currentSticker);
    }

    @NonNull
    @Override
    public BaseAdapter setUnitListener(@Nullable Unit unitListener)
    {
        selectListener = unitListener;
        return this;
    }

    @Override
    public void onStickerTouch(@NonNull MotionEvent event) {
        dispatchTouch(currentSticker, event);
    }

    public void handleTouch(@NonNull MotionEvent event){
        switch (touchMode) {
            // drag
            case 1:
                if (currentSticker != null) {
                    // Each move restarts from the matrix captured at gesture start, so changes are
                    // measured from the start of the gesture and do not pile up per event.
                    drawMatrix.set(initialMatrix);
                    handleMove(event);
                    if (matrixListener != null) {
                        matrixListener.onMatrixChanged(currentSticker, drawMatrix);
                    }
                    if(selectListener!=null){
                        selectListener.onStickerSelected(currentSticker);
                    }
                }
                break;

            // two-finger scale and rotate
            case 2:
                if (currentSticker != null) {
                    float newDistance = getSpacing(event);
                    float newRotation = getTouchRotation(event);
                    // This value works as a lower bound on scale, capped at 1. For example,
                    // minStickerSize 100 on a 300x600 sticker gives 150 / 300 = 0.5.
                    maxScale = Math.min(1f, minStickerSize * 3 / 2 / Math.min(currentSticker.getWidth(), currentSticker.getHeight()));
                    float currentScale = getMatrixScale(initialMatrix);

                    // When pinching inward while already at or below the bound, the event is
                    // ignored and the matrix stays unchanged.
                    if (newDistance > startDistance || currentScale > maxScale)
                    {
                        drawMatrix.set(initialMatrix);
                        float scaleFactor = newDistance / startDistance;
                        // Shrinking below the bound is clamped to land exactly on it. For example,
                        // with currentScale 0.8 and factor 0.5, the result 0.4 is below 0.5, so
                        // the factor becomes 0.625 and the scale becomes 0.5.
                        scaleFactor = currentScale * scaleFactor < maxScale ? maxScale / currentScale : scaleFactor;
                        drawMatrix.postScale(scaleFactor, scaleFactor, center.x, center.y);
                        // Rotation is the angle change since the gesture began, applied around the
                        // same center as the scale.
                        drawMatrix.postRotate(newRotation - startRotation, center.x, center.y);
                        if (matrixListener != null) {
                            matrixListener.onMatrixChanged(currentSticker, drawMatrix);
                        }
                    }
                }
                break;
            case 3:
                if(currentSticker!=null && touchListener!=null){
                    touchListener.onTouch(this, event);
                }
                break;
        }
    }

    public final void notifyMatrixChanged(){
        if (matrixListener != null) {
            matrixListener.onStickersChanged();
        }
    }

    @Override
    public boolean canRedo() {
        // With an empty history and index -1, this is -1 < -1, which is false.
        return historyIndex < historyItems.size() - 1;
    }

    public float getSpacing(@Nullable MotionEvent event)
    {
        // With fewer than two pointers the spacing is 0.
        if (event != null && event.getPointerCount() >= 2) {
            return calculateDistance(event.getX(0), event.getY(0), event.getX(1), event.getY(1));
        }
        return 0f;
    }

    public final void drawCropFrame(Canvas canvas){
        // The crop frame is only shown when no sticker is selected.
        if(currentSticker !=null)return;

        if(selectMode == 2 && cropPanel.isCropEnabled()) {
            RectF cropRect = cropPanel.getCropRect();
            if (cropRect == null) return;

            //draw crop frame
            framePaint.setColor(frameColor);
            // Each edge is clamped to the view and inset by half the stroke width so the whole
            // stroke stays on screen.
            canvas.drawRect(Math.max(0f, cropRect.left) + framePaint.getStrokeWidth() / 2,
                    Math.max(0f, cropRect.top) + framePaint.getStrokeWidth() / 2,
                    Math.min(getWidth(), cropRect.right) - framePaint.getStrokeWidth() / 2,
                    Math.min(getHeight(), cropRect.bottom) - framePaint.getStrokeWidth() / 2, framePaint);

            if(dragging || noSelect || !showCropFrame)return;
            // The int cast truncates the corner to whole pixels before it is clamped to 0.
            float posX = (int)cropRect.left;
            float posY = (int)cropRect.top;

            if(posX<0)posX=0;
            if(posY<0)posY=0;
            // The holder is placed one holder width and height in from the clamped top-left corner
            // of the crop rect.
            setHolderPosition(frameHolder, posX + frameHolder.getWidth(), posY + frameHolder.getHeight(), 0);
            frameHolder.draw(canvas, holderPaint);
        }
    }

    @Override
    public void onStickerMove(Sticker sticker, float deltaX, float deltaY) {
        sticker.getMatrix().postTranslate(deltaX, deltaY);
        // The linked sticker is moved by the same delta so the pair stays aligned.
        if (sticker == imageSticker) {
            imageSticker.getLinkedSticker().getMatrix().postTranslate(deltaX, deltaY);
        }
        // A StatusBarHelper drags its linked image along and reports that image's matrix as well
        // as its own.
        if(sticker instanceof StatusBarHelper){
            ImageSticker mainSticker = ((StatusBarHelper)sticker).getLinkedImage();
            if(mainSticker!=null) {
                mainSticker.getMatrix().postTranslate(deltaX, deltaY);
                mainSticker.refresh();
                notifyStickerChanged(mainSticker);
            }
        }
        notifyStickerChanged(sticker);
    }

    public final float getRotationValue(){
        return currentSticker==null?0: currentSticker.getRotationAngle(drawMatrix);
    }

    public final float getScaleValue(){
        return currentSticker==null?0: currentSticker.getScale(drawMatrix);
    }

    public final void refreshBitmapMatrix()
    {
        if(cropPanel==null || bitmapSticker==null) return;

        bitmapSticker.resetMatrix();
        bitmapSticker.setCropRect(cropPanel.getCropRect());

        if (matrixListener != null) {
            matrixListener.onMatrixChanged(bitmapSticker, bitmapSticker.getMatrix());
        }
    }

    @Override
    public void onEffectToggle(){
        if (effectSticker != null) {
            applyEffect(effectSticker);
        } else {
            // effectSticker is set here and the same sticker also becomes the selection. The next
            // toggle then applies the effect instead.
            currentSticker = effectSticker = getCurrentEffectsSticker();
            invalidate();
        }
    }

    public final void notifyStickerChanged(Sticker sticker){
        if (matrixListener != null) {
            matrixListener.onMatrixChanged(sticker, sticker.getMatrix());
        }
    }

    @Override
    public int getStickerIndex(Sticker sticker)
    {
        if (sticker == null) return -1;

        // For an ImageSticker, the index is that of the list entry whose id matches its parent id.
        // If none matches, this falls back to its own position.
        if (sticker instanceof ImageSticker) {
            for (int i = 0; i < stickers.size(); i++) {
                if (stickers.get(i).getId() == sticker.getParentId()) {
                    return i;
                }
            }
        }
        return stickers.indexOf(sticker);
    }

    public final void clearSelection() {
        currentSticker = null;
        // Mode 0 is used when selection is disabled. Mode 2 is the only mode in which
        // drawCropFrame draws the crop frame.
        if(noSelect){
            setSelectMode(0);
        } else {
            setSelectMode(2);
        }
    }

    @Override
    public void onDeselect(){
        clearSelection();
        invalidate();
    }
}
