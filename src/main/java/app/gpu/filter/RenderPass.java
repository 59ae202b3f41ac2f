package app.gpu.filter;

import kotlin.jvm.internal.Intrinsics;
import app.gl.filter.effects.FilterManager;

public class RenderPass {
    public boolean debugEnabled;
    public FilterManager filterManager;

    public RenderPass() {
        getClass().getSimpleName();
        getClass().getName();
    }

    public void setFilterManager(FilterManager shaderManager) {
        filterManager = shaderManager;
    }

    public FilterManager getFilterManager() {
        FilterManager shaderManager = filterManager;
        if (shaderManager != null) {
            return shaderManager;
        }
        // Reached only when no manager was set.
        Intrinsics.checkNotNull("shaderManager");
        throw null;
    }

    public void bindFilterManager(FilterManager glShaderManager) {
        setFilterManager(glShaderManager);
    }

    public void onEnable() {
    }

    public void update(float f) {
    }

    public void onSizeChanged(int i, int i2) {
    }

    public void render(int[] texIds, int fbo, int drawToScreen) {
    }

    public final boolean isDebugEnabled() {
        return debugEnabled;
    }

    // Name of the method two frames above the caller of this method.
    public String callerMethodName() {
        // Index 3 skips getStackTrace, this method and its direct caller.
        return Thread.currentThread().getStackTrace()[3].getMethodName();
    }

    // Line number two frames above the caller of this method.
    public int callerLineNumber() {
        return Thread.currentThread().getStackTrace()[3].getLineNumber();
    }

    /**
     * Applies defaulted arguments selected by bit flags in i: bit 1 replaces the textures with
     * {-1, -1}, bit 2 forces fbo to 0, bit 4 forces drawToScreen to -1. Example: i = 5 renders
     * {-1, -1} into the given fbo with drawToScreen -1. A non-null obj always throws.
     */
    public static void renderDefaults(RenderPass renderPass, int[] input, int fbo, int drawToScreen, int i, Object obj) {
        if(obj!=null){
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: render");
        }else{
            int[] texIds = (i & 1) != 0 ? new int[]{-1, -1} : input;
            renderPass.render(texIds, (i & 2) == 0 ? fbo : 0, (i & 4) != 0 ? -1 : drawToScreen);
        }
    }

    // The names the filter group (app/gpuimage/effect/FilterGroup) and the GL filters call this pass by.

    /** Hands the pass the manager of the shader programs, then lets it attach to them. */
    public void init(FilterManager manager) {
        bindFilterManager(manager);
        onAttach(manager);
        onInitFilter(manager);
    }

    // The attach of a pass that stands on this class alone (GroundTileFilter).
    public void onInitFilter(FilterManager manager) {
    }

    // A pass's draw: render, unless the pass draws itself here (GroundTileFilter).
    public void draw(int[] textures, int framebuffer, int extra) {
        render(textures, framebuffer, extra);
    }

    public void onAttach(FilterManager manager) {
    }

    public void setOffset(int width, int height) {
        onSizeChanged(width, height);
    }

    // The name a pass's log lines give its program by; GlFilter's is its program's.
    public String getShaderName() {
        return getClass().getSimpleName();
    }

    public boolean isDebug() {
        return isDebugEnabled();
    }

    public void onPassChanged(int pass, int passType) {
    }

    // The draw of a GL filter (GlFilter), which render runs there.
    public void setAttribLocations(int[] textures, int framebuffer, int extra) {
    }

    // Bit 4 of the mask leaves the screen flag at false.
    public static void drawDefault(RenderPass renderPass, int[] textures, int framebuffer, boolean toScreen, int mask, Object marker) {
        if (marker != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: draw");
        }
        renderPass.draw(textures, framebuffer, (mask & 4) == 0 && toScreen ? 1 : 0);
    }
}
