/*
 * Picks an EGL framebuffer configuration for a GLSurfaceView. The constructor builds an attribute
 * list from the requested sizes and adds the OpenGL ES 2 renderable bit when version 2 is
 * requested. chooseConfig asks EGL for matching configs, then findMatchingConfig returns the first
 * one whose colour and alpha sizes equal the request and whose depth and stencil sizes are at
 * least the request. Any failure throws IllegalArgumentException.
 */
package app.gl.filter.util;

import android.opengl.GLSurfaceView;
import android.os.Build;

import javax.microedition.khronos.egl.EGL10;
import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.egl.EGLDisplay;

public class ConfigChooser implements GLSurfaceView.EGLConfigChooser {
    public final int[] configSpec;

    public final int redSize;
    public final int greenSize;
    public final int blueSize;
    public final int alphaSize;
    public final int depthSize;
    public final int stencilSize;

    /**
     * Sets the default colour depth: API 17 and later request 8 bits per channel, and earlier
     * versions request 5/6/5.
     */
    public static final boolean SDK_17_OR_LATER = Integer.parseInt(Build.VERSION.SDK) >= 17;

    /**
     * Alpha and stencil are always 0 and depth is 16 or 0, so on older devices this asks for
     * RGB565 with no alpha.
     */
    public ConfigChooser(boolean withDepthBuffer, final int glESVersion) {
        this(SDK_17_OR_LATER ? 8 : 5,
                SDK_17_OR_LATER ? 8 : 6,
                SDK_17_OR_LATER ? 8 : 5,
                0,
                withDepthBuffer ? 16 : 0,
                0,
                glESVersion);
    }

    @Override
    public EGLConfig chooseConfig(EGL10 egl, EGLDisplay display) {
        int[] num_config = new int[1];
        // The first call passes a null array only to learn how many configs match; EGL writes that
        // count to num_config[0]. The second call then fills an array of that size.
        if (!egl.eglChooseConfig(display, configSpec, null, 0, num_config)) {
            throw new IllegalArgumentException("eglChooseConfig failed");
        }

        final int numConfigs = num_config[0];

        if (numConfigs <= 0) {
            throw new IllegalArgumentException(
                    "No configs match configSpec");
        }

        EGLConfig[] configs = new EGLConfig[numConfigs];
        if (!egl.eglChooseConfig(display, configSpec, configs, numConfigs,
                num_config)) {
            throw new IllegalArgumentException("eglChooseConfig#2 failed");
        }
        EGLConfig config = findMatchingConfig(egl, display, configs);
        if (config == null) {
            throw new IllegalArgumentException("No config chosen");
        }
        return config;
    }


    /**
     * Depth and stencil may exceed the request, but colour and alpha must match exactly, so a
     * 5/6/5 request rejects 8-bit configs. Returns null when none qualify, and chooseConfig turns
     * that into an exception.
     */
    public EGLConfig findMatchingConfig(EGL10 egl, EGLDisplay display,
                                        EGLConfig[] configs) {
        for (EGLConfig config : configs) {
            int d = getConfigAttrib(egl, display, config, EGL10.EGL_DEPTH_SIZE, 0);
            int s = getConfigAttrib(egl, display, config, EGL10.EGL_STENCIL_SIZE, 0);

            if (d >= depthSize) {
                if (s >= stencilSize) {
                    final int r = getConfigAttrib(egl, display, config, EGL10.EGL_RED_SIZE, 0);
                    final int g = getConfigAttrib(egl, display, config, EGL10.EGL_GREEN_SIZE, 0);
                    final int b = getConfigAttrib(egl, display, config, EGL10.EGL_BLUE_SIZE, 0);
                    final int a = getConfigAttrib(egl, display, config, EGL10.EGL_ALPHA_SIZE, 0);
                    if ((r == redSize) && (g == greenSize) && (b == blueSize) && (a == alphaSize)) {
                        return config;
                    }
                }
            }
        }
        return null;
    }


    /**
     * Returns defaultValue when the query fails. Callers pass 0, so a failed depth query still
     * passes when depthSize is 0.
     */
    public final int getConfigAttrib(EGL10 egl, EGLDisplay display, EGLConfig config, int attribute, int defaultValue) {
        final int[] value = new int[1];
        return egl.eglGetConfigAttrib(display, config, attribute, value) ? value[0] : defaultValue;
    }

    /**
     * Expects configSpec to end with EGL_NONE. For version 2, the terminator is overwritten and
     * EGL_RENDERABLE_TYPE, 4 and EGL_NONE are appended, so a 13-entry list becomes 15 entries. Any
     * other version returns the same array unchanged.
     */
    public final int[] appendRenderableType(int[] configSpec, int glESVersion) {
        int config[];
        switch (glESVersion) {
            case 2:
                final int len = configSpec.length;
                config = new int[len + 2];
                System.arraycopy(configSpec, 0, config, 0, len - 1);
                config[len - 1] = EGL10.EGL_RENDERABLE_TYPE;
                config[len] = 4; // EGL_OPENGL_ES2_BIT
                config[len + 1] = EGL10.EGL_NONE;
                break;
            default:
                config = configSpec;
                break;
        }
        return config;
    }

    /**
     * configSpec is built from the parameters rather than the fields, so assigning the fields
     * afterwards has no effect on it.
     */
    public ConfigChooser(int redSize, int greenSize, int blueSize, int alphaSize, int depthSize, int stencilSize, final int glESVersion) {
        configSpec = appendRenderableType(new int[]{
                EGL10.EGL_RED_SIZE, redSize,
                EGL10.EGL_GREEN_SIZE, greenSize,
                EGL10.EGL_BLUE_SIZE, blueSize,
                EGL10.EGL_ALPHA_SIZE, alphaSize,
                EGL10.EGL_DEPTH_SIZE, depthSize,
                EGL10.EGL_STENCIL_SIZE, stencilSize,
                EGL10.EGL_NONE
        }, glESVersion);

        this.redSize = redSize;
        this.greenSize = greenSize;
        this.blueSize = blueSize;
        this.alphaSize = alphaSize;
        this.depthSize = depthSize;
        this.stencilSize = stencilSize;
    }
}
