// Stands in for React Native (com.facebook.react, ~0.5x; Maven Central serves only 0.11-0.20, and the real one needs its native libraries):
// what is told the result of a permission request.
package com.facebook.react.modules.core;

public interface PermissionListener {
    /** True when the listener is done and may be dropped. */
    boolean onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults);
}
