/*
 * Covers how the subscription form opens, shows passed-in conditions and saves them. The picker
 * and edit tests share open: it points the app at the test server, clears the tap guard and starts
 * the form from a host activity. It then builds the form from the started intent and waits until
 * the emission grid has loaded its three options. Saving is checked on the server side by reading
 * FilterRoutes.SUBSCRIPTIONS for the signed-in number. tearDown signs out after each test.
 */
package com.velvimex.filter.activitys;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import com.velvimex.filter.FilterServer;
import com.velvimex.filter.R;
import com.velvimex.filter.Screens;
import com.velvimex.filter.models.bean.addfilter.BrandSeriesBean;
import com.velvimex.filter.models.bean.addfilter.UserFilterBean;
import com.velvimex.stubserver.FilterRoutes;
import com.velvimex.ui.login.LoginTestSupport;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

/**
 * The subscription form: opened from the chosen conditions of a car list ("添加订阅"), it loads the
 * condition options, shows the conditions passed in and saves them as a subscription of the
 * signed-in member.
 */
@RunWith(RobolectricTestRunner.class)
public class UserSubscriptionActivityTest {

    @After
    public void tearDown() {
        LoginTestSupport.signOut();
    }

    /**
     * A bare activity that only acts as the caller whose started intents are read.
     */
    public static Activity host() {
        return Robolectric.buildActivity(Activity.class).setup().get();
    }

    public static UserSubscriptionActivity open(Activity host, UserFilterBean filter) throws Exception {
        FilterServer.use();
        Screens.freshTapGuard();
        UserSubscriptionActivity.startThisActivity(host, filter, "TradingHallActivity");
        Intent next = shadowOf(host).getNextStartedActivity();
        assertEquals(UserSubscriptionActivity.class.getName(), next.getComponent().getClassName());
        UserSubscriptionActivity form = Robolectric.buildActivity(UserSubscriptionActivity.class, next).setup().get();
        TextView emission = form.findViewById(R.id.fsv_filter_car_emission).findViewById(R.id.txt_filter_grid_view_title);
        // The emission grid holding three options shows that the condition options have loaded
        // from the server. Taps made before that would act on an unfilled form.
        FilterServer.await(() -> ((android.widget.GridView) form.findViewById(R.id.fsv_filter_car_emission)
                .findViewById(R.id.bgv_filter_grid_view_grid)).getAdapter() != null
                && ((android.widget.GridView) form.findViewById(R.id.fsv_filter_car_emission)
                .findViewById(R.id.bgv_filter_grid_view_grid)).getAdapter().getCount() == 3);
        assertEquals("排放标准", emission.getText().toString());
        return form;
    }

    /**
     * Reads the selected-value text inside the condition row whose id is simpleView.
     */
    static String selected(Activity form, int simpleView) {
        return ((TextView) form.findViewById(simpleView).findViewById(R.id.txt_filter_view_selected)).getText().toString();
    }

    @Test
    public void chosenBrandIsSavedAsASubscription() throws Exception {
        UserFilterBean filter = new UserFilterBean();
        BrandSeriesBean audi = new BrandSeriesBean();
        audi.brandCode = "B001";
        audi.brandName = "奥迪";
        filter.brandSeries.add(audi);
        LoginTestSupport.signIn(RuntimeEnvironment.getApplication(), "13900000000", "cyp-1001");
        // Drops subscriptions saved for this number by earlier tests, so the count of 1 below
        // reflects only this save.
        FilterRoutes.SUBSCRIPTIONS.remove("13900000000");

        UserSubscriptionActivity form = open(host(), filter);
        assertEquals("奥迪", selected(form, R.id.fsv_filter_car_brand));
        TextView confirm = form.findViewById(R.id.txt_filter_car_confirm);
        assertTrue(confirm.isEnabled());

        Screens.click(confirm);
        // Confirming saves through the server and then finishes the form. Waiting for isFinishing
        // therefore waits for the save answer.
        FilterServer.await(form::isFinishing);

        assertEquals(1, FilterRoutes.SUBSCRIPTIONS.get("13900000000").size());
        JSONObject query = FilterRoutes.SUBSCRIPTIONS.get("13900000000").values().iterator().next();
        assertEquals("B001", query.getJSONArray("brandSeries").getJSONObject(0).getString("brandCode"));
        // the grids stay on their leading "不限": no other condition is saved
        for (String grid : new String[]{"auctionModel", "basePrice", "rankDesc", "nationalityCode"}) {
            org.json.JSONArray picked = query.optJSONArray(grid);
            // A grid missing from the query passes. A grid that is present may hold only entries
            // with an empty key.
            for (int i = 0; picked != null && i < picked.length(); i++) {
                assertEquals(grid, "", picked.getJSONObject(i).optString("key"));
            }
        }
    }

    @Test
    public void emptyFormCannotBeConfirmed() throws Exception {
        UserSubscriptionActivity form = open(host(), new UserFilterBean());

        TextView confirm = form.findViewById(R.id.txt_filter_car_confirm);
        assertFalse(confirm.isEnabled());
        // The brand row may read "不限" when nothing is chosen; stripping that word accepts either
        // text.
        assertEquals("", selected(form, R.id.fsv_filter_car_brand).replace("不限", ""));
    }
}
