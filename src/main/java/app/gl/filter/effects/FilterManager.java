/*
 * Builds one fixed set of shader programs, loads each of them and keeps a table from each loaded
 * program's key to its program id for callers to look up. init does its work only while needToInit
 * is set, then clears the flag. destroy releases every program, empties both collections and sets
 * the flag again, so the next init rebuilds everything. getFilterMap has entries only after an
 * init whose programs loaded.
 */
package app.gl.filter.effects;

import android.util.Log;

import app.filter.blend.ColorBurnBlendFilter;
import app.filter.blend.ColorDodgeBlend;
import app.gl.filter.effects.blend.ColorBlendFilter;
import app.filter.blend.DarkenBlendFilter;
import app.filter.blend.DarkerColorBlend;
import app.filter.blend.DifferenceBlend;
import app.filter.blend.DivideBlendFilter;
import app.filter.blend.ExclusionBlendFilter;
import app.filter.blend.HardLightBlendFilter;
import app.filter.blend.HardMixBlend;
import app.filter.blend.LightenBlendFilter;
import app.filter.blend.LighterColorBlendFilter;
import app.filter.blend.LinearBurnBlend;
import app.filter.blend.LinearDodgeBlendFilter;
import app.filter.blend.LinearLightBlend;
import app.filter.blend.MultiplyBlendFilter;
import app.filter.blend.NormalBlend;
import app.filter.blend.OverlayBlendFilter;
import app.filter.blend.PinLightBlendFilter;
import app.gl.filter.effects.blend.SaturationBlendFilter;
import app.filter.blend.ScreenBlend;
import app.filter.blend.SoftLightBlendFilter;
import app.filter.blend.VividLightBlend;

import java.util.ArrayList;
import java.util.Hashtable;

public final class FilterManager {

    public String className = FilterManager.class.getSimpleName();
    public String tag = "jdoe";

    /**
     * Filled only by init, and only for programs whose load succeeded; a key with no entry means
     * that program is not available.
     */
    public final Hashtable<String, Integer> programIndexes = new Hashtable<>();
    /**
     * Holds every program init created, loaded or not, so destroy can release all of them.
     */
    public final ArrayList<ShaderProgram> programs = new ArrayList<>();
    /**
     * True on construction and after destroy. init clears it before building, so a second init
     * call returns at once.
     */
    public boolean needToInit = true;
    public boolean debug;

    /**
     * Programs are released before the list is cleared, because after clear the references needed
     * to release them are gone. Before any init the loop has nothing to release and only the flag
     * is reset.
     */
    public final void destroy() {
        if (debug) {
            Log.w(tag, tag + " " + className + " destroy needToInit = " + needToInit);
        }

        for (ShaderProgram program : programs) {
            program.release();
        }
        programs.clear();

        programIndexes.clear();

        needToInit = true;
    }

    /**
     * Marked synchronized, so two threads calling init together cannot both pass the flag check
     * and fill the list twice.
     */
    public final synchronized void init() {
        if (debug) {
            Log.w(tag, tag + " " + className + " init needToInit = " + needToInit);
        }

        if (!needToInit) {
            return;
        }
        needToInit = false;

        // The order of these adds is the load order. If two programs report the same key, the
        // later one's id overwrites the earlier entry in the table.
        programs.add(new BokenBlurFilter());
        programs.add(new BrightnessFilter());
        programs.add(new ColorBorderFilter());
        programs.add(new ColorFilter2());
        programs.add(new ColorDriftEffect());
        programs.add(new ContrastFilter());
        programs.add(new EraseEffect());
        programs.add(new GaussianBlurEffect());
        programs.add(new GlitchEffect());
        programs.add(new GlitchBFilter());
        programs.add(new GroundTileFilter());
        programs.add(new HighlightsFilter());
        programs.add(new HueFilter());
        programs.add(new Lut3dShaderFilter());
        programs.add(new LutIntensityFilter());
        programs.add(new MaskFilter());
        programs.add(new MotionBlurFilter());
        programs.add(new SolidColorEffect());
        programs.add(new OneInputFilter());
        programs.add(new PixelationFilter());
        programs.add(new PointV0Filter());
        programs.add(new PointSpriteFilter());
        programs.add(new RadialSpinBlurFilter());
        programs.add(new RadialZoomBlurEffect());
        programs.add(new SaturationEffect());
        programs.add(new ShadowsFilter());
        programs.add(new ShapeFilter());
        programs.add(new SharpnessFilter());
        programs.add(new WhiteBalanceFilter());

        programs.add(new ColorBlendFilter());
        programs.add(new ColorBurnBlendFilter());
        programs.add(new ColorDodgeBlend());
        programs.add(new DarkenBlendFilter());
        programs.add(new DarkerColorBlend());
        programs.add(new DifferenceBlend());
        programs.add(new DivideBlendFilter());
        programs.add(new ExclusionBlendFilter());
        programs.add(new HardLightBlendFilter());
        programs.add(new HardMixBlend());
        programs.add(new LightenBlendFilter());
        programs.add(new app.filter.blend.LighterColorBlendFilter());
        programs.add(new app.filter.blend.LinearBurnBlend());
        programs.add(new LinearLightBlend());
        programs.add(new LinearDodgeBlendFilter());
        programs.add(new MultiplyBlendFilter());
        programs.add(new NormalBlend());
        programs.add(new OverlayBlendFilter());
        programs.add(new PinLightBlendFilter());
        programs.add(new SaturationBlendFilter());
        programs.add(new ScreenBlend());
        programs.add(new SoftLightBlendFilter());
        programs.add(new VividLightBlend());

        // Load every program and remember the ids of those that are usable, keyed by filter key.
        for (ShaderProgram program : programs) {
            program.load();
            // A program that fails to load stays in programs and is still released by destroy, but
            // it gets no table entry. getKey must not return null, because Hashtable.put throws on
            // a null key.
            if (program.isLoaded()) {
                programIndexes.put(program.getKey(), program.getProgramId());
            }
            if (debug) {
                Log.d(tag, tag + " " + className + " " + program.getKey() + " can use = " + program.isLoaded());
            }
        }
    }

    /**
     * Returns the live table rather than a copy, so a holder sees the entries vanish after destroy
     * and come back after the next init.
     */
    public final Hashtable<String, Integer> getFilterMap() {
        return programIndexes;
    }
}
