package app.camera.core.common.ads;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

/**
 * The ad requests that the open screens have registered, by their request key.
 */
public final class AdSessions {

    public static final Set<String> keys = Collections.synchronizedSet(new HashSet<>());

    private AdSessions() {
    }

    public static void register(String requestKey) {
        keys.add(requestKey);
    }
}
