// Stands in for React Native (com.facebook.react, ~0.5x; Maven Central serves only 0.11-0.20, and the real one needs its native libraries):
// the pool of layout nodes that screens clear when they close. This stand-in lays nothing out, so its
// pool stays empty.
package com.facebook.react.uimanager;

public class YogaNodePool {
    private static final YogaNodePool INSTANCE = new YogaNodePool();

    public static YogaNodePool get() {
        return INSTANCE;
    }

    public void clear() {
    }
}
