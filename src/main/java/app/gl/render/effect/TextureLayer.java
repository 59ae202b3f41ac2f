/*
 * Composites one frame of a layer on the GL thread. It clears to the background color or draws a
 * background image, draws each visible render target, runs the filter chain, and finally hands the
 * view texture to the plane for output. Targets with ALPHA blending draw directly into the view
 * target; any other mode draws into the model target and then blends the view and model textures
 * through the DestFactor into the projection target. draw and addFilter lock on the layer, so a
 * filter can't be added mid-frame. resize drops the cached ortho matrix and DestFactor so they are
 * rebuilt at the new size.
 */
package app.gl.render.effect;

import android.graphics.Bitmap;
import android.graphics.Color;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import app.filter.vignette.FilterOperation;
import app.graphics.core.geometry.Matrix2D;
import app.graphics.core.geometry.Orientation;
import app.graphics.core.geometry.ScaleOption;
import app.graphics.core.geometry.FloatSize;

public final class TextureLayer implements ViewportOwner
{
    /**
     * An ARGB int: -1 is 0xFFFFFFFF, which is opaque white.
     */
    public int backgroundColor = -1;
    /**
     * When set, this image is drawn instead of the background color clear.
     */
    public LayerBackgroundImage shape;
    /**
     * Drawn in list order, so later targets end up on top.
     */
    public List<RenderTarget> targets = new ArrayList<>();
    /**
     * Applied in list order after all targets are drawn.
     */
    public List<FilterOperation> filters = new ArrayList<>();
    /**
     * Created lazily as MULTIPLY, and cleared by resize.
     */
    public DestFactor destFactor;
    public PlaneController plane;
    public Matrix2D matrix;
    public int width;
    public int height;

    public final TextureLayerViewport viewport;
    public LayerTransform transform;

    public TextureLayer(int width, int height) {
        this.width = width;
        this.height = height;
        this.plane = new PlaneController();
        this.viewport = new TextureLayerViewport(width, height);
        this.transform = new DefaultTransform();
    }

    // Draws each target's texture into the scene (RenderTarget.applyLayerState sets it up).
    public final PlaneRenderer pipeline = new PlaneRenderer();

    public final PlaneRenderer getPipeline() {
        return this.pipeline;
    }

    public final LayerTransform getTransform() {
        return this.transform;
    }

    public final void draw()
    {
        synchronized (this)
        {
            // The viewport is begun before anything draws into its targets.
            getViewport().begin();
            LayerBackgroundImage localShape = this.shape;
            if (localShape == null)
            {
                // Each channel is scaled to the 0..1 range; for 0x80FF0000 that gives red 1.0 and
                // alpha 128/255 ≈ 0.502.
                float red = Color.red(backgroundColor) / 255.0F;
                float green = (float)Color.green(backgroundColor) / 255.0F;
                float blue = (float)Color.blue(backgroundColor) / 255.0F;
                float alpha = (float)Color.alpha(backgroundColor) / 255.0F;
                RenderTarget2 projection = MatricesKt.getProjectionMatrix(this);
                projection.clear(red, green, blue, alpha);
            }
            else
            {
                RenderTarget2 view = MatricesKt.getViewMatrix(this);
                if (localShape != null) {
                    // The background image renders into the view target.
                    localShape.render(view, true);
                }
            }

            for (RenderTarget target : this.targets)
            {
                // Fully transparent or hidden targets are skipped without any GL work.
                if (target.getAlpha() != 0.0F && !target.isHidden())
                {
                    if (target.getBlendMode() == BlendMode.ALPHA)
                    {
                        RenderTarget2 view = MatricesKt.getViewMatrix(this);
                        target.runOnQueue(view, false);
                    }
                    else
                    {
                        // Non-alpha modes first draw the target into the model target, then blend
                        // the view and model textures using the target's alpha.
                        RenderTarget2 model = MatricesKt.getModelMatrix(this);
                        target.runOnQueue(model, true);
                        RenderTarget2 view = MatricesKt.getViewMatrix(this);
                        RenderTarget2 projection = MatricesKt.getProjectionMatrix(this);
                        DestFactor localDestFactor = this.getDestFactor();
                        int viewValues = view.getTextureId();
                        int modelValues = MatricesKt.getModelMatrix(this).getTextureId();
                        float targetAlpha = target.getAlpha();
                        localDestFactor.render(viewValues, modelValues, targetAlpha, projection, true);
                    }
                }
            }

            Iterator iterator = ((Iterable)this.filters).iterator();
            while(iterator.hasNext())
            {
                FilterOperation operation = (FilterOperation)iterator.next();
                // Each filter reads the view target's texture and outputs to the projection
                // target.
                RenderTarget2 view = MatricesKt.getViewMatrix(this);
                int values = view.getTextureId();
                RenderTarget2 projection = MatricesKt.getProjectionMatrix(this);
                // mask 4: the boolean argument takes its default value
                FilterOperation.DefaultImpls.filter$default(operation, values, projection, false, 4, null);
            }

            RenderTarget2 view = MatricesKt.getViewMatrix(this);
            int values = view.getTextureId();

            // The view texture is the final frame that the plane renders.
            this.plane.renderTexture(values);
        }
    }

    public final void setShape(LayerBackgroundImage shape) {
        this.shape = shape;
    }

    public final void setBitmap(Bitmap bm, Orientation op, ScaleOption type) {
        // The image is built at the layer's current size; resize later keeps it matched through
        // shape.resize.
        this.shape = new LayerBackgroundImage(bm, op, type, this.width, this.height);
    }

    @Override
    public TextureLayerViewport getViewport() {
        return this.viewport;
    }

    public final DestFactor getDestFactor() {
        // Any DestFactor assigned to the field is lost on resize, and it is replaced here by a
        // MULTIPLY one.
        if (this.destFactor == null) {
            this.destFactor = new DestFactor(BlendMode.MULTIPLY);
        }

        DestFactor factor = this.destFactor;
        return factor;
    }

    /**
     * Cached and cleared by resize, so it is rebuilt at the layer's current size.
     */
    public final Matrix2D getMatrix() {
        // For an 800x600 layer the ortho scale terms are 0.0025 and -1/300.
        if (this.matrix == null) {
            FloatSize dimension = new FloatSize(this.width, this.height);
            this.matrix = BufferFactory.instance.createOrthoMatrix(dimension);
        }

        Matrix2D result = this.matrix;
        return result;
    }

    public final void resize(int w, int h) {
        this.width = w;
        this.height = h;
        LayerBackgroundImage localShape = this.shape;
        if (localShape != null)
        {
            localShape.resize(w, h);
        }

        // The viewport is resized before the caches are dropped, so it already has the new size
        // the next time they are rebuilt.
        this.getViewport().resize(w, h);
        this.destFactor = null;
        this.matrix = null;

        // Each target drops any state it cached for the old size.
        for (Object target : this.targets) {
            ((RenderTarget) target).invalidateCache();
        }
    }

    public final List<FilterOperation> getFilters() {
        // This returns the live list, not a copy.
        return this.filters;
    }

    public final void addFilter(FilterOperation filter) {
        synchronized (this) {
            // Adding a filter that is already present (by equals) changes nothing, so each filter
            // runs at most once per frame.
            if (!this.filters.contains(filter)) {
                this.filters.add(filter);
            }
        }
    }
}
