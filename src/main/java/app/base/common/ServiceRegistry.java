package app.base.common;

import java.util.ArrayList;
import java.util.List;

import kotlin.Pair;

/**
 * Finds the implementations of a service interface: the class named like the interface with
 * "Impl" appended, in the same package, loaded with the given class loader.
 */
public final class ServiceRegistry {
    public static final ServiceRegistry INSTANCE = new ServiceRegistry();

    /**
     * Returns the name looked up and the implementations found (none when that class is missing
     * or is no implementation of the interface).
     */
    public final <T> Pair<String, List<T>> loadServices(Class<T> service, ClassLoader classLoader) {
        String name = service.getName() + "Impl";
        List<T> services = new ArrayList<>();
        try {
            Class<?> impl = Class.forName(name, true, classLoader);
            if (service.isAssignableFrom(impl)) {
                services.add(service.cast(impl.getDeclaredConstructor().newInstance()));
            }
        } catch (ReflectiveOperationException e) {
            // no implementation under that name
        }
        return new Pair<>(name, services);
    }
}
