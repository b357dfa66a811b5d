package com.lanvitor.android.sdk.alltrack;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.lanvitor.android.sdk.alltrack.lib.AllTrackRouteUtil;
import com.lanvitor.android.sdk.alltrack.lib.SccAllTrackDataAPI;
import com.lanvitor.android.sdk.alltrack.lib.SccConfigOptions;
import com.lanvitor.android.sdk.sdkbase.AccountInfo;
import org.robolectric.RuntimeEnvironment;
import com.lanvitor.android.sdk.alltrack.lib.entry.ActionEntry;
import com.lanvitor.android.sdk.alltrack.lib.util.GsonUtil;
import com.lanvitor.android.sdk.alltrack.lib.util.SensorsDataUtils;
import com.lanvitor.android.sdk.dataupload2.collect.entity.LoginCollectInfo;
import com.lanvitor.android.sdk.dataupload2.upload.UploadManager;
import com.lanvitor.android.sdk.alltrack.lib.entry.PageEntry;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class SccAllTrackDataAPITest {

    /** Login and logout (as JVerificationLogin and ExitManager call them) queue a login record. */
    @Test
    public void loginAndLogoutAreQueuedForUpload() {
        int before = UploadManager.pending(LoginCollectInfo.class).size();
        SccAllTrackDataAPI.login("c-42");
        SccAllTrackDataAPI.logout("c-42");
        List<LoginCollectInfo> pending = UploadManager.pending(LoginCollectInfo.class);
        assertEquals(before + 2, pending.size());
        LoginCollectInfo in = pending.get(pending.size() - 2);
        LoginCollectInfo out = pending.get(pending.size() - 1);
        assertEquals("c-42", in.getUid());
        assertTrue(in.isLogin());
        assertFalse(out.isLogin());
    }

    /** Caller properties win over the library's, and the page event parses into its entry. */
    @Test
    public void eventPropertiesMergeIntoThePageEntry() throws Exception {
        JSONObject lib = new JSONObject().put("pageId", "lib").put("uid", "u1");
        SensorsDataUtils.mergeJSONObject(new JSONObject().put("pageId", "Main"), lib);
        PageEntry entry = GsonUtil.GsonToBean(lib.toString(), PageEntry.class);
        assertEquals("Main", entry.getPath());
        assertEquals(null, GsonUtil.GsonToBean("{not json", PageEntry.class));
    }

    /**
     * A click reported through the route (also in key=value form) is queued with a new event id
     * chained to the one before; a click without page is dropped.
     */
    @Test
    public void routedClicksAreChained() {
        SccAllTrackDataAPI.startWithConfigOptions(RuntimeEnvironment.getApplication(), new SccConfigOptions()
                .setAccountInfo(new AccountInfo("c-7", "t", "", "", null)));
        // the queue's lock keeps uploads under way from taking uploaded clicks out while it is read
        synchronized (UploadManager.class) {
            int before = UploadManager.pending(ActionEntry.class).size();
            UploadManager.setPreEventId("e0");
            AllTrackRouteUtil.onTrack("CLICK", "{pageId=Main, path=a/b}");
            AllTrackRouteUtil.onTrack("CLICK", "{\"pageId\":\"\",\"path\":\"x\"}");
            List<ActionEntry> clicks = UploadManager.pending(ActionEntry.class);
            assertEquals(before + 1, clicks.size());
            ActionEntry click = clicks.get(clicks.size() - 1);
            assertEquals("Main", click.getPageId());
            assertEquals("a/b", click.getPath());
            assertEquals("e0", click.getPreEventId());
            assertEquals(click.getEventId(), UploadManager.getPreEventId());
            assertEquals("c-7", click.getUid());
        }
    }
}
