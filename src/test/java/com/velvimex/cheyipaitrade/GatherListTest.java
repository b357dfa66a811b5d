/*
 * Drives GatherActivity's subscription list against a stub server, whose
 * FilterRoutes.SUBSCRIPTIONS map holds each phone's subscriptions keyed by id. A test either seeds
 * that map through signIn or saves subscriptions through the subscription form with subscribe. It
 * then finds rows by their text with the recursive find, deletes them through delete, and checks
 * the server map to confirm. Other tests cover a failed load and its retry, the car list a
 * subscription opens, the hot conditions offered when none are saved, and how GatherModel groups
 * picked hot cities under their province.
 */
package com.velvimex.cheyipaitrade;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.velvimex.cheyipaitrade.activitys.CarDetailActivity;
import com.velvimex.cheyipaitrade.activitys.GatherActivity;
import com.velvimex.cheyipaitrade.activitys.GatherCarLvActivity;
import com.velvimex.filter.FilterServer;
import com.velvimex.filter.Screens;
import com.velvimex.filter.activitys.UserSubscriptionActivity;
import com.velvimex.filter.activitys.UserSubscriptionActivityTest;
import com.velvimex.filter.models.GatherModel;
import com.velvimex.filter.models.bean.HotCustomConditionBean;
import com.velvimex.filter.models.bean.addfilter.BrandSeriesBean;
import com.velvimex.filter.models.bean.addfilter.UserFilterBean;
import com.velvimex.stubserver.AppServer;
import com.velvimex.stubserver.FilterRoutes;
import com.velvimex.ui.host.Host;
import com.velvimex.ui.login.LoginTestSupport;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The signed-in member's saved subscriptions: listed newest first, deleted on the server; with none,
 * the hot conditions are offered. Each member lists only its own.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h2000dp") // a row showing a car is about a phone's screen high: the rows below it are laid out too
public class GatherListTest {

    /**
     * The member most tests sign in as; this phone is also the key into
     * FilterRoutes.SUBSCRIPTIONS.
     */
    private static final String M1001 = "13900000000";

    @After
    public void tearDown() {
        // Only signs out, because the next signIn replaces that phone's subscriptions.
        LoginTestSupport.signOut();
    }

    /** Signs the member in with no subscriptions but these (id, brand code, brand name). */
    private static void signIn(String phone, String password, String... subscriptions) throws Exception {
        LoginTestSupport.signIn(RuntimeEnvironment.getApplication(), phone, password);
        FilterServer.use();
        Map<String, JSONObject> own = new LinkedHashMap<>();
        // Reads the arguments in groups of three and ignores a trailing group of fewer than three.
        // ("g1","B001","奥迪","g2","B002","宝马") gives g1 → 奥迪, then g2 → 宝马, in that insertion
        // order.
        for (int i = 0; i + 2 < subscriptions.length; i += 3) {
            own.put(subscriptions[i], new JSONObject().put("brandSeries", new JSONArray()
                    .put(new JSONObject().put("brandCode", subscriptions[i + 1]).put("brandName", subscriptions[i + 2]))));
        }
        // Replaces the phone's whole entry, so signIn with no groups leaves the member with no
        // subscriptions.
        FilterRoutes.SUBSCRIPTIONS.put(phone, own);
    }

    /** Taps the delete of the row that shows the text, and confirms. */
    private static void delete(GatherActivity gather, String text) throws Exception {
        LoginTestSupport.allowNextTap();
        // Climbs from the matching text up through its parents to the first group that contains
        // tv_delete, which is the row owning that text.
        ViewGroup row = (ViewGroup) find(gather.getWindow().getDecorView(), text).getParent();
        while (row.findViewById(R.id.tv_delete) == null) {
            row = (ViewGroup) row.getParent();
        }
        row.findViewById(R.id.tv_delete).performClick();
        // The confirm button is found in the latest dialog by the text of the confirm string, not
        // by an id.
        find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), gather.getString(R.string.ssl_confirm)).performClick();
    }

    /** Saves a subscription of the brand (and series: code, name) on the form, opened as a car list opens it with them chosen. */
    private static void subscribe(String brandCode, String brandName, String... series) throws Exception {
        UserFilterBean filter = new UserFilterBean();
        BrandSeriesBean brand = new BrandSeriesBean();
        brand.brandCode = brandCode;
        brand.brandName = brandName;
        // Reads the series as (code, name) pairs and ignores an odd leftover. For example,
        // ("S0021","3系") adds one series.
        for (int i = 0; i + 1 < series.length; i += 2) {
            brand.seriesList.add(brand.new SeriesBean(series[i], series[i + 1]));
        }
        filter.brandSeries.add(brand);
        UserSubscriptionActivity form = UserSubscriptionActivityTest.open(UserSubscriptionActivityTest.host(), filter);
        Screens.click(form.findViewById(R.id.txt_filter_car_confirm));
        // The form finishing marks the end of the save step, so the next screen sees the
        // subscription.
        FilterServer.await(form::isFinishing);
    }

    private static TextView find(View view, String text) {
        // a subscription's row shows its conditions joined by " | "
        if (view instanceof TextView && (((TextView) view).getText().toString() + " | ").startsWith(text + " | ")) {
            return (TextView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                TextView found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        // Returns null when no view matches, which tests use to assert that a row is gone.
        return null;
    }

    @Test
    public void savedSubscriptionsAreListedAndOneIsDeleted() throws Exception {
        signIn(M1001, "cyp-1001", "g1", "B001", "奥迪", "g2", "B002", "宝马");

        GatherActivity gather = Robolectric.buildActivity(GatherActivity.class).setup().get();
        View root = gather.getWindow().getDecorView();
        FilterServer.await(() -> find(root, "宝马") != null && find(root, "奥迪") != null);

        // the newest (宝马) comes first; its delete asks first, then the server forgets it
        int[] where = new int[2];
        int[] other = new int[2];
        find(root, "宝马").getLocationInWindow(where);
        find(root, "奥迪").getLocationInWindow(other);
        assertTrue(where[1] < other[1]);
        delete(gather, "宝马");
        // g2 held 宝马, so only g1 should remain on the server.
        FilterServer.await(() -> FilterRoutes.SUBSCRIPTIONS.get(M1001).keySet().equals(java.util.Collections.singleton("g1")));
    }

    @Test
    public void aListThatFailedToLoadShowsTheErrorWhoseRetryLoadsIt() throws Exception {
        signIn(M1001, "cyp-1001", "g1", "B001", "奥迪");
        // Points the app at an address the test expects nothing to answer on, so the first load
        // fails. The finally block restores the real host even if the wait times out, so later
        // requests reach the stub server again.
        Host.INSTANCE.setServerHost("http://127.0.0.1:1/");
        GatherActivity gather = Robolectric.buildActivity(GatherActivity.class).setup().get();
        try {
            FilterServer.await(() -> gather.findViewById(R.id.load_error_try_again_tv) != null);
        } finally {
            Host.INSTANCE.setServerHost(AppServer.url() + "/");
        }

        // The host is restored, so the retry loads the seeded 奥迪.
        Screens.click(gather.findViewById(R.id.load_error_try_again_tv));
        FilterServer.await(() -> find(gather.findViewById(R.id.filter_gather_xrv), "奥迪") != null);
    }

    @Test
    public void twoRowsDeletedBeforeTheServerAnswersAreBothRemoved() throws Exception {
        signIn(M1001, "cyp-1001", "g1", "B001", "奥迪", "g2", "B002", "宝马");
        GatherActivity gather = Robolectric.buildActivity(GatherActivity.class).setup().get();
        RecyclerView rows = gather.findViewById(R.id.filter_gather_xrv);
        FilterServer.await(() -> find(rows, "宝马") != null && find(rows, "奥迪") != null);
        // Both deletes are confirmed before either server answer is awaited. The wait needs both
        // the server map and the adapter to be empty.
        delete(gather, "宝马");
        delete(gather, "奥迪");
        FilterServer.await(() -> FilterRoutes.SUBSCRIPTIONS.get(M1001).isEmpty() && rows.getAdapter().getItemCount() == 0);
    }

    @Test
    public void aMembersSubscriptionsStayItsOwnAndANewOneAfterADeleteKeepsTheOthers() throws Exception {
        signIn(M1001, "cyp-1001");
        subscribe("B001", "奥迪");
        subscribe("B002", "宝马");
        GatherActivity gather = Robolectric.buildActivity(GatherActivity.class).setup().get();
        FilterServer.await(() -> find(gather.getWindow().getDecorView(), "奥迪") != null);
        delete(gather, "奥迪");
        FilterServer.await(() -> find(gather.getWindow().getDecorView(), "奥迪") == null);
        // Subscribing again after a delete must keep 宝马. A new screen is built below so that it
        // loads the list from the server.
        subscribe("B001", "奥迪");

        View mine = Robolectric.buildActivity(GatherActivity.class).setup().get().getWindow().getDecorView();
        FilterServer.await(() -> find(mine, "奥迪") != null && find(mine, "宝马") != null);
        // a row holds just the conditions chosen on the form
        assertEquals("宝马", find(mine, "宝马").getText().toString());

        LoginTestSupport.signOut();
        // A second member with no subscriptions sees the hot conditions panel and none of the
        // first member's rows.
        signIn("13700000000", "cyp-2001");
        GatherActivity other = Robolectric.buildActivity(GatherActivity.class).setup().get();
        FilterServer.await(() -> other.findViewById(R.id.ll_subscribe_lable).getVisibility() == View.VISIBLE);
        assertNull(find(other.findViewById(R.id.filter_gather_xrv), "奥迪"));
    }

    @Test
    public void aSubscriptionShowsTheCarsItTakesAndSeeAllListsThemAndOpensOne() throws Exception {
        signIn(M1001, "cyp-1001");
        subscribe("B002", "宝马", "S0021", "3系");
        GatherActivity gather = Robolectric.buildActivity(GatherActivity.class).setup().get();
        RecyclerView rows = gather.findViewById(R.id.filter_gather_xrv);

        // the row shows round R01's 宝马 3系 and its bar (a count above 0) in place of 暂无车源
        FilterServer.await(() -> Screens.contains(rows, "宝马 3系 2019款"));
        View row = Screens.row(rows, "宝马");
        assertEquals(View.VISIBLE, row.findViewById(R.id.rl_item_bottom_has_car).getVisibility());
        assertEquals(View.GONE, row.findViewById(R.id.tv_filter_no_cars_are_available).getVisibility());

        // 查看全部 opens the subscription's car list, and a tap there opens the car
        Screens.click(row.findViewById(R.id.tv_see_all));
        // The intent recorded on gather itself is the one its see-all tap started.
        GatherCarLvActivity list = Robolectric.buildActivity(GatherCarLvActivity.class, shadowOf(gather).getNextStartedActivity()).setup().get();
        RecyclerView cars = list.findViewById(R.id.gather_hrv);
        FilterServer.await(() -> Screens.contains(cars, "宝马 3系 2019款"));
        Screens.click(Screens.row(cars, "宝马 3系 2019款"));
        android.content.Intent car = shadowOf(list).getNextStartedActivity();
        assertEquals(CarDetailActivity.class.getName(), car.getComponent().getClassName());
        // The car opened from the list is passed on as its auctionId extra, A101.
        assertEquals("A101", car.getStringExtra("auctionId"));
    }

    @Test
    public void theCarListsConditionBarHasNoResetOrAddAndItsLastChipDeletesTheSubscription() throws Exception {
        signIn(M1001, "cyp-1001");
        subscribe("B002", "宝马", "S0021", "3系");
        GatherActivity gather = Robolectric.buildActivity(GatherActivity.class).setup().get();
        RecyclerView rows = gather.findViewById(R.id.filter_gather_xrv);
        FilterServer.await(() -> Screens.contains(rows, "宝马 3系 2019款"));
        Screens.click(Screens.row(rows, "宝马").findViewById(R.id.tv_see_all));
        GatherCarLvActivity list = Robolectric.buildActivity(GatherCarLvActivity.class, shadowOf(gather).getNextStartedActivity()).setup().get();

        // the car list's bar shows the subscription's condition, without the hall's 重置 and 添加订阅
        View bar = list.findViewById(R.id.label_condition);
        FilterServer.await(() -> Screens.contains(bar, "3系"));
        // isShown is false when the view or any of its ancestors is hidden.
        assertFalse(list.findViewById(R.id.trans_tv_reset).isShown());
        assertFalse(list.findViewById(R.id.trans_tv_add).isShown());

        // tapping its last chip asks to delete the subscription; 确定 deletes it and its row goes
        Screens.click(find(bar, "3系"));
        View dialog = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        assertTrue(Screens.contains(dialog, list.getString(R.string.filter_del_subscribe_item)));
        find(dialog, list.getString(R.string.ssl_confirm)).performClick();
        // The car list closes once the delete is confirmed. The earlier gather screen is still
        // alive, and its row must go too.
        FilterServer.await(list::isFinishing);
        assertTrue(FilterRoutes.SUBSCRIPTIONS.get(M1001).isEmpty());
        FilterServer.await(() -> !Screens.contains(rows, "宝马"));
    }

    @Test
    public void withNoSubscriptionTheHotConditionsAreOfferedAndThosePickedSubscribed() throws Exception {
        signIn(M1001, "cyp-1001");
        GatherActivity gather = Robolectric.buildActivity(GatherActivity.class).setup().get();
        View root = gather.getWindow().getDecorView();
        FilterServer.await(() -> find(root, "上海市") != null);
        assertEquals(View.VISIBLE, gather.findViewById(R.id.ll_subscribe_lable).getVisibility());
        // The text sits inside the chip, so the chip's parent view is what takes the tap.
        Screens.click((View) find(root, "上海市").getParent());
        Screens.click((View) find(root, "宝马").getParent());
        Screens.click(gather.findViewById(R.id.tv_start_subscribe));

        // the list shows the new subscription of the city (under its province) and the brand
        FilterServer.await(() -> find(gather.findViewById(R.id.filter_gather_xrv), "上海") != null);
        assertEquals("上海 | 宝马", find(gather.findViewById(R.id.filter_gather_xrv), "上海").getText().toString());
        // The start button is no longer shown once a subscription exists.
        assertTrue(!gather.findViewById(R.id.tv_start_subscribe).isShown());
    }

    @Test
    public void twoHotCitiesOfOneProvinceAreSubscribedUnderThatProvinceOnce() {
        // Shared JSON prefix: both picked cities carry the same parent province code and name and
        // are selected. Each object is then completed with the city's own code and name.
        String city = "{\"contentType\":\"location\",\"parentContentCode\":\"340000\",\"parentContentName\":\"安徽\",\"selected\":true,";
        List<HotCustomConditionBean> picked = new com.google.gson.Gson().fromJson("[" + city + "\"contentCode\":\"340100\",\"contentName\":\"合肥\"},"
                + city + "\"contentCode\":\"340200\",\"contentName\":\"芜湖\"}]",
                new com.google.gson.reflect.TypeToken<List<HotCustomConditionBean>>() { }.getType());

        UserFilterBean filter = GatherModel.getInstance().getAddFilterSubmitBean(picked).auctionScreenListQuery;
        // The two cities fall under one location entry for their province rather than two entries.
        assertEquals(1, filter.location.size());
        assertEquals(2, filter.location.get(0).cityList.size());
    }
}
