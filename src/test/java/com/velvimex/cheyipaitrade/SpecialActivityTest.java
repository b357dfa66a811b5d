/*
 * Opens the special activity screen by route with an activity id. It keeps the ActivityController
 * so a test can take the same screen through its lifecycle. Every open waits for the title count
 * built from the stub server's two activities. The tests check the pager's size and starting tab,
 * and that a tab lists only its own activity's cars under the count text. They also check the
 * banner image, that share and filter taps start nothing once the list is empty, and that a
 * refresh failing after destroy reaches no uncaught-exception handler.
 */
package com.velvimex.cheyipaitrade;

import com.velvimex.filter.FilterServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.lanvitor.android.router.core.Router;
import com.velvimex.cheyipaibase.CypAppUtils;
import com.velvimex.cypnetwork.retrofit.net.RetrofitClinetImpl;
import com.velvimex.cheyipaitrade.activitys.SpecialActivity;
import com.velvimex.cheyipaitrade.bean.GetActivityTitleListBean;
import com.velvimex.cheyipaitrade.fragments.OrganicCarListFragment;
import com.velvimex.filter.Screens;
import com.velvimex.ui.host.Host;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.List;

/**
 * 活动专场, opened by the activity list route: one tab per activity the server lists, the count in
 * the title, and the tab the route's id names shown first (the first one when no tab has that id);
 * a tab lists its activity's cars under their number.
 */
@RunWith(RobolectricTestRunner.class)
public class SpecialActivityTest {

    private Application app;
    /**
     * Set by open, so the last test can pause, stop and destroy the very activity it opened.
     */
    private ActivityController<SpecialActivity> controller;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        CypAppUtils.init(app);
        FilterServer.use();
    }

    private SpecialActivity open(String route) throws Exception {
        assertTrue(Router.start(app, route));
        Intent intent = shadowOf(app).getNextStartedActivity();
        assertEquals(SpecialActivity.class.getName(), intent.getComponent().getClassName());
        controller = Robolectric.buildActivity(SpecialActivity.class, intent).setup();
        final SpecialActivity activity = controller.get();
        final TextView title = activity.findViewById(R.id.toolbar_title_tv);
        // The title uses full-width parentheses, and the 2 is the number of activities the stub
        // lists. Each test therefore starts only after that list has loaded.
        FilterServer.await(() -> title.getText().toString().equals("活动专场（2）"));
        assertFalse(title.isShown()); // the base title strip goes with the hidden toolbar; the screen shows its own header
        return activity;
    }

    @Test
    public void showsOneTabPerActivityStartingAtTheNamedOne() throws Exception {
        SpecialActivity activity = open("velvimex://open/activityList?id=2");
        ViewPager pager = activity.findViewById(R.id.home_vp);
        assertEquals(2, pager.getAdapter().getCount());
        // The activity with id 2 is the second tab, so the pager starts at index 1.
        assertEquals(1, pager.getCurrentItem());
    }

    @Test
    public void aTabListsOnlyItsActivitysCarsUnderTheirNumber() throws Exception {
        SpecialActivity activity = open("velvimex://open/activityList?id=2");
        ViewPager pager = activity.findViewById(R.id.home_vp);
        // Index 1 is the tab for activity 2, the one the route named.
        OrganicCarListFragment tab = (OrganicCarListFragment) ((FragmentPagerAdapter) pager.getAdapter()).getItem(1);
        // "共2辆车" counts only the two cars of this activity; the third car named below belongs
        // elsewhere.
        FilterServer.await(() -> tab.find_count_tv.getText().toString().equals("共2辆车"));
        Screens.row(tab.organic_hall_xrv, "宝马 3系");
        Screens.row(tab.organic_hall_xrv, "奔驰 C级");
        assertFalse(Screens.contains(tab.organic_hall_xrv, "大众 朗逸"));
    }

    @Test
    public void anUnknownActivityIdStartsAtTheFirstTab() throws Exception {
        SpecialActivity activity = open("velvimex://open/activityList?id=9");
        ViewPager pager = activity.findViewById(R.id.home_vp);
        // Id 9 matches no tab, so the pager falls back to index 0.
        assertEquals(0, pager.getCurrentItem());
    }

    @Test
    public void theActivityListShowsItsActivitysBanner() throws Exception {
        SpecialActivity activity = open("velvimex://open/activityList?id=2");
        // The banner view must both exist and be visible before its image is checked; the drawable
        // is awaited separately because the picture loads after the view is shown.
        FilterServer.await(() -> activity.findViewById(R.id.activity_banner) != null
                && activity.findViewById(R.id.activity_banner).getVisibility() == View.VISIBLE);
        ImageView banner = activity.findViewById(R.id.activity_banner);
        FilterServer.await(() -> banner.getDrawable() != null);
    }

    @Test
    public void shareAndFilterDoNothingWhenNoActivityIsListed() throws Exception {
        SpecialActivity activity = open("velvimex://open/activityList?id=2");
        GetActivityTitleListBean none = new GetActivityTitleListBean();
        none.setData(new ArrayList<>());
        // Passing an empty data list through setSpecialTitle puts the screen in its no-activity
        // state without a server call, and the title count drops to 0.
        activity.setSpecialTitle(none);
        assertEquals("活动专场（0）", ((TextView) activity.findViewById(R.id.toolbar_title_tv)).getText().toString());
        activity.findViewById(R.id.iv_right_image1).performClick();
        activity.findViewById(R.id.iv_right_image2).performClick();
        // Neither right-side icon queued a started activity.
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    @Test
    public void aListRefreshThatFailsAfterTheScreenClosedIsDropped() throws Exception {
        SpecialActivity activity = open("velvimex://open/activityList?id=2");
        ViewPager pager = activity.findViewById(R.id.home_vp);
        OrganicCarListFragment tab = (OrganicCarListFragment) ((FragmentPagerAdapter) pager.getAdapter()).getItem(1);
        FilterServer.await(() -> tab.find_count_tv.getText().toString().equals("共2辆车"));
        final List<Throwable> crashes = new ArrayList<>();
        Thread main = Thread.currentThread();
        // The previous handler is saved so the finally block can put it back whatever happens
        // inside the try.
        Thread.UncaughtExceptionHandler before = main.getUncaughtExceptionHandler();
        main.setUncaughtExceptionHandler((t, e) -> crashes.add(e)); // where RxJava hands a failing callback (the app would crash)
        try {
            // the server can't be reached
            RetrofitClinetImpl.getInstance(app).setRetrofitBaseURL("http://127.0.0.1:1");
            Host.INSTANCE.setServerHost("http://127.0.0.1:1/");
            tab.organic_hall_xrv.refresh();
            // The refresh is started before the lifecycle is torn down, so its failure can only
            // arrive after the screen is destroyed, which is the case under test.
            controller.pause().stop().destroy(); // the member leaves before the refresh fails
            FilterServer.settle();
        } finally {
            main.setUncaughtExceptionHandler(before);
            // Switching the stub back on in finally restores it for later tests even when a step
            // above throws.
            FilterServer.use();
        }
        // The collected errors serve as the failure message, so a failure shows what was thrown.
        assertTrue(crashes.toString(), crashes.isEmpty());
    }
}
