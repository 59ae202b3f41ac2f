package app.gpu.filter;

/**
 * An int uniform of a filter (the border filter's width and edges): its name in the shader, its
 * location once the program exists (-1 before, see GlFilter.addParam) and the value each draw sends.
 */
public final class IntValue {
    public final String name;
    public int location;
    public int value;

    public IntValue(String name, int location, int value) {
        this.name = name;
        this.location = location;
        this.value = value;
    }

    public final void setValue(int value) {
        this.value = value;
    }
}
