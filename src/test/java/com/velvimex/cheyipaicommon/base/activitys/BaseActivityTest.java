/*
 * Builds a minimal BaseActivity subclass and checks the toolbar title set in init. It then swaps
 * the body for the error view through setLoadErrorView and taps retry. The retry must bring
 * content_normal back, hide content_other and call onClickTryAgain exactly once.
 */
package com.velvimex.cheyipaicommon.base.activitys;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import com.velvimex.cheyipaibase.CypAppUtils;
import com.velvimex.cheyipaicommon.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/**
 * Every screen of the trade module is a BaseActivity: its body sits under the toolbar, and a failed
 * load swaps the body for an error view whose retry brings the body back and reloads.
 */
@RunWith(RobolectricTestRunner.class)
public class BaseActivityTest {

    /**
     * The subclass supplies a layout, sets a title in init, counts retries, and exposes
     * setLoadErrorView to the test.
     */
    public static class SampleScreen extends BaseActivity {
        int retries;

        @Override
        protected int bindLayoutID() {
            return R.layout.cyp_no_authority_layout;
        }

        @Override
        protected void init() {
            setToolBarTitle("拍品详情");
        }

        @Override
        protected void onClickTryAgain() {
            retries++;
        }

        void failLoading() {
            setLoadErrorView();
        }
    }

    @Test
    public void loadErrorRetryBringsTheBodyBackAndReloads() {
        ActivityController<SampleScreen> controller = Robolectric.buildActivity(SampleScreen.class);
        // The theme is set before setup so that it is already in place when the activity's views
        // are created.
        controller.get().setTheme(androidx.appcompat.R.style.Theme_AppCompat_Light_NoActionBar);
        // CypAppUtils is initialised before setup runs the activity lifecycle.
        CypAppUtils.init(controller.get().getApplication());
        SampleScreen screen = controller.setup().get();

        assertEquals("拍品详情", ((TextView) screen.findViewById(R.id.toolbar_title_tv)).getText().toString());
        View body = screen.findViewById(R.id.content_normal);
        assertEquals(View.VISIBLE, body.getVisibility());

        // Showing the error view hides the body.
        screen.failLoading();
        assertEquals(View.GONE, body.getVisibility());
        View retry = screen.findViewById(R.id.load_error_try_again_tv);
        assertNotNull(retry);
        // performClick returns true only when a click listener is attached to the retry view.
        assertTrue(retry.performClick());

        assertEquals(1, screen.retries);
        assertEquals(View.VISIBLE, body.getVisibility());
        // After the retry, the error container is hidden again.
        assertEquals(View.GONE, screen.findViewById(R.id.content_other).getVisibility());
    }
}
