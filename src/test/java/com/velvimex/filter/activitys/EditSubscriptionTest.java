/*
 * Opens the subscription form in edit mode by subscription id instead of by conditions. The first
 * test signs in and seeds FilterRoutes.SUBSCRIPTIONS with one saved query for the member's number.
 * It opens that id and waits until the brand row shows the saved brand. The second test opens an
 * unknown id, runs the main looper for about a second, and expects no brand. tearDown signs out
 * after each test.
 */
package com.velvimex.filter.activitys;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import com.velvimex.filter.FilterServer;
import com.velvimex.filter.R;
import com.velvimex.filter.Screens;
import com.velvimex.stubserver.FilterRoutes;
import com.velvimex.ui.login.LoginTestSupport;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Editing a saved subscription: the gather list opens the form with the subscription's id, and the
 * form shows what the server holds for it; an id the server does not know leaves the form empty.
 */
@RunWith(RobolectricTestRunner.class)
public class EditSubscriptionTest {

    /**
     * A bare Activity stands as the gather list, and its started intent builds the form. Unlike
     * UserSubscriptionActivityTest.open, startThisActivity gets an id here, not a filter.
     */
    private static UserSubscriptionActivity openById(String id) throws Exception {
        FilterServer.use();
        Screens.freshTapGuard();
        Activity gatherList = Robolectric.buildActivity(Activity.class).setup().get();
        UserSubscriptionActivity.startThisActivity(gatherList, id, "GatherCarLvActivity");
        Intent next = shadowOf(gatherList).getNextStartedActivity();
        return Robolectric.buildActivity(UserSubscriptionActivity.class, next).setup().get();
    }

    @After
    public void tearDown() {
        LoginTestSupport.signOut();
    }

    @Test
    public void savedSubscriptionIsShownForEditing() throws Exception {
        LoginTestSupport.signIn(RuntimeEnvironment.getApplication(), "13900000000", "cyp-1001");
        // Saved queries are keyed by member number, then by subscription id. put replaces any map
        // an earlier test left for this number.
        FilterRoutes.SUBSCRIPTIONS.put("13900000000", new java.util.LinkedHashMap<String, JSONObject>());
        FilterRoutes.SUBSCRIPTIONS.get("13900000000").put("edit-1", new JSONObject(
                "{\"brandSeries\":[{\"brandCode\":\"B002\",\"brandName\":\"宝马\",\"seriesList\":[]}],"
                        + "\"regist\":[{\"provinceCode\":\"110000\",\"provinceName\":\"北京\",\"isDirectlyUnder\":1,"
                        + "\"cityList\":[{\"cityCode\":\"110100\",\"cityName\":\"北京市\"}]}]}"));

        UserSubscriptionActivity form = openById("edit-1");
        // The saved query arrives asynchronously, so the test waits on the brand row's text before
        // it checks the title.
        FilterServer.await(() -> "宝马".equals(UserSubscriptionActivityTest.selected(form, R.id.fsv_filter_car_brand)));

        assertEquals("编辑订阅", ((android.widget.TextView) form.findViewById(R.id.toolbar_title_tv)).getText().toString());
        // a municipality chosen as registration area shows as its province
        assertEquals("北京", UserSubscriptionActivityTest.selected(form, R.id.fsv_filter_car_register_city));
    }

    @Test
    public void unknownSubscriptionLeavesTheFormEmpty() throws Exception {
        UserSubscriptionActivity form = openById("no-such-id");
        // With an unknown id nothing visible changes, so there is nothing to wait on. The loop
        // runs the main looper for a fixed time, as FilterServer.settle does.
        for (int i = 0; i < 50; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }

        String brand = UserSubscriptionActivityTest.selected(form, R.id.fsv_filter_car_brand);
        // An empty brand row may read "不限" or nothing at all; removing that word lets both count
        // as empty.
        assertEquals("", brand.replace("不限", ""));
    }
}
