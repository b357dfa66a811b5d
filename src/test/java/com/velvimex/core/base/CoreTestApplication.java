package com.velvimex.core.base;

import com.velvimex.core.base.modules.app.BaseApplication;

/**
 * The library's application base with nothing of the app's own start, for the core tests.
 */
public class CoreTestApplication extends BaseApplication {

    @Override
    public void initAccount() {
    }

    @Override
    public void initAppCode() {
    }

    @Override
    public void initLoation() {
    }
}
