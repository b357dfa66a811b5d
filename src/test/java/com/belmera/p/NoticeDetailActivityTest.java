package com.belmera.p;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Dialog;
import android.content.Intent;

import com.belmera.p.activity.more.NoticeDetailActivity;
import com.belmera.p.utils.UserInfoManager;
import com.velvimex.ui.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

/**
 * The notice detail, opened as the notice list opens it (the notice's id).
 */
@RunWith(RobolectricTestRunner.class)
public class NoticeDetailActivityTest {

    @Test
    public void aNoticeThatCannotBeFetchedClosesTheLoadingAndSaysSo() throws InterruptedException {
        // a member is signed in, as for the notice list the detail opens from
        UserInfoManager.getInstance(RuntimeEnvironment.getApplication())
                .doLogin("{\"userName\":\"u7\",\"busID\":7,\"businessId\":\"7\",\"onlineid\":\"o7\",\"config\":{\"imgRoot\":\"\"},\"citys\":[],\"userRight\":[]}");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), NoticeDetailActivity.class);
        intent.putExtra("id", 5);
        NoticeDetailActivity activity = Robolectric.buildActivity(NoticeDetailActivity.class, intent).setup().get();
        Dialog loading = ShadowDialog.getLatestDialog();
        // the request can't reach a server here, so it fails on its worker thread
        long end = System.currentTimeMillis() + 10_000;
        while (loading.isShowing() && System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(20);
        }
        assertFalse(loading.isShowing());
        assertEquals(activity.getString(R.string.get_data_fail_internet), ShadowToast.getTextOfLatestToast());
    }
}
