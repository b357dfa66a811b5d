package com.lanvitor.android.router.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.lanvitor.android.sdk.media.ui.camera.CameraActivity;
import com.lanvitor.sysmsglib.RecentMsgListActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Router protocols the app's pages send, to targets held by the SDKs' route tables. */
@RunWith(RobolectricTestRunner.class)
public class SdkRouteTablesTest {

    private Intent open(String protocol) {
        Activity page = Robolectric.buildActivity(Activity.class).setup().get();
        assertTrue(Router.start(page, protocol));
        Intent next = shadowOf(page).getNextStartedActivity();
        assertNotNull(protocol, next);
        return next;
    }

    /** The My tab's message entry opens the recent messages under the given title. */
    @Test
    public void messageEntryOpensTheRecentMessages() {
        Intent next = open("velvimex://recentMsgList/msgCenter?title=消息中心");
        assertEquals(RecentMsgListActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("消息中心", next.getStringExtra(RecentMsgListActivity.KEY_TITLE));
    }

    /** A page's photo: the take-photo route goes on to the old camera. */
    @Test
    public void takePhotoOpensTheCamera() {
        Intent next = open("velvimex://open/su_media_takephoto?isBase64Encode=true");
        assertEquals(CameraActivity.class.getName(), next.getComponent().getClassName());
    }

    /** A page's media browser without a theme still opens the browser. */
    @Test
    public void mediaBrowserOpensWithoutATheme() {
        Intent next = open("velvimex://open/su_media_browser?medias=[\"http://127.0.0.1/a.jpg\"]&index=0");
        assertNotNull(next.getComponent());
    }
}
