package com.lanvitor.android.jarvis.rn.bundle.manager.model;

/**
 * A bundle in effect on this device: its name, version and branch, and the file the screens load.
 */
public class RNModuleInfo {
    public String name;
    public String version;
    public String branch;
    public String path;
}
