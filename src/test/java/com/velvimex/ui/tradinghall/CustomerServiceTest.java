/*
 * Checks the customer service screen, built from the intent its start method records on a plain
 * caller. The screen must show its title, load a fixed URL in its web view with JavaScript on, and
 * finish when the back layout is clicked.
 */
package com.velvimex.ui.tradinghall;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.webkit.WebView;
import android.widget.TextView;

import com.velvimex.ui.R;
import com.velvimex.ui.tradinghall.activitys.CustomerServiceActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Customer service (after-sale information): opened by its own start method, it shows its title,
 * loads its page in the web view and closes from the back button.
 */
@RunWith(RobolectricTestRunner.class)
public class CustomerServiceTest {

    @Test
    public void pageOpensWithItsTitleAndLoadsAndBackCloses() {
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        CustomerServiceActivity.startCustomerServiceActivity(caller);
        Intent started = shadowOf(caller).getNextStartedActivity();

        CustomerServiceActivity screen = Robolectric.buildActivity(CustomerServiceActivity.class, started).setup().get();

        assertEquals("售后信息", ((TextView) screen.findViewById(R.id.tv_title)).getText().toString());
        WebView page = (WebView) screen.findViewById(R.id.customer_webview);
        // The shadow WebView fetches nothing; it only records the last URL given to loadUrl, and
        // that URL is what is compared here.
        assertEquals("http://baidu.com", shadowOf(page).getLastLoadedUrl());
        assertTrue(page.getSettings().getJavaScriptEnabled());

        screen.findViewById(R.id.ll_back).performClick();
        // isFinishing is true as soon as finish() has run, and the test never needs the activity
        // to be destroyed.
        assertTrue(screen.isFinishing());
    }
}
