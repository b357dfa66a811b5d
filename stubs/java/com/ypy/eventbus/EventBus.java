// Stand-in for the repackaged EventBus 2 library (com.ypy.eventbus), not served by any registry.
// EventBus 2 API: register/unregister/post; subscribers are public methods named onEvent with
// one parameter, found by reflection, called on the posting thread for the event's class and
// every supertype and interface of it.
package com.ypy.eventbus;

import android.util.Log;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class EventBus {
    private static final String TAG = "Event";
    private static volatile EventBus defaultInstance;

    /** Subscriber object to its onEvent methods. */
    private final Map<Object, List<Method>> subscriptions = new LinkedHashMap<>();

    public static EventBus getDefault() {
        if (defaultInstance == null) {
            synchronized (EventBus.class) {
                if (defaultInstance == null) {
                    defaultInstance = new EventBus();
                }
            }
        }
        return defaultInstance;
    }

    public EventBus() {
    }

    public synchronized void register(Object subscriber) {
        if (subscriptions.containsKey(subscriber)) {
            // EventBus 2 throws its own EventBusException here and below, but this stub throws
            // IllegalStateException.
            throw new IllegalStateException("Subscriber " + subscriber.getClass() + " already registered");
        }
        List<Method> methods = new ArrayList<>();
        for (Method method : subscriber.getClass().getMethods()) {
            // Only methods named onEvent count here, so onEventMainThread, onEventBackgroundThread
            // and onEventAsync subscribers, which EventBus 2 registers for other threads, are
            // never called in this stub.
            if (method.getName().equals("onEvent") && method.getParameterTypes().length == 1
                    && !method.isBridge() && !method.isSynthetic()) {
                method.setAccessible(true); // subscriber classes may be private inner classes
                methods.add(method);
            }
        }
        if (methods.isEmpty()) {
            throw new IllegalStateException("Subscriber " + subscriber.getClass() + " has no public onEvent methods");
        }
        subscriptions.put(subscriber, methods);
    }

    public synchronized void unregister(Object subscriber) {
        if (subscriptions.remove(subscriber) == null) {
            Log.w(TAG, "Subscriber to unregister was not registered before: " + subscriber.getClass());
        }
    }

    public void post(Object event) {
        Set<Class<?>> eventTypes = eventTypesOf(event.getClass());
        List<Object> subscribers;
        List<Method> targets = new ArrayList<>();
        synchronized (this) {
            subscribers = new ArrayList<>();
            for (Map.Entry<Object, List<Method>> entry : subscriptions.entrySet()) {
                for (Method method : entry.getValue()) {
                    if (eventTypes.contains(method.getParameterTypes()[0])) {
                        subscribers.add(entry.getKey());
                        targets.add(method);
                    }
                }
            }
        }
        if (targets.isEmpty()) {
            // EventBus 2 also posts a NoSubscriberEvent at this point, but this stub only logs.
            Log.d(TAG, "No subscribers registered for event " + event.getClass());
            return;
        }
        for (int i = 0; i < targets.size(); i++) {
            Object subscriber = subscribers.get(i);
            synchronized (this) {
                if (!subscriptions.containsKey(subscriber)) {
                    continue; // unregistered by an earlier delivery of this event
                }
            }
            try {
                targets.get(i).invoke(subscriber, event);
            } catch (InvocationTargetException e) {
                // EventBus 2 also posts a SubscriberExceptionEvent here, but this stub only logs
                // the cause.
                Log.e(TAG, "Could not dispatch event: " + event.getClass() + " to subscribing class "
                        + subscriber.getClass(), e.getCause());
            } catch (IllegalAccessException e) {
                throw new IllegalStateException("Unexpected exception", e);
            }
        }
    }

    private static Set<Class<?>> eventTypesOf(Class<?> eventClass) {
        Set<Class<?>> types = new LinkedHashSet<>();
        for (Class<?> clazz = eventClass; clazz != null; clazz = clazz.getSuperclass()) {
            addWithInterfaces(types, clazz);
        }
        return types;
    }

    private static void addWithInterfaces(Set<Class<?>> types, Class<?> clazz) {
        if (types.add(clazz)) {
            for (Class<?> anInterface : clazz.getInterfaces()) {
                addWithInterfaces(types, anInterface);
            }
        }
    }
}
