package com.lanvitor.android.jarvis.webview.util;

import androidx.fragment.app.Fragment;

/**
 * Fragment state checks.
 */
public final class FragmentUtil {

    private FragmentUtil() {
    }

    /** True while the fragment is added to a live activity and not being removed. */
    public static boolean isFragmentAlive(Fragment fragment) {
        return fragment != null && fragment.isAdded() && !fragment.isRemoving() && !fragment.isDetached()
                && fragment.getActivity() != null;
    }
}
