package app.gl.render.effect;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;

import android.graphics.Bitmap;
import android.opengl.GLES20;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowGLES20;

import java.util.ArrayList;
import java.util.List;

import app.filter.vignette.Analytics;
import app.graphics.core.geometry.FillMode;
import app.graphics.core.geometry.Matrix2D;
import app.graphics.core.geometry.Orientation;
import app.graphics.core.geometry.ScaleOption;

/**
 * The layered scene (SceneRenderer, TextureLayer, RenderTarget) run frame by frame; GL itself stops
 * at Robolectric's GLES20 shadow, which is told here what size of framebuffer it allows.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = LayeredSceneTest.SizedGLES20.class)
public class LayeredSceneTest {

    @Implements(GLES20.class)
    public static class SizedGLES20 extends ShadowGLES20 {
        @Implementation
        protected static void glGetIntegerv(int name, int[] values, int offset) {
            values[offset] = 2048;
        }
    }

    @After
    public void forgetTheRenderersLimit() {
        BufferFactory.maxTextureSize = null;
    }

    private static RenderTarget target(TextureLayer layer, BlendMode mode, float alpha) {
        RenderTarget target = new RenderTarget();
        target.bitmap = Bitmap.createBitmap(40, 20, Bitmap.Config.ARGB_8888);
        target.blendMode = mode;
        target.alpha = alpha;
        target.transform = Matrix2D.IDENTITY;
        target.layer = layer;
        layer.targets.add(target);
        return target;
    }

    @Test
    public void aFrameDrawsThePictureLayersAndFiltersAndHandsBackTheSurface() {
        SceneRenderer renderer = new SceneRenderer();
        renderer.onSurfaceCreated(null, null);
        renderer.onSurfaceChanged(null, 200, 100);
        TextureLayer layer = renderer.getLayer();

        boolean[] applied = new boolean[1];
        renderer.setBitmap(Bitmap.createBitmap(50, 50, Bitmap.Config.ARGB_8888), Orientation.UP,
                new ScaleOption(FillMode.aspectFillInside, ScaleOption.HAlign.center, ScaleOption.VAlign.center), () -> {
                    applied[0] = true;
                    return kotlin.Unit.INSTANCE;
                });
        Analytics contrast = new Analytics(1.2f);
        layer.addFilter(contrast);
        layer.addFilter(contrast);
        RenderTarget sticker = target(layer, BlendMode.MULTIPLY, 0.5f);
        List<Bitmap> captured = new ArrayList<>();
        renderer.requestBitmap(bitmap -> {
            captured.add(bitmap);
            return kotlin.Unit.INSTANCE;
        });

        renderer.onDrawFrame(null);

        // The picture is set on the GL thread before the frame is drawn.
        assertEquals(true, applied[0]);
        assertNotNull(layer.shape);
        assertEquals(1, layer.getFilters().size());
        // A blended layer is drawn opaque and mixed in by the blend program at its own alpha.
        TextureTransformFilter pipeline = (TextureTransformFilter) layer.getPipeline().getSink();
        assertEquals(1.0f, pipeline.getAlpha(), 0f);
        assertEquals(sticker.getFilterId(), pipeline.getTextureId());
        NodeRenderer blend = layer.getDestFactor().getNodeRenderer();
        assertEquals(0.5f, blend.alpha, 0f);
        assertEquals(layer.getViewport().getView().getTextureId(), blend.width);
        assertEquals(layer.getViewport().getModel().getTextureId(), blend.height);
        // The screen shows what the filter drew, not the picture it read.
        assertNotEquals(((TextureTransformFilter) contrast.getSink()).getTextureId(),
                ((TextureTransformFilter) layer.plane.plane.getSink()).getTextureId());
        // The surface is read back after the frame at its size.
        assertEquals(1, captured.size());
        assertEquals(200, captured.get(0).getWidth());
        assertEquals(100, captured.get(0).getHeight());
    }

    @Test
    public void onlyVisibleLayersAreDrawnAndOnlyAlphaLayersKeepTheirAlpha() {
        SceneRenderer renderer = new SceneRenderer();
        renderer.onSurfaceChanged(null, 200, 100);
        TextureLayer layer = renderer.getLayer();
        RenderTarget drawn = target(layer, BlendMode.ALPHA, 0.3f);
        target(layer, BlendMode.ALPHA, 1.0f).hidden = true;
        target(layer, BlendMode.SCREEN, 0.0f);

        renderer.onDrawFrame(null);

        TextureTransformFilter pipeline = (TextureTransformFilter) layer.getPipeline().getSink();
        assertEquals(0.3f, pipeline.getAlpha(), 0f);
        assertEquals(drawn.getFilterId(), pipeline.getTextureId());
        // No layer needed blending, so no blend program was made.
        assertEquals(null, layer.destFactor);
        // The layer's place: its own size about the centre, then the layer's pixels to clip units.
        assertSame(drawn.getCachedMatrix(), pipeline.getPositionTransform());
        assertEquals(1.0f, pipeline.getPositionTransform().a * 200 / 40, 1e-6f);
    }

    @Test
    public void aResizedSurfaceDrawsItsLayersAtTheNewSize() {
        SceneRenderer renderer = new SceneRenderer();
        renderer.onSurfaceChanged(null, 200, 100);
        TextureLayer layer = renderer.getLayer();
        target(layer, BlendMode.ALPHA, 1.0f);
        renderer.onDrawFrame(null);

        renderer.onSurfaceChanged(null, 400, 100);
        renderer.onDrawFrame(null);

        TextureTransformFilter pipeline = (TextureTransformFilter) layer.getPipeline().getSink();
        assertEquals(1.0f, pipeline.getPositionTransform().a * 400 / 40, 1e-6f);
    }

    @Test
    public void aFrameRunsThePendingFrameTasksOfTheLastTwoOldestFirst() {
        SceneRenderer renderer = new SceneRenderer();
        renderer.onSurfaceChanged(null, 200, 100);
        List<String> ran = new ArrayList<>();
        renderer.queueFrameTask(() -> ran.add("a"), 1);
        renderer.queueFrameTask(() -> ran.add("b"), 1);
        renderer.queueFrameTask(() -> ran.add("c"), 1);

        renderer.onDrawFrame(null);
        renderer.onDrawFrame(null);

        assertEquals(List.of("b", "c"), ran);
    }
}
