/*
 * Hosts the photo editing canvas: it inflates a layout holding a sticker container, a blur layer,
 * a blurry overlay with a Lottie animation, a hint image, an info text, and reward and VIP views,
 * then looks them up once in init. Nearly every public method forwards to the sticker container or
 * its sticker view. The layout itself keeps only the background bitmap, whether that background is
 * editable, the last edit mode and whether the blurry overlay is shown. Every bitmap setter ends
 * in setBitmapOnly, and fillTransparentBackground is the other way to set a background. A
 * background bitmap must be in place before edit mode 3 is chosen, because that mode reads its
 * size.
 */
package app.camera;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.drawable.BitmapDrawable;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.airbnb.lottie.LottieAnimationView;
import com.lanbezo.camerahorcts.R;

import java.util.List;

import app.config.edit.EditConfig;
import app.camera.AdjustBean;
import app.editor.core.core.core.bean.EditRendererBean;
import app.ui.tree.ItemNode;
import app.base.common.StringDecoder;
import app.studio.core.common.data.FilterData;
import app.model.imagelayer.PageData;
import app.studio.core.common.entity.StickerEntity;
import app.age.list.ReaderStateHolder;
import app.camera.LayerOperationListener;
import app.studio.core.common.layer.StickerView;
import app.camera.BaseSticker;
import app.studio.core.common.layer.sticker.ImageSticker;
import app.studio.core.common.layer.sticker.Sticker;
import app.studio.core.common.promo.text.PromoTextHolder;
import app.platform.content.sink.AppEventLogger;
import app.camera.TextLayer;
import app.studio.core.common.ui.effect.EffectItem;
import app.studio.core.common.ui.widget.HintFadeOutListener;
import app.studio.core.common.ui.widget.item.StickerItem;

public class StickerEditLayout extends FrameLayout {

    /**
     * Taken from the inflated layout; some methods check it for null and return a default, while
     * most dereference it directly.
     */
    public StickerContainer stickerContainer;
    public BlurLayout blurLayout;
    public View blurryView;
    public View rewardView; // 奖励
    public ImageView hintImageView;
    public View vipView; // VIP
    public LottieAnimationView lottieView;
    public TextView infoText;
    /**
     * Set by setBitmapOnly or, when still null, by fillTransparentBackground; edit mode 3 reads
     * its width and height.
     */
    public Bitmap backgroundBitmap;
    /**
     * Holds the last value passed to setEditMode, including values that match no case there.
     */
    public int editMode;
    /**
     * Written only at the end of setBlurryVisible, so it keeps its old value when blurryView is
     * missing.
     */
    public boolean blurryVisible; // 模糊层是否可见
    /**
     * Starts true in the constructor; setBitmapOnly sets it to the inverse of its transparency
     * flag, and fillTransparentBackground sets it to false.
     */
    public boolean backgroundEditable; // 背景是否可编辑

    /**
     * backgroundEditable is set before init runs, so the flag is already true while the child
     * views are being looked up.
     */
    public StickerEditLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        backgroundEditable = true;
        init(context, attrs);
    }

    /**
     * Inflates into this layout itself, so the findViewById calls that follow search the new
     * children. The Lottie click handler calls a method on the animation view and then sets it to
     * GONE, so after a tap it no longer takes up space. vipView is made visible here only if the
     * inflated layout contains it.
     */
    public final void init(Context context, @Nullable AttributeSet attrs) {
        inflate(context, R.layout.mi, this);
        stickerContainer = findViewById(R.id.arw);
        blurLayout = findViewById(R.id.ek);
        blurryView = findViewById(R.id.ii);
        rewardView = findViewById(R.id.a97);

        lottieView = findViewById(R.id.a9y);
        // The asset folder name is stored encoded and turned into text at runtime by
        // StringDecoder.
        lottieView.setImageAssetsFolder(StringDecoder.decode("AARQOA=="));
        lottieView.setAnimation(R.raw.n);
        lottieView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                lottieView.मॅॅड();
                lottieView.setVisibility(GONE);
            }
        });

        hintImageView = findViewById(R.id.a46);

        vipView = findViewById(R.id.a93);
        if (vipView != null) {
            vipView.setVisibility(VISIBLE);
        }

        infoText = findViewById(R.id.b4x);
    }

    /**
     * Casts the drawable to BitmapDrawable, so a resource of any other drawable type would throw
     * ClassCastException here.
     */
    private Bitmap getTransparentBackground() {
        return ((BitmapDrawable) getResources().getDrawable(R.drawable.axd)).getBitmap();
    }

    /**
     * Static accessors return the view fields of the layout they are given; they add no checks of
     * their own.
     */
    public static LottieAnimationView getLottieView(StickerEditLayout layout) {
        return layout.lottieView;
    }

    public static ImageView getHintImageView(StickerEditLayout layout) {
        return layout.hintImageView;
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
    }

    public Bitmap getBackgroundBitmap() {
        return backgroundBitmap;
    }

    /**
     * Returns null when the container or its bean is missing; otherwise it hands back the result
     * of copy() instead of the container's own bean.
     */
    public EditRendererBean getBackgroundEditRendererBean() {
        if (stickerContainer == null) {
            return null;
        }
        EditRendererBean backgroundEditRendererBean = stickerContainer.getBackgroundEditRendererBean();
        if (backgroundEditRendererBean == null) {
            return null;
        }
        return backgroundEditRendererBean.copy();
    }

    public TextLayer getBackgroundLayerElement() {
        return stickerContainer.getStickerView().getBackgroundLayerElement();
    }

    public BlurLayout getBlurMaskView() {
        return blurLayout;
    }

    public boolean getBlurryVisible() {
        return blurryVisible;
    }

    public BaseSticker getCurrentEffectsSticker() {
        return stickerContainer.getCurrentEffectsSticker();
    }

    public List<BaseSticker> getCutoutLayerList() {
        return stickerContainer.getStickerView().getCutoutLayerList();
    }

    /**
     * With no container this returns a new empty bean rather than null, unlike the neighbouring
     * getters.
     */
    public EditRendererBean getEditRendererBean() {
        return stickerContainer == null ? new EditRendererBean() : stickerContainer.getEditRendererBean();
    }

    public BaseSticker getHandingGroupLayer() {
        return stickerContainer == null ? null : stickerContainer.getHandingGroupLayer();
    }

    public Sticker getHandingLayer() {
        return stickerContainer == null ? null : stickerContainer.getHandingLayer();
    }

    /**
     * Goes through getStickerLayout and dereferences the result without a null check.
     */
    public Matrix getImageMatrix() {
        return getStickerLayout().getStickerView().getImageMatrix();
    }

    public List<Sticker> getLayersList() {
        return stickerContainer.getStickerView().getLayersList();
    }

    public BaseSticker getMainCutoutSticker() {
        return stickerContainer.getStickerView().getMainCutoutSticker();
    }

    public StickerContainer getStickerLayout() {
        return stickerContainer;
    }

    public StickerView getStickerView() {
        return stickerContainer == null ? null : stickerContainer.getStickerView();
    }

    public void setBackgroundFilterData(FilterData filterData) {
        stickerContainer.setBackgroundFilterData(filterData);
    }

    public void setBackgroundLayerElement(TextLayer backgroundLayerElement) {
        stickerContainer.getStickerView().setBackgroundLayerElement(backgroundLayerElement);
    }

    /**
     * Chain: setBitmap, then setBitmapWithBlur(bitmap, false), then setBitmapOnly(bitmap, null,
     * false). The background therefore stays editable and no renderer config is passed.
     */
    public void setBitmap(Bitmap bitmap) {
        setBitmapWithBlur(bitmap, false);
    }

    public void setBlurType(int type) {
        blurLayout.setBlurType(type);
    }

    /**
     * Returns early when blurryView is absent, so neither the views nor blurryVisible change.
     * Showing the overlay starts the Lottie animation, logs an event, may show the fading hint and
     * fills the info text. Hiding it calls a different method on the Lottie view and leaves the
     * hint and info text as they are.
     */
    public void setBlurryVisible(boolean visible) {
        if (blurryView == null) {
            return;
        }
        blurryView.setVisibility(visible ? VISIBLE : GONE);

        if (visible) {
            lottieView.डकआेॅकआरआ();
            // Event name and arguments are decoded from stored strings; the long value passed is
            // 0.
            AppEventLogger.logEvent(StringDecoder.decode("FQ9UJQEAHlwKGA8GVjYGPg1MPAkE"), null,
                    StringDecoder.decode("FwNdMAI="), null, null, StringDecoder.decode("DwtNPBsE"), 0L, StringDecoder.decode("Ah9NOhgVNUogDz4aWDII"));

            if (hintImageView != null) {
                // markShown is called right after the check passes, so whether the hint appears on
                // the next call depends on what isEnabled then reports.
                boolean showHint = ReaderStateHolder.INSTANCE.isEnabled();
                if (showHint) {
                    ReaderStateHolder.INSTANCE.markShown();
                    hintImageView.setVisibility(VISIBLE);
                    // Timing: the hint becomes visible at once, the fade starts 1000 ms later and
                    // runs for 3000 ms, from alpha 1 to 0. The hint is therefore gone about 4
                    // seconds after the call, and HintFadeOutListener receives this layout.
                    hintImageView.postDelayed(() -> {
                        AlphaAnimation animation = new AlphaAnimation(1f, 0f);
                        animation.setDuration(3000);
                        animation.setAnimationListener(new HintFadeOutListener(this));
                        hintImageView.startAnimation(animation);
                    }, 1000);
                }
            }
            if (infoText != null) {
                infoText.setVisibility(VISIBLE);
                // The label comes from the shared PromoTextHolder instance each time the overlay
                // is shown.
                infoText.setText(PromoTextHolder.INSTANCE.getLabelText());
            }
        } else {
            lottieView.मॅॅड();
        }

        blurryVisible = visible;
    }

    /**
     * The container is updated only when present, but this layout's own background colour always
     * changes. True gives a transparent background; false gives the colour resource.
     */
    public void setBorder(boolean updateBorder) {
        if (stickerContainer != null) {
            stickerContainer.setBorder(updateBorder);
        }
        if (updateBorder) {
            setBackgroundColor(Color.TRANSPARENT);
        } else {
            setBackgroundColor(getResources().getColor(R.color.i6));
        }
    }

    /**
     * editMode is stored before the switch, so unknown values are kept but change nothing. Each
     * case sets only some container flags. Flags a case skips keep earlier values: modes 1 to 5
     * and 7 never call setLockedLayersEdit, and modes 4, 5, 7 and 9 never call setZoomable. For
     * example, switching from mode 8 to mode 1 leaves layer editing locked. Modes 0 and 6 make the
     * same calls in a different order.
     */
    public void setEditMode(int mode) {
        editMode = mode;

        switch (mode) {
            case 0:
                stickerContainer.setDrawMode(0);
                stickerContainer.setLockedHandlingLayer(false);
                stickerContainer.setLockedLayersEdit(false);
                stickerContainer.setBorder(true);
                stickerContainer.setIcons(true);
                stickerContainer.setDeleteIconEnable(true);
                stickerContainer.setBackgroundDeleteEnable(true);
                blurLayout.setVisibility(GONE);
                stickerContainer.setZoomable(true);
                blurLayout.clear();
                break;
            case 1:
                // Mode 1 differs from mode 0 only in locking the handled layer and in leaving the
                // layer-edit lock untouched.
                stickerContainer.setDrawMode(0);
                stickerContainer.setLockedHandlingLayer(true);
                stickerContainer.setBorder(true);
                stickerContainer.setIcons(true);
                stickerContainer.setDeleteIconEnable(true);
                stickerContainer.setBackgroundDeleteEnable(true);
                blurLayout.setVisibility(GONE);
                stickerContainer.setZoomable(true);
                blurLayout.clear();
                break;
            case 2:
                // Mode 2 locks the handled layer, hides icons and turns zoom off, but leaves the
                // delete flags as they were.
                stickerContainer.setDrawMode(0);
                stickerContainer.setLockedHandlingLayer(true);
                stickerContainer.setBorder(true);
                stickerContainer.setIcons(false);
                blurLayout.setVisibility(GONE);
                stickerContainer.setZoomable(false);
                blurLayout.clear();
                break;
            case 3:
                // Mode 3 is the only case that shows the blur layer and does not clear it.
                stickerContainer.setDrawMode(0);
                stickerContainer.setLockedHandlingLayer(true);
                stickerContainer.setBorder(true);
                stickerContainer.setIcons(false);
                blurLayout.setVisibility(VISIBLE);
                // The float cast avoids integer division. A 1080×1920 bitmap gives 1920/1080 ≈
                // 1.78, where int division would give 1. A null backgroundBitmap throws here.
                final float ratio = (float) backgroundBitmap.getHeight() / backgroundBitmap.getWidth();
                // Posted to the blur layer's queue, so setRatio runs on a later turn of the UI
                // thread, not inside this call.
                blurLayout.post(() -> blurLayout.setRatio(ratio));
                break;
            case 4:
                // Mode 4 uses draw mode 1 and mode 5 uses draw mode 2; every other case uses draw
                // mode 0.
                stickerContainer.setDrawMode(1);
                stickerContainer.setLockedHandlingLayer(true);
                stickerContainer.setBorder(true);
                stickerContainer.setIcons(true);
                stickerContainer.setDeleteIconEnable(true);
                stickerContainer.setBackgroundDeleteEnable(true);
                blurLayout.setVisibility(GONE);
                blurLayout.clear();
                break;
            case 5:
                stickerContainer.setDrawMode(2);
                stickerContainer.setLockedHandlingLayer(true);
                stickerContainer.setBorder(true);
                stickerContainer.setIcons(true);
                blurLayout.setVisibility(GONE);
                blurLayout.clear();
                break;
            case 6:
                stickerContainer.setDrawMode(0);
                stickerContainer.setLockedHandlingLayer(false);
                stickerContainer.setLockedLayersEdit(false);
                stickerContainer.setBorder(true);
                stickerContainer.setIcons(true);
                stickerContainer.setDeleteIconEnable(true);
                stickerContainer.setBackgroundDeleteEnable(true);
                stickerContainer.setZoomable(true);
                blurLayout.setVisibility(GONE);
                blurLayout.clear();
                break;
            case 7:
                // Mode 7 leaves the handled layer unlocked but turns off both delete options.
                stickerContainer.setDrawMode(0);
                stickerContainer.setLockedHandlingLayer(false);
                stickerContainer.setBorder(true);
                stickerContainer.setIcons(true);
                stickerContainer.setDeleteIconEnable(false);
                stickerContainer.setBackgroundDeleteEnable(false);
                blurLayout.setVisibility(GONE);
                blurLayout.clear();
                break;
            case 8:
                // Mode 8 locks the most: layer edits and the handled layer are locked, border,
                // icons and both delete options are off, and zoom is disabled.
                stickerContainer.setDrawMode(0);
                stickerContainer.setLockedLayersEdit(true);
                stickerContainer.setLockedHandlingLayer(true);
                stickerContainer.setBorder(false);
                stickerContainer.setIcons(false);
                stickerContainer.setDeleteIconEnable(false);
                stickerContainer.setBackgroundDeleteEnable(false);
                blurLayout.setVisibility(GONE);
                stickerContainer.setZoomable(false);
                blurLayout.clear();
                break;
            case 9:
                // Template mode is set only by mode 9; other modes leave it unchanged.
                stickerContainer.setTemplateMode(2);
                stickerContainer.setDrawMode(0);
                stickerContainer.setLockedHandlingLayer(false);
                stickerContainer.setBorder(true);
                stickerContainer.setIcons(true);
                stickerContainer.setLockedLayersEdit(false);
                stickerContainer.setDeleteIconEnable(false);
                stickerContainer.setBackgroundDeleteEnable(false);
                blurLayout.setVisibility(GONE);
                blurLayout.clear();
                break;
            default:
                break;
        }
    }

    public void setEditRendererBean(EditRendererBean bean) {
        if (stickerContainer == null) {
            return;
        }
        stickerContainer.setEditRendererBean(bean);
    }

    public void setEnableDoubleClickTip(boolean enable) {
        stickerContainer.setEnableDoubleClickTip(enable);
    }

    public void setEraserType(int type) {
        stickerContainer.setEraserType(type);
    }

    public void setIcons(boolean updateIcons) {
        if (stickerContainer != null) {
            stickerContainer.setIcons(updateIcons);
        }
    }

    public void setOnMoveListener(BlurLayout.OnMoveListener listener) {
        blurLayout.setOnMoveListener(listener);
    }

    public void setOnStickerOperationListener(LayerOperationListener listener) {
        stickerContainer.setLayerOperationListener(listener);
    }

    /**
     * A null listener is ignored, so this cannot remove a listener that is already set; the same
     * holds for setRewardClickListener.
     */
    public void setOnVipClickListener(OnClickListener listener) {
        if (vipView != null && listener != null) {
            vipView.setOnClickListener(listener);
        }
    }

    public void setPenSize(int size) {
        stickerContainer.setPenSize(size);
    }

    public void setRewardClickListener(OnClickListener listener) {
        if (rewardView != null && listener != null) {
            rewardView.setOnClickListener(listener);
        }
    }

    public void setZoomable(boolean enable) {
        stickerContainer.setZoomable(enable);
    }

    public void addSticker(final BaseSticker s, boolean reset) {
        stickerContainer.insertSticker(s, reset);
    }

    public void clearSelection() {
        stickerContainer.clearSelection();
    }

    public void selectSticker(BaseSticker sticker) {
        stickerContainer.selectSticker(sticker);
    }

    public void invalidateStickerView() {
        stickerContainer.getStickerView().refresh();
    }

    public boolean isBackgroundEditable() {
        return backgroundEditable;
    }

    public void attachSticker(BaseSticker cutoutSticker) {
        stickerContainer.setEffectsSticker(cutoutSticker);
    }

    public void confirmEffects() {
        stickerContainer.confirmEffects();
    }

    public void applyStickerTransform(Sticker e, AdjustBean stickerTransform, float translateY, EditConfig config) {
        stickerContainer.applyTransform(e, stickerTransform, translateY, config);
    }

    public void addImageSticker(ImageSticker sticker, int index) {
        stickerContainer.addImageSticker(sticker, index);
    }

    public void applyStickerEdit(StickerItem sticker, EditConfig config) {
        stickerContainer.applyStickerEdit(sticker, config);
    }

    /**
     * True only when the sticker view reports select mode 2; false when there is no container.
     */
    public boolean isSelectMode() {
        return stickerContainer != null && stickerContainer.getStickerView().getSelectMode() == 2;
    }

    /**
     * Switches to mode 0 before resetting the container and then sets eraser type 0, so the reset
     * runs with mode 0's flags already in place.
     */
    public void resetEditMode() {
        setEditMode(0);
        stickerContainer.reset();
        stickerContainer.setEraserType(0);
    }

    public boolean isLayerLocked() {
        return stickerContainer.isLayerLocked();
    }

    public void selectLayer(Sticker layerElement) {
        stickerContainer.selectLayer(layerElement);
    }

    public void clearStickerView() {
        stickerContainer.getStickerView().clearBackground();
    }

    /**
     * The new text is written to the copy, not to the background element that the sticker view
     * holds.
     */
    public TextLayer createTextLayer(String backgroundText) {
        final TextLayer backgroundLayerElement = stickerContainer.getStickerView().getBackgroundLayerElement();
        final TextLayer copy = backgroundLayerElement.copy();
        copy.text = backgroundText;
        return copy;
    }

    public void moveLayerDown(Sticker layerElement) {
        stickerContainer.moveLayerDown(layerElement);
    }

    public void setBlurMask(int maskType, boolean b) {
        blurLayout.setBlurMask(maskType, b);
    }

    /**
     * A null PageData is ignored. Otherwise font colour, bold and size are written straight onto
     * the sticker view's live background element, with no copy.
     */
    public void applyPageData(PageData data) {
        if (data == null) {
            return;
        }
        final TextLayer backgroundLayerElement = getStickerView().getBackgroundLayerElement();
        backgroundLayerElement.fontColor = data.fontColor;
        backgroundLayerElement.fontBold = data.fontBold;
        backgroundLayerElement.fontSize = data.fontSize;
    }

    /**
     * The entity is applied, with slot argument 1, only when unlocking; when locking it is
     * ignored.
     */
    public void setLockedHandling(boolean locked, StickerEntity stickerEntity) {
        stickerContainer.setLockedHandlingLayer(locked);
        if (!locked) {
            stickerContainer.setImageSticker(1, stickerEntity);
        }
    }

    /**
     * A null bitmap returns before any field changes. The editable flag is the inverse of the
     * transparency flag: setBitmapWithBlur(bmp, true) leaves the background non-editable. Both
     * fields are updated before the container receives the bitmap.
     */
    public void setBitmapOnly(Bitmap bitmap, EditRendererBean config, boolean backgroundShouldBeTransparent) {
        if (bitmap == null) {
            return;
        }
        backgroundEditable = !backgroundShouldBeTransparent;
        backgroundBitmap = bitmap;
        stickerContainer.setBitmap(bitmap, config, backgroundShouldBeTransparent);
    }

    public void removeSticker(final BaseSticker sticker) {
        stickerContainer.removeSticker(sticker);
    }

    public void setStickerOrder(final BaseSticker sticker, int order) {
        stickerContainer.setStickerOrder(sticker, order);
    }

    /**
     * Passes the renderer config through and always keeps the background editable.
     */
    public void setBitmapWithEdit(Bitmap bitmap, EditRendererBean config) {
        setBitmapOnly(bitmap, config, false);
    }

    /**
     * The blur flag is passed on as backgroundShouldBeTransparent, with no renderer config.
     */
    public void setBitmapWithBlur(Bitmap bitmap, boolean blur) {
        setBitmapOnly(bitmap, null, blur);
    }

    public void setPenType(int type) {
        stickerContainer.setPenType(type);
    }

    public void resetHandling() {
        stickerContainer.resetHandling();
    }

    public void clear() {
        stickerContainer.getStickerView().clear();
    }

    public void applyLayerEdit(Sticker entity, ItemNode n, EditConfig config) {
        stickerContainer.applyLayerEdit(entity, n, config);
    }

    public int getLayerIndex(Sticker childAt) {
        return stickerContainer.getLayerIndex(childAt);
    }

    public void removeLayer(Sticker sticker) {
        stickerContainer.removeLayer(sticker);
    }

    public void resetEdit() {
        stickerContainer.clearEffects();
    }

    public void applyEffect(EffectItem item, EditConfig config, int index) {
        stickerContainer.applyEffect(item, config, index);
    }

    /**
     * Turns on both the general tips and the double-click tip.
     */
    public void enableTips() {
        stickerContainer.setTipsEnabled(true);
        stickerContainer.setEnableDoubleClickTip(true);
    }

    public void refreshLayers() {
        stickerContainer.refreshLayers();
    }

    public void moveToFront(BaseSticker sticker) {
        stickerContainer.moveToFront(sticker);
    }

    public void addLayer(Sticker layerElement) {
        stickerContainer.addLayer(layerElement);
    }

    public void clearEffects() {
        stickerContainer.resetLayers();
    }

    public boolean isLocked() {
        return stickerContainer.isLocked();
    }

    /**
     * The undo result is captured first, and the mode and eraser resets run whether or not the
     * undo succeeded.
     */
    public boolean undoEdit() {
        final boolean result = stickerContainer.undo();
        setEditMode(0);
        stickerContainer.setEraserType(0);
        return result;
    }

    public boolean isHandlingLocked() {
        return stickerContainer.canRedo();
    }

    /**
     * Counts the layers whose kind is 1 and returns the number as a decimal string. Kinds [1, 0,
     * 1] give "2", an empty list gives "0", and a missing container gives null.
     */
    public String getStickerCount() {
        if (stickerContainer == null) {
            return null;
        }
        StickerView stickerView = stickerContainer.getStickerView();
        List<Sticker> layers = stickerView.getLayersList();
        int count = 0;
        for (Sticker l : layers) {
            if (l.kind == 1) {
                ++count;
            }
        }
        String result = String.valueOf(count);
        return result;
    }

    public void applyAdjust() {
        stickerContainer.resetAutoScroll();
    }

    public void applyStickerEntity(StickerEntity stickerEntity) {
        stickerContainer.setImageSticker(1, stickerEntity);
    }

    public boolean isDrawing() {
        return stickerContainer.isDrawing();
    }

    // 透明背景，背景不可编辑
    public void fillTransparentBackground() {
        // A bitmap that is already set is kept; the transparent drawable is loaded only when none
        // exists yet.
        if (backgroundBitmap == null) {
            backgroundBitmap = getTransparentBackground();
        }
        backgroundEditable = false;
        stickerContainer.setBitmap(backgroundBitmap, null, true);
        // After the container takes the bitmap with the transparency flag set, the background
        // layer element is also marked transparent.
        getBackgroundLayerElement().setTransparent();
    }

    public Sticker getSelectedSticker() {
        return stickerContainer.getStickerView().getSelectedSticker();
    }

    public boolean hasSelectedLayer() {
        return stickerContainer.hasSelectedLayer();
    }
}
