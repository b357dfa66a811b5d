// Stands in for Jockey (com.jockeyjs, in the modified form this app was built with; not served by a registry):
// what runs when the page answers an event sent to it.
package com.jockey;

import java.util.Map;

public interface JockeyCallback {
    void call(Map<Object, Object> payload);
}
