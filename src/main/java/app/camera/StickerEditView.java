/*
 * Hosts a layered image editor around one working bitmap, backgroundBitmap, which the sticker,
 * crop, graffiti, frame, mask and blur-mask child views all read from. Results come back through
 * setBitmap/applyBitmap, which replace that bitmap and push it into the sticker container. Crop
 * and graffiti modes hide the sticker container and show their own view; the matching apply or
 * exit call shows the container again, and only the apply paths feed a new bitmap back. The
 * graffiti view is built lazily on first use, and its undo/redo state drives the buttons passed to
 * enterGraffitiMode.
 */
package app.camera;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.lanbezo.camerahorcts.R;

import java.util.List;

import app.base.common.ui.anim.SimpleAnimationListener;
import app.base.common.ui.data.Folder;
import app.base.common.ui.data.crop.CropType;
import app.camera.AdjustBean;
import history.listener.ValueListener;
import app.base.common.ui.graffiti.EventTracker;
import app.camera.GraffitiView;
import app.camera.BaseSticker;
import app.base.common.ui.sticker.layer.Sticker;
import app.base.common.ui.sticker.layer.Unit;
import app.graphics.core.geometry.ControlPoint;
import app.marquee.model.MarqueeConfig;
import app.startup.common.holder.AppContextHolder2;

/**
 * 贴纸编辑视图
 * 包含贴图管理、涂鸦、裁剪、旋转等核心功能
 */
public class StickerEditView extends FrameLayout {

    /**
     * The current working image. Only applyBitmap assigns it, and only with a non-null bitmap, so
     * it stays null until the first image arrives.
     */
    public Bitmap backgroundBitmap;
    public StickerContainer stickerContainer;
    public CropContainer cropContainer;
    public CropView cropView;
    public View placeholderView;

    public interface BooleanCallback {
        void onResult(Bitmap result);
    }

    public TipView tipView;
    public BlurMaskView blurMaskView;
    public View previewButton;
    public NinePatchView ninePatchView;
    /**
     * Looked up once in initViews from the inflated layout; these references are not reassigned
     * afterwards.
     */
    public MaskImageView2 maskEditView;

    public CircleOverlayView circleOverlayView;
    public GraffitiView graffitiView;
    public FrameLayout graffitiContainer;
    /**
     * Set true at the end of enterGraffitiMode and cleared at the very start of applyGraffiti,
     * whichever branch that call takes.
     */
    public boolean graffitiActive = false;

    public AdjustBean adjustBean;
    /**
     * Both buttons stay null until enterGraffitiMode supplies them; until then the enable setters
     * return without doing anything.
     */
    public ImageView undoButton;
    public ImageView redoButton;
    public AppContextHolder2.BackKeyCallback backKeyCallback;
    public PressListener pressListener;

    /**
     * Created lazily in initGraffiti. Its drawableOutside value is read only once, when the
     * graffiti view is created.
     */
    public MarqueeConfig marqueeConfig;

    public interface PressListener {
        void onPress();
        void onRelease();
    }

    public StickerEditView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews(context, attrs);
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
    }

    @Override
    public void draw(Canvas canvas) {
        super.draw(canvas);
    }

    /**
     * Every field used by the other methods is bound here, so this must run before any of them.
     * The sticker container starts out non-zoomable, non-interactive and with stickers
     * unselectable.
     */
    public final void initViews(Context context, @Nullable AttributeSet attrs) {
        inflate(context, R.layout.ot, this);
        stickerContainer = findViewById(R.id.arw);
        cropContainer = findViewById(R.id.l4);
        cropView = findViewById(R.id.b6h);
        placeholderView = findViewById(R.id.nk);
        tipView = findViewById(R.id.a9f);
        blurMaskView = findViewById(R.id.af9);
        previewButton = findViewById(R.id.b9c);
        ninePatchView = findViewById(R.id.sn);
        maskEditView = findViewById(R.id.ar2);
        stickerContainer.setZoomable(false);
        stickerContainer.setInteractive(false);
        stickerContainer.getStickerView().setSelectable(false);
        graffitiContainer = findViewById(R.id.t7);
        circleOverlayView = findViewById(R.id.t6);
        // Always returns true, so the button keeps receiving the whole gesture. DOWN calls
        // onPress, while both UP and CANCEL call onRelease, so an interrupted press is still
        // released.
        previewButton.setOnTouchListener((v, event) -> {
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    if (pressListener != null) {
                        pressListener.onPress();
                    }
                    break;
                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_CANCEL:
                    if (pressListener != null) {
                        pressListener.onRelease();
                    }
                    break;
                // Other actions, such as moves, are ignored.
                default:
                    break;
            }
            return true;
        });
    }

    /**
     * 设置主编辑位图
     */
    public void setBitmap(Bitmap bitmap) {
        // Always passes save=false; callers that need the other flag use applyBitmap directly.
        applyBitmap(bitmap, false);
    }

    /**
     * 设置贴图选中边框
     */
    public void setBorder(boolean show) {
        if (stickerContainer != null) {
            stickerContainer.setBorder(show);
            stickerContainer.setIcons(show);
        }
    }

    /**
     * 设置当前贴纸置顶
     */
    public void setBringToFrontCurrentSticker(Sticker layer) {
        stickerContainer.setBringToFrontCurrentSticker(layer);
    }

    /**
     * 设置裁剪类型
     */
    public void setCropType(CropType cropType) {
        cropContainer.setCrop(cropType);
    }

    /**
     * 设置涂鸦画笔
     */
    public void setGraffitiViewPen(Bitmap texture) {
        // graffitiView is only created by initGraffiti, so this and the other pen and colour
        // setters must come after enterGraffitiMode. The brush size is fixed at 45 here.
        graffitiView.setPen(GraffitiView.BasePanel.DEFAULT);
        graffitiView.setPaintSize(45.0f);
        graffitiView.setColor(texture);
    }

    /**
     * 设置是否启用头发效果
     */
    public void setIfHairOrNot(boolean enable) {
        stickerContainer.setHairEnable(enable);
    }

    /**
     * 设置预览按钮按下/抬起监听器
     */
    public void setOnPreviewListener(PressListener listener) {
        pressListener = listener;
    }

    /**
     * 设置贴图操作监听器
     */
    public void setOnStickerOperationListener(Unit listener) {
        stickerContainer.setLayerOperationListener(listener);
    }

    /**
     * 设置涂鸦笔刷大小
     */
    public void setPenSize(int progress) {
        graffitiView.setPaintSize(progress);
        // The overlay stroke uses integer division: progress 45 gives a stroke width of 22, and
        // progress 1 gives 0.
        circleOverlayView.setStrokeWidth(progress / 2);
    }

    /**
     * 设置预览按钮可见性
     */
    public void setPreviewBtnVisibility(int visibility) {
        previewButton.setVisibility(visibility);
    }

    /**
     * 设置捏放交互
     */
    public void setZoomable(boolean zoomable) {
        stickerContainer.setZoomable(zoomable);
    }

    /**
     * 删除指定贴图
     */
    public void deleteSticker(Sticker sticker) {
        stickerContainer.removeLayer(sticker);
    }

    /**
     * 撤销上一步涂鸦
     */
    public void undoGraffiti() {
        if (graffitiView != null) {
            graffitiView.undo();
        }
    }

    public void setAddOneIconVisibility(boolean addOneIconVisibility) {

    }

    /**
     * 清空调色数据并应用编辑
     */
    public void applyEdit(boolean save, ValueListener listener) {
        // Dropping the bean means the next getAdjustBean call starts from a fresh AdjustBean.
        adjustBean = null;
        stickerContainer.applyEditWithCallback(save, listener);
    }

    /**
     * 设置裁剪变换回调
     */
    public void setBackKeyCallback(AppContextHolder2.BackKeyCallback backKeyCallback) {
        this.backKeyCallback = backKeyCallback;
    }

    /**
     * 设置重做按钮可用状态
     */
    public final void setRedoButtonEnabled(boolean enabled) {
        if (redoButton == null) {
            return;
        }
        // A disabled button is also dimmed to 30% opacity; re-enabling it restores full opacity.
        if (enabled) {
            redoButton.setEnabled(true);
            redoButton.setAlpha(1f);
        } else {
            redoButton.setEnabled(false);
            redoButton.setAlpha(0.3f);
        }
    }

    /**
     * 旋转裁剪区域
     */
    public void rotateCrop(float angle) {
        cropView.rotate(angle);
    }

    /**
     * 重置裁剪区域
     */
    public void resetCrop() {
        cropView.reset();
    }

    /**
     * 重做上一步涂鸦
     */
    public void redoGraffiti() {
        if (graffitiView != null) {
            graffitiView.redo();
        }
    }

    /**
     * 将背景位图交给边框编辑视图
     */
    public void applyFrame() {
        ninePatchView.setFrameBitmap(backgroundBitmap);
    }

    /**
     * 取消裁剪
     */
    public void cancelCrop() {
        cropView.cancel();
    }

    /**
     * 设置涂鸦画笔颜色
     */
    public void setGraffitiColor(Bitmap texture) {
        graffitiView.setColor(texture);
    }

    /**
     * 显示裁剪容器
     */
    public void showCropContainer() {
        // Clears the sticker being handled and switches the container to edit mode 1 before the
        // crop container shows. The loaded result comes back through setBitmap, so it becomes the
        // new working image.
        stickerContainer.setHandlingLayer(null);
        stickerContainer.setEditMode(1, null);
        cropContainer.setVisibility(VISIBLE);
        cropContainer.loadBitmap(this::setBitmap, backgroundBitmap);
    }

    /**
     * 隐藏裁剪容器并清除选择
     */
    public void hideCropContainer() {
        // Clears the crop and the sticker selection, then invalidates so the cleared selection is
        // redrawn.
        cropContainer.setVisibility(GONE);
        cropContainer.clearCrop();
        stickerContainer.clearSelection();
        stickerContainer.invalidate();
    }

    /**
     * 设置涂鸦画笔颜色
     */
    public void setGraffitiColorRes(int colorRes) {
        graffitiView.setColor(colorRes);
    }

    /**
     * 应用涂鸦结果
     */
    public boolean applyGraffiti(boolean keep) {
        // The flag is cleared first, so it ends up false whether or not the drawing is kept. The
        // method returns true only when a drawing existed and was kept as the new working image.
        graffitiActive = false;
        if (keep && graffitiView.hasDrawing()) {
            setBitmap(graffitiView.getDrawnBitmap());
            stickerContainer.setVisibility(VISIBLE);
            graffitiView.setVisibility(GONE);
            return true;
        } else {
            stickerContainer.setVisibility(VISIBLE);
            // On discard, hiding is posted to the view's message queue, so it happens after exit()
            // runs in this call.
            graffitiView.post(() -> graffitiView.setVisibility(GONE));
            graffitiView.exit();
            return false;
        }
    }

    /**
     * 进入裁剪模式
     */
    public void enterCropMode() {
        // Hands the transform listener to the crop view so its scale changes reach
        // backKeyCallback. The sticker container is made INVISIBLE rather than GONE, so it keeps
        // its layout space while hidden.
        this.stickerContainer.setHandlingLayer(null);
        this.stickerContainer.setEditMode(1, null);
        this.cropView.setVisibility(VISIBLE);
        this.cropView.setBitmap(backgroundBitmap);
        this.cropView.setTransformImageListener(cropTransformListener);
        this.cropView.setFreestyleCropMode(1);
        this.stickerContainer.setVisibility(INVISIBLE);
    }

    /**
     * 设置背景位图并交给贴纸容器
     */
    public void applyBitmap(Bitmap bitmap, boolean save) {
        // A null bitmap is ignored: the previous image, the sticker container and the placeholder
        // are all left as they were.
        if (bitmap == null) {
            return;
        }
        backgroundBitmap = bitmap;
        stickerContainer.setBackgroundImage(bitmap, save);
        // The placeholder is hidden once the first non-null bitmap arrives.
        placeholderView.setVisibility(GONE);
    }

    public Folder createTextLayer(String text) {
        // The folder comes from the sticker view's background layer element; only its text is set
        // here before it is returned.
        Folder elements = stickerContainer.getStickerView().getBackgroundLayerElement().createFolder();
        elements.text = text;
        return elements;
    }

    /**
     * 添加贴图
     */
    public void addSticker(Sticker sticker) {
        stickerContainer.addLayer(sticker);
    }

    /**
     * 确认编辑，必要时重新处理后回调结果
     */
    public void confirmCrop(boolean apply, BooleanCallback callback) {
        // If either view is missing, the method returns without ever calling the callback.
        if (tipView == null || blurMaskView == null) {
            return;
        }
        // The blur-mask view gets the current image before either branch, so both recut and
        // applyResult work on the latest bitmap.
        blurMaskView.setOriginBitmap(backgroundBitmap);
        if (!apply) {
            // When a recut is needed, the result arrives asynchronously: the tip stays on screen
            // until the recut lambda hides it and passes the bitmap on.
            if (blurMaskView.getNeedRecut()) {
                tipView.showTip(R.string.agi);
                blurMaskView.recut(result -> {
                    if (tipView != null) {
                        tipView.hide();
                    }
                    if (callback != null) {
                        callback.onResult(result);
                    }
                    // The recut callback's return value is not used for anything, so null is
                    // returned.
                    return null;
                });
            } else if (callback != null) {
                callback.onResult(blurMaskView.getResultBitmap());
            }
        } else {
            // With apply set, applyResult runs before the result bitmap is read, so the callback
            // receives the applied output.
            blurMaskView.applyResult();
            if (callback != null) {
                callback.onResult(blurMaskView.getResultBitmap());
            }
        }
    }

    /**
     * 清空贴图
     */
    public void clearStickers() {
        stickerContainer.clearLayers();
    }

    /**
     * 将贴图置顶
     */
    public void bringStickerToFront(Sticker sticker) {
        stickerContainer.bringToFront(sticker);
    }

    /**
     * 移除指定贴图
     */
    public void removeSticker(Sticker sticker) {
        stickerContainer.removeStickerLayer(sticker);
    }

    /**
     * 清除裁剪模式
     */
    public void hideCropView() {
        cropView.clearCropMode();
    }

    /**
     * 进入涂鸦模式
     */
    public void enterGraffitiMode(ImageView undo, ImageView redo) {
        // initGraffiti must run first because graffitiView may still be null. Pen, shape and reset
        // are applied before the image is loaded, then earlier strokes are cleared and drawing is
        // enabled.
        initGraffiti();
        graffitiView.setPen(GraffitiView.BasePanel.DEFAULT);
        graffitiView.setShape(GraffitiView.BitmapChecker.DEFAULT);
        graffitiView.reset();
        graffitiView.setImageBitmap(backgroundBitmap);
        graffitiView.clearDrawing();
        graffitiView.enableDrawing();
        stickerContainer.setVisibility(INVISIBLE);
        graffitiView.setVisibility(VISIBLE);
        this.undoButton = undo;
        this.redoButton = redo;
        // Both buttons start disabled; the graffiti view's event tracker enables them as undo and
        // redo become possible.
        setUndoButtonEnabled(false);
        setRedoButtonEnabled(false);
        graffitiActive = true;
    }

    /**
     * 显示底部面板
     */
    public void showBottomPanel() {
        circleOverlayView.setVisibility(VISIBLE);
    }

    /**
     * 淡出隐藏底部面板
     */
    public void hideBottomPanel() {
        // The fade lasts 300 ms, and the view is set to GONE only when the animation ends. Because
        // a view animation does not change the view's own alpha, a later showBottomPanel displays
        // it at full opacity.
        final AlphaAnimation alpha = new AlphaAnimation(1f, 0f);
        alpha.setDuration(300);
        alpha.setAnimationListener(new SimpleAnimationListener() {
            @Override
            public void onAnimationEnd(Animation animation) {
                getBottomPanel(StickerEditView.this).setVisibility(GONE);
            }
        });
        circleOverlayView.startAnimation(alpha);
    }

    /**
     * 设置撤销按钮可用状态
     */
    public final void setUndoButtonEnabled(boolean enabled) {
        if (undoButton == null) {
            return;
        }
        if (enabled) {
            undoButton.setEnabled(true);
            undoButton.setAlpha(1f);
        } else {
            undoButton.setEnabled(false);
            undoButton.setAlpha(0.3f);
        }
    }

    /**
     * 更新控制点
     */
    public void updateControlPoints(int spiralCount, ControlPoint[] controlPoints) {
        stickerContainer.updatePoints(spiralCount, controlPoints);
    }

    /**
     * 判断是否处于涂鸦模式
     */
    public boolean isGraffitiActive() {
        return graffitiActive;
    }

    /**
     * 设置涂鸦画笔
     */
    public void setGraffitiPen(GraffitiView.BasePanel panel) {
        graffitiView.setPen(panel);
    }

    /**
     * 重置贴图编辑状态
     */
    public void resetStickerLayer() {
        stickerContainer.clearHandling();
    }

    /**
     * 确认贴图
     */
    public boolean commitStickers() {
        // With no stickers, the method returns false and leaves the working image untouched.
        if (stickerContainer.getStickerView().getStickerCount() == 0) {
            return false;
        }
        // The container's rendered bitmap replaces the working image before the sticker handling
        // state is cleared.
        setBitmap(stickerContainer.getBitmap2());
        stickerContainer.clearHandling();
        return true;
    }

    /**
     * 退出裁剪模式
     */
    public void exitCropMode() {
        // Unlike applyCropResult, this does not take the cropped bitmap, so the working image is
        // left as it was.
        cropView.setVisibility(GONE);
        stickerContainer.setVisibility(VISIBLE);
        cropView.confirm();
    }

    /**
     * 首次使用时创建涂鸦视图
     */
    public final void initGraffiti() {
        // Safe to call repeatedly: the config and the view are each created only once.
        if (this.marqueeConfig == null) {
            this.marqueeConfig = new MarqueeConfig();
        }
        if (graffitiView == null) {
            // The tracker forwards undo and redo availability to the buttons through the static
            // helpers below.
            graffitiView = new GraffitiView(getContext(), new EventTracker() {
                @Override
                public void onUndoStateChanged(boolean z) {
                    applyUndoEnabled(StickerEditView.this, z);
                }

                @Override
                public void onRedoStateChanged(boolean z) {
                    applyRedoEnabled(StickerEditView.this, z);
                }
            });
            graffitiView.setIsDrawableOutside(marqueeConfig.drawableOutside);
            // The two -1 arguments are ViewGroup.LayoutParams.MATCH_PARENT, so the view fills the
            // graffiti container in both directions.
            graffitiContainer.addView(graffitiView, -1, -1);
        }
    }

    /**
     * 完成贴图编辑
     */
    public void finishStickerEdit() {
        stickerContainer.finishEditing();
    }

    /**
     * Lets the anonymous EventTracker set the button state on the outer instance; this is a no-op
     * while the buttons are null.
     */
    public static void applyUndoEnabled(final StickerEditView instance, final boolean can) {
        instance.setUndoButtonEnabled(can);
    }

    public static void applyRedoEnabled(final StickerEditView instance, final boolean can) {
        instance.setRedoButtonEnabled(can);
    }

    /**
     * 应用裁剪结果
     */
    public void applyCropResult() {
        // Order matters: the cropped bitmap is read and stored before the crop view is hidden and
        // confirmed.
        setBitmap(cropView.getCroppedBitmap());
        cropView.setVisibility(GONE);
        stickerContainer.setVisibility(VISIBLE);
        cropView.confirm();
    }

    /**
     * 使用回调应用裁剪
     */
    public void applyCropWithListener(boolean flag, ValueListener listener) {
        stickerContainer.applyCropWithCallback(flag, listener);
    }

    public void applyMask(boolean save) {
        maskEditView.setMaskBitmap(backgroundBitmap, save);
    }

    /**
     * 取消所有选择
     */
    public void deselectAll() {
        stickerContainer.deselectAll();
    }

    /**
     * Forwards only scale changes, and only when backKeyCallback has been set; rotation and finish
     * events are dropped.
     */
    public AppContextHolder2.BackKeyCallback cropTransformListener = new AppContextHolder2.BackKeyCallback() {
        @Override
        public void onScale(float scale) {
            if (backKeyCallback != null) {
                backKeyCallback.onScale(scale);
            }
        }

        @Override
        public void onRotate(float rotation) {
        }

        @Override
        public void onFinish() {
        }
    };

    /**
     * 隐藏并释放裁剪容器
     */
    public void releaseCropContainer() {
        cropContainer.setVisibility(GONE);
        // Releasing the images means the crop container needs showCropContainer to load a bitmap
        // again before it is used.
        cropContainer.releaseImages();
    }

    public StickerContainer getStickerLayout() {
        return stickerContainer;
    }

    public NinePatchView getFrameEditView() {
        return ninePatchView;
    }

    public BlurMaskView getPortraitEditView() {
        return blurMaskView;
    }

    public MaskImageView2 getSpiralEditView() {
        return maskEditView;
    }

    /**
     * 获取贴纸图层列表
     */
    public List<Sticker> getStickerList() {
        // Goes through getStickerLayout, so this needs the container bound in initViews.
        return getStickerLayout().getStickerView().getLayersList();
    }

    /**
     * 获取调色数据，为空时创建
     */
    public AdjustBean getAdjustBean() {
        // A bean created here is not passed to the sticker container; only setAdjustBean does
        // that.
        if (adjustBean == null) {
            adjustBean = new AdjustBean();
        }
        return adjustBean;
    }

    public BaseSticker getCurrentSelectSticker() {
        if (stickerContainer != null) {
            // Returns null when there is no container; otherwise returns whatever group layer the
            // container is currently handling.
            return stickerContainer.getHandingGroupLayer();
        }
        return null;
    }

    /**
     * 设置调色数据
     */
    public void setAdjustBean(AdjustBean adjustBean) {
        // Stores the bean locally and also hands it to the sticker container, keeping the two in
        // step.
        this.adjustBean = adjustBean;
        stickerContainer.setAdjustBean(adjustBean);
    }

    public android.graphics.Bitmap getBackgroundBitmap() {
        return backgroundBitmap;
    }

    /**
     * Used by the fade-out listener to reach the circle overlay, which is then set to GONE.
     */
    public static CircleOverlayView getBottomPanel(StickerEditView instance) {
        return instance.circleOverlayView;
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
    }

}
