package com.velvimex.cheyipaitrade;

import com.velvimex.filter.FilterServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.lanvitor.android.router.core.Router;
import com.velvimex.cheyipaibase.CypAppUtils;
import com.velvimex.cheyipaitrade.activitys.MyFocusLvActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * 我的关注, opened by the focus list route the attention switch uses: followed cars and followed
 * stores, the route's index picking the tab (1 from the store list, 0 elsewhere).
 */
@RunWith(RobolectricTestRunner.class)
public class FocusListTest {

    private Application app;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        CypAppUtils.init(app);
        FilterServer.use();
    }

    private ViewPager open(String route) throws Exception {
        assertTrue(Router.start(app, route));
        Intent intent = shadowOf(app).getNextStartedActivity();
        assertEquals(MyFocusLvActivity.class.getName(), intent.getComponent().getClassName());
        MyFocusLvActivity activity = Robolectric.buildActivity(MyFocusLvActivity.class, intent).setup().get();
        ViewPager pager = activity.findViewById(R.id.focus_vp);
        assertEquals(2, pager.getAdapter().getCount());
        // the car tab asks for its recommended cars at once: their answer lands within the test
        FilterServer.await(() -> activity.findViewById(R.id.focus_recommend_xrv) != null
                && ((RecyclerView) activity.findViewById(R.id.focus_recommend_xrv)).getAdapter().getItemCount() > 0);
        return pager;
    }

    @Test
    public void theStoreListOpensTheStoreTab() throws Exception {
        assertEquals(1, open("velvimex://open/focusList?index=1").getCurrentItem());
    }

    @Test
    public void otherScreensOpenTheCarTab() throws Exception {
        assertEquals(0, open("velvimex://open/focusList?index=0").getCurrentItem());
    }
}
