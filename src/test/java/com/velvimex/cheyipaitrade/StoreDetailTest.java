/*
 * Opens the store detail screen for S002 by route twice in one test, each time waiting for the
 * store name the stub server returns. The first open must show the "storerule" dialog fragment by
 * itself and the second must not, so the screen remembers the first showing across separate
 * activity instances. Tapping the rules entry then shows the dialog again. Its WebView's last
 * loaded URL must start with the stub server's rules page for that store code.
 */
package com.velvimex.cheyipaitrade;

import com.velvimex.filter.FilterServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.lanvitor.android.router.core.Router;
import com.velvimex.cheyipaibase.CypAppUtils;
import com.velvimex.cheyipaitrade.activitys.StoreDetailActivity;
import com.velvimex.stubserver.AppServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * 店铺详情 from the store detail route: the header shows the store the server knows, and a private
 * store opens its rules by itself the first time only; 店铺规则 opens them again, with their page.
 */
@RunWith(RobolectricTestRunner.class)
public class StoreDetailTest {

    private Application app;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        CypAppUtils.init(app);
        FilterServer.use();
    }

    private StoreDetailActivity open() throws Exception {
        // The route passes storeName=x, yet the header must read "二手车城", so the name shown comes
        // from the server's answer and not from the route.
        assertTrue(Router.start(app, "velvimex://open/storeDetail?storeCode=S002&storeName=x"));
        Intent intent = shadowOf(app).getNextStartedActivity();
        assertEquals(StoreDetailActivity.class.getName(), intent.getComponent().getClassName());
        final StoreDetailActivity activity = Robolectric.buildActivity(StoreDetailActivity.class, intent).setup().get();
        final TextView name = activity.findViewById(R.id.store_name_tv);
        // Returning only after the name arrives means the dialog checks below see the screen after
        // its store data is in.
        FilterServer.await(() -> "二手车城".equals(name.getText().toString()));
        return activity;
    }

    @Test
    public void aPrivateStoreShowsItsRulesOnTheFirstVisitOnlyAndItsRulesEntryOpensTheirPage() throws Exception {
        StoreDetailActivity first = open();
        // The dialog is looked up by its fragment tag right after the store data arrives, with no
        // tap made.
        assertNotNull(first.getSupportFragmentManager().findFragmentByTag("storerule"));

        StoreDetailActivity second = open();
        assertNull(second.getSupportFragmentManager().findFragmentByTag("storerule"));
        second.findViewById(R.id.store_rule_tv).performClick();
        // Showing the dialog from the tap goes through the fragment manager, so the test polls for
        // the tag instead of checking at once.
        FilterServer.await(() -> second.getSupportFragmentManager().findFragmentByTag("storerule") != null);
        DialogFragment rules = (DialogFragment) second.getSupportFragmentManager().findFragmentByTag("storerule");
        WebView page = rules.getDialog().findViewById(R.id.car_detail_shop_rule_wv);
        // Only a prefix is matched: the trailing & means more query parameters follow storeCode,
        // and their values are not checked. The actual URL serves as the failure message.
        assertTrue(shadowOf(page).getLastLoadedUrl(), shadowOf(page).getLastLoadedUrl().startsWith(AppServer.url() + "/auction/rule/rules.html?storeCode=S002&"));
    }
}
