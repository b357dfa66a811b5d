package com.lanvitor.android.jarvis.rn.bundle.manager.callback;

import com.lanvitor.android.jarvis.rn.bundle.manager.model.RNBundle;

import java.util.List;

/**
 * The result of a bundle update check.
 */
public interface CheckUpdateCallback {
    void onCheckResult(boolean isSuccess, String checkStatus, boolean isCompel, int updateTotal, List<RNBundle> bundles);
}
