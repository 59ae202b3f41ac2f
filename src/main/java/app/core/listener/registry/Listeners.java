package app.core.listener.registry;

public class Listeners {

    // Accepts a callback without keeping it.
    public static void register(Callback2 callback) {
    }

    /**
     * Empty marker type for register.
     */
    public interface Callback2 {
    }
}
