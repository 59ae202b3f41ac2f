package app.gpuimage.effect;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import app.gl.filter.effects.FilterManager;
import app.gpu.filter.BrightnessFilter;
import app.gpu.filter.RadialSpinBlurFilter;
import app.gpu.filter.blend.AllInOneBlendNode;
import app.gpu.filter.blend.BlendMode;
import app.gpuimage.effect.params.FilterGroupSettings;

/**
 * The GL filter group (FilterGroup: identity, blend, toggle passes over a pool of textures) run on the
 * effect programs; GL itself stops at Robolectric's GLES20 shadow.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = FramedGroupTest.UniformGLES20.class)
public class FilterGroupTest {
    private FilterManager manager;

    @Before
    public void loadThePrograms() {
        manager = new FilterManager();
        manager.init();
        FramedGroupTest.UniformGLES20.floats.clear();
    }

    @After
    public void freeThePrograms() {
        manager.destroy();
    }

    @Test
    public void anActiveGroupDrawsItsPassesIntoItsTexturesAndHandsOnTheLast() {
        FilterGroup group = new FilterGroup();
        group.init(new FilterGroupSettings(null, null, 3, null), manager);
        group.setOffset(200, 100);

        // Each pass found its program: the plain texture program and the blend mode's.
        assertEquals(3, group.getDrawables().size());
        assertEquals(manager.getFilterMap().get("OneInput").intValue(), group.getIdentityFilter().getProgramId());
        assertEquals(manager.getFilterMap().get("NormalBlend").intValue(), group.getBlendNode().getProgramId());
        assertEquals(200, group.getBlendNode().getWidth());

        group.render(new int[]{7}, -1, -1);
        assertEquals(7, group.getOutputTextureId());

        group.setActive(true);
        group.render(new int[]{7}, -1, -1);
        int last = group.getTextures().get(2).getTextureId();
        assertTrue(last > 0);
        assertEquals(last, group.getOutputTextureId());
    }

    @Test
    public void aReleasedGroupStartsAgainWithEachPassOnce() {
        FilterGroup group = new FilterGroup();
        group.init(new FilterGroupSettings(null, null, 3, null), manager);
        group.release();
        assertTrue(group.getDrawables().isEmpty());
        assertTrue(group.getTextures().isEmpty());

        group.init(new FilterGroupSettings(null, null, 3, null), manager);
        assertEquals(3, group.getDrawables().size());
        assertEquals(5, group.getTextures().size());
    }

    @Test
    public void aBlendModeWithoutAProgramTurnsTheBlendOff() {
        AllInOneBlendNode blend = new AllInOneBlendNode();
        blend.init(manager);

        blend.applyMode(BlendMode.Multiply);
        assertTrue(blend.isActive());
        assertEquals(manager.getFilterMap().get("MultiplyBlend").intValue(), blend.getProgramId());
        // Dissolve has no program of its own: it draws as a normal blend.
        blend.applyMode(BlendMode.Dissolve);
        assertEquals(manager.getFilterMap().get("NormalBlend").intValue(), blend.getProgramId());

        blend.applyMode(BlendMode.Subtract);
        assertFalse(blend.isActive());
        assertEquals(-2, blend.getProgramId());
    }

    @Test
    public void aFilterFindsItsProgramByTheNameItGivesIt() {
        BrightnessFilter brightness = new BrightnessFilter();
        brightness.init(manager);
        assertTrue(brightness.isInitialized());
        assertEquals(manager.getFilterMap().get("Brightness").intValue(), brightness.getProgramId());

        BrightnessFilter unloaded = new BrightnessFilter();
        unloaded.init(new FilterManager());
        assertFalse(unloaded.isInitialized());
        assertNotEquals(brightness.getProgramId(), unloaded.getProgramId());
    }

    @Test
    public void aFilterSendsItsSettingsToItsProgram() {
        RadialSpinBlurFilter blur = new RadialSpinBlurFilter();
        blur.init(manager);
        blur.setOffset(200, 100);
        blur.setBlurSize(0.3f);
        blur.render(new int[]{7}, -1, -1);
        assertEquals(0.3f, FramedGroupTest.UniformGLES20.floats.get("uBlurSize"), 0f);
        assertEquals(200f, FramedGroupTest.UniformGLES20.floats.get("uWidth"), 0f);
    }
}
