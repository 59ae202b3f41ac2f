package app.ads.init;

public interface BeginGate {
    boolean begin$ = begin$();

    // Reads Companion.INSTANCE so the nested class is initialized together with this interface.
    static boolean begin$() {
        Companion companion = Companion.INSTANCE;
        return true;
    }

    final class Companion {

        public static final Companion INSTANCE = new Companion();
    }
}
