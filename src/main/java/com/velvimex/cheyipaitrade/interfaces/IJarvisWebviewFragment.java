/*
 * Lets an implementer hand its JarvisWebviewFragment to callers through one getter.
 */
package com.velvimex.cheyipaitrade.interfaces;

import com.lanvitor.android.jarvis.webview.core.JarvisWebviewFragment;

public interface IJarvisWebviewFragment {

    JarvisWebviewFragment getFragment();
}
