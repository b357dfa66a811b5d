package com.velvimex.newtask;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.lanvitor.android.router.core.Router;
import com.velvimex.core.base.CoreTestApplication;
import com.velvimex.filter.FilterServer;
import com.velvimex.stubserver.FilterRoutes;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The newcomer tasks: the home page opens them through the velvimex://open/newTask route, and the
 * screen shows the task time, the total reward and one page per task level.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = CoreTestApplication.class)
public class RookieTaskActivityTest {

    @Test
    public void newTaskRouteOpensTheTasksWithTheirReward() throws Exception {
        FilterServer.use();
        Activity home = Robolectric.buildActivity(Activity.class).setup().get();

        assertTrue(Router.start(home, "velvimex://open/newTask"));
        Intent next = shadowOf(home).getNextStartedActivity();
        assertEquals(RookieTaskActivity.class.getName(), next.getComponent().getClassName());

        RookieTaskActivity tasks = Robolectric.buildActivity(RookieTaskActivity.class, next).setup().get();
        TextView duration = tasks.findViewById(R.id.txt_duration);
        FilterServer.await(() -> duration.getText().toString().startsWith("任务时间："));

        assertEquals("任务时间：2026-12-01至2026-12-31", duration.getText().toString());
        assertEquals("领取100元新人礼包", ((TextView) tasks.findViewById(R.id.txt_reward)).getText().toString());
        assertEquals(View.VISIBLE, tasks.findViewById(R.id.txt_rule).getVisibility());
        ViewPager pages = tasks.findViewById(R.id.vip_tasks);
        assertEquals(3, pages.getAdapter().getCount());
        // the first level is done without a pending reward pop-up, so the screen moves on to the second
        assertEquals(1, pages.getCurrentItem());

        // the rule text of the answer opens from "活动规则"
        tasks.findViewById(R.id.txt_rule).performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        androidx.fragment.app.DialogFragment rule =
                (androidx.fragment.app.DialogFragment) tasks.getSupportFragmentManager().findFragmentByTag("rule");
        TextView ruleText = rule.getDialog().findViewById(R.id.txt_rule);
        assertEquals("完成各级任务即可领取对应优惠券", ruleText.getText().toString().trim());
    }

    @Test
    public void formerNewcomerIsToldAndTheScreenCloses() throws Exception {
        FilterServer.use();
        FilterRoutes.newcomer = false;
        try {
            RookieTaskActivity tasks = Robolectric.buildActivity(RookieTaskActivity.class).setup().get();
            TextView duration = tasks.findViewById(R.id.txt_duration);
            FilterServer.await(() -> duration.getText().toString().startsWith("任务时间："));

            assertEquals("任务时间：已失效", duration.getText().toString());
            assertEquals(View.GONE, tasks.findViewById(R.id.lil_tabs).getVisibility());
            androidx.fragment.app.DialogFragment told =
                    (androidx.fragment.app.DialogFragment) tasks.getSupportFragmentManager().findFragmentByTag("not_rookie");
            assertEquals("您已不是新用户", ((TextView) told.getDialog().findViewById(R.id.txt_sub_title)).getText().toString());

            told.getDialog().findViewById(R.id.txt_dismiss).performClick();
            shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
            assertTrue(tasks.isFinishing());
        } finally {
            FilterRoutes.newcomer = true;
        }
    }
}
