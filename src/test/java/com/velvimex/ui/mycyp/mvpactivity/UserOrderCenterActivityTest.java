/*
 * Exercises the order centre and the screens its rows open against the local app server. Each test
 * signs a member in or not, opens the centre on a tab and side through the screen's own starter,
 * and waits for the server's rows. It then taps row buttons and builds each started intent into
 * the next screen to check it. Every wait goes through one polling waitUntil that idles the main
 * looper, and the static helpers find rows, buttons and started screens through it. setUp
 * snapshots the shared order and payment tables, and tearDown signs out and restores them, because
 * tests rate, delete, cancel payments and confirm receipt on the server side.
 */
package com.velvimex.ui.mycyp.mvpactivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.velvimex.cheyipaibase.CypAppUtils;
import com.velvimex.cypnetwork.retrofit.net.RetrofitClinetImpl;
import com.velvimex.stubserver.AppServer;
import com.velvimex.stubserver.UiBaseRoutes;
import com.velvimex.stubserver.UiMycypRoutes;
import com.velvimex.ui.R;
import com.velvimex.ui.host.Host;
import com.velvimex.ui.login.LoginTestSupport;
import com.velvimex.ui.mycyp.activitys.OrderEvaluateActivity;
import com.velvimex.ui.mycyp.activitys.PayOrderDetailActivityNew;
import com.velvimex.ui.mycyp.activitys.cashierpay.NewCashierActivity;
import com.velvimex.ui.mycyp.activitys.userordercenter.UserOrderStruggleActivity;
import com.velvimex.ui.mycyp.activitys.userordercenter.UserOrderTrackingActivity;
import com.velvimex.ui.mycyp.mycypmvp.activitys.BigCircleOrderDetailActivity;
import com.velvimex.ui.mycyp.mycypmvp.activitys.OrderDisputeDetailsActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.Callable;

/**
 * The order centre as a push message or the pay screens open it: the signed-in member's orders by
 * tab (to pay, to confirm, to take, done), as buyer or as seller; signed out, the server refuses.
 */
@RunWith(RobolectricTestRunner.class)
public class UserOrderCenterActivityTest {
    private Application app;
    /** The stand-in's orders (their fields copied) and payments as they were before the test. */
    private final Map<String, Object[]> orders = new LinkedHashMap<>();
    /**
     * Only the map is copied; its values stay the objects held in the shared table, unlike the
     * orders, whose arrays are cloned.
     */
    private final Map<String, Object[]> payments = new LinkedHashMap<>();

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        CypAppUtils.init(app);
        RetrofitClinetImpl.getInstance(app).setRetrofitBaseURL(AppServer.url());
        Host.INSTANCE.setServerHost(AppServer.url() + "/");
        // Each order's array is cloned one level deep, so a test that changes an order's fields in
        // place leaves the saved copy untouched.
        UiMycypRoutes.ORDERS.forEach((id, order) -> orders.put(id, order.clone()));
        payments.putAll(UiMycypRoutes.PAYMENTS);
    }

    @After
    public void tearDown() {
        LoginTestSupport.signOut();
        // RATES is not snapshotted; the rating test leaves an entry under O2002, which is taken
        // out here.
        UiMycypRoutes.RATES.remove("O2002");
        // Clearing before putAll also drops orders a test added and brings back ones it deleted,
        // such as the big-circle order removed below.
        UiMycypRoutes.ORDERS.clear();
        UiMycypRoutes.ORDERS.putAll(orders);
        UiMycypRoutes.PAYMENTS.clear();
        UiMycypRoutes.PAYMENTS.putAll(payments);
    }

    /**
     * Polls every 20 ms for up to ten seconds. The main looper is idled before each check so that
     * callbacks posted to it, such as server answers, run. An exception thrown by the condition
     * ends the wait at once.
     */
    static void waitUntil(Callable<Boolean> condition) throws Exception {
        long end = System.currentTimeMillis() + 10_000;
        while (System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper();
            if (condition.call()) {
                return;
            }
            Thread.sleep(20);
        }
        throw new AssertionError("timed out waiting for the answer");
    }

    static UserOrderCenterActivity open(int tab, int side) {
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        // Tab and side go through the screen's own starter, and its intent is read back so the
        // centre gets the extras the starter sets. In these tests tabs 0 to 3 are to pay, to
        // confirm, to take and done, and side 1 is the seller.
        UserOrderCenterActivity.startUserOrderCenterActivity(from, tab, 0, side);
        Intent started = Shadows.shadowOf(from).getNextStartedActivity();
        return Robolectric.buildActivity(UserOrderCenterActivity.class, started).setup().get();
    }

    /** The text of a view of the list's only row (null if its layout has none), once the list shows exactly one. */
    static String onlyRow(UserOrderCenterActivity screen, int id) throws Exception {
        final RecyclerView list = screen.findViewById(R.id.user_order_rv);
        // Both counts are needed, because the adapter can hold the row before the RecyclerView has
        // laid it out, and findViewById below reads the laid-out child.
        waitUntil(() -> list.getAdapter().getItemCount() == 1 && list.getChildCount() == 1);
        TextView view = list.getChildAt(0).findViewById(id);
        return view == null ? null : view.getText().toString();
    }

    @Test
    public void theMembersOrdersByTabAsBuyerAndAsSeller() throws Exception {
        LoginTestSupport.signIn(app, "13900000000", "cyp-1001"); // member M1001
        UserOrderCenterActivity buyer = open(0, 0);
        assertEquals("精品车行", onlyRow(buyer, R.id.order_center_shop_name_tv));
        assertEquals("待支付", onlyRow(buyer, R.id.order_center_market_status_right_tv));
        // a shop order whose deposit was received offers settlement
        buyer.findViewById(R.id.user_order_tab1).performClick();
        // Polled on the text because, right after the tap, the row from the first tab can still be
        // the one shown.
        waitUntil(() -> "待确认".equals(onlyRow(buyer, R.id.order_center_top_right_tv)));
        // row reads the child that onlyRow waited for, so it is already laid out.
        assertEquals(View.VISIBLE, row(buyer).findViewById(R.id.car_order_center_btn_jiesuan_tv).getVisibility());
        assertEquals("¥145,000", onlyRow(buyer, R.id.order_center_bottom_pay_money_tv));

        UserOrderCenterActivity seller = open(1, 1);
        assertEquals("待确认", onlyRow(seller, R.id.order_center_market_status_right_tv));
        assertEquals("待收定金：", onlyRow(seller, R.id.order_center_market_bottom_right_tv));
        assertEquals("3000元", onlyRow(seller, R.id.order_center_market_bottom_right_price_tv));
    }

    static View row(UserOrderCenterActivity screen) {
        // Child 0 is the first laid-out row, which is position 0 only while the list has not been
        // scrolled.
        return ((RecyclerView) screen.findViewById(R.id.user_order_rv)).getChildAt(0);
    }

    /** The orders the list holds. */
    static int rows(UserOrderCenterActivity screen) {
        return ((RecyclerView) screen.findViewById(R.id.user_order_rv)).getAdapter().getItemCount();
    }

    /** The list's row at that position, scrolled into sight as a user would. */
    static View rowAt(UserOrderCenterActivity screen, int position) throws Exception {
        final RecyclerView list = screen.findViewById(R.id.user_order_rv);
        // scrollToPosition only asks for a layout. The layout happens when waitUntil idles the
        // looper, and the holder exists from then on.
        list.scrollToPosition(position);
        waitUntil(() -> list.findViewHolderForAdapterPosition(position) != null);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** Taps a button of the list's row; the screen it opened, checked to be of that class and for that order. */
    static Intent opened(UserOrderCenterActivity screen, int button, Class<?> expected, String key, String orderId) {
        // performClick fires the listener whatever the visibility, so the button is first checked
        // to be visible, as a user would need it.
        assertEquals(View.VISIBLE, row(screen).findViewById(button).getVisibility());
        row(screen).findViewById(button).performClick();
        Intent next = Shadows.shadowOf(screen).getNextStartedActivity();
        assertEquals(expected.getName(), next.getComponent().getClassName());
        assertEquals(orderId, next.getStringExtra(key));
        return next;
    }

    @Test
    public void trackingDisputeAndEvaluationOpenFromTheMembersRows() throws Exception {
        LoginTestSupport.signIn(app, "13700000000", "cyp-2001"); // member M2001
        UserOrderCenterActivity screen = open(2, 0);
        // Both conditions are needed: the count comes from the adapter, while row needs the first
        // child to be laid out.
        waitUntil(() -> rows(screen) == 2 && row(screen) != null); // the shop order O2001, then the market order O2301
        assertEquals("待提车", ((TextView) row(screen).findViewById(R.id.order_center_top_right_tv)).getText().toString());
        Intent tracking = opened(screen, R.id.car_order_center_btn_zhuizong_tv, UserOrderTrackingActivity.class, "orderID", "O2001");
        final ListView steps = Robolectric.buildActivity(UserOrderTrackingActivity.class, tracking).setup().get()
                .findViewById(R.id.car_order_tracking_lv);
        // The tracking screen loads its steps from the server; this order has two.
        waitUntil(() -> steps.getAdapter() != null && steps.getAdapter().getCount() == 2);
        // The tracking intent has already been taken off the queue, so the next one read is the
        // dispute screen's.
        Intent dispute = opened(screen, R.id.car_order_center_btn_zhengyi_tv, UserOrderStruggleActivity.class, "orderID", "O2001");
        final TextView prompt = Robolectric.buildActivity(UserOrderStruggleActivity.class, dispute).setup().get()
                .findViewById(R.id.struggle_prompt_tv);
        waitUntil(() -> "平台将在3个工作日内处理".contentEquals(prompt.getText()));

        screen.findViewById(R.id.user_order_tab3).performClick();
        // For this member tab 3 holds a single order, the market order O2002 checked below.
        waitUntil(() -> "已完成".equals(onlyRow(screen, R.id.order_center_market_status_right_tv)));
        assertEquals(View.VISIBLE, row(screen).findViewById(R.id.order_center_market_evaluate_tv).getVisibility());
        // The returned intent is not built into a screen here; only its class and order id are
        // checked.
        opened(screen, R.id.order_center_market_evaluate_tv, OrderEvaluateActivity.class, "orderId", "O2002");
    }

    @Test
    public void aRatedMarketOrderShowsItsEvaluation() throws Exception {
        LoginTestSupport.signIn(app, "13700000000", "cyp-2001"); // member M2001, buyer of market order O2002
        UserOrderCenterActivity done = open(3, 0);
        waitUntil(() -> "已完成".equals(onlyRow(done, R.id.order_center_market_status_right_tv)));
        OrderEvaluateActivity form = Robolectric.buildActivity(OrderEvaluateActivity.class,
                opened(done, R.id.order_center_market_evaluate_tv, OrderEvaluateActivity.class, "orderId", "O2002")).setup().get();
        ((RatingBar) form.findViewById(R.id.evaluate_rate_rb1)).setRating(5);
        ((EditText) form.findViewById(R.id.evaluate_et)).setText("交易顺利");
        form.findViewById(R.id.submit_btn).performClick();
        // Once the form has finished, the rating stays on the server under O2002 until tearDown
        // removes it.
        waitUntil(form::isFinishing);

        // A fresh centre asks the server again. The row's detail button, shown for a rated order,
        // is waited for along with the row itself.
        UserOrderCenterActivity again = open(3, 0);
        waitUntil(() -> onlyRow(again, R.id.order_center_market_status_right_tv) != null
                && row(again).findViewById(R.id.order_center_market_evaluate_detail_tv).getVisibility() == View.VISIBLE);
        OrderEvaluateActivity shown = Robolectric.buildActivity(OrderEvaluateActivity.class,
                opened(again, R.id.order_center_market_evaluate_detail_tv, OrderEvaluateActivity.class, "orderId", "O2002")).setup().get();
        final TextView comment = shown.findViewById(R.id.evaluate_content_tv1);
        waitUntil(() -> "交易顺利".contentEquals(comment.getText()));
        assertEquals("李四", ((TextView) shown.findViewById(R.id.evaluate_name_tv1)).getText().toString());
        assertEquals(View.GONE, shown.findViewById(R.id.unevaluate_prompt_tv).getVisibility());
    }

    /** The rate button of the list's row that shows one (a done shop order's), or null. */
    static TextView rateButton(UserOrderCenterActivity screen) {
        RecyclerView list = screen.findViewById(R.id.user_order_rv);
        // Scrolling to the last row lays out the rows at the end of the tab before the children
        // are scanned. A null result tells callers to poll again.
        list.scrollToPosition(list.getAdapter().getItemCount() - 1); // as a user scrolls to the tab's last row
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView button = list.getChildAt(i).findViewById(R.id.car_order_center_btn_rate_tv);
            if (button != null && button.getVisibility() == View.VISIBLE) {
                return button;
            }
        }
        return null;
    }

    /** Taps the row's rate button and opens the rate screen it starts, checked to be for the order. */
    static UserOrderRateActivity rate(UserOrderCenterActivity screen, String orderId) {
        // Callers first wait until rateButton returns a button; otherwise this click would throw
        // on null.
        rateButton(screen).performClick();
        Intent next = Shadows.shadowOf(screen).getNextStartedActivity();
        assertEquals(UserOrderRateActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(orderId, next.getStringExtra("orderId"));
        return Robolectric.buildActivity(UserOrderRateActivity.class, next).setup().get();
    }

    @Test
    public void aDoneShopOrderIsEvaluatedFromItsRowAndThenShowsTheRating() throws Exception {
        LoginTestSupport.signIn(app, "13900000000", "cyp-1001"); // member M1001
        UserOrderCenterActivity done = open(3, 0);
        // Polled because the rows arrive from the server, and the scroll inside rateButton takes
        // effect only once the looper idles.
        waitUntil(() -> rateButton(done) != null);
        assertEquals("评价", rateButton(done).getText().toString());
        UserOrderRateActivity form = rate(done, "O1007");
        // the car as its row describes it
        assertEquals("2018-04/5.6万公里/B级/国五",
                ((TextView) form.findViewById(R.id.order_car_info_subhead_tv)).getText().toString());

        // without stars the server refuses it
        form.findViewById(R.id.order_rate_submit_tv).performClick();
        waitUntil(() -> "请为订单评分".equals(ShadowToast.getTextOfLatestToast()));
        ((RatingBar) form.findViewById(R.id.order_rate_aging_rb)).setRating(4);
        ((RatingBar) form.findViewById(R.id.order_rate_attitude_rb)).setRating(5);
        ((EditText) form.findViewById(R.id.order_rate_comment_et)).setText("交车很快");
        form.findViewById(R.id.order_rate_submit_tv).performClick();
        // Checking for the message view tells the thanks dialog apart from any other dialog shown
        // last, such as a loading one.
        waitUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && ShadowDialog.getLatestDialog().findViewById(R.id.trading_center_rate_dialog_message_tv) != null);
        Dialog thanks = ShadowDialog.getLatestDialog();
        assertEquals("感谢您的评价!", ((TextView) thanks.findViewById(R.id.trading_center_rate_dialog_message_tv)).getText().toString());
        // The dialog's button closes the form, which is already finishing when the click returns.
        thanks.findViewById(R.id.trading_center_rate_dialog_tv).performClick();
        assertTrue(form.isFinishing());

        // the order centre opened again offers the evaluation to look at, as it was taken
        UserOrderCenterActivity again = open(3, 0);
        // The same button now carries a different label from the 评价 checked before, and it still
        // opens the rate screen for O1007.
        waitUntil(() -> rateButton(again) != null && "查看评价".contentEquals(rateButton(again).getText()));
        UserOrderRateActivity shown = rate(again, "O1007");
        final EditText comment = shown.findViewById(R.id.order_rate_comment_et);
        waitUntil(() -> "交车很快".contentEquals(comment.getText()));
        // getRating returns a float; the cast compares whole stars.
        assertEquals(4, (int) ((RatingBar) shown.findViewById(R.id.order_rate_aging_rb)).getRating());
        assertEquals(5, (int) ((RatingBar) shown.findViewById(R.id.order_rate_attitude_rb)).getRating());
    }

    /** Taps the button on the first of the list's rows that shows it, scrolling down as a user does, and opens the screen it starts. */
    static <T extends Activity> T tap(UserOrderCenterActivity screen, int button, Class<T> expected) throws Exception {
        final RecyclerView list = screen.findViewById(R.id.user_order_rv);
        final View[] found = new View[1];
        final int[] position = {0};
        // found and position are one-element arrays so the lambda can update them across polls;
        // found keeps the last button seen.
        waitUntil(() -> {
            for (int i = 0; i < list.getChildCount(); i++) {
                found[0] = list.getChildAt(i).findViewById(button);
                if (found[0] != null && found[0].getVisibility() == View.VISIBLE) {
                    return true;
                }
            }
            // When no laid-out row shows the button, the next poll scrolls one position further,
            // capped at the last row and at 0 for an empty list. With three orders the positions
            // asked for run 0, 1, 2, 2 and so on, until the button shows or ten seconds pass.
            list.scrollToPosition(Math.min(position[0]++, Math.max(0, list.getAdapter().getItemCount() - 1)));
            return false;
        });
        // The wait returns only after it has found a visible button, and a timeout throws before
        // this line, so found holds that button here.
        found[0].performClick();
        Intent next = Shadows.shadowOf(screen).getNextStartedActivity();
        assertEquals(expected.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(expected, next).setup().get();
    }

    @Test
    public void aServiceFeeIsPaidFromItsRowAndAComplaintShowsItsDetail() throws Exception {
        LoginTestSupport.signIn(app, "13900000000", "cyp-1001"); // member M1001: O1004 owes a service fee, O1070 is under complaint
        UserOrderCenterActivity screen = open(2, 0);
        // The service-fee screen comes from the first row showing that button, O1004's for this
        // member.
        final UserOrderPayServiceActivity fee = tap(screen, R.id.car_order_center_btn_service_tv, UserOrderPayServiceActivity.class);
        final TextView pay = fee.findViewById(R.id.pay_service_pay_tv);
        waitUntil(() -> "支付800元".contentEquals(pay.getText()));
        pay.performClick();
        final Intent[] cashier = new Intent[1];
        // Kept from inside the condition, since reading the next started intent takes it off the
        // queue.
        waitUntil(() -> (cashier[0] = Shadows.shadowOf(fee).getNextStartedActivity()) != null);
        final TextView amount = Robolectric.buildActivity(NewCashierActivity.class, cashier[0]).setup().get()
                .findViewById(R.id.cashier_amount_tv);
        waitUntil(() -> "800".contentEquals(amount.getText()));

        // The same centre is reused. tap first scans the rows already laid out and scrolls from
        // position 0 only if none of them shows the complaint button.
        final RecyclerView complaint = tap(screen, R.id.order_center_market_complain_detail_tv, OrderDisputeDetailsActivity.class)
                .findViewById(R.id.order_dispute_rv);
        // The dispute list shows one entry, whose reason is checked.
        waitUntil(() -> complaint.getChildCount() == 1);
        assertEquals("车况与描述不符", ((TextView) complaint.getChildAt(0).findViewById(R.id.order_dispute_launch_why_right_tv)).getText().toString());
    }

    @Test
    public void theTrackingPopUpOffersTheDriversPhone() throws Exception {
        LoginTestSupport.signIn(app, "13900000000", "cyp-1001"); // member M1001, buyer of shop order O1004
        final ListView steps = tap(open(2, 0), R.id.car_order_center_btn_zhuizong_tv, UserOrderTrackingActivity.class)
                .findViewById(R.id.car_order_tracking_lv);
        waitUntil(() -> steps.getAdapter() != null);
        // getView with a null convertView inflates row 0 directly, without the ListView having to
        // lay it out.
        View phone = steps.getAdapter().getView(0, null, steps).findViewById(R.id.tv_logistic_tracking_phone);
        assertEquals(View.VISIBLE, phone.getVisibility());
        phone.performClick();
        // The phone pop-up is read from the application's shadow, which records the latest
        // PopupWindow shown.
        assertEquals("13600000104", ((TextView) Shadows.shadowOf(app).getLatestPopupWindow().getContentView()
                .findViewById(R.id.mycyp_car_order_traking_dialog_phone_tv)).getText().toString());
    }

    @Test
    public void signedOutTheListIsRefused() throws Exception {
        // No member is signed in, since tearDown of earlier tests signs out.
        UserOrderCenterActivity screen = open(0, 0);
        waitUntil(() -> "请先登录".equals(ShadowToast.getTextOfLatestToast()));
        // The refused answer leaves the list empty, with its empty-view text showing.
        assertEquals(View.VISIBLE, screen.findViewById(R.id.user_order_empty_tv).getVisibility());
        assertEquals(0, ((RecyclerView) screen.findViewById(R.id.user_order_rv)).getAdapter().getItemCount());
    }

    /** The actions a pay detail row shows, in the layout's order. */
    static String actions(View payRow) {
        StringBuilder shown = new StringBuilder();
        // All four ids are looked up on every row, so the row layout must contain each one. The
        // texts of the visible ones are joined in this order with single spaces.
        for (int id : new int[]{R.id.cance_pay_tv, R.id.fail_tv, R.id.go_pay_tv, R.id.go_upload_tv}) {
            TextView action = payRow.findViewById(id);
            shown.append(action.getVisibility() == View.VISIBLE ? action.getText() + " " : "");
        }
        // trim drops the trailing space, and a row showing no action gives the empty string.
        return shown.toString().trim();
    }

    @Test
    public void thePayDetailsRowsCancelAndContinueTheirPayments() throws Exception {
        LoginTestSupport.signIn(app, "13900000000", "cyp-1001"); // member M1001, buyer of shop order O1005
        UserOrderCenterActivity screen = open(1, 0);
        waitUntil(() -> "待确认".equals(onlyRow(screen, R.id.order_center_top_right_tv)));
        PayOrderDetailActivityNew detail = Robolectric.buildActivity(PayOrderDetailActivityNew.class, opened(screen,
                R.id.car_order_center_btn_zhifuinfo_tv, PayOrderDetailActivityNew.class, "cashierpayorderId", "O1005")).setup().get();
        final ListView payments = detail.getPayDetalListFragment().getListView();
        // O1005's four payments, as the comment below lists them.
        waitUntil(() -> payments.getChildCount() == 4);
        // paid, to confirm, processing, failed (a transfer, uploaded again)
        assertEquals("", actions(payments.getChildAt(0)));
        assertEquals("取消支付", actions(payments.getChildAt(1)));
        assertEquals("取消支付 去支付", actions(payments.getChildAt(2)));
        assertEquals("失败原因 再次上传", actions(payments.getChildAt(3)));

        // Cancelling the second payment asks for confirmation, and the dialog's right button gives
        // it.
        payments.getChildAt(1).findViewById(R.id.cance_pay_tv).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_tv_right).performClick(); // 确定
        // With the to-confirm payment gone the list shrinks to three. The processing payment moves
        // up to position 1 and still offers cancel and pay.
        waitUntil(() -> payments.getChildCount() == 3 && "取消支付 去支付".equals(actions(payments.getChildAt(1))));
        payments.getChildAt(1).findViewById(R.id.go_pay_tv).performClick();
        // Paying from the row finishes the detail screen and starts the cashier for the same
        // order.
        waitUntil(detail::isFinishing);
        Intent cashier = Shadows.shadowOf(detail).getNextStartedActivity();
        assertEquals(NewCashierActivity.class.getName(), cashier.getComponent().getClassName());
        assertEquals("O1005", cashier.getStringExtra(NewCashierActivity.ORDER_ID));
    }

    @Test
    public void aShopOrderAndABigCircleOrderOpenTheirDetailsAndTheBigCircleOrderIsDeleted() throws Exception {
        LoginTestSupport.signIn(app, "13700000000", "cyp-2001"); // member M2001
        UserOrderCenterActivity toTake = open(2, 0);
        waitUntil(() -> rows(toTake) == 2 && row(toTake) != null);
        // Tapping the body of the first row, not one of its buttons, opens the shop order's
        // detail.
        row(toTake).findViewById(R.id.order_center_market_item_ll).performClick(); // the shop order O2001
        Intent shop = Shadows.shadowOf(toTake).getNextStartedActivity();
        assertEquals("O2001", shop.getStringExtra("orderID"));
        UserOrderDetailActivity detail = Robolectric.buildActivity(UserOrderDetailActivity.class, shop).setup().get();
        final TextView title = detail.findViewById(R.id.order_detail_title_tv);
        waitUntil(() -> "别克 君威 2017款".contentEquals(title.getText()));
        assertEquals("待提车", ((TextView) detail.findViewById(R.id.order_detail_status_tv)).getText().toString());
        assertEquals("车辆已到达杭州SF201", ((TextView) detail.findViewById(R.id.order_detail_track_tv)).getText().toString());

        UserOrderCenterActivity toConfirm = open(1, 0);
        waitUntil(() -> rows(toConfirm) == 3); // the market orders O1003 and O2020, then the big-circle order O2302
        // rowAt scrolls position 2 into sight first, since the big-circle row may not be laid out
        // yet.
        assertEquals("我的报价：", ((TextView) rowAt(toConfirm, 2).findViewById(R.id.order_center_bigcircle_bottom_right_tv)).getText().toString());
        rowAt(toConfirm, 2).findViewById(R.id.order_center_market_item_ll).performClick();
        Intent bigCircle = Shadows.shadowOf(toConfirm).getNextStartedActivity();
        assertEquals(BigCircleOrderDetailActivity.class.getName(), bigCircle.getComponent().getClassName());
        BigCircleOrderDetailActivity order = Robolectric.buildActivity(BigCircleOrderDetailActivity.class, bigCircle).setup().get();
        final View delete = order.findViewById(R.id.market_order_delete_tv);
        waitUntil(() -> delete.getVisibility() == View.VISIBLE);
        assertEquals("起亚 K5 2019款", ((TextView) order.findViewById(R.id.market_order_title_tv)).getText().toString());
        assertEquals("待卖家确认", ((TextView) order.findViewById(R.id.market_order_status_tv)).getText().toString());
        delete.performClick();
        waitUntil(order::isFinishing);
        // The centre that stayed open drops the deleted order without being reopened, so three
        // rows become two.
        waitUntil(() -> rows(toConfirm) == 2);
    }

    @Test
    public void aMarketOrderIsReceivedWithTheTextedCodeOnly() throws Exception {
        LoginTestSupport.signIn(app, "13900000000", "cyp-1001"); // member M1001, buyer of market order O1301
        // With any earlier code for this phone removed, a non-null codeFor below can only come
        // from the code that this confirm requested.
        UiBaseRoutes.CODES.remove("13900000000");
        UserOrderCenterActivity toTake = open(2, 0);
        waitUntil(() -> rows(toTake) == 3); // the shop order O1004, the market orders O1070 and O1301
        // Position 2 is O1301, the market order, and its confirm-receipt button is checked.
        View confirm = rowAt(toTake, 2).findViewById(R.id.order_center_market_confirm_tv);
        assertEquals(View.VISIBLE, confirm.getVisibility());
        confirm.performClick();
        waitUntil(() -> UiBaseRoutes.codeFor("13900000000") != null);
        String code = UiBaseRoutes.codeFor("13900000000");
        Dialog dialog = ShadowDialog.getLatestDialog();
        EditText entry = dialog.findViewById(R.id.passwordView);
        // Picks a code sure to differ from the texted one: 111111 if the real code is 000000,
        // otherwise 000000.
        entry.setText(code.equals("000000") ? "111111" : "000000");
        waitUntil(() -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()));
        // A wrong code leaves the dialog open for another try.
        assertTrue(dialog.isShowing());
        // Setting the text alone triggers the check again, as it did for the wrong code.
        entry.setText(code);
        waitUntil(() -> !dialog.isShowing() && "成功".equals(ShadowToast.getTextOfLatestToast()));
        // no longer to take: the tab holds O1004 and O1070
        UserOrderCenterActivity again = open(2, 0);
        // A fresh centre shows that the server moved O1301 out of the to-take tab, so three rows
        // become two.
        waitUntil(() -> rows(again) == 2);
    }
}
