package app.base.common;

// The event key type that EventLogger.logEvent names (Million.Key); the tree has no class of this name.
public final class Million {
    public interface Key {
    }
}
