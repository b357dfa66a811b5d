/*
 * Opens round R01 through the router as a signed-in member and follows a car in one of two ways:
 * from the list's attention icon, or from the car detail reached by tapping the first row. It then
 * checks the attention switch's count, its label and the focus list, or the detail's follower
 * count. Every answer arrives asynchronously, so each step waits with FilterServer.await or
 * LoginTestSupport.waitUntil. tearDown signs out and clears TradeRoutes.CAR_FOLLOWS so that a
 * follow never carries into the next test.
 */
package com.velvimex.cheyipaitrade;

import com.velvimex.filter.FilterServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lanvitor.android.router.core.Router;
import com.velvimex.cheyipaitrade.activitys.CarDetailActivity;
import com.velvimex.cheyipaitrade.activitys.MyFocusLvActivity;
import com.velvimex.cheyipaitrade.activitys.RoundDetailActivity;
import com.velvimex.stubserver.TradeRoutes;
import com.velvimex.ui.login.LoginTestSupport;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.time.Duration;

/**
 * Following a car from a trade list: the list's attention switch counts the member's followed cars,
 * and the focus list it opens shows them. Following it from its detail adds one to the car's
 * followers.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xxhdpi")
public class CarFocusTest {

    private final Application app = RuntimeEnvironment.getApplication();

    @After
    public void tearDown() {
        // Both steps are needed. A follow left in CAR_FOLLOWS would make the other test's detail
        // start at "1" instead of the "0" it asserts.
        LoginTestSupport.signOut();
        TradeRoutes.CAR_FOLLOWS.clear();
    }

    /**
     * Starts the URL through Router and asserts that the next started intent targets the expected
     * class. It then builds that activity from the real intent, so the URL's parameters (here
     * roundId) reach it.
     */
    private <T extends Activity> T route(String url, Class<T> screen) {
        assertTrue(Router.start(app, url));
        Intent intent = shadowOf(app).getNextStartedActivity();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    @Test
    public void aFollowedCarIsCountedAndListed() throws Exception {
        LoginTestSupport.signIn(app, "13900000000", "cyp-1001");
        RoundDetailActivity round = route("velvimex://open/roundDetail?roundId=R01", RoundDetailActivity.class);
        RecyclerView cars = round.findViewById(R.id.roundcar_xrv);
        // The attention icon exists only once the round's list has rendered a real car row.
        FilterServer.await(() -> cars.findViewById(R.id.organic_attention_iv) != null);
        TextView count = round.findViewById(R.id.attention_switch_iv);
        TextView label = round.findViewById(R.id.attention_switch_tv);
        LoginTestSupport.waitUntil(() -> label.getText().length() > 0); // the focus count's own answer
        assertEquals("关注", label.getText().toString());

        LoginTestSupport.allowNextTap();
        cars.findViewById(R.id.organic_attention_iv).performClick();
        // One followed car, so the count must read exactly "1" and the label must switch.
        FilterServer.await(() -> "1".equals(count.getText().toString()));
        assertEquals("已关注", label.getText().toString());

        round.findViewById(R.id.attention_switch_ll).performClick();
        // The switch starts an activity rather than showing one. Robolectric does not launch
        // started activities by itself, so the recorded intent is taken from the shadow
        // application and the activity is built by hand.
        MyFocusLvActivity focus = Robolectric.buildActivity(MyFocusLvActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
        // The checks are joined with && so that the later findViewById calls run only once the
        // list exists and is visible.
        FilterServer.await(() -> focus.findViewById(R.id.attention_hall_xrv) != null
                && focus.findViewById(R.id.attention_hall_xrv).getVisibility() == View.VISIBLE
                && focus.findViewById(R.id.attention_hall_xrv).findViewById(R.id.organic_car_title_tv) != null);
        TextView title = focus.findViewById(R.id.attention_hall_xrv).findViewById(R.id.organic_car_title_tv);
        assertEquals("宝马 3系 2019款", title.getText().toString());
    }

    @Test
    public void aFollowFromTheDetailCountsOnce() throws Exception {
        LoginTestSupport.signIn(app, "13900000000", "cyp-1001");
        RoundDetailActivity round = route("velvimex://open/roundDetail?roundId=R01", RoundDetailActivity.class);
        RecyclerView cars = round.findViewById(R.id.roundcar_xrv);
        // the round's cars, not the placeholder rows shown until they arrive
        FilterServer.await(() -> cars.findViewById(R.id.organic_attention_iv) != null && cars.findViewHolderForAdapterPosition(0) != null);
        LoginTestSupport.allowNextTap();
        // Tapping the row itself, not its attention icon, opens the car detail instead of
        // following the car.
        cars.findViewHolderForAdapterPosition(0).itemView.performClick();
        CarDetailActivity detail = Robolectric.buildActivity(CarDetailActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
        TextView status = detail.findViewById(R.id.car_offer_status_tv);
        // the bar shows the car's auction once the detail's report page is done (or after about 10 s)
        for (int i = 0; i < 100 && !"我要出价".contentEquals(status.getText()); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        }
        TextView count = detail.findViewById(R.id.car_detail_default_focusnum_tv);
        LoginTestSupport.waitUntil(() -> count.getText().length() > 0); // the detail's own answer
        // The car starts with no followers, so after one follow the count must be exactly "1".
        assertEquals("0", count.getText().toString());

        LoginTestSupport.allowNextTap();
        detail.findViewById(R.id.car_detail_default_top_focus_rlyt).performClick();
        // Waits for any change from "0" and then asserts "1", so a double count fails instead of
        // leaving the wait hanging.
        FilterServer.await(() -> !"0".equals(count.getText().toString()));
        assertEquals("1", count.getText().toString());
    }
}
