/*
 * Exercises the order tracking screen and the dispute screen against the stub server, plus one
 * tracking row built directly from JSON. A plain activity made in setUp stands in for the order
 * list and launches each screen through its start method. The recorded intent then builds the real
 * screen. Order O1001 has two transport steps, while O1002 has none and also carries a dispute
 * with one item.
 */
package com.velvimex.ui.mycyp.activitys.userordercenter;

import static com.velvimex.ui.login.LoginTestSupport.waitUntil;
import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.Gson;
import com.velvimex.cheyipaibase.CypAppUtils;
import com.velvimex.cypnetwork.retrofit.net.RetrofitClinetImpl;
import com.velvimex.stubserver.AppServer;
import com.velvimex.ui.R;
import com.velvimex.ui.host.Host;
import com.velvimex.ui.mycyp.adapters.CarOrderTrackingAdapter;
import com.velvimex.ui.mycyp.bean.UserOrderTrackingBean;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;

import java.util.Collections;


/**
 * Order tracking and the order's dispute, opened as the order list opens them (the order id): the
 * transport steps and the dispute come from the server; an order not sent yet shows the empty text.
 */
@RunWith(RobolectricTestRunner.class)
public class OrderTrackingAndDisputeTest {
    private Application app;
    private Activity orderList;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        CypAppUtils.init(app);
        RetrofitClinetImpl.getInstance(app).setRetrofitBaseURL(AppServer.url());
        Host.INSTANCE.setServerHost(AppServer.url() + "/");
        // Created fresh for each test, so every start method has an activity to record its intent
        // on.
        orderList = Robolectric.buildActivity(Activity.class).setup().get();
    }

    /**
     * The recorded intent is taken from orderList's shadow and built into the real screen, and the
     * tracking data loads after setup.
     */
    private UserOrderTrackingActivity tracking(String orderId) {
        UserOrderTrackingActivity.startCarOrderTrackingActivity(orderList, orderId, false);
        Intent started = Shadows.shadowOf(orderList).getNextStartedActivity();
        return Robolectric.buildActivity(UserOrderTrackingActivity.class, started).setup().get();
    }

    @Test
    public void trackingListsTheTransportSteps() throws Exception {
        UserOrderTrackingActivity screen = tracking("O1001");
        final ListView steps = screen.findViewById(R.id.car_order_tracking_lv);
        waitUntil(() -> steps.getAdapter() != null);
        // When steps exist, the empty text stays hidden.
        assertEquals(2, steps.getAdapter().getCount());
        assertEquals(View.GONE, screen.findViewById(R.id.car_order_tracking_empty_tv).getVisibility());
    }

    @Test
    public void anOrderNotSentYetShowsTheEmptyText() throws Exception {
        UserOrderTrackingActivity screen = tracking("O1002");
        final View empty = screen.findViewById(R.id.car_order_tracking_empty_tv);
        waitUntil(() -> empty.getVisibility() == View.VISIBLE);
        // No adapter is ever set for an order without steps, so getAdapter stays null while the
        // empty text shows.
        assertEquals(null, ((ListView) screen.findViewById(R.id.car_order_tracking_lv)).getAdapter());
    }

    @Test
    public void disputeShowsItsStateAndItems() throws Exception {
        UserOrderStruggleActivity.startCarOrderStruggleActivity(orderList, "O1002");
        Intent started = Shadows.shadowOf(orderList).getNextStartedActivity();
        UserOrderStruggleActivity screen = Robolectric.buildActivity(UserOrderStruggleActivity.class, started).setup().get();
        final TextView status = screen.findViewById(R.id.struggle_status_tv);
        // The status text is the wait condition. Once it shows, the prompt and the item list are
        // checked without any further waiting.
        waitUntil(() -> "争议处理中".contentEquals(status.getText()));
        assertEquals("请等待平台处理", ((TextView) screen.findViewById(R.id.struggle_prompt_tv)).getText().toString());
        ListView items = screen.findViewById(R.id.struggle_lv);
        assertEquals(1, items.getAdapter().getCount());
        // getView with a null convert view inflates a fresh row for the single dispute item, so
        // the row's reason and handling texts can be read.
        View row = items.getAdapter().getView(0, null, items);
        assertEquals("车况不符", ((TextView) row.findViewById(R.id.car_order_struggle_item_reason_tv)).getText().toString());
        assertEquals("处理中", ((TextView) row.findViewById(R.id.car_order_struggle_item_handle_tv)).getText().toString());
    }

    @Test
    public void aStepNamingItsTransferStoreFirstShowsItOnTheNavigationRow() {
        // The step is parsed with Gson straight into the bean, so no server is needed. It carries
        // a transfer store and its coordinates.
        UserOrderTrackingBean.DataBean.TracksBean step = new Gson().fromJson("{\"desc\":\"杭州中转站已接收车辆\","
                + "\"time\":\"2026-12-10 15:00\",\"carTransfer\":\"杭州中转站\",\"slongitude\":\"120.2\",\"slatitude\":\"30.3\"}",
                UserOrderTrackingBean.DataBean.TracksBean.class);
        ListView steps = new ListView(orderList);
        // The adapter is built on a one-item list with a throwaway ListView as parent, then asked
        // for its only row. The navigation row is expected to show the step's description.
        View row = new CarOrderTrackingAdapter(orderList, Collections.singletonList(step), steps).getView(0, null, steps);
        assertEquals("杭州中转站已接收车辆", ((TextView) row.findViewById(R.id.tv_logistic_tracking_navication_tv)).getText().toString());
    }
}
