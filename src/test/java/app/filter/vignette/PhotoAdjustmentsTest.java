package app.filter.vignette;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Color;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.gl.render.effect.PlaneController;
import app.gl.render.effect.RenderTarget2;
import app.gl.render.effect.TextureTransformFilter;
import app.graphics.core.geometry.ControlPoint;

/**
 * The photo adjustments on TextureTransformFilter: the values reach the shaders' uniforms, the tone
 * curve's colour table is computed; GL itself stops at the renderer, which these machines lack.
 */
@RunWith(RobolectricTestRunner.class)
public class PhotoAdjustmentsTest {

    private static ControlPoint[] curve(float midOut) {
        return new ControlPoint[]{new ControlPoint(0f, 0f), new ControlPoint(128f, midOut), new ControlPoint(255f, 255f)};
    }

    private static float uniform(OrientedFilter adjustment, String name) {
        return (Float) ((TextureTransformFilter) adjustment.getSink()).getAttributes().get(name).getValue();
    }

    @Test
    public void theAdjustmentsReachTheirShaderUniforms() {
        TextureTransformFilter saturation = (TextureTransformFilter) new ApiException(0.3f).getSink();
        assertEquals(0.3f, (Float) saturation.getAttributes().get("saturation").getValue(), 0f);
        // A name the program has no uniform for is dropped.
        saturation.setUniform(2f, "filter_contrast");
        assertFalse(saturation.getAttributes().containsKey("filter_contrast"));

        // The sharpen step is one texel: the reciprocal of each side.
        StatusBarHelper sharpen = new StatusBarHelper(0.8f);
        sharpen.onSizeChanged(200, 100);
        assertEquals(0.8f, uniform(sharpen, "sharpness"), 0f);
        assertEquals(0.005f, uniform(sharpen, "imageWidthFactor"), 1e-7f);
        assertEquals(0.01f, uniform(sharpen, "imageHeightFactor"), 1e-7f);

        // Kelvin becomes the shader's temperature, 0 at 5000 K, steeper below it than above.
        WhiteBalanceFilter whiteBalance = new WhiteBalanceFilter(4250f, 0.2f);
        assertEquals(-0.3f, uniform(whiteBalance, "temperature"), 1e-6f);
        assertEquals(0.2f, uniform(whiteBalance, "tint"), 0f);
        whiteBalance.setTemperature(5750f);
        assertEquals(0.045f, uniform(whiteBalance, "temperature"), 1e-6f);

        // So do contrast, highlights and the vignette's inner radius and alpha.
        assertEquals(1.2f, uniform(new Analytics(1.2f), "filter_contrast"), 0f);
        assertEquals(0.1f, uniform(new HighlightsFilter(0.1f), "hightlights"), 0f);
        VignetteFilter vignette = new VignetteFilter(0.6f, 0.75f);
        assertEquals(0.6f, uniform(vignette, "innerRadius"), 0f);
        assertEquals(0.75f, uniform(vignette, "alpha"), 0f);
    }

    @Test
    public void theToneCurveBecomesAColourTableOfAllLevels() {
        ToneCurveFilter2 filter = new ToneCurveFilter2(curve(160f), curve(128f), curve(96f));
        Bitmap table = filter.curveFilter().bitmap;
        assertEquals(256, table.getWidth());
        assertEquals(1, table.getHeight());
        int mid = table.getPixel(128, 0);
        assertEquals(160, Color.red(mid));
        assertEquals(128, Color.green(mid));
        assertEquals(96, Color.blue(mid));
        assertEquals(Color.WHITE, table.getPixel(255, 0));

        // The master curve moves every channel; each curve set anew makes a new table.
        filter.setMasterPoints(curve(138f));
        assertEquals(Color.rgb(170, 138, 106), filter.curveFilter().bitmap.getPixel(128, 0));
        filter.setRedPoints(curve(128f));
        assertEquals(Color.rgb(138, 138, 106), filter.curveFilter().bitmap.getPixel(128, 0));
        filter.setGreenPoints(curve(110f));
        filter.setBluePoints(curve(160f));
        assertEquals(Color.rgb(138, 120, 170), filter.curveFilter().bitmap.getPixel(128, 0));
        table = filter.curveFilter().bitmap;

        // A curve without points keeps the table that was there.
        filter.setRedPoints(new ControlPoint[0]);
        assertSame(table, filter.curveFilter().bitmap);
    }

    @Test
    public void thePlaneDrawsATextureThroughTheDefaultProgram() {
        PlaneController plane = new PlaneController();
        plane.renderTexture(5);
        TextureTransformFilter program = (TextureTransformFilter) plane.plane.getSink();
        assertEquals(5, program.getTextureId());
        assertTrue(program.getProgram().isLinked());
    }

    @Test
    public void aRenderTargetLargerThanTheRendererAllowsIsRefused() {
        // No renderer here: GL reports a renderbuffer limit of 0, so any size is above it.
        assertThrows(IllegalArgumentException.class, () -> new RenderTarget2(16, 16));
    }
}
