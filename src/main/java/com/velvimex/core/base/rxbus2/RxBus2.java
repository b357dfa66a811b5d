package com.velvimex.core.base.rxbus2;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.velvimex.core.base.rxbus2.annotation.Subscribe;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.subjects.PublishSubject;
import io.reactivex.subjects.Subject;

/**
 * The app's event bus on RxJava 2. {@link #register(Object)} subscribes each {@link Subscribe}
 * method of the object (its own and inherited ones) to the events of its parameter type;
 * {@link #post(Object)} hands an event to every such method in order of registration, on the main
 * thread: at once when posted there, else through the main thread's queue (receivers update
 * screens, while pushes are posted from worker threads). A receiver that throws is logged and
 * stays subscribed; {@link #unregister(Object)} ends the object's subscriptions.
 */
public class RxBus2 {

    private static final String TAG = "RxBus2";
    private static volatile RxBus2 instance;
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private final Subject<Object> bus = PublishSubject.create().toSerialized();
    private final Map<Object, CompositeDisposable> subscriptions = new HashMap<>();

    public static RxBus2 get() {
        if (instance == null) {
            synchronized (RxBus2.class) {
                if (instance == null) {
                    instance = new RxBus2();
                }
            }
        }
        return instance;
    }

    /**
     * Registering an object twice has no further effect.
     */
    public synchronized void register(final Object subscriber) {
        if (subscriber == null || subscriptions.containsKey(subscriber)) {
            return;
        }
        CompositeDisposable disposables = new CompositeDisposable();
        for (final Method method : findSubscribeMethods(subscriber.getClass())) {
            final Class<?> eventType = boxed(method.getParameterTypes()[0]);
            method.setAccessible(true);
            Disposable d = bus.ofType(eventType).subscribe(new Consumer<Object>() {
                @Override
                public void accept(final Object event) {
                    if (Looper.myLooper() == Looper.getMainLooper()) {
                        deliver(subscriber, method, event);
                    } else {
                        MAIN.post(new Runnable() {
                            @Override
                            public void run() {
                                // a receiver unregistered meanwhile (its screen closed) gets nothing
                                if (hasRegistered(subscriber)) {
                                    deliver(subscriber, method, event);
                                }
                            }
                        });
                    }
                }
            });
            disposables.add(d);
        }
        subscriptions.put(subscriber, disposables);
    }

    private static void deliver(Object subscriber, Method method, Object event) {
        try {
            method.invoke(subscriber, event);
        } catch (IllegalAccessException e) {
            Log.e(TAG, "cannot call " + method, e);
        } catch (InvocationTargetException e) {
            // A failing receiver is logged; it stays subscribed and the others still get the
            // event.
            Log.e(TAG, "receiver " + method + " failed", e.getCause());
        }
    }

    public synchronized void unregister(Object subscriber) {
        CompositeDisposable disposables = subscriptions.remove(subscriber);
        if (disposables != null) {
            disposables.dispose();
        }
    }

    public synchronized boolean hasRegistered(Object subscriber) {
        return subscriber != null && subscriptions.containsKey(subscriber);
    }

    public void post(Object event) {
        if (event != null) {
            bus.onNext(event);
        }
    }

    private static List<Method> findSubscribeMethods(Class<?> type) {
        List<Method> methods = new ArrayList<>();
        List<String> seen = new ArrayList<>();
        for (Class<?> c = type; c != null && c != Object.class; c = c.getSuperclass()) {
            String name = c.getName();
            if (name.startsWith("android.") || name.startsWith("androidx.") || name.startsWith("java.")) {
                break;
            }
            for (Method m : c.getDeclaredMethods()) {
                if (m.isAnnotationPresent(Subscribe.class) && m.getParameterTypes().length == 1) {
                    String key = m.getName() + "(" + m.getParameterTypes()[0].getName() + ")";
                    if (!seen.contains(key)) {
                        seen.add(key);
                        methods.add(m);
                    }
                }
            }
        }
        return methods;
    }

    private static Class<?> boxed(Class<?> type) {
        if (!type.isPrimitive()) {
            return type;
        }
        if (type == int.class) return Integer.class;
        if (type == long.class) return Long.class;
        if (type == boolean.class) return Boolean.class;
        if (type == double.class) return Double.class;
        if (type == float.class) return Float.class;
        if (type == short.class) return Short.class;
        if (type == byte.class) return Byte.class;
        return Character.class;
    }
}
