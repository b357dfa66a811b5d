/*
 * Base activity that creates a ShakeShakeM bound to itself in onCreate, registers its listener in
 * onResume and unregisters it in onPause, so the listener is active only between those two
 * lifecycle calls.
 */
package com.velvimex.ui.mycyp.api;

import android.os.Bundle;

import com.velvimex.core.base.activity.AbsBaseActivity;
import com.velvimex.ui.basecomponents.utils.ShakeShakeM;

public abstract class AbsShareBaseActivity extends AbsBaseActivity {

    ShakeShakeM shakeShakeM = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        shakeShakeM = new ShakeShakeM(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (null != shakeShakeM) {
            shakeShakeM.registerListener();
        }

    }

    @Override
    protected void onPause() {
        super.onPause();
        if (null != shakeShakeM) {
            shakeShakeM.unregisterListener();
        }
    }
}
