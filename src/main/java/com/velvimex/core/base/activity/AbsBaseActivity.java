package com.velvimex.core.base.activity;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.view.Window;

import com.ypy.eventbus.EventBus;

/**
 * Base of plain screens: sets the layout that {@link #getLayoutID()} names, then calls
 * {@link #init()}. A screen whose {@link #isOpenActionBar()} is false shows no title bar.
 * {@link #openEventBus()} registers the screen for the app's EventBus events until it is
 * destroyed.
 */
public abstract class AbsBaseActivity extends FragmentActivity {

    /**
     * Log tag of the screen: its class's simple name.
     */
    protected final String TAG = getClass().getSimpleName();

    private boolean eventBusOpened;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        if (!isOpenActionBar()) {
            requestWindowFeature(Window.FEATURE_NO_TITLE);
        }
        super.onCreate(savedInstanceState);
        int layout = getLayoutID();
        if (layout != 0) {
            setContentView(layout);
        }
        init();
    }

    protected abstract int getLayoutID();

    protected abstract void init();

    protected boolean isOpenActionBar() {
        return false;
    }

    public Context getContext() {
        return this;
    }

    /**
     * Registers this screen's onEvent methods on the EventBus; they are unregistered in onDestroy.
     */
    protected void openEventBus() {
        if (!eventBusOpened) {
            EventBus.getDefault().register(this);
            eventBusOpened = true;
        }
    }

    @Override
    protected void onDestroy() {
        if (eventBusOpened) {
            EventBus.getDefault().unregister(this);
            eventBusOpened = false;
        }
        super.onDestroy();
    }
}
