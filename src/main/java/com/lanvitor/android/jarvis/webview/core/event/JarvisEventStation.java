package com.lanvitor.android.jarvis.webview.core.event;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Native notifications by name: pages subscribe through the "notificationNames" they are opened
 * with, and {@link #post} hands each notification to the observers of its name.
 */
public final class JarvisEventStation {

    /** Told of the notifications it registered for. */
    public interface Observer {
        void onEvent(String event, Map<String, Object> data);
    }

    private static final JarvisEventStation INSTANCE = new JarvisEventStation();

    private final Map<String, List<Observer>> mObservers = new LinkedHashMap<>();

    private JarvisEventStation() {
    }

    public static JarvisEventStation getInstance() {
        return INSTANCE;
    }

    public synchronized void registerObserver(String event, Observer observer) {
        if (event == null || observer == null) return;
        List<Observer> list = mObservers.get(event);
        if (list == null) {
            list = new ArrayList<>();
            mObservers.put(event, list);
        }
        if (!list.contains(observer)) list.add(observer);
    }

    /** Removes the observer from every name. */
    public synchronized void removeObserver(Observer observer) {
        for (List<Observer> list : mObservers.values()) {
            list.remove(observer);
        }
    }

    /** @return how many observers were told */
    public int post(String event, Map<String, Object> data) {
        List<Observer> observers;
        synchronized (this) {
            List<Observer> list = mObservers.get(event);
            observers = list == null ? new ArrayList<Observer>() : new ArrayList<>(list);
        }
        for (Observer observer : observers) {
            observer.onEvent(event, data);
        }
        return observers.size();
    }
}
