package app.gpuimage.effect;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.opengl.GLES20;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowGLES20;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.gl.filter.effects.FilterManager;
import app.gpu.filter.blend.BlendMode;
import app.gpuimage.effect.params.BlendParams;
import app.gpuimage.effect.params.EffectBundle;
import app.gpuimage.effect.params.FilterGroupSettings;
import app.gpuimage.effect.params.FrameRect;
import app.gpuimage.effect.params.FrameSettings;

/**
 * The framed group (FrameBorderGroup): the picture placed in its frame, a coloured border around it,
 * blended over the original; GL itself stops at Robolectric's GLES20 shadow.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = FramedGroupTest.UniformGLES20.class)
public class FramedGroupTest {
    private FilterManager manager;

    /** Gives each uniform name a location and keeps the float last sent to it. */
    @Implements(GLES20.class)
    public static class UniformGLES20 extends ShadowGLES20 {
        static final List<String> names = new ArrayList<>();
        static final Map<String, Float> floats = new HashMap<>();

        @Implementation
        protected static int glGetUniformLocation(int program, String name) {
            if (!names.contains(name)) names.add(name);
            return names.indexOf(name);
        }

        @Implementation
        protected static void glUniform1f(int location, float value) {
            floats.put(names.get(location), value);
        }
    }

    @Before
    public void loadThePrograms() {
        manager = new FilterManager();
        manager.init();
        UniformGLES20.floats.clear();
    }

    @After
    public void freeThePrograms() {
        manager.destroy();
    }

    private static FrameBorderGroup framed(FilterManager manager, boolean visible) {
        // A 100x50 frame centred at (100, 50) of a 200x100 picture, a red border 4 wide; the whole
        // picture shows in it, multiplied over the original at half strength.
        FrameRect rect = new FrameRect(visible, 100, 50, 100, 50, 0xFFFF0000, 4);
        FrameRect padding = new FrameRect(true, 100, 50, 200, 100, 0, 0);
        EffectBundle bundle = new EffectBundle(new FrameSettings(rect, padding), new BlendParams(BlendMode.Multiply, 0.5f));
        FrameBorderGroup group = new FrameBorderGroup();
        group.init(new FilterGroupSettings(bundle, null, 2, null), manager);
        group.setOffset(200, 100);
        group.update(0f);
        return group;
    }

    @Test
    public void aVisibleFrameDrawsThePictureInItWithItsBorderAroundIt() {
        FrameBorderGroup group = framed(manager, true);
        assertTrue(group.isActive());
        assertEquals(manager.getFilterMap().get("ColorBorder").intValue(), group.colorBorderFilter.getProgramId());
        assertEquals(manager.getFilterMap().get("MultiplyBlend").intValue(), group.getBlendNode().getProgramId());
        assertEquals(0.5f, group.getBlendNode().intensity, 0f);
        // The frame in clip space; the whole picture in texture space.
        assertArrayEquals(new float[]{-0.5f, -0.5f, 0.5f, -0.5f, -0.5f, 0.5f, 0.5f, 0.5f},
                group.getIdentityFilter().getInputGrid().getValues(), 1e-6f);
        assertArrayEquals(new float[]{0f, 0f, 1f, 0f, 0f, 1f, 1f, 1f}, group.getIdentityFilter().getTexCoords(), 1e-6f);

        group.render(new int[]{7}, 200, 100);
        // The blend pass hands its strength to its program.
        assertEquals(0.5f, UniformGLES20.floats.get("uIntensity"), 0f);
        // Four passes, each into the next texture: picture, border, blend over the original, toggle.
        int last = group.getTextures().get(3).getTextureId();
        assertTrue(last > 0);
        assertEquals(last, group.getOutputTextureId());
        // The border goes round the frame, in the shader's rows from the bottom.
        assertEquals(50, group.colorBorderFilter.borderLeft.value);
        assertEquals(150, group.colorBorderFilter.borderRight.value);
        assertEquals(75, group.colorBorderFilter.borderTop.value);
        assertEquals(25, group.colorBorderFilter.borderBottom.value);
        assertEquals(4, group.colorBorderFilter.borderWidth.value);
        assertEquals(1f, group.colorBorderFilter.red.value, 0f);
        assertEquals(0f, group.colorBorderFilter.green.value, 0f);
        assertEquals(1f, group.colorBorderFilter.alpha.value, 0f);
    }

    @Test
    public void aHiddenFrameHandsTheInputOn() {
        FrameBorderGroup group = framed(manager, false);
        group.render(new int[]{7}, 200, 100);
        assertEquals(7, group.getOutputTextureId());
    }
}
