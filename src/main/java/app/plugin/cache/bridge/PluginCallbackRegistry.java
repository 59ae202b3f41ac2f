package app.plugin.cache.bridge;

import com.chaos.library.CallbackContext;
import com.chaos.library.PluginResult;

import java.util.concurrent.ConcurrentHashMap;

public class PluginCallbackRegistry {

    public static class Holder {
        public static PluginCallbackRegistry INSTANCE = new PluginCallbackRegistry();
    }

    public static PluginCallbackRegistry getInstance() {
        return Holder.INSTANCE;
    }

    // Callbacks waiting for a result, by key
    public ConcurrentHashMap<String, CallbackContext> contexts = new ConcurrentHashMap<>();

    // Each callback is removed on use, so it gets at most one result
    public void respond(String key, PluginResult result) {
        CallbackContext context = contexts.remove(key);
        if (context != null) {
            context.sendPluginResult(result);
        }
    }

    public void register(String key, CallbackContext context) {
        contexts.put(key, context);
    }
}
