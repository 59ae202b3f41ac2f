// A stand-in for the GPU image engine's filter (GL shaders), which these machines lack: a filter
// here changes no pixel.
package app.gpu.image.engine.core.filter.base;

public class ImageFilter {
    public void setIntensity(float intensity) {
    }

    public void destroy() {
    }
}
