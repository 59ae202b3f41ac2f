package lang.platform.functions;

/** A callback with no argument that gives back a value. */
public interface ValueSupplier<T> {
    T invoke();
}
