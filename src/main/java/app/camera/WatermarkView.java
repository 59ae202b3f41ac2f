/*
 * Turns editing requests for a layered image (background, common layers and a watermark) into
 * LayerOp messages and queues them on one LayerRenderer that draws into this GL-backed view. Most
 * public methods build an op with a fresh RenderSlot, pick its target (a layer index, the
 * Background type for index -1, or the Watermark type), write values into the slot's primary or
 * secondary params, and raise the matching changed flags on op.getChanges(). Every op then goes
 * through submit, which queues it and asks for a frame. A RenderGraph overlay view is shared
 * state: it receives the renderer's layer list, is invalidated after watermark and mirror edits,
 * and can feed crop rectangles back in. Export results come back through one stored callback, so
 * initRenderer must run before ops are submitted or exports are expected.
 */
package app.camera;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import java.util.ArrayList;

import app.base.core.params.sticker.image.ImageSticker;
import app.graphics.bitmap.BitmapUtils;
import app.edit.core.core.core.crop.AdjustParams;
import app.edit.core.core.core.crop.CropInfo;
import app.gl.core.core.params.Analytics2;
import app.gl.core.core.params.RangeParam;
import app.gl.core.layer.Layer;
import app.gl.core.layer.LayerOp;
import app.gl.core.layer.LayerType;
import app.gl.core.layer.OpType;
import app.render.slot.RenderSlot;
import app.gl.layer.LayerRenderer;
import app.gpu.filter.blend.BlendMode;
import app.gl.render.params.core.PixelGrid;
import app.gl.render.texture.core.BitmapTexture;
import app.gl.render.view.CameraTextureView;
import app.media.core.core.render.CropRegion;

public final class WatermarkView extends CameraTextureView {

    /**
     * Overlay view linked to this renderer view; it may be null, so every use is guarded. It
     * receives layer lists from onLayersChanged and is redrawn after watermark and mirror edits.
     */
    public RenderGraph layerOperation;

    /**
     * Single receiver for exported bitmaps. Each export call overwrites it, and the renderer's
     * bitmap callback reads it only when a bitmap arrives. Starting a second export before the
     * first result comes back therefore sends both results to the newer callback.
     */
    public LayerRenderer.BitmapCallback exportBitmapCallback;

    /**
     * One renderer for the life of the view. Ops queue on it, layout sizes reach it, and detaching
     * from the window releases it.
     */
    public LayerRenderer renderer = new LayerRenderer();

    public WatermarkView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Static bridge used by the overlay's matrix listener. A null rectangle is ignored, and any
     * other rectangle becomes a background crop through applyCropRect.
     */
    public static final void onMatrixChanged(WatermarkView view, RectF rect) {
        if (rect != null) {
            view.applyCropRect(rect);
        }
    }

    public final LayerRenderer.BitmapCallback getExportBitmapCallback() {
        return this.exportBitmapCallback;
    }

    public final RenderGraph getLayerOperation() {
        return this.layerOperation;
    }

    /**
     * Frees GL-side resources when the view leaves the window. After that, the same renderer
     * instance is still referenced but has been released.
     */
    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        releaseRenderer();
    }

    /**
     * Only a real size change reaches the renderer. The GL argument is null because this is called
     * from layout, not from a GL callback. Example: left 0, right 1080, top 0, bottom 1920 gives a
     * surface size of 1080 by 1920.
     */
    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        if (changed) {
            this.renderer.onSurfaceChanged(null, right - left, bottom - top);
        }
    }

    public final void setExportBitmapCallback(LayerRenderer.BitmapCallback callback) {
        this.exportBitmapCallback = callback;
    }

    public final void setGLBackgroundColor(float[] color) {
        this.renderer.setBackgroundColor(color);
    }

    /**
     * Stores the overlay without registering a matrix listener, so crop rectangles from it are not
     * applied here. Use setLayerOperationView when the overlay should drive background crops.
     */
    public final void setLayerOperation(RenderGraph layerOperation) {
        this.layerOperation = layerOperation;
    }

    /**
     * Stores the overlay and subscribes to its matrix changes. Each reported rectangle then ends
     * up in applyCropRect through onMatrixChanged.
     */
    public final void setLayerOperationView(RenderGraph layerOperation) {
        this.layerOperation = layerOperation;
        if (layerOperation != null) {
            layerOperation.setOnMatrixChangeListener(rect -> onMatrixChanged(this, rect));
        }
    }

    /**
     * Uses the caller's slot as is: only the changed flags for the secondary texture's bitmap,
     * enabled state and grid are raised here. The slot must therefore already hold those values.
     * The overlay is then invalidated so it redraws alongside the new watermark.
     */
    public final void setWatermarkLayer(RenderSlot slot) {
        LayerOp op = new LayerOp();
        op.setSlot(slot);
        op.setOpType(OpType.Modify);
        op.setLayerType(LayerType.Watermark);
        op.getChanges().getSecondary().getTexture().setBitmapChanged(true);
        op.getChanges().getSecondary().getTexture().setEnabledChanged(true);
        op.getChanges().getSecondary().getTexture().setGridChanged(true);
        submit(op);
        View view = this.layerOperation;
        if (view != null) {
            view.invalidate();
        }
    }

    /**
     * Only raises the renderer's dirty flag; it does not request a frame, so the change shows on
     * the next render request.
     */
    public final void markDirty() {
        this.renderer.setDirty(true);
    }

    /**
     * Clears secondary cutout and mask state on an op that is already being built, and sets the
     * mask data to null. The changed flags are raised even when the op has no slot, so the
     * renderer is still told that these fields changed.
     */
    public final void clearMask(LayerOp op) {
        RenderSlot slot = op.getSlot();
        if (slot != null) {
            slot.getParams().getSecondary().getCutout().setEnabled(false);
            slot.getParams().getSecondary().getMask().setEnabled(false);
            slot.getParams().getSecondary().getMask().setData(null);
        }
        op.getChanges().getSecondary().getMask().setEnabledChanged(true);
        op.getChanges().getSecondary().getCutout().setEnabledChanged(true);
    }

    /**
     * Replaces the primary texture of the layer at index with a new bitmap and grid. It also turns
     * on normal blending at scale 1.0 and sets analytics. Each field written here has its changed
     * flag raised in the block below.
     */
    public final void applyBitmapLayer(int index, Bitmap bitmap, PixelGrid pixelGrid, Analytics2 analytics) {
        LayerOp op = new LayerOp();
        op.setSlot(new RenderSlot(null, 0, null, 7, null));
        op.setIndex(index);
        op.setOpType(OpType.Modify);
        RenderSlot slot = op.getSlot();
        if (slot != null) {
            slot.getParams().getPrimary().getTexture().setBitmap(bitmap);
            slot.getParams().getPrimary().getTexture().setEnabled(true);
            slot.getParams().getPrimary().getTexture().setGrid(pixelGrid);
            slot.getParams().getPrimary().setAnalytics(analytics);
            slot.getParams().getPrimary().getBlend().setEnabled(true);
            slot.getParams().getPrimary().getBlend().setBlendMode(BlendMode.Normal);
            slot.getParams().getPrimary().getBlend().setScale(1.0f);
        }
        op.getChanges().getPrimary().getTexture().setBitmapChanged(true);
        op.getChanges().getPrimary().getTexture().setEnabledChanged(true);
        op.getChanges().getPrimary().getTexture().setGridChanged(true);
        op.getChanges().getPrimary().setAnalyticsChanged(true);
        op.getChanges().getPrimary().getBlend().setEnabledChanged(true);
        op.getChanges().getPrimary().getBlend().setScaleChanged(true);
        op.getChanges().getPrimary().getBlend().setBlendModeChanged(true);
        submit(op);
    }

    /**
     * Builds one op for the layer at index with a fresh slot and submits it. Which op is built
     * depends on the flag.
     */
    public final void setLayerVisible(int index, boolean visible) {
        LayerOp op = new LayerOp();
        if (visible) {
            op.setSlot(new RenderSlot(null, 0, null, 7, null));
            op.setIndex(index);
            // index -1 addresses the background layer
            if (index == -1) {
                op.setLayerType(LayerType.Background);
            }
            op.setOpType(OpType.Modify);
            RenderSlot slot = op.getSlot();
            if (slot != null) {
                slot.getParams().getPrimary().getTexture().setBitmap(null);
                slot.getParams().getPrimary().getTexture().setEnabled(false);
            }
            op.getChanges().getPrimary().getTexture().setEnabledChanged(true);
            op.getChanges().getPrimary().getTexture().setBitmapChanged(true);
        } else {
            op.setSlot(new RenderSlot(null, 0, null, 7, null));
            op.setIndex(index);
            op.setOpType(OpType.Remove);
        }
        submit(op);
    }

    /**
     * Targets the Watermark layer type with no index and turns off only its secondary texture. The
     * overlay is then invalidated to match.
     */
    public final void hideWatermark() {
        LayerOp op = new LayerOp();
        op.setSlot(new RenderSlot(null, 0, null, 7, null));
        RenderSlot slot = op.getSlot();
        if (slot != null) {
            slot.getParams().getSecondary().getTexture().setEnabled(false);
        }
        op.setOpType(OpType.Modify);
        op.setLayerType(LayerType.Watermark);
        op.getChanges().getSecondary().getTexture().setEnabledChanged(true);
        submit(op);
        View view = this.layerOperation;
        if (view != null) {
            view.invalidate();
        }
    }

    /**
     * Records the callback first so the exported bitmap has a receiver, then queues an export op
     * with no slot. The flag chooses between the two export op types.
     */
    public final void exportAllLayers(boolean includeWatermark, LayerRenderer.BitmapCallback bitmapCallback) {
        this.exportBitmapCallback = bitmapCallback;
        LayerOp op = new LayerOp();
        if (includeWatermark) {
            op.setOpType(OpType.ExportAllLayers);
        } else {
            op.setOpType(OpType.ExportAllLayersWithoutWatermark);
        }
        submit(op);
    }

    /**
     * Call once before use. It sets up the EGL context and config, attaches the shared renderer
     * and sets its render mode, then wires the renderer's callbacks back into this view.
     */
    @SuppressLint("ClickableViewAccessibility")
    public final void initRenderer() {
        setEGLContextClientVersion(2);
        setEGLConfigChooser(8, 8, 8, 8, 16, 8);
        setRenderer(this.renderer);
        setRenderMode(0);
        setPreserveEGLContextOnPause(true);
        this.renderer.setRenderCallback(new LayerRenderer.RenderCallback() {
            // Static helper so the delayed runnable holds the view explicitly and requests one
            // more frame on it.
            public static final void redraw(WatermarkView view) {
                view.requestRender();
            }

            // Each renderer request gives one immediate frame request plus one more 500 ms later,
            // posted on the view's handler.
            @Override
            public void onRequestRender() {
                WatermarkView.this.requestRender();
                // render once more after a short delay
                WatermarkView view = WatermarkView.this;
                view.postDelayed(() -> redraw(view), 500L);
            }

            // Passes the renderer's current layer ops to the overlay so it can show matching
            // stickers; it is skipped when no overlay is set.
            @Override
            public void onLayersChanged(ArrayList<LayerOp> layers) {
                RenderGraph layerOperation = WatermarkView.this.getLayerOperation();
                if (layerOperation != null) {
                    layerOperation.setStickers(layers);
                }
            }
        });
        // Delegates to whatever export callback is stored when the bitmap arrives, not when the
        // export started. With no callback stored, the bitmap is dropped here.
        this.renderer.setBitmapCallback(new LayerRenderer.BitmapCallback() {
            @Override
            public void onBitmap(Bitmap bitmap) {
                LayerRenderer.BitmapCallback exportBitmapCallback = WatermarkView.this.getExportBitmapCallback();
                if (exportBitmapCallback != null) {
                    exportBitmapCallback.onBitmap(bitmap);
                }
            }
        });
    }

    /**
     * Updates only the analytics of the primary params. Index -1 targets the Background type; any
     * other index targets that layer. The sticker argument is not read.
     */
    public final void applyBackground(int index, ImageSticker sticker, Analytics2 analytics) {
        LayerOp op = new LayerOp();
        op.setSlot(new RenderSlot(null, 0, null, 7, null));
        op.setOpType(OpType.Modify);
        if (index == -1) {
            op.setLayerType(LayerType.Background);
        } else {
            op.setIndex(index);
        }
        op.getChanges().getPrimary().setAnalyticsChanged(true);
        RenderSlot slot = op.getSlot();
        if (slot != null) {
            slot.getParams().getPrimary().setAnalytics(analytics);
        }
        submit(op);
    }

    /**
     * Entry point for callers that build their own LayerOp; the op is queued unchanged.
     */
    public final void enqueue(LayerOp op) {
        submit(op);
    }

    /**
     * Fills adjustment values into an op the caller already built. A non-null sticker writes the
     * primary params and a null sticker writes the secondary params, with the same mapping in
     * both. Changed flags are raised for every adjustment, even ones that end up disabled, so a
     * reset reaches the renderer as well.
     */
    public final void applyAdjustParams(LayerOp op, AdjustParams params, ImageSticker sticker) {
        if (sticker != null) {
            op.getChanges().getPrimary().getAdjust().getBrightness().setEnabledChanged(true);
            op.getChanges().getPrimary().getAdjust().getBrightness().setValueChanged(true);
            op.getChanges().getPrimary().getAdjust().getContrast().setEnabledChanged(true);
            op.getChanges().getPrimary().getAdjust().getContrast().setValueChanged(true);
            op.getChanges().getPrimary().getAdjust().getSaturation().setEnabledChanged(true);
            op.getChanges().getPrimary().getAdjust().getSaturation().setValueChanged(true);
            op.getChanges().getPrimary().getAdjust().getExposure().setEnabledChanged(true);
            op.getChanges().getPrimary().getAdjust().getExposure().setMinChanged(true);
            op.getChanges().getPrimary().getAdjust().getExposure().setMaxChanged(true);
            op.getChanges().getPrimary().getAdjust().getHighlight().setEnabledChanged(true);
            op.getChanges().getPrimary().getAdjust().getHighlight().setValueChanged(true);
            op.getChanges().getPrimary().getAdjust().getShadow().setEnabledChanged(true);
            op.getChanges().getPrimary().getAdjust().getShadow().setValueChanged(true);
            op.getChanges().getPrimary().getAdjust().getVignette().setEnabledChanged(true);
            op.getChanges().getPrimary().getAdjust().getVignette().setValueChanged(true);
            op.getChanges().getPrimary().getAdjust().getSharpen().setEnabledChanged(true);
            op.getChanges().getPrimary().getAdjust().getSharpen().setValueChanged(true);
            RenderSlot slot = op.getSlot();
            if (slot != null) {
                // Brightness, contrast, saturation, exposure, highlight and shadow count as
                // neutral at exactly 1.0f, and vignette and sharpen at exactly 0.0f. A neutral
                // value disables that adjustment instead of sending a value. Brightness is centred
                // and halved: 1.5 gives 0.25 and 0.5 gives -0.25.
                if (params.brightness == 1.0f) {
                    slot.getParams().getPrimary().getAdjust().getBrightness().setEnabled(false);
                } else {
                    slot.getParams().getPrimary().getAdjust().getBrightness().setEnabled(true);
                    slot.getParams().getPrimary().getAdjust().getBrightness().setValue((params.brightness - 1) * 0.5f);
                }
                if (params.contrast == 1.0f) {
                    slot.getParams().getPrimary().getAdjust().getContrast().setEnabled(false);
                } else {
                    slot.getParams().getPrimary().getAdjust().getContrast().setEnabled(true);
                    slot.getParams().getPrimary().getAdjust().getContrast().setValue(params.contrast);
                }
                if (params.saturation == 1.0f) {
                    slot.getParams().getPrimary().getAdjust().getSaturation().setEnabled(false);
                } else {
                    slot.getParams().getPrimary().getAdjust().getSaturation().setEnabled(true);
                    slot.getParams().getPrimary().getAdjust().getSaturation().setValue(params.saturation);
                }
                // Exposure is shifted by 1 and written as both min and max of its range, so 1.3
                // sets min and max to 0.3.
                if (params.exposure == 1.0f) {
                    slot.getParams().getPrimary().getAdjust().getExposure().setEnabled(false);
                } else {
                    slot.getParams().getPrimary().getAdjust().getExposure().setEnabled(true);
                    RangeParam range = slot.getParams().getPrimary().getAdjust().getExposure();
                    range.setMin(params.exposure - 1);
                    slot.getParams().getPrimary().getAdjust().getExposure().setMax(params.exposure - 1);
                }
                // Highlight is shifted by 1, so 1.2 gives 0.2.
                if (params.highlight == 1.0f) {
                    slot.getParams().getPrimary().getAdjust().getHighlight().setEnabled(false);
                } else {
                    slot.getParams().getPrimary().getAdjust().getHighlight().setEnabled(true);
                    slot.getParams().getPrimary().getAdjust().getHighlight().setValue(params.highlight - 1);
                }
                // Shadow is shifted the same way, so 0.8 gives -0.2.
                if (params.shadow == 1.0f) {
                    slot.getParams().getPrimary().getAdjust().getShadow().setEnabled(false);
                } else {
                    slot.getParams().getPrimary().getAdjust().getShadow().setEnabled(true);
                    slot.getParams().getPrimary().getAdjust().getShadow().setValue(params.shadow - 1);
                }
                // Vignette maps v to (1 - v/2) / 2. For example 0.4 gives 0.4 and 1.0 gives 0.25.
                if (params.vignette == 0.0f) {
                    slot.getParams().getPrimary().getAdjust().getVignette().setEnabled(false);
                } else {
                    slot.getParams().getPrimary().getAdjust().getVignette().setEnabled(true);
                    slot.getParams().getPrimary().getAdjust().getVignette().setValue((1.0f - params.vignette * 0.5f) * 0.5f);
                }
                // Sharpen is halved, so 0.6 gives 0.3.
                if (params.sharpen == 0.0f) {
                    slot.getParams().getPrimary().getAdjust().getSharpen().setEnabled(false);
                } else {
                    slot.getParams().getPrimary().getAdjust().getSharpen().setEnabled(true);
                    slot.getParams().getPrimary().getAdjust().getSharpen().setValue(params.sharpen * 0.5f);
                }
            }
        } else {
            // Same mapping as the primary branch above, applied to the secondary params.
            op.getChanges().getSecondary().getAdjust().getBrightness().setEnabledChanged(true);
            op.getChanges().getSecondary().getAdjust().getBrightness().setValueChanged(true);
            op.getChanges().getSecondary().getAdjust().getContrast().setEnabledChanged(true);
            op.getChanges().getSecondary().getAdjust().getContrast().setValueChanged(true);
            op.getChanges().getSecondary().getAdjust().getSaturation().setEnabledChanged(true);
            op.getChanges().getSecondary().getAdjust().getSaturation().setValueChanged(true);
            op.getChanges().getSecondary().getAdjust().getExposure().setEnabledChanged(true);
            op.getChanges().getSecondary().getAdjust().getExposure().setMinChanged(true);
            op.getChanges().getSecondary().getAdjust().getExposure().setMaxChanged(true);
            op.getChanges().getSecondary().getAdjust().getHighlight().setEnabledChanged(true);
            op.getChanges().getSecondary().getAdjust().getHighlight().setValueChanged(true);
            op.getChanges().getSecondary().getAdjust().getShadow().setEnabledChanged(true);
            op.getChanges().getSecondary().getAdjust().getShadow().setValueChanged(true);
            op.getChanges().getSecondary().getAdjust().getVignette().setEnabledChanged(true);
            op.getChanges().getSecondary().getAdjust().getVignette().setValueChanged(true);
            op.getChanges().getSecondary().getAdjust().getSharpen().setEnabledChanged(true);
            op.getChanges().getSecondary().getAdjust().getSharpen().setValueChanged(true);
            RenderSlot slot = op.getSlot();
            if (slot != null) {
                if (params.brightness == 1.0f) {
                    slot.getParams().getSecondary().getAdjust().getBrightness().setEnabled(false);
                } else {
                    slot.getParams().getSecondary().getAdjust().getBrightness().setEnabled(true);
                    slot.getParams().getSecondary().getAdjust().getBrightness().setValue((params.brightness - 1) * 0.5f);
                }
                if (params.contrast == 1.0f) {
                    slot.getParams().getSecondary().getAdjust().getContrast().setEnabled(false);
                } else {
                    slot.getParams().getSecondary().getAdjust().getContrast().setEnabled(true);
                    slot.getParams().getSecondary().getAdjust().getContrast().setValue(params.contrast);
                }
                if (params.saturation == 1.0f) {
                    slot.getParams().getSecondary().getAdjust().getSaturation().setEnabled(false);
                } else {
                    slot.getParams().getSecondary().getAdjust().getSaturation().setEnabled(true);
                    slot.getParams().getSecondary().getAdjust().getSaturation().setValue(params.saturation);
                }
                if (params.exposure == 1.0f) {
                    slot.getParams().getSecondary().getAdjust().getExposure().setEnabled(false);
                } else {
                    slot.getParams().getSecondary().getAdjust().getExposure().setEnabled(true);
                    RangeParam range = slot.getParams().getSecondary().getAdjust().getExposure();
                    range.setMin(params.exposure - 1);
                    slot.getParams().getSecondary().getAdjust().getExposure().setMax(params.exposure - 1);
                }
                if (params.highlight == 1.0f) {
                    slot.getParams().getSecondary().getAdjust().getHighlight().setEnabled(false);
                } else {
                    slot.getParams().getSecondary().getAdjust().getHighlight().setEnabled(true);
                    slot.getParams().getSecondary().getAdjust().getHighlight().setValue(params.highlight - 1);
                }
                if (params.shadow == 1.0f) {
                    slot.getParams().getSecondary().getAdjust().getShadow().setEnabled(false);
                } else {
                    slot.getParams().getSecondary().getAdjust().getShadow().setEnabled(true);
                    slot.getParams().getSecondary().getAdjust().getShadow().setValue(params.shadow - 1);
                }
                if (params.vignette == 0.0f) {
                    slot.getParams().getSecondary().getAdjust().getVignette().setEnabled(false);
                } else {
                    slot.getParams().getSecondary().getAdjust().getVignette().setEnabled(true);
                    slot.getParams().getSecondary().getAdjust().getVignette().setValue((1.0f - params.vignette * 0.5f) * 0.5f);
                }
                if (params.sharpen == 0.0f) {
                    slot.getParams().getSecondary().getAdjust().getSharpen().setEnabled(false);
                } else {
                    slot.getParams().getSecondary().getAdjust().getSharpen().setEnabled(true);
                    slot.getParams().getSecondary().getAdjust().getSharpen().setValue(params.sharpen * 0.5f);
                }
            }
        }
    }

    /**
     * Builds an op for the Background layer type and lets applyAdjustParams fill it in before
     * queueing it; the sticker still chooses primary or secondary params.
     */
    public final void applyBackgroundAdjust(AdjustParams params, ImageSticker sticker) {
        LayerOp op = new LayerOp();
        op.setSlot(new RenderSlot(null, 0, null, 7, null));
        op.setOpType(OpType.Modify);
        op.setLayerType(LayerType.Background);
        applyAdjustParams(op, params, sticker);
        submit(op);
    }

    /**
     * Same field set as applyBitmapLayer, but it targets the Background layer type instead of an
     * index.
     */
    public final void setBackgroundBitmap(Bitmap bitmap, PixelGrid pixelGrid, Analytics2 analytics) {
        LayerOp op = new LayerOp();
        op.setSlot(new RenderSlot(null, 0, null, 7, null));
        op.setOpType(OpType.Modify);
        op.setLayerType(LayerType.Background);
        RenderSlot slot = op.getSlot();
        if (slot != null) {
            slot.getParams().getPrimary().getTexture().setEnabled(true);
            slot.getParams().getPrimary().getTexture().setBitmap(bitmap);
            slot.getParams().getPrimary().getTexture().setEnabled(true);
            slot.getParams().getPrimary().getTexture().setGrid(pixelGrid);
            slot.getParams().getPrimary().setAnalytics(analytics);
            slot.getParams().getPrimary().getBlend().setEnabled(true);
            slot.getParams().getPrimary().getBlend().setBlendMode(BlendMode.Normal);
            slot.getParams().getPrimary().getBlend().setScale(1.0f);
        }
        op.getChanges().getPrimary().getTexture().setBitmapChanged(true);
        op.getChanges().getPrimary().getTexture().setEnabledChanged(true);
        op.getChanges().getPrimary().getTexture().setGridChanged(true);
        op.getChanges().getPrimary().setAnalyticsChanged(true);
        op.getChanges().getPrimary().getBlend().setEnabledChanged(true);
        op.getChanges().getPrimary().getBlend().setScaleChanged(true);
        op.getChanges().getPrimary().getBlend().setBlendModeChanged(true);
        submit(op);
    }

    /**
     * Routes a layer transform to the secondary texture grid.
     */
    public final void applyMatrix(int index, PixelGrid pixelGrid, int layerIndex, Matrix layerMatrix) {
        applyLayerMatrix(index, pixelGrid, layerIndex, layerMatrix, false);
    }

    /**
     * Moves the background: the matrix rides on the op, and the primary texture is enabled with
     * the new grid. The slot index is set directly and has no changed flag of its own.
     */
    public final void applyBackgroundMatrix(int index, PixelGrid pixelGrid, Matrix bgMatrix) {
        LayerOp op = new LayerOp();
        op.setSlot(new RenderSlot(null, 0, null, 7, null));
        op.setOpType(OpType.Modify);
        op.setLayerType(LayerType.Background);
        op.setMatrix(bgMatrix);
        RenderSlot slot = op.getSlot();
        if (slot != null) {
            slot.getParams().getPrimary().getTexture().setEnabled(true);
            slot.getParams().getPrimary().getTexture().setGrid(pixelGrid);
            slot.setIndex(index);
        }
        op.getChanges().getPrimary().getTexture().setEnabledChanged(true);
        op.getChanges().getPrimary().getTexture().setGridChanged(true);
        submit(op);
    }

    /**
     * Moves the watermark through the op matrix and the secondary texture grid. Here the index is
     * stored only on the slot; the op itself is addressed by the Watermark layer type.
     */
    public final void applyWatermarkMatrix(int index, PixelGrid pixelGrid, Matrix watermarkMatrix) {
        LayerOp op = new LayerOp();
        op.setSlot(new RenderSlot(null, 0, null, 7, null));
        op.setOpType(OpType.Modify);
        op.setLayerType(LayerType.Watermark);
        op.setMatrix(watermarkMatrix);
        op.getChanges().getSecondary().getTexture().setGridChanged(true);
        RenderSlot slot = op.getSlot();
        if (slot != null) {
            slot.getParams().getSecondary().getTexture().setGrid(pixelGrid);
            slot.setIndex(index);
        }
        submit(op);
    }

    /**
     * The op is addressed by layerIndex, while index is stored on the slot. The primary flag picks
     * which texture grid is replaced and which changed flag is raised.
     */
    public final void applyLayerMatrix(int index, PixelGrid pixelGrid, int layerIndex, Matrix matrix, boolean primary) {
        LayerOp op = new LayerOp();
        op.setSlot(new RenderSlot(null, 0, null, 7, null));
        op.setOpType(OpType.Modify);
        op.setIndex(layerIndex);
        op.setMatrix(matrix);
        if (primary) {
            op.getChanges().getPrimary().getTexture().setGridChanged(true);
        } else {
            op.getChanges().getSecondary().getTexture().setGridChanged(true);
        }
        RenderSlot slot = op.getSlot();
        if (slot != null) {
            slot.setIndex(index);
            if (primary) {
                slot.getParams().getPrimary().getTexture().setGrid(pixelGrid);
            } else {
                slot.getParams().getSecondary().getTexture().setGrid(pixelGrid);
            }
        }
        submit(op);
    }

    /**
     * Applies or removes a crop cutout on one side of a layer (index -1 means the background).
     */
    public final void applyLayerBitmap(int index, boolean primary, CropInfo crop) {
        LayerOp op = new LayerOp();
        op.setSlot(new RenderSlot(null, 0, null, 7, null));
        op.setOpType(OpType.Modify);
        op.setIndex(index);
        if (-1 == index) {
            op.setLayerType(LayerType.Background);
        }
        // With no crop info, or no region in it, the cutout and stroke on the chosen side are
        // turned off and the op is queued right away.
        CropRegion region;
        if (crop != null) {
            region = crop.region;
        } else {
            region = null;
        }
        if (region == null) {
            if (primary) {
                RenderSlot slot = op.getSlot();
                if (slot != null) {
                    slot.getParams().getPrimary().getCutout().setEnabled(false);
                    slot.getParams().getPrimary().getStroke().setEnabled(false);
                }
                op.getChanges().getPrimary().getCutout().setEnabledChanged(true);
                op.getChanges().getPrimary().getStroke().setEnabledChanged(true);
            } else {
                RenderSlot slot = op.getSlot();
                if (slot != null) {
                    slot.getParams().getSecondary().getCutout().setEnabled(false);
                    slot.getParams().getSecondary().getStroke().setEnabled(false);
                }
                op.getChanges().getSecondary().getCutout().setEnabledChanged(true);
                op.getChanges().getSecondary().getStroke().setEnabledChanged(true);
            }
            submit(op);
            return;
        }
        // The source is the bitmap the renderer currently holds for that layer, so the crop uses
        // what is already loaded rather than a new image.
        Bitmap bitmap;
        if (-1 == index) {
            bitmap = this.renderer.getBackgroundLayer().getBitmap();
        } else {
            bitmap = ((Layer) this.renderer.getLayers().get(index)).getBitmap();
        }
        // A missing or recycled source bitmap, or a null crop result, ends the call without
        // queueing anything, so the layer keeps its previous cutout.
        if (bitmap == null || BitmapUtils.isRecycled(bitmap)) {
            return;
        }
        // A temporary texture produces the cropped bitmap for the region and is released right
        // after, whether or not the crop succeeded.
        BitmapTexture texture = new BitmapTexture();
        texture.setBitmap(bitmap);
        Bitmap cropped = texture.applyTo(region);
        texture.release();
        if (cropped == null) {
            return;
        }
        // A successful crop enables the cutout with the cropped bitmap and turns off the stroke on
        // the same side, so the two are not both active.
        if (primary) {
            RenderSlot slot = op.getSlot();
            if (slot != null) {
                slot.getParams().getPrimary().getCutout().setEnabled(true);
                slot.getParams().getPrimary().getCutout().setBitmap(cropped);
                slot.getParams().getPrimary().getStroke().setEnabled(false);
            }
            op.getChanges().getPrimary().getCutout().setEnabledChanged(true);
            op.getChanges().getPrimary().getCutout().setBitmapChanged(true);
            op.getChanges().getPrimary().getStroke().setEnabledChanged(true);
        } else {
            RenderSlot slot = op.getSlot();
            if (slot != null) {
                slot.getParams().getSecondary().getCutout().setEnabled(true);
                slot.getParams().getSecondary().getCutout().setBitmap(cropped);
                slot.getParams().getSecondary().getStroke().setEnabled(false);
            }
            op.getChanges().getSecondary().getCutout().setEnabledChanged(true);
            op.getChanges().getSecondary().getCutout().setBitmapChanged(true);
            op.getChanges().getSecondary().getStroke().setEnabledChanged(true);
        }
        submit(op);
    }

    /**
     * Sets or clears the stroke image on one side of a layer (index -1 means the background). A
     * null bitmap turns the stroke off, and the width is stored only when a bitmap is given. The
     * stroke string argument is not read.
     */
    public final void setLayerImage(int index, boolean primary, Bitmap bitmap, float strokeWidth, String stroke) {
        LayerOp op = new LayerOp();
        op.setSlot(new RenderSlot(null, 0, null, 7, null));
        if (-1 == index) {
            op.setLayerType(LayerType.Background);
        } else {
            op.setIndex(index);
        }
        op.setOpType(OpType.Modify);
        if (primary) {
            RenderSlot slot = op.getSlot();
            if (slot != null) {
                slot.getParams().getSecondary().getCutout().setEnabled(false);
                if (bitmap == null) {
                    slot.getParams().getPrimary().getStroke().setEnabled(false);
                } else {
                    slot.getParams().getPrimary().getStroke().setBitmap(bitmap);
                    slot.getParams().getPrimary().getStroke().setEnabled(true);
                    slot.getParams().getPrimary().getStroke().setWidth(strokeWidth);
                }
            }
            op.getChanges().getPrimary().getStroke().setBitmapChanged(true);
            op.getChanges().getPrimary().getStroke().setEnabledChanged(true);
            op.getChanges().getPrimary().getStroke().setWidthChanged(true);
            op.getChanges().getPrimary().getCutout().setEnabledChanged(true);
        } else {
            RenderSlot slot = op.getSlot();
            if (slot != null) {
                slot.getParams().getSecondary().getCutout().setEnabled(false);
                if (bitmap == null) {
                    slot.getParams().getSecondary().getStroke().setEnabled(false);
                } else {
                    slot.getParams().getSecondary().getStroke().setBitmap(bitmap);
                    slot.getParams().getSecondary().getStroke().setEnabled(true);
                    slot.getParams().getSecondary().getStroke().setWidth(strokeWidth);
                }
            }
            op.getChanges().getSecondary().getStroke().setBitmapChanged(true);
            op.getChanges().getSecondary().getStroke().setEnabledChanged(true);
            op.getChanges().getSecondary().getStroke().setWidthChanged(true);
            op.getChanges().getSecondary().getCutout().setEnabledChanged(true);
        }
        // Runs after the stroke fields so the same op also turns off the secondary cutout and mask
        // and drops the mask data.
        clearMask(op);
        submit(op);
    }

    /**
     * Single path for every op: it is queued on the renderer, then a frame is requested so the
     * renderer can process its queue.
     */
    public final void submit(LayerOp op) {
        this.renderer.addOp(op);
        requestRender();
    }

    /**
     * Used by setLayerMask after the mask values are written. It changes only the secondary cutout
     * and stroke, never the mask, so the new mask survives in the same op.
     */
    public final void clearStroke(LayerOp op) {
        RenderSlot slot = op.getSlot();
        if (slot != null) {
            slot.getParams().getSecondary().getCutout().setEnabled(false);
            slot.getParams().getSecondary().getStroke().setBitmap(null);
            slot.getParams().getSecondary().getStroke().setEnabled(false);
        }
        op.getChanges().getSecondary().getStroke().setBitmapChanged(true);
        op.getChanges().getSecondary().getStroke().setEnabledChanged(true);
        op.getChanges().getSecondary().getCutout().setEnabledChanged(true);
    }

    /**
     * Background-only form of the secondary-side stroke update in setLayerImage, followed by the
     * same mask clearing.
     */
    public final void setBackgroundImage(Bitmap bitmap, float strokeWidth, String stroke) {
        LayerOp op = new LayerOp();
        op.setSlot(new RenderSlot(null, 0, null, 7, null));
        op.setOpType(OpType.Modify);
        op.setLayerType(LayerType.Background);
        RenderSlot slot = op.getSlot();
        if (slot != null) {
            slot.getParams().getSecondary().getCutout().setEnabled(false);
            if (bitmap == null) {
                slot.getParams().getSecondary().getStroke().setEnabled(false);
            } else {
                slot.getParams().getSecondary().getStroke().setBitmap(bitmap);
                slot.getParams().getSecondary().getStroke().setEnabled(true);
                slot.getParams().getSecondary().getStroke().setWidth(strokeWidth);
            }
        }
        op.getChanges().getSecondary().getStroke().setBitmapChanged(true);
        op.getChanges().getSecondary().getStroke().setEnabledChanged(true);
        op.getChanges().getSecondary().getStroke().setWidthChanged(true);
        op.getChanges().getSecondary().getCutout().setEnabledChanged(true);
        clearMask(op);
        submit(op);
    }

    /**
     * Builds an op for the layer at index and lets applyAdjustParams fill it in; the sticker
     * decides primary or secondary params.
     */
    public final void applyAdjustLayer(AdjustParams params, int index, ImageSticker sticker) {
        LayerOp op = new LayerOp();
        op.setSlot(new RenderSlot(null, 0, null, 7, null));
        op.setOpType(OpType.Modify);
        op.setIndex(index);
        applyAdjustParams(op, params, sticker);
        submit(op);
    }

    /**
     * Queues a single op with no slot or index; its op type alone names the action.
     */
    public final void removeAllCommon() {
        LayerOp op = new LayerOp();
        op.setOpType(OpType.RemoveAllCommon);
        submit(op);
    }

    /**
     * Converts a rectangle from the overlay into a grid laid out for this view's current width and
     * height. The result depends on the size at call time; before layout, both are 0. The grid
     * becomes the secondary texture grid of the Background layer type.
     */
    public final void applyCropRect(RectF dstRect) {
        PixelGrid grid = new PixelGrid(null, null, null, null, 15, null);
        grid.setRect(dstRect);
        PixelGrid viewGrid = grid.layout(getWidth(), getHeight());
        LayerOp op = new LayerOp();
        op.setSlot(new RenderSlot(null, 0, null, 7, null));
        op.setLayerType(LayerType.Background);
        op.setOpType(OpType.Modify);
        op.getChanges().getSecondary().getTexture().setGridChanged(true);
        RenderSlot slot = op.getSlot();
        if (slot != null) {
            slot.getParams().getSecondary().getTexture().setGrid(viewGrid);
        }
        submit(op);
    }

    /**
     * Stores the callback, then asks for one layer at index to be exported. The result arrives
     * through the same shared callback path as exportAllLayers.
     */
    public final void exportOneLayer(int index, LayerRenderer.BitmapCallback callback) {
        this.exportBitmapCallback = callback;
        LayerOp op = new LayerOp();
        op.setOpType(OpType.ExportOneLayerWithoutWatermark);
        op.setIndex(index);
        submit(op);
    }

    /**
     * Queues a Switch op that carries both the source index and the target index for the renderer
     * to act on.
     */
    public final void switchLayer(int index, int targetIndex) {
        LayerOp op = new LayerOp();
        op.setSlot(new RenderSlot(null, 0, null, 7, null));
        op.setIndex(index);
        op.setOpType(OpType.Switch);
        op.setSwitchIndex(targetIndex);
        submit(op);
    }

    /**
     * Routes a layer transform to the primary texture grid.
     */
    public final void applyWatermarkLayerMatrix(int index, PixelGrid pixelGrid, int layerIndex, Matrix layerMatrix) {
        applyLayerMatrix(index, pixelGrid, layerIndex, layerMatrix, true);
    }

    /**
     * Sets the mirrored state of the secondary texture for the layer at index. The overlay is
     * invalidated so it stays in step.
     */
    public final void setLayerFlag(boolean mirrored, int index) {
        LayerOp op = new LayerOp();
        op.setSlot(new RenderSlot(null, 0, null, 7, null));
        RenderSlot slot = op.getSlot();
        if (slot != null) {
            slot.getParams().getSecondary().getTexture().setMirrored(mirrored);
        }
        op.getChanges().getSecondary().getTexture().setMirroredChanged(true);
        op.setIndex(index);
        op.setOpType(OpType.Modify);
        submit(op);
        View view = this.layerOperation;
        if (view != null) {
            view.invalidate();
        }
    }

    /**
     * Index -1 targets the Background type; any other index targets a Common layer at that index.
     * The mask turns on with the given data and density, and the cutout and stroke on the
     * secondary side are turned off.
     */
    public final void setLayerMask(int index, float density, byte[] maskBytes) {
        LayerOp op = new LayerOp();
        op.setSlot(new RenderSlot(null, 0, null, 7, null));
        op.setOpType(OpType.Modify);
        if (index == -1) {
            op.setLayerType(LayerType.Background);
        } else {
            op.setLayerType(LayerType.Common);
            op.setIndex(index);
        }
        RenderSlot slot = op.getSlot();
        if (slot != null) {
            slot.getParams().getSecondary().getCutout().setEnabled(false);
            slot.getParams().getSecondary().getStroke().setEnabled(false);
            slot.getParams().getSecondary().getMask().setData(maskBytes);
            slot.getParams().getSecondary().getMask().setEnabled(true);
            slot.getParams().getSecondary().getMask().setDensity(density);
        }
        op.getChanges().getSecondary().getMask().setDataChanged(true);
        op.getChanges().getSecondary().getMask().setEnabledChanged(true);
        op.getChanges().getSecondary().getMask().setDensityChanged(true);
        clearStroke(op);
        submit(op);
    }

    /**
     * Blending on the chosen side is always enabled here; only the mode and the scale come from
     * the caller. Index -1 targets the Background type.
     */
    public final void setLayerBlend(int index, BlendMode blendMode, float scale, boolean primary) {
        LayerOp op = new LayerOp();
        op.setSlot(new RenderSlot(null, 0, null, 7, null));
        op.setOpType(OpType.Modify);
        if (index == -1) {
            op.setLayerType(LayerType.Background);
        } else {
            op.setIndex(index);
        }
        if (primary) {
            op.getChanges().getPrimary().getBlend().setEnabledChanged(true);
            op.getChanges().getPrimary().getBlend().setScaleChanged(true);
            op.getChanges().getPrimary().getBlend().setBlendModeChanged(true);
            RenderSlot slot = op.getSlot();
            if (slot != null) {
                slot.getParams().getPrimary().getBlend().setEnabled(true);
                slot.getParams().getPrimary().getBlend().setBlendMode(blendMode);
                slot.getParams().getPrimary().getBlend().setScale(scale);
            }
        } else {
            op.getChanges().getSecondary().getBlend().setEnabledChanged(true);
            op.getChanges().getSecondary().getBlend().setScaleChanged(true);
            op.getChanges().getSecondary().getBlend().setBlendModeChanged(true);
            RenderSlot slot = op.getSlot();
            if (slot != null) {
                slot.getParams().getSecondary().getBlend().setEnabled(true);
                slot.getParams().getSecondary().getBlend().setBlendMode(blendMode);
                slot.getParams().getSecondary().getBlend().setScale(scale);
            }
        }
        submit(op);
    }

    /**
     * The dirty flag is cleared before release, so the released renderer is not left flagged for
     * another draw.
     */
    public final void releaseRenderer() {
        this.renderer.setDirty(false);
        this.renderer.release();
    }
}
