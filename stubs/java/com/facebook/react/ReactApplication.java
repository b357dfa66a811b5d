// Stands in for React Native (com.facebook.react, ~0.5x; Maven Central serves only 0.11-0.20, and the real one needs its native libraries):
// an application that holds the React Native host of its screens.
package com.facebook.react;

public interface ReactApplication {
    ReactNativeHost getReactNativeHost();
}
