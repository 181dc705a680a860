/*
 * Looks up and caches one implementation per service interface through ServiceLoader, keeping only
 * the first provider it finds.
 */
package com.bytedance.ttgame.framework.module.spi;

import java.util.HashMap;
import java.util.Map;
import java.util.ServiceLoader;

/**
 * Finds a service's implementation through META-INF/services, one instance per service.
 */
public class ServiceManager {
    private static final ServiceManager INSTANCE = new ServiceManager();

    private final Map<Class<?>, Object> services = new HashMap<>();

    public static ServiceManager get() {
        return INSTANCE;
    }

    public <T> T getService(Class<T> serviceClass) {
        Object service = services.get(serviceClass);
        if (service == null) {
            // Only the first provider is taken; when none exists nothing is cached, cast(null)
            // returns null, and the next call scans again.
            for (T found : ServiceLoader.load(serviceClass)) {
                service = found;
                services.put(serviceClass, found);
                break;
            }
        }
        return serviceClass.cast(service);
    }
}
