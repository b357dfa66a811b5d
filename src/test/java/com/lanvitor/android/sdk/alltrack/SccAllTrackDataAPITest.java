package com.lanvitor.android.sdk.alltrack;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.lanvitor.android.sdk.alltrack.lib.SccAllTrackDataAPI;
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
}
