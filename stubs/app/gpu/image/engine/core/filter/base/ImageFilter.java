// A stand-in for the GPU image engine's filter (GL shaders), which these machines lack: a filter
// here changes no pixel.
package app.gpu.image.engine.core.filter.base;

public class ImageFilter {
    public boolean destroyed;
    public float intensity = 1f;

    public void setIntensity(float intensity) {
        this.intensity = intensity;
    }

    public void destroy() {
        destroyed = true;
    }
}
