package app.base.common;

import java.util.ArrayList;
import java.util.List;
import java.util.ServiceLoader;

import kotlin.Pair;

/**
 * Finds the implementations of a service interface that the app declares in
 * META-INF/services, as (how they were found, the implementations).
 */
public final class ServiceLoaderHelper {
    public static final ServiceLoaderHelper INSTANCE = new ServiceLoaderHelper();
    public static final String SOURCE = "ServiceLoader";

    public final <T> Pair<String, List<T>> loadServices(Class<T> service, ClassLoader classLoader) {
        List<T> found = new ArrayList<>();
        for (T impl : ServiceLoader.load(service, classLoader)) {
            found.add(impl);
        }
        return new Pair<>(SOURCE, found);
    }
}
