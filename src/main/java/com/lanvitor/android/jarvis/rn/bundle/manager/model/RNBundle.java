package com.lanvitor.android.jarvis.rn.bundle.manager.model;

/**
 * A React Native bundle as the update check reports it.
 */
public class RNBundle {
    private String bundleName;
    private String version;

    public String getBundleName() {
        return bundleName;
    }

    public String getVersion() {
        return version;
    }
}
