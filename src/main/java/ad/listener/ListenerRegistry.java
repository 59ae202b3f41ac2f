/*
 * Keeps CompositeAd objects in a static map keyed by string, so any caller can store, look up,
 * detach or remove them.
 */
package ad.listener;

import java.util.HashMap;

/**
 * 广告对象注册表（按 key 存取 CompositeAd，并可清除其事件监听）
 *
 */
public class ListenerRegistry {
    public static HashMap<String, CompositeAd> listeners = new HashMap<String, CompositeAd>();

    public static void clearEventListener(String key) {
        if (listeners.containsKey(key)) {
            // Only detaches the ad's event listener; the entry itself stays in the map.
            listeners.get(key).setEventListener(null);
        }
    }

    public static void removeListener(String key) {
        listeners.remove(key);
    }

    public static void addListener(String key, CompositeAd compositeAd) {
        listeners.put(key, compositeAd);
    }

    /**
     * Removes and returns the entry in one step, giving null when the key is absent.
     */
    public static CompositeAd takeListener(String key) {
        return listeners.remove(key);
    }
}
