/*
 * Keeps named groups of lazily made single instances: group returns the same pool for the same
 * name, creating it on first request, and each pool maps a type to its factory and to the instance
 * that factory made. put registers or replaces a factory, and get makes the instance on first use
 * and then returns the cached one.
 */
package com.lanvitor.android.sdk.dataupload2.upload.utils;

import com.lanvitor.android.utils.TypeFactory;

import java.util.HashMap;
import java.util.Map;

/**
 * Named groups of single instances, each made by its factory on first use.
 */
public final class GlobalPool {
    private static final Map<String, GlobalPool> GROUPS = new HashMap<>();

    private final Map<Class<?>, TypeFactory<?>> factories = new HashMap<>();
    private final Map<Class<?>, Object> instances = new HashMap<>();

    private GlobalPool() {
    }

    public static GlobalPool group(String name) {
        // Locking on GROUPS means two threads asking for a new name at once get the same pool.
        synchronized (GROUPS) {
            GlobalPool pool = GROUPS.get(name);
            if (pool == null) {
                pool = new GlobalPool();
                GROUPS.put(name, pool);
            }
            return pool;
        }
    }

    /**
     * Registers the factory of its type; an instance made by an earlier factory is dropped.
     */
    public synchronized void put(TypeFactory<?> factory) {
        factories.put(factory.getRawType(), factory);
        // Dropping the cached instance makes the next get call the newly registered factory.
        instances.remove(factory.getRawType());
    }

    @SuppressWarnings("unchecked")
    public synchronized <T> T get(Class<T> type) {
        Object instance = instances.get(type);
        if (instance == null) {
            TypeFactory<?> factory = factories.get(type);
            if (factory == null) {
                return null;
            }
            instance = factory.newInstance();
            // A null result is not cached, so get keeps asking the factory until it returns an
            // object; a type with no factory gives null.
            if (instance != null) {
                instances.put(type, instance);
            }
        }
        return (T) instance;
    }
}
