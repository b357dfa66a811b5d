/*
 * Tests the car detail screen against AppServer. setUp builds CarDetailInfoActivity with the
 * hall's extras for car 1001 and polls until the header fragment tagged carDetailBaseTag shows the
 * expected model name. tap() clicks a view, idles the main looper and insists on a started intent;
 * the tests then inspect its extras or build the next activity from it. Work arriving from network
 * threads is awaited by polling loops or LoginTestSupport.waitUntil. Subscriptions saved by the
 * screen are read from FilterRoutes.SUBSCRIPTIONS, keyed by the member's phone.
 */
package com.velvimex.ui.tradinghall;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.ListView;
import android.widget.TextView;

import com.lanvitor.android.router.core.Router;
import com.velvimex.cheyipaitrade.activitys.MyFocusLvActivity;
import com.velvimex.cypnetwork.retrofit.net.RetrofitClinetImpl;
import com.velvimex.stubserver.AppServer;
import com.velvimex.stubserver.FilterRoutes;
import com.velvimex.ui.R;
import com.velvimex.ui.businesscomponents.config.GlobalConfigHelper;
import com.velvimex.ui.host.Host;
import com.velvimex.ui.login.LoginTestSupport;
import com.velvimex.ui.login.mvpactivity.CYPLoginActivity;
import com.velvimex.ui.tradinghall.activitys.BidHistoryActivity;
import com.velvimex.ui.tradinghall.activitys.CarDetailInfoActivity;
import com.velvimex.ui.tradinghall.activitys.DetailsDialogActivity;
import com.velvimex.ui.tradinghall.activitys.FastAuctionDetailActivity;
import com.velvimex.ui.tradinghall.activitys.ReportComplaintActivity;
import com.velvimex.ui.tradinghall.activitys.ServiceFeeExplainActivity;
import com.velvimex.ui.tradinghall.bean.CarDetailBaseInfoBean;
import com.velvimex.ui.tradinghall.bean.CarReport;
import com.velvimex.ui.tradinghall.fragments.CarDetailBaseFragment;
import com.velvimex.ui.tradinghall.fragments.CarDetailsFragment;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

/**
 * Car detail: opened from a car of the trading hall with the extras the hall passes (route
 * /deal/car_detail), it shows the server's car; its bottom bar opens the bid records and, for a
 * signed-in dealer with bid rights, the offer screen with the car, else the login; its subscribe
 * button, for a signed-in member with fewer than twenty subscriptions, opens the subscription name
 * dialog, whose confirm saves the car's subscription; its title's heart follows the car for the
 * signed-in member (我的关注 then lists it) and unfollows it. Scrolled near the top with no report
 * group pinned it shows 举报 (opening the report screen) and 导航; its 服务费 opens the car's fees.
 */
@RunWith(RobolectricTestRunner.class)
public class CarDetailInfoTest {

    private CarDetailInfoActivity screen;

    @Before
    public void setUp() throws InterruptedException {
        RetrofitClinetImpl.getInstance(RuntimeEnvironment.getApplication()).setRetrofitBaseURL(AppServer.url());
        Host.INSTANCE.setServerHost(AppServer.url() + "/");
        // the bundle TradingHallBaseActivity hands to /deal/car_detail for a car of the hall
        Bundle bundle = new Bundle();
        bundle.putString("TradeCode", "TC1001");
        bundle.putInt("AUCID", 1001);
        bundle.putInt("carId", 0);
        bundle.putInt("aucId", 1001);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CarDetailInfoActivity.class).putExtras(bundle);
        screen = Robolectric.buildActivity(CarDetailInfoActivity.class, intent).setup().get();
        // If the name never matches, setUp carries on after about five seconds; the tests that
        // check carName then fail.
        for (int i = 0; i < 250 && !"宝马 3系".equals(carName()); i++) {
            Thread.sleep(20);
            ShadowLooper.idleMainLooper();
        }
    }

    /** The car name the detail's header shows. */
    private String carName() {
        Fragment header = screen.getSupportFragmentManager().findFragmentByTag("carDetailBaseTag");
        if (header == null || header.getView() == null) {
            return null;
        }
        return ((TextView) header.getView().findViewById(R.id.car_details_base_carname_tv)).getText().toString();
    }

    @After
    public void tearDown() {
        LoginTestSupport.signOut();
        // Resets the permission flag that signing in may set, so later tests start without bid
        // rights.
        GlobalConfigHelper.getInstance().putUserPermissions(false);
    }

    /**
     * assertNotNull makes a click that starts nothing fail right here, instead of at a later null
     * dereference.
     */
    private Intent tap(int button) {
        screen.findViewById(button).performClick();
        ShadowLooper.idleMainLooper();
        Intent started = shadowOf(screen).getNextStartedActivity();
        assertNotNull(started);
        return started;
    }

    @Test
    public void showsTheCarAndItsReportAndItsBarOpensTheBidRecordsAndTheOffer() throws Exception {
        assertEquals("宝马 3系", carName());
        ExpandableListView report = ((CarDetailsFragment) screen.getSupportFragmentManager()
                .findFragmentById(R.id.car_detail_fragment)).getListView();
        // Waits until the report adapter exists and holds at least two groups, the number the next
        // lines read.
        for (int i = 0; i < 250 && (report.getExpandableListAdapter() == null
                || report.getExpandableListAdapter().getGroupCount() < 2); i++) {
            Thread.sleep(20);
            ShadowLooper.idleMainLooper();
        }
        assertEquals(2, report.getExpandableListAdapter().getGroupCount());
        // Group 1 is read as CarReport.CarBaseInfo; its title must match the expected section
        // name.
        assertEquals("外观", ((CarReport.CarBaseInfo) report.getExpandableListAdapter().getGroup(1)).getTitle());

        Intent records = tap(R.id.btn_cjjl);
        assertEquals(BidHistoryActivity.class.getName(), records.getComponent().getClassName());
        // The records get the auction id and model name under BidHistoryActivity's own extra keys.
        assertEquals(1001, records.getIntExtra(BidHistoryActivity.EXTRA_AUC_ID, 0));
        assertEquals("宝马 3系", records.getStringExtra(BidHistoryActivity.EXTRA_MODEL));

        LoginTestSupport.signIn(RuntimeEnvironment.getApplication(), "13900000000", "cyp-1001"); // bidder 77
        Intent offer = tap(R.id.btn_chujia);
        assertEquals(DetailsDialogActivity.class.getName(), offer.getComponent().getClassName());
        // IS_ZHI 1 marks the plain offer; the auto bid in BidTest sends 0.
        assertEquals(1, offer.getIntExtra("IS_ZHI", 0));
        // The offer screen receives the whole car as BASE_INFO, carrying the same auction id.
        assertEquals(1001, ((CarDetailBaseInfoBean.CarDetailBaseInfo) offer.getSerializableExtra("BASE_INFO")).getAucId());
    }

    @Test
    public void subscribeOfASignedInMemberOpensTheNameDialogAndSavesIt() throws Exception {
        LoginTestSupport.signIn(RuntimeEnvironment.getApplication(), "13900000000", "cyp-1001");
        // Clearing this member's entry leaves the server with no subscriptions for them, below the
        // limit of twenty. The later remove then finds only the one this test saves.
        FilterRoutes.SUBSCRIPTIONS.remove("13900000000");
        screen.getSupportFragmentManager().findFragmentByTag("carDetailBaseTag").getView()
                .findViewById(R.id.car_detail_base_subscribe_btn).performClick();
        // Polls until nameDialogShown is true, since the dialog appears only after the server has
        // answered the subscription check.
        for (int i = 0; i < 250 && !nameDialogShown(); i++) {
            Thread.sleep(20);
            ShadowLooper.idleMainLooper();
        }
        assertTrue(nameDialogShown());
        // dialog_tv_right confirms the name dialog and sends the save.
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_tv_right).performClick();
        for (int i = 0; i < 250 && !"订阅成功".equals(ShadowToast.getTextOfLatestToast()); i++) {
            Thread.sleep(20);
            ShadowLooper.idleMainLooper();
        }
        assertEquals("订阅成功", ShadowToast.getTextOfLatestToast());
        // Removing the entry also clears it for other tests. The first saved subscription must
        // record the car's brand.
        JSONObject subscription = FilterRoutes.SUBSCRIPTIONS.remove("13900000000").values().iterator().next();
        assertEquals("宝马", subscription.getString("Brand"));
    }

    @Test
    public void aCarOfAnUnknownPlaceShownAfterAnotherOffersItsOwnNameToSubscribe() throws Exception {
        LoginTestSupport.signIn(RuntimeEnvironment.getApplication(), "13900000000", "cyp-1001");
        Fragment header = screen.getSupportFragmentManager().findFragmentByTag("carDetailBaseTag");
        // The car object the activity holds is changed and handed back to the header, so the
        // header redraws with its place set to the unknown value.
        CarDetailBaseInfoBean.CarDetailBaseInfo car = screen.getCarBaseInfo();
        car.setRootName("不详"); // the header, having shown the car of 北京, now shows one of no known place
        ((CarDetailBaseFragment) header).setCarDetailBaseData(car);
        header.getView().findViewById(R.id.car_detail_base_subscribe_btn).performClick();
        for (int i = 0; i < 250 && !nameDialogShown(); i++) {
            Thread.sleep(20);
            ShadowLooper.idleMainLooper();
        }
        // The default name must be built without the place part, using only the current car rather
        // than text left from the earlier car.
        assertEquals("国五 宝马", ((EditText) ShadowDialog.getLatestDialog().findViewById(R.id.dialog_edt_content)).getText().toString());
    }

    /**
     * Only a showing dialog that contains the name input counts, so a loading dialog shown first
     * isn't taken for it.
     */
    private static boolean nameDialogShown() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        return dialog != null && dialog.isShowing() && dialog.findViewById(R.id.dialog_edt_content) != null;
    }

    @Test
    public void aCarWithTagsShowsItsTags() {
        // Tags are shown as child views of the flow layout, in the order the server lists them.
        ViewGroup tags = (ViewGroup) screen.getSupportFragmentManager().findFragmentByTag("carDetailBaseTag")
                .getView().findViewById(R.id.car_detail_tag_flowlayout);
        assertEquals(2, tags.getChildCount());
        assertEquals("精品车", ((TextView) tags.getChildAt(0)).getText().toString());
        assertEquals("本地车", ((TextView) tags.getChildAt(1)).getText().toString());
    }

    @Test
    public void theHeartFollowsTheCarWhichMyFocusListsAndUnfollowsIt() throws Exception {
        LoginTestSupport.signIn(RuntimeEnvironment.getApplication(), "13900000000", "cyp-1001");
        TextView followers = screen.findViewById(R.id.car_detail_banner_focuscount_tv);
        screen.findViewById(R.id.car_detail_banner_focus_llyt).performClick();
        // The follower count becomes 1 once the server has taken the follow.
        LoginTestSupport.waitUntil(() -> "1".equals(followers.getText().toString()));

        // Router.start returns true when the route matched. The started intent is then built into
        // MyFocusLvActivity, which must list the car just followed.
        assertTrue(Router.start(screen, "velvimex://open/focusList?index=0"));
        MyFocusLvActivity focus = Robolectric.buildActivity(MyFocusLvActivity.class, shadowOf(screen).getNextStartedActivity()).setup().get();
        // The row's title view only exists after the focus list has loaded.
        LoginTestSupport.waitUntil(() -> focus.findViewById(R.id.organic_car_title_tv) != null);
        assertEquals("宝马 3系", ((TextView) focus.findViewById(R.id.organic_car_title_tv)).getText().toString());

        // A second tap on the heart unfollows, and the count falls back to 0.
        screen.findViewById(R.id.car_detail_banner_focus_llyt).performClick();
        LoginTestSupport.waitUntil(() -> "0".equals(followers.getText().toString()));
    }

    @Test
    public void offerWithoutSigningInOpensTheLogin() {
        // Without a sign-in the offer button starts the login screen instead of the offer.
        Intent login = tap(R.id.btn_chujia);
        assertEquals(CYPLoginActivity.class.getName(), login.getComponent().getClassName());
        // The trade code is handed to the login along with the request.
        assertEquals("TC1001", login.getStringExtra("TradeCode"));
    }

    @Test
    public void nearTheTopWithNoGroupPinnedTheReportButtonShowsAndOpensTheReportScreen() throws Exception {
        ExpandableListView report = ((CarDetailsFragment) screen.getSupportFragmentManager()
                .findFragmentById(R.id.car_detail_fragment)).getListView();
        // The report's groups must exist before scrolling, or the list has nothing to position.
        LoginTestSupport.waitUntil(() -> report.getExpandableListAdapter() != null && report.getExpandableListAdapter().getGroupCount() > 0);
        int[] name = new int[2];
        // The name's on-screen y is read so the list can be shifted up by exactly that amount.
        screen.findViewById(R.id.car_details_base_carname_tv).getLocationOnScreen(name);
        report.setSelectionFromTop(0, -name[1]); // the car name scrolled to the top, the header still first
        ShadowLooper.idleMainLooper();
        // Both the report button and the navigation checkbox must become visible once the name
        // reaches the top.
        assertEquals(View.VISIBLE, screen.findViewById(R.id.car_report_complaint_ibt).getVisibility());
        assertEquals(View.VISIBLE, screen.findViewById(R.id.car_detail_show_nav_cb).getVisibility());
        Intent complaint = tap(R.id.car_report_complaint_ibt);
        assertEquals(ReportComplaintActivity.class.getName(), complaint.getComponent().getClassName());
    }

    @Test
    public void backFromAFastAuctionDetailTheCarsTopFollowsTheScrollAgain() throws Exception {
        // A fresh activity is built from the same intent, and its controller is kept so it can be
        // paused and resumed.
        ActivityController<CarDetailInfoActivity> first = Robolectric.buildActivity(CarDetailInfoActivity.class, screen.getIntent()).setup();
        screen = first.get();
        ExpandableListView report = ((CarDetailsFragment) screen.getSupportFragmentManager()
                .findFragmentById(R.id.car_detail_fragment)).getListView();
        LoginTestSupport.waitUntil(() -> "宝马 3系".equals(carName()) && report.getExpandableListAdapter() != null
                && report.getExpandableListAdapter().getGroupCount() > 0);
        // Pausing first follows the lifecycle of leaving the car for another screen.
        first.pause();
        FastAuctionDetailActivity.startActivity(screen, "TC1002", 1002, 0, "room1");
        Robolectric.buildActivity(FastAuctionDetailActivity.class, shadowOf(screen).getNextStartedActivity()).setup();
        // Resuming must restore the scroll handling, which the check below exercises with the same
        // scroll as the report button test.
        first.resume(); // back on the car
        int[] name = new int[2];
        screen.findViewById(R.id.car_details_base_carname_tv).getLocationOnScreen(name);
        report.setSelectionFromTop(0, -name[1]);
        ShadowLooper.idleMainLooper();
        assertEquals(View.VISIBLE, screen.findViewById(R.id.car_report_complaint_ibt).getVisibility());
    }

    @Test
    public void serviceFeeOpensTheCarsFees() throws Exception {
        Intent fees = tap(R.id.car_details_base_servicecharge_llyt);
        // The auction id goes to the fees screen as the string "1001", not as an int.
        assertEquals("1001", fees.getStringExtra(ServiceFeeExplainActivity.EXTRA_AUC_ID));
        ServiceFeeExplainActivity page = Robolectric.buildActivity(ServiceFeeExplainActivity.class, fees).setup().get();
        ListView list = page.findViewById(R.id.service_fee_explain_lv);
        LoginTestSupport.waitUntil(() -> list.getAdapter() != null);
        // Each fee item is a map; the first one's title must start with the platform service fee
        // label.
        assertTrue(((java.util.Map<?, ?>) list.getAdapter().getItem(0)).get("title").toString().startsWith("平台服务费"));
    }
}
