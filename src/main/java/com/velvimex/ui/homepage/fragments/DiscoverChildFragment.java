/*
 * Webview fragment whose endRefresh override only delegates to the inherited JarvisWebviewFragment
 * behaviour.
 */
package com.velvimex.ui.homepage.fragments;

import com.lanvitor.android.jarvis.webview.core.JarvisWebviewFragment;

public class DiscoverChildFragment extends JarvisWebviewFragment {
    @Override
    public void endRefresh() {
        super.endRefresh();
    }
}
