/*
 * Holds one bitmap's draw state (alpha, blend mode, transform and the layer it belongs to) and
 * pushes that state into the layer's pipeline. The texture filter, model matrix and view matrix
 * are built lazily on first use and then kept. The combined projection is cached under the
 * object's lock until invalidateCache clears it. runOnQueue defers the push to a render queue,
 * where applyTo feeds applyLayerState.
 */
package app.gl.render.effect;

import android.graphics.Bitmap;

import app.graphics.core.geometry.Matrix2D;
import app.graphics.core.geometry.FloatSize;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class RenderTarget {
    public Bitmap bitmap;
    public float alpha;
    public boolean initialized;
    public Matrix2D transform;
    public BlendMode blendMode;
    public TextureFilter filter;
    public TextureLayer layer;
    public Matrix2D cachedMatrix;
    public Matrix2D modelMatrix;
    public Matrix2D viewMatrix;

    public boolean hidden;

    public final boolean isHidden() {
        return this.hidden;
    }

    public final boolean isInitialized() {
        return this.initialized;
    }

    public final TextureFilter getFilter() {
        if (this.filter == null) {
            // Created from whatever bitmap is set at first access; later bitmap changes do not
            // rebuild the filter.
            this.filter = new TextureFilter(this.bitmap, null, 2, null);
        }

        TextureFilter result = this.filter;
        Intrinsics.checkNotNull(result);
        return result;
    }

    public final int getFilterId() {
        return this.getFilter().getTextureId();
    }

    public final Matrix2D getTransform() {
        return this.transform;
    }

    public final float getAlpha() {
        return this.alpha;
    }

    public final BlendMode getBlendMode() {
        return this.blendMode;
    }

    public final Matrix2D getModelMatrix() {
        if (this.modelMatrix == null) {
            BufferFactory stateInstance = BufferFactory.instance;
            // Derived from the filter's orientation, so the first access here also creates the
            // filter.
            this.modelMatrix = stateInstance.createOrientationMatrix(this.getFilter().getInfo().getOrientation(), true);
        }

        Matrix2D result = this.modelMatrix;
        Intrinsics.checkNotNull(result);
        return result;
    }

    public final Matrix2D getViewMatrix() {
        if (this.viewMatrix == null) {
            FloatSize size = this.getFilter().getInfo().getOrientedSize();
            BufferFactory factory = BufferFactory.instance;
            this.viewMatrix = factory.createCenteredMatrix(size);
        }

        Matrix2D result = this.viewMatrix;
        Intrinsics.checkNotNull(result);
        return result;
    }

    public final Matrix2D getCachedMatrix() {
        Matrix2D matrix;
        synchronized (this) {
            if (this.layer != null) {
                if (this.cachedMatrix == null) {
                    // The product is the view matrix times the transform times the layer matrix,
                    // in that call order. It is rebuilt only after invalidateCache, so changes to
                    // the transform or layer need that call first.
                    Matrix2D viewTransform = this.getViewMatrix().multiply(this.getTransform());
                    TextureLayer currentLayer = this.layer;
                    Intrinsics.checkNotNull(currentLayer);
                    this.cachedMatrix = viewTransform.multiply(currentLayer.getMatrix());
                }
                Matrix2D result = this.cachedMatrix;
                Intrinsics.checkNotNull(result);
                return result;
            }
            // 没有图层时使用单位矩阵
            matrix = Matrix2D.IDENTITY;
        }
        return matrix;
    }

    public final void invalidateCache() {
        // Only the combined matrix is dropped; the model matrix, the view matrix and the filter
        // stay.
        this.cachedMatrix = null;
    }

    public final TextureLayer getLayer() {
        return this.layer;
    }

    public final void applyLayerState(TextureLayer targetLayer) {
        // The target's own alpha is used only in ALPHA blend mode; every other mode sends full
        // opacity, 1.0.
        if (this.blendMode == BlendMode.ALPHA) {
            targetLayer.getPipeline().getSink().setAlpha(this.alpha);
        } else {
            targetLayer.getPipeline().getSink().setAlpha(1.0F);
        }

        // Transform and projection are set before render so that the draw of the filter's texture
        // uses them.
        targetLayer.getPipeline().getSink().setTransform(this.getModelMatrix());
        targetLayer.getPipeline().getSink().setProjection(this.getCachedMatrix());
        targetLayer.getPipeline().render(this.getFilterId());
    }

    public final void runOnQueue(RenderTarget2 any, boolean immediate) {
        // With no layer, nothing is queued.
        if (this.layer == null) {
            return;
        }

        // 在渲染队列中把当前状态应用到图层
        final class ApplyStateTask extends Lambda<Unit> implements Function0<Unit> {
            ApplyStateTask() {
                super(0);
            }

            @Override
            public Unit invoke() {
                invokeInternal();
                return Unit.INSTANCE;
            }

            public final void invokeInternal() {
                RenderTarget target = RenderTarget.this;
                // The layer is read again when the task runs; if it has been set to null by then,
                // checkNotNull throws.
                TextureLayer targetLayer = target.getLayer();
                Intrinsics.checkNotNull(targetLayer);
                RenderTarget.applyTo(target, targetLayer);
            }
        }
        ApplyStateTask task = new ApplyStateTask();
        any.render(immediate, task);
    }

    public static final void applyTo(RenderTarget renderTarget, TextureLayer targetLayer) {
        renderTarget.applyLayerState(targetLayer);
    }
}
