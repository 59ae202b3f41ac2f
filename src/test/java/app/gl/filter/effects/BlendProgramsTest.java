package app.gl.filter.effects;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.HashSet;
import java.util.Hashtable;

/** The effect programs are built once and found by the keys the filters look them up with. */
@RunWith(RobolectricTestRunner.class)
public class BlendProgramsTest {

    @Test
    public void initMapsEveryFilterKeyToItsOwnProgram() {
        FilterManager manager = new FilterManager();
        manager.init();
        Hashtable<String, Integer> map = manager.getFilterMap();
        String[] keys = {"NormalBlend", "MultiplyBlend", "ScreenBlend", "ColorBlend", "SaturationBlend",
                "OverlayBlend", "SoftLightBlend", "Hue", "LUT", "LUT3D", "Temperature", "Brightness",
                "Saturation", "OneInput"};
        for (String key : keys) {
            assertNotNull(key, map.get(key));
            assertTrue(key, map.get(key) > 0);
        }
        assertEquals(manager.programs.size(), map.size());
        assertEquals(map.size(), new HashSet<>(map.values()).size());

        int programs = manager.programs.size();
        manager.init();
        assertEquals(programs, manager.programs.size());
        manager.destroy();
        assertTrue(map.isEmpty());
    }

    @Test
    public void theColourBlendsTakeTheTopPixelOnlyWhenItIsDarkerOrLighterAsNamed() {
        FilterManager manager = new FilterManager();
        manager.init();
        String darker = null, lighter = null;
        for (ShaderProgram program : manager.programs) {
            if ("DarkerColorBlend".equals(program.getKey())) darker = program.getFragmentShader();
            if ("LighterColorBlend".equals(program.getKey())) lighter = program.getFragmentShader();
        }
        // the top's colour replaces the bottom's when the bottom is the brighter (darker colour) or the darker one
        assertTrue(darker.contains("if (dot(bottom.rgb, lum)>dot(top.rgb, lum)) {\n                        blend.rgb = top.rgb;"));
        assertTrue(lighter.contains("if (dot(bottom.rgb, lum)<dot(top.rgb, lum)) {\n                        blend.rgb = top.rgb;"));
        manager.destroy();
    }
}
