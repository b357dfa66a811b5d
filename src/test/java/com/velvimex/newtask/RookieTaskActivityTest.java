/*
 * Signs a member in through the login screen with a chosen registration age, then opens the
 * newcomer task screen and checks what it shows once its data arrives. One test goes through the
 * home page's route and the rule dialog. The other starts the screen directly for a member past
 * the newcomer period and follows its notice dialog until the screen closes. Each test signs in
 * first, because the screen loads its data for the signed-in member.
 */
package com.velvimex.newtask;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import android.widget.EditText;

import com.lanvitor.android.router.core.Router;
import com.velvimex.filter.FilterServer;
import com.velvimex.stubserver.UiBaseRoutes;
import com.velvimex.ui.login.mvpactivity.CYPLoginActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The newcomer tasks of the signed-in member: the home page opens them through the
 * velvimex://open/newTask route, and the screen shows the days left, the total reward and one page
 * per task level; a member registered too long ago is told the tasks are over.
 */
@RunWith(RobolectricTestRunner.class)
public class RookieTaskActivityTest {

    /** A member registered the given days ago signs in through the app's login screen. */
    private static void signIn(String phone, int registeredDaysAgo) throws Exception {
        FilterServer.use();
        // The password is made from the phone, so the login fields below must use the same "pw-"
        // prefix to match it.
        UiBaseRoutes.ACCOUNTS.put(phone, "pw-" + phone);
        // The long literal keeps the product in long: 40 days is 3,456,000,000 ms, which is past
        // the int range.
        UiBaseRoutes.REGISTERED_AT.put(phone, System.currentTimeMillis() - registeredDaysAgo * 86_400_000L);
        CYPLoginActivity login = Robolectric.buildActivity(CYPLoginActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), CYPLoginActivity.class)).setup().get();
        ((EditText) login.findViewById(com.velvimex.ui.R.id.login_username_et)).setText(phone);
        ((EditText) login.findViewById(com.velvimex.ui.R.id.login_password_et)).setText("pw-" + phone);
        login.findViewById(com.velvimex.ui.R.id.login_btn).performClick();
        // Returns once the login screen is finishing, which the tests take as the sign-in having
        // gone through.
        FilterServer.await(login::isFinishing);
    }

    @Test
    public void newTaskRouteOpensTheTasksWithTheirReward() throws Exception {
        signIn("13600000011", 3);
        Activity home = Robolectric.buildActivity(Activity.class).setup().get();

        // A true result means the route resolved; the screen is not launched, and its intent is
        // read from the home activity's shadow.
        assertTrue(Router.start(home, "velvimex://open/newTask"));
        Intent next = shadowOf(home).getNextStartedActivity();
        assertEquals(RookieTaskActivity.class.getName(), next.getComponent().getClassName());

        // Built from the routed intent, so the screen gets whatever extras the route put on it.
        RookieTaskActivity tasks = Robolectric.buildActivity(RookieTaskActivity.class, next).setup().get();
        TextView duration = tasks.findViewById(R.id.txt_duration);
        // The duration text is filled only when the screen's data answer arrives, so the checks
        // wait for its prefix.
        FilterServer.await(() -> duration.getText().toString().startsWith("任务时间："));

        // Registered 3 days ago, the member sees 27 days left.
        assertEquals("任务时间：剩余27天", duration.getText().toString());
        assertEquals("领取100元新人礼包", ((TextView) tasks.findViewById(R.id.txt_reward)).getText().toString());
        assertEquals(View.VISIBLE, tasks.findViewById(R.id.txt_rule).getVisibility());
        ViewPager pages = tasks.findViewById(R.id.vip_tasks);
        // Three pages, one for each task level.
        assertEquals(3, pages.getAdapter().getCount());
        // the first level is done without a pending reward pop-up, so the screen moves on to the second
        assertEquals(1, pages.getCurrentItem());

        // the rule text of the answer opens from "活动规则"
        tasks.findViewById(R.id.txt_rule).performClick();
        // Runs the pending fragment transaction, so the rule dialog is attached and can be found
        // by its tag.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        androidx.fragment.app.DialogFragment rule =
                (androidx.fragment.app.DialogFragment) tasks.getSupportFragmentManager().findFragmentByTag("rule");
        TextView ruleText = rule.getDialog().findViewById(R.id.txt_rule);
        assertEquals("完成各级任务即可领取对应优惠券", ruleText.getText().toString().trim());
    }

    @Test
    public void formerNewcomerIsToldAndTheScreenCloses() throws Exception {
        signIn("13600000012", 40);
        // Started with no intent, as if opened directly rather than through the route.
        RookieTaskActivity tasks = Robolectric.buildActivity(RookieTaskActivity.class).setup().get();
        TextView duration = tasks.findViewById(R.id.txt_duration);
        FilterServer.await(() -> duration.getText().toString().startsWith("任务时间："));

        // Registered 40 days ago, the member is past the period and sees the expired text.
        assertEquals("任务时间：已失效", duration.getText().toString());
        assertEquals(View.GONE, tasks.findViewById(R.id.lil_tabs).getVisibility());
        androidx.fragment.app.DialogFragment told =
                (androidx.fragment.app.DialogFragment) tasks.getSupportFragmentManager().findFragmentByTag("not_rookie");
        assertEquals("您已不是新用户", ((TextView) told.getDialog().findViewById(R.id.txt_sub_title)).getText().toString());

        told.getDialog().findViewById(R.id.txt_dismiss).performClick();
        // Advances the main looper by a second, so work that the dismiss posts with a delay of up
        // to that time runs before the finish check.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
        assertTrue(tasks.isFinishing());
    }
}
