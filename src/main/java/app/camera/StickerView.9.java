package app.camera;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.DashPathEffect;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PathEffect;
import android.graphics.PointF;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ImageView;

import androidx.annotation.IntRange;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.lanbezo.camerahorcts.R;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

import app.base.common.sticker.layer.BaseAdapter;
import app.base.common.sticker.layer.Unit;
import app.base.common.sticker.layer.ViewUtils;
import app.base.common.sticker.layer.model.EventTracker;
import app.base.common.sticker.layer.model.ImageSticker;
import app.base.common.sticker.layer.model.StatusBarHelper;
import app.base.common.sticker.layer.model.Sticker;
import app.base.common.sticker.layer.model.StickerHolder;
import app.base.common.sticker.panel.crop.CropPanel;
import app.base.common.sticker.util.AppContextHolder2;

public class StickerView extends View implements BaseAdapter {

    public ImageSticker imageSticker;

    public boolean showLeftIcons;
    public boolean showRightIcons;

    /**
     * Returns the shared tempPoint, so the next call overwrites the result. Callers must copy it
     * to keep it. With no current sticker it is (0, 0). Otherwise it is the sticker centre mapped
     * through drawMatrix into view coordinates.
     */
    @NonNull
    public PointF getCenter() {
        if (currentSticker == null) {
            tempPoint.set(0, 0);
            return tempPoint;
        } else {
            currentSticker.getCenterPoint(tempPoint);
            srcPoints[0] = tempPoint.x;
            srcPoints[1] = tempPoint.y;
            drawMatrix.mapPoints(dstPoints, srcPoints);
            tempPoint.set(dstPoints[0], dstPoints[1]);
            return tempPoint;
        }

    }

    // Sticker rendering resources
    public final int touchSlop;
    public final Paint borderPaint = new Paint();
    public final Paint iconPaint = new Paint();
    public final Paint textPaint = new Paint();
    public final Paint dashPaint = new Paint();
    public final Matrix drawMatrix = new Matrix();
    public final Paint clearPaint = new Paint();
    public final PointF tempPoint = new PointF();
    public final float[] srcPoints = new float[2];
    public final float[] dstPoints = new float[2];

    // Sticker collection state
    public final LinkedList<EventTracker> eventTrackers = new LinkedList<>();
    public final float[] matrixValues = new float[9];
    public final List<Sticker> stickers = new ArrayList<>();
    public StickerHolder stickerHolder;
    public Sticker handlingSticker;
    public Sticker currentSticker = defaultSticker();
    public int currentMode = 0;
    public final Matrix shaderMatrix = new Matrix();
    public final int borderColor;
    public boolean isTopLeft;

    public Unit layerListener;

    // Display metrics for screen dimensions
    public int actionCount;
    public int borderWidth;
    public int iconOffsetX, iconOffsetY;
    public float iconWidth, iconHeight;
    public Paint strokePaint;
    public app.base.common.sticker.layer.model.StickerHelper stickerHelper;
    public Paint guidePaint;

    // Last touch position; the magnifier is skipped within handleSize / 2 of the edges
    public float posX, posY;
    public int handleSize;

    /**
     * With fewer than two pointers, or a null event, this returns 0. Otherwise it returns
     * calculateAngle of the first two pointers.
     */
    public float spacing(@Nullable MotionEvent event) {
        if (event != null && event.getPointerCount() >= 2) {
            return calculateAngle(event.getX(0), event.getY(0), event.getX(1), event.getY(1));
        } else {
            return 0;
        }
    }

    // Scale factor taken from the matrix's scale-x and skew-y entries
    public final float getMatrixScale(@NonNull Matrix matrix) {
        return (float) Math.sqrt(Math.pow(getMatrixValue(matrix, 0), 2.0)
                + Math.pow(getMatrixValue(matrix, 3), 2.0));
    }

    /**
     * Fills the shared matrixValues array, so calls from different threads would interfere. Valid
     * indices are 0 to 8. An index of 9 passes the annotation but throws
     * ArrayIndexOutOfBoundsException.
     */
    public final float getMatrixValue(@NonNull Matrix matrix, @IntRange(from = 0, to = 9) int index) {
        matrix.getValues(matrixValues);
        return matrixValues[index];
    }

    @Override
    public void notifyChanged() {
        final Unit unit = layerListener;
        if (unit != null) {
            unit.onChanged();
        }

    }

    /**
     * The crop panel only gets a presenter if one is already set at this point. During
     * construction presenter is still null.
     */
    public final void initPaints() {

        this.cropPanel = new CropPanel(this);
        if (this.presenter != null) {
            this.cropPanel.setPresenter(this.presenter);
        }
        //gesture
        gestureDetector = new GestureDetector(getContext(), gestureListener);


        // Define default stroke style
        strokePaint = new Paint();
        strokePaint.setAntiAlias(true);
        strokePaint.setColor(Color.RED);
        strokePaint.setStyle(Paint.Style.FILL);
        strokePaint.setStrokeWidth(getResources().getDimensionPixelOffset(R.dimen.bl));

        stickerHelper = new app.base.common.sticker.layer.model.StickerHelper();

        clearPaint.setAntiAlias(true);
        clearPaint.setColor(Color.TRANSPARENT);
        clearPaint.setStyle(Paint.Style.FILL);
        // With SRC_OUT and a transparent colour, drawing with this paint leaves the covered pixels
        // transparent.
        clearPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_OUT));
    }

    public final void initDimens() {
        DisplayMetrics dm = getResources().getDisplayMetrics();

        actionCount = dm.widthPixels;
        borderWidth = app.graphics.bitmap.ScreenUtils.dp2px(getContext(), 2f);
        iconOffsetX = app.graphics.bitmap.ScreenUtils.dp2px(getContext(), 20f);
        iconOffsetY = app.graphics.bitmap.ScreenUtils.dp2px(getContext(), 20f);
        iconWidth = getResources().getDimension(R.dimen.cb);
        iconHeight = getResources().getDimension(R.dimen.c9);
        // Matches the 2x zoom of the magnifier. drawGraffitiIcon resets this matrix before each
        // use.
        shaderMatrix.setScale(2, 2);
        if (guidePaint == null) {

            guidePaint = new Paint();    //创建画笔
            guidePaint.setColor(Color.GREEN);
        }

    }


    //判断当前手指落点处于的象限
    public final void checkQuadrant(float x, float y) {
        // Checks whether the finger is in the top-left quadrant. drawGraffitiIcon puts the
        // magnifier on the left only when this is false.
        isTopLeft = x < getWidth() / 2.0 && y < getHeight() / 2.0;
    }

    @Nullable
    public Bitmap getGraffitiBitmap() {
        return null;
    }

    // Draws a 2x magnified view of the graffiti bitmap around the touch point, in the top corner away from the finger
    public final void drawGraffitiIcon(Canvas canvas) {
        if (currentMode == 0) return;
        if (posX <= handleSize / 2.0) return;
        if (posX >= getWidth() - handleSize / 2.0) return;
        if (posY <= handleSize / 2.0) return;
        if (posY >= getHeight() - handleSize / 2.0) return;

        Bitmap graffitiBitmap = getGraffitiBitmap();
        if (graffitiBitmap == null) {
            return;
        }
        if (!isTopLeft) {
            //画左边涂鸦
            canvas.drawRect(iconOffsetX, iconOffsetY, iconWidth + iconOffsetX, iconHeight + iconOffsetY, guidePaint);
            bitmapShader = new BitmapShader(graffitiBitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);  //创建BitmapShader对象
            Paint bmpPaint = new Paint();
            bmpPaint.setShader(bitmapShader);                //设置画笔着色器
            // The shader scales by 2 about (startX, startY), so this pivot puts bitmap point
            // (posX, posY) at the box centre. With posX = 100, iconWidth = 80 and iconOffsetX =
            // 20: startX = 200 - 40 - 20 = 140, and 140 + 2 * (100 - 140) = 60 = iconOffsetX +
            // iconWidth / 2.
            float startX = posX * 2 - iconWidth / 2 - iconOffsetX;
            float startY = posY * 2 - iconHeight / 2 - iconOffsetY;
            // Reset before postScale, otherwise the scale from the previous frame would compound.
            shaderMatrix.reset();
            shaderMatrix.postScale(2, 2, startX, startY);
            bmpPaint.getShader().setLocalMatrix(shaderMatrix);
            canvas.drawRect(iconOffsetX + borderWidth, iconOffsetY + borderWidth,
                    iconWidth - borderWidth + iconOffsetX, iconHeight - borderWidth + iconOffsetY, bmpPaint);
        } else {
            //画右边涂鸦
            canvas.drawRect(actionCount - iconWidth - iconOffsetX, iconOffsetY, actionCount - iconOffsetX, iconHeight + iconOffsetY, guidePaint);
            bitmapShader = new BitmapShader(graffitiBitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);  //创建BitmapShader对象
            Paint bmpPaint = new Paint();
            bmpPaint.setShader(bitmapShader);                //设置画笔着色器
            // Same pivot rule for the right-hand box, whose centre is actionCount - iconOffsetX -
            // iconWidth / 2. With posX = 100, iconWidth = 80, iconOffsetX = 20 and actionCount =
            // 1080: startX = 200 + 40 - 1060 = -820, and -820 + 2 * (100 + 820) = 1020, which is
            // that centre.
            float startX = posX * 2 + iconWidth / 2 - (actionCount - iconOffsetX);
            float startY = posY * 2 - iconHeight / 2 - iconOffsetY;
            shaderMatrix.reset();
            shaderMatrix.postScale(2, 2, startX, startY);
            bmpPaint.getShader().setLocalMatrix(shaderMatrix);
            canvas.drawRect(actionCount - iconWidth - iconOffsetX + borderWidth, iconOffsetY + borderWidth,
                    actionCount - iconOffsetX - borderWidth, iconHeight - borderWidth + iconOffsetY, bmpPaint);
        }
    }

    public BitmapShader bitmapShader;
    public int pointerState;
    public int minWidth;
    public int minHeight;
    public CropPanel cropPanel;
    public AppContextHolder2 presenter;
    // Gesture handling fields
    public GestureDetector gestureDetector;


    /**
     * Rebuilds eventTrackers from scratch each call. imageSticker goes first unless it is the
     * current sticker, then every other non-null sticker in list order. The current sticker is
     * matched by id, so any sticker sharing its id is skipped too.
     */
    public final void rebuildLayerList() {
        if (currentSticker == null) {
            return;
        }

        eventTrackers.clear();
        if (imageSticker != null && currentSticker != imageSticker) {
            EventTracker trackerHelper = new EventTracker();
            trackerHelper.setSticker(imageSticker);
            eventTrackers.add(trackerHelper);
        }

        for (int z = 0; z < stickers.size(); z++) {
            Sticker next = stickers.get(z);
            if (next == null) {
                continue;
            }

            if (currentSticker == null) {
                break;
            }

            if (next.getId() == currentSticker.getId()) {
                continue;
            }

            // A StatusBarHelper with a non-null path gets a second tracker from the unconditional
            // add below, so it appears twice in the list.
            if (next instanceof StatusBarHelper) {
                final StatusBarHelper stickerPath = (StatusBarHelper) next;
                if (stickerPath.getPath() == null) {

                } else {
                    EventTracker trackerHelper = new EventTracker();
                    trackerHelper.setSticker(next);
                    eventTrackers.add(trackerHelper);
                }
            }


            EventTracker trackerHelper = new EventTracker();
            trackerHelper.setSticker(next);
            eventTrackers.add(trackerHelper);
        }
    }

    /**
     * The final fields touchSlop and borderColor must be assigned here. A throw from
     * obtainStyledAttributes would abort construction, and the finally block still recycles the
     * array. initPaints, initDimens and initDefaults run after the attributes are read, in that
     * order.
     */
    public StickerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        minWidth = (int) context.getResources().getDimension(R.dimen.g5);
        minHeight = (int) context.getResources().getDimension(R.dimen.eh);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        TypedArray ta = null;
        try {
            ta = context.obtainStyledAttributes(attrs, com.filter.camera.lite.R.styleable.LayersEditView);
            // The indices are positions within the LayersEditView styleable array, so reordering
            // its attributes changes what each index reads.
            showLeftIcons = ta.getBoolean(7, false);
            showRightIcons = ta.getBoolean(6, false);
            borderPaint.setAntiAlias(true);
            borderColor = ta.getColor(1,
                    ContextCompat.getColor(getContext(), R.color.ce));
            borderPaint.setColor(borderColor);
            borderPaint.setStyle(Paint.Style.STROKE);
            borderPaint.setShadowLayer(4.0f, 0.0f, 0.0f, Color.parseColor(app.base.common.StringDecoder.decode("QlgJZV1RWgll")));
            borderPaint.setStrokeWidth(ta.getDimensionPixelSize(2,
                    app.graphics.bitmap.ScreenUtils.dp2px(getContext(), 1f)));
            // Alpha is set after the colour, so it overrides the alpha of borderColor.
            borderPaint.setAlpha(ta.getInteger(0, 255));

            iconPaint.setAntiAlias(true);
            iconPaint.setColor(ta.getColor(5, Color.WHITE));
            iconPaint.setAlpha(ta.getInteger(4, 255));

            textPaint.setAntiAlias(true);
            textPaint.setColor(ContextCompat.getColor(getContext(), R.color.ce));
            textPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 12, getContext().getResources().getDisplayMetrics()));

            //画笔设置
            dashPaint.setStyle(Paint.Style.STROKE);
            dashPaint.setAntiAlias(true);
            dashPaint.setColor(Color.RED); //画笔线为红色
            dashPaint.setStrokeWidth(3);  //设置画笔粗细
            // 5px on and 5px off, starting 1px into the pattern.
            PathEffect effects = new DashPathEffect(new float[]{5, 5, 5, 5}, 1);
            dashPaint.setPathEffect(effects);
        } finally {
            if (ta != null) {
                ta.recycle();
            }
        }
        initPaints();
        initDimens();
        initDefaults();

    }

    @Override
    public ColorFilter getColorFilter() {
        return ViewUtils.getColorFilter(this);
    }

    @Override
    public void setScaleType(ImageView.ScaleType scaleType) {
        ViewUtils.setScaleType(this, scaleType);
    }

    @Override
    public void setDrawBorder(boolean drawBorder) {

    }

    @Override
    public void setTransparentBackgroundResId(int transparentBackgroundResId) {

    }

    @Override
    public void setViewVisibility(int visibility) {
        ViewUtils.setViewVisibility(this, visibility);
    }

    @Override
    public void setBringToFrontCurrentSticker(Sticker cutOut) {

    }

    @Override
    public void refreshHost() {
        ViewUtils.refreshHost(this);
    }

    @Override
    public BaseAdapter setSelectable(boolean selectable) {
        return ViewUtils.setSelectable(this, selectable);
    }

    @Override
    public boolean hitTest(int x, int y, int angle, int position) {
        return ViewUtils.hitTest(this, x, y, angle, position);
    }
}
