package com.lanvitor.android.sdk.naughty.core;

import com.lanvitor.android.sdk.naughty.activity.SCReactFragment;

import java.io.File;

/**
 * The delegate of an SC React fragment whose bundle is unpacked into a folder: the bundle file
 * run is the folder's ".bundle" file.
 */
public class SCRNUnpackFragmentDelegate extends SCRNFragmentDelegate {

    public SCRNUnpackFragmentDelegate(SCReactFragment fragment, String appKey, String initialProperties, String bundlePath) {
        super(fragment, appKey, initialProperties, bundlePath);
    }

    @Override
    protected String bundleFile() {
        File[] files = mBundlePath == null ? null : new File(mBundlePath).listFiles();
        if (files != null) {
            for (File file : files) {
                if (file.isFile() && file.getName().endsWith(".bundle")) {
                    return file.getPath();
                }
            }
        }
        return null;
    }
}
