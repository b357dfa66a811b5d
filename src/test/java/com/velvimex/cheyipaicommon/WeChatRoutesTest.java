/*
 * Calls the shareDialog and WXLogin router modules from a FragmentActivity, the way web pages do.
 * The share menu is found as a DialogFragment tagged "share" after the main looper is idled.
 * Tapping a platform reports a number through the callback and closes the menu. The WeChat login
 * route, with no WeChat client present, only shows a toast.
 */
package com.velvimex.cheyipaicommon;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import com.lanvitor.android.router.core.Callback;
import com.lanvitor.android.router.core.IntellijCall;
import com.velvimex.cheyipaibase.CypAppUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;

/**
 * The web pages open the share menu (shareDialog module) and WeChat login (WXLogin module).
 */
@RunWith(RobolectricTestRunner.class)
public class WeChatRoutesTest {
    private FragmentActivity activity;

    @Before
    public void setUp() {
        // A FragmentActivity is needed because the share menu is shown through the support
        // fragment manager.
        activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        CypAppUtils.init(activity);
    }

    @Test
    public void shareMenuReportsThePickedPlatform() {
        final AtomicReference<Map<String, Object>> picked = new AtomicReference<>();
        // The link is URL-encoded so it survives as a single query value, and imgUrl is left
        // empty.
        IntellijCall.create("velvimex://openShareMenu/shareDialog?imgUrl=&title=Car&desc=Nice&link=http%3A%2F%2F127.0.0.1%2Fcar")[0]
                .call(activity, new Callback() {
                    @Override
                    public void onResult(Map<String, Object> map) {
                        picked.set(map);
                    }
                });
        // Idling runs the fragment transaction, so the menu can be found by its tag afterwards.
        shadowOf(Looper.getMainLooper()).idle();
        DialogFragment menu = (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("share");
        assertNotNull(menu);
        Dialog dialog = menu.getDialog();
        // without a platform list only the friend and moments buttons are offered
        assertEquals(View.GONE, dialog.findViewById(R.id.txt_share_car).getVisibility());
        assertEquals(View.GONE, dialog.findViewById(R.id.txt_share_friends_web).getVisibility());
        assertEquals(View.VISIBLE, dialog.findViewById(R.id.txt_share_circle).getVisibility());

        dialog.findViewById(R.id.txt_share_circle).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The moments button reports selectedPlatform 2, which comes back as a boxed Integer in
        // the map.
        assertEquals(2, picked.get().get("selectedPlatform"));
        // Picking a platform also dismisses the menu.
        assertFalse(dialog.isShowing());
    }

    @Test
    public void weChatLoginWithoutTheClientOnlyTellsTheUser() {
        // The route exists and is valid before it is called.
        assertTrue(IntellijCall.create("velvimex://openWX/WXLogin")[0].isValid());
        IntellijCall.create("velvimex://openWX/WXLogin")[0].call(activity);
        // The toast says the WeChat client is not installed, and nothing else happens.
        assertEquals("您还未安装微信客户端", ShadowToast.getTextOfLatestToast());
    }
}
