/*
 * Collects a service's providers both from ServiceLoader and from a list of classes created by
 * reflection. It keeps only those the accessor reports as available and returns them as an
 * unmodifiable list sorted from highest to lowest priority.
 */
package org.cocos2dx;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.ServiceConfigurationError;
import java.util.ServiceLoader;

/** Loads the available implementations of a service, highest priority first. */
public final class ServiceLoaderUtil {
    private ServiceLoaderUtil() {
    }

    public interface PriorityAccessor<T> {
        boolean isAvailable(T provider);

        int getPriority(T provider);
    }

    public static <T> List<T> loadAll(Class<T> type, Iterable<Class<?>> hardcoded, ClassLoader loader,
            final PriorityAccessor<T> accessor) {
        List<T> found = new ArrayList<>();
        try {
            for (T provider : ServiceLoader.load(type, loader)) {
                found.add(provider);
            }
        } catch (ServiceConfigurationError e) {
            // Broken service files are skipped; the hardcoded classes still load.
        }
        // Each hardcoded class must be a subtype of type and have a public no-argument
        // constructor; any failure is raised as a ServiceConfigurationError naming the class,
        // unlike the skipped loader errors above. A class that is both in the service files and
        // hardcoded yields two instances.
        for (Class<?> candidate : hardcoded) {
            try {
                found.add(candidate.asSubclass(type).getConstructor().newInstance());
            } catch (ReflectiveOperationException | ClassCastException e) {
                throw new ServiceConfigurationError(candidate.getName(), e);
            }
        }
        List<T> available = new ArrayList<>();
        for (T provider : found) {
            if (accessor.isAvailable(provider)) {
                available.add(provider);
            }
        }
        // Subtracting b from a gives highest first: for priorities 5 and 2 the comparator returns
        // 2 - 5 = -3, so 5 sorts first; Collections.sort is stable, so equal priorities keep the
        // order in which they were found.
        Collections.sort(available, (a, b) -> accessor.getPriority(b) - accessor.getPriority(a));
        return Collections.unmodifiableList(available);
    }
}
