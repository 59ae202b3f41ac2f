package app.gpu.filter;

/**
 * A float uniform of a filter (the border filter's colour): its name in the shader, its location
 * once the program exists (-1 before, see GlFilter.addParam) and the value each draw sends.
 */
public final class FloatValue {
    public final String name;
    public int location;
    public float value;

    public FloatValue(String name, int location, float value) {
        this.name = name;
        this.location = location;
        this.value = value;
    }

    public final void setValue(float value) {
        this.value = value;
    }
}
