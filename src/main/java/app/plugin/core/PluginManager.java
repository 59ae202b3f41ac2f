package app.plugin.core;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/** The web plug-ins' handlers by name: the app registers what a page may call (the purchase, ...). */
public final class PluginManager {
    public static final Companion Companion = new Companion();
    private static final PluginManager INSTANCE = new PluginManager();

    private final Registry registry = new Registry();

    public Registry getRegistry() {
        return registry;
    }

    public static final class Companion {
        public PluginManager getInstance() {
            return INSTANCE;
        }
    }

    public static final class Registry {
        private final Map<String, Object> handlers = new ConcurrentHashMap<>();

        public void register(String name, Object handler) {
            handlers.put(name, handler);
        }
    }
}
