package app.thread.manager;

/**
 * Calls a static method named by its class and method (written: the tree names it, holds none; only the
 * member the device ids call). A name that names no method throws.
 */
public final class ReflectUtils {

    /** Set once the app has asked for its permissions (AutoPermission); nothing in the tree reads it. */
    public static volatile boolean ready;

    private ReflectUtils() {
    }

    /** Calls the static no-argument method "package.Class.method" and answers its result. */
    public static Object invoke(String name) throws Exception {
        int split = name == null ? -1 : name.lastIndexOf('.');
        if (split <= 0) {
            throw new NoSuchMethodException(String.valueOf(name));
        }
        return Class.forName(name.substring(0, split)).getMethod(name.substring(split + 1)).invoke(null);
    }

    public static void setReady(boolean value) {
        ready = value;
    }
}
