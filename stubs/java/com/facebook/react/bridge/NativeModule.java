// Stands in for React Native (com.facebook.react, ~0.5x; Maven Central serves only 0.11-0.20, and the real one needs its native libraries):
// a native module offered to JavaScript under its name.
package com.facebook.react.bridge;

public interface NativeModule {
    String getName();
}
