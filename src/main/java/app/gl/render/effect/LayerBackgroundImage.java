package app.gl.render.effect;

import android.graphics.Bitmap;

import app.graphics.core.geometry.Matrix2D;
import app.graphics.core.geometry.Orientation;
import app.graphics.core.geometry.Rect2;
import app.graphics.core.geometry.ScaleOption;
import app.graphics.core.geometry.FloatSize;
import kotlin.Unit;

/**
 * A TextureLayer's background picture: the bitmap fitted into the layer by its ScaleOption
 * (Rect2.computeFit) and drawn into a target through a plane. The texture is made on first draw,
 * on the GL thread.
 */
public final class LayerBackgroundImage {
    public final Bitmap bitmap;
    public final Orientation orientation;
    public final ScaleOption scaleOption;
    public int width;
    public int height;
    public TextureFilter texture;
    public final PlaneRenderer plane = new PlaneRenderer();

    public LayerBackgroundImage(Bitmap bitmap, Orientation orientation, ScaleOption scaleOption, int width, int height) {
        this.bitmap = bitmap;
        this.orientation = orientation;
        this.scaleOption = scaleOption;
        this.width = width;
        this.height = height;
    }

    public final void resize(int width, int height) {
        this.width = width;
        this.height = height;
    }

    public final TextureFilter getTexture() {
        if (this.texture == null) {
            this.texture = new TextureFilter(this.bitmap, this.orientation);
        }
        return this.texture;
    }

    // The quad (clip units) to the picture's pixels, fitted into the layer, then to clip units.
    public final Matrix2D getMatrix() {
        FloatSize size = getTexture().getInfo().getOrientedSize();
        Matrix2D fit = new Rect2(0.0F, 0.0F, size.getWidth(), size.getHeight())
                .computeFit(new Rect2(0.0F, 0.0F, this.width, this.height), this.scaleOption);
        return BufferFactory.instance.createCenteredMatrix(size).multiply(fit)
                .multiply(BufferFactory.instance.createOrthoMatrix(new FloatSize(this.width, this.height)));
    }

    public final void render(RenderTarget2 target, boolean clear) {
        target.render(clear, () -> {
            this.plane.getSink().setAlpha(1.0F);
            this.plane.getSink().setTransform(BufferFactory.instance.createOrientationMatrix(this.orientation, false));
            this.plane.getSink().setProjection(getMatrix());
            this.plane.render(getTexture().getTextureId());
            return Unit.INSTANCE;
        });
    }
}
