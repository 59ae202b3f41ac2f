package app.gl.render.effect;

import android.opengl.GLES20;

/**
 * A TextureLayer's viewport: three offscreen targets of the layer's size, the view, the
 * projection and the model (MatricesKt), made on first use on the GL thread.
 */
public final class TextureLayerViewport {
    public int width;
    public int height;
    public RenderTarget2 view;
    public RenderTarget2 projection;
    public RenderTarget2 model;

    public TextureLayerViewport(int width, int height) {
        this.width = width;
        this.height = height;
    }

    // Starts a frame on the screen's framebuffer at the layer's size.
    public final void begin() {
        GLES20.glViewport(0, 0, this.width, this.height);
    }

    public final void resize(int width, int height) {
        this.width = width;
        this.height = height;
        for (RenderTarget2 target : new RenderTarget2[]{this.view, this.projection, this.model}) {
            if (target != null) {
                target.update(width, height);
            }
        }
    }

    public final RenderTarget2 getView() {
        if (this.view == null) {
            this.view = new RenderTarget2(this.width, this.height);
        }
        return this.view;
    }

    public final RenderTarget2 getProjection() {
        if (this.projection == null) {
            this.projection = new RenderTarget2(this.width, this.height);
        }
        // What is drawn into the projection is the layer's picture from then on (TextureLayer reads
        // the view after each draw into it): the two change places.
        RenderTarget2 target = this.projection;
        this.projection = getView();
        this.view = target;
        return target;
    }

    public final RenderTarget2 getModel() {
        if (this.model == null) {
            this.model = new RenderTarget2(this.width, this.height);
        }
        return this.model;
    }
}
