/*
 * Calls NotificationUtils.showNotification directly on a bare Activity and reads the banner back
 * by view id. The first test checks the two texts and the spm query value saved to shared
 * preferences. It also checks that a tap starts the routed screen with the route's storeCode and
 * removes the banner. The second test sets two banners against each other: real sleeps get past
 * the one-second drop window, and idling the main looper moves the scheduled dismissals forward.
 */
package com.velvimex.cheyipaitrade;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.widget.TextView;

import com.velvimex.cheyipaibase.CypAppUtils;
import com.velvimex.cheyipaibase.SharedPrefersUtils;
import com.velvimex.cheyipaitrade.activitys.StoreInfoActivity;
import com.velvimex.cheyipaitrade.bean.NotificationBean;
import com.velvimex.cheyipaitrade.notification.NotificationUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

/**
 * The in-app message banner the home screens show for a pushed message: it shows title and text
 * over the screen, keeps the message's spm, and a tap opens the message's route and takes the
 * banner away.
 */
@RunWith(RobolectricTestRunner.class)
public class NotificationBannerTest {

    @Test
    public void showsTheMessageAndATapOpensItsRoute() {
        Application app = RuntimeEnvironment.getApplication();
        CypAppUtils.init(app);
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        NotificationBean message = new NotificationBean();
        // The spm value in this query is what ends up under the "spm" preference key, and
        // storeCode becomes the extra of the started screen.
        message.setProtocol("velvimex://open/storeInfo?storeCode=S001&spm=push.store");
        NotificationBean.Extras extras = new NotificationBean.Extras();
        extras.setPointType("store");
        message.setExtras(extras);

        NotificationUtils.showNotification(activity, "店铺上新", "精品车行有新车上架", message);

        TextView title = activity.findViewById(R.id.stack_title_tv);
        assertNotNull("no banner over the screen", title);
        assertEquals("店铺上新", title.getText().toString());
        assertEquals("精品车行有新车上架", ((TextView) activity.findViewById(R.id.notification_title_left_tv)).getText().toString());
        // The empty default comes back when nothing was stored, so a missing save fails as a
        // mismatch instead of throwing.
        assertEquals("push.store", SharedPrefersUtils.getValue(app, "spm", ""));

        activity.findViewById(R.id.notification_contaninll).performClick();
        Intent opened = shadowOf(app).getNextStartedActivity();
        assertEquals(StoreInfoActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals("S001", opened.getStringExtra("storeCode"));
        // After the tap the title view is no longer in the activity's hierarchy, so findViewById
        // returns null.
        assertNull("the banner stays after the tap", activity.findViewById(R.id.stack_title_tv));
    }

    @Test
    public void aSecondBannerStaysItsOwnEightSeconds() throws Exception {
        CypAppUtils.init(RuntimeEnvironment.getApplication());
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        NotificationBean message = new NotificationBean();
        message.setProtocol("velvimex://open/storeInfo?storeCode=S001");
        message.setExtras(new NotificationBean.Extras());

        // a banner within a second (wall clock) of the last one is dropped
        Thread.sleep(1100);
        NotificationUtils.showNotification(activity, "第一条", "精品车行有新车上架", message);
        assertNotNull(activity.findViewById(R.id.stack_title_tv));
        // Four seconds of looper time pass with the first banner up.
        ShadowLooper.idleMainLooper(4, TimeUnit.SECONDS);
        // The drop window runs on real time, not looper time, so the idle above does not count
        // toward it and a fresh sleep is needed.
        Thread.sleep(1100);
        NotificationUtils.showNotification(activity, "第二条", "精品车行有新车上架", message);
        // The first banner has now been up for 4 + 6 = 10 seconds, past eight, and the second for
        // only 6. The second is still there only if its dismissal was timed from its own showing.
        ShadowLooper.idleMainLooper(6, TimeUnit.SECONDS);

        TextView title = activity.findViewById(R.id.stack_title_tv);
        assertNotNull("the second banner went with the first one's time", title);
        assertEquals("第二条", title.getText().toString());
    }
}
