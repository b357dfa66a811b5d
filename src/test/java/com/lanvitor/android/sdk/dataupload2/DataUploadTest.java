/*
 * Checks the upload pipeline against the stub app server. A click entry parsed from JSON is
 * submitted through UploadManager and stored as a CsvTable row under code 10017 while no server
 * URL is set; once init runs again with AppServer's URL, the kept rows are sent and removed. The
 * second test checks that an entry no plug-in collects adds no row, and that ZipUtils keeps the
 * entry name it is given. Rows are counted straight from the upload store's readable database.
 */
package com.lanvitor.android.sdk.dataupload2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.database.DatabaseUtils;
import android.os.Looper;

import com.lanvitor.android.sdk.alltrack.lib.entry.ActionEntry;
import com.lanvitor.android.sdk.alltrack.lib.plugin.ActionPlugin;
import com.lanvitor.android.sdk.alltrack.lib.util.GsonUtil;
import com.lanvitor.android.sdk.dataupload2.collect.db.PluginExtraInfo;
import com.lanvitor.android.sdk.dataupload2.collect.entity.ExtraMetaInfo;
import com.lanvitor.android.sdk.dataupload2.upload.StrategyScheduler;
import com.lanvitor.android.sdk.dataupload2.upload.UploadManager;
import com.lanvitor.android.sdk.dataupload2.upload.utils.SharedPrefHelper;
import com.lanvitor.android.sdk.dataupload2.upload.utils.ZipUtils;
import com.lanvitor.android.sdk.sdkbase.AccountInfo;
import com.lanvitor.android.sdk.sdkbase.BuildType;
import com.lanvitor.android.sdk.sdkbase.Sdk;
import com.velvimex.stubserver.AppServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.ByteArrayInputStream;
import java.util.zip.ZipInputStream;

@RunWith(RobolectricTestRunner.class)
public class DataUploadTest {

    /**
     * Counts the CsvTable rows whose code column equals code, passed as a bound argument.
     */
    private static long rows(String code) {
        return DatabaseUtils.queryNumEntries(UploadManager.getCsvDbHelper().getReadableDatabase(),
                "CsvTable", "code = ?", new String[]{code});
    }

    /**
     * A click submitted while no upload server is set is kept as a CSV row; once the server is
     * set, the next click sends the kept rows by the server's strategy for their plug-in, and they
     * are dropped after the server took them.
     */
    @Test
    public void submittedClicksAreUploadedByTheServersStrategy() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Sdk.init(app, BuildType.TEST, new Sdk.LazyInitial() {
            @Override
            public AccountInfo getAccountInfo() {
                return new AccountInfo("u9", "t9", "", "", null);
            }
        });
        // ActionPlugin is registered before init and submit, since submit stores only entries that
        // a registered plug-in collects.
        UploadManager.register(ActionPlugin.get());
        // The server URL argument is null, so the submitted click can only be stored, as the next
        // check requires.
        UploadManager.init(app, new ExtraMetaInfo.Builder().build(), null, "proj", "velvimex");
        // the upload store outlives a test: clicks of earlier tests may wait in it too
        long before = rows("10017");
        // GsonToBean fills the click's fields from the JSON keys: type CLICK, page Main, path a/b
        // and user u9.
        ActionEntry click = GsonUtil.GsonToBean(
                "{\"actiontype\":\"CLICK\",\"pageId\":\"Main\",\"path\":\"a/b\",\"uid\":\"u9\"}", ActionEntry.class);
        UploadManager.submit(click);
        assertEquals(before + 1, rows("10017"));

        // A second init with AppServer's URL lets the next submit upload; the same click object is
        // submitted again.
        UploadManager.init(app, new ExtraMetaInfo.Builder().build(), AppServer.url() + "/", "proj", "velvimex");
        UploadManager.submit(click);
        // Polls up to 200 times at 50 ms, about 10 s, idling the main looper each round, until no
        // 10017 row is left and the scheduler holds a strategy for that code.
        for (int i = 0; i < 200 && (rows("10017") > 0 || StrategyScheduler.getInstance().getStrategyByCode("10017") == null); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        assertEquals(0, rows("10017"));
        PluginExtraInfo info = SharedPrefHelper.getInstance().getPluginExtraInfo(ActionPlugin.get());
        // Once the server has taken the rows, the plug-in's saved info has a last upload time set
        // and its retry count at 0.
        assertTrue(info.getLastUploadTime() > 0);
        assertEquals(0, info.getUploadRetryTime());
    }

    /** Packets no plug-in collects are not stored for upload. */
    @Test
    public void packetsWithoutPluginAreNotStored() throws Exception {
        // Null extra meta info and a null server URL: this test looks only at what gets stored.
        UploadManager.init(RuntimeEnvironment.getApplication(), null, null, "proj", "velvimex");
        long before = DatabaseUtils.queryNumEntries(UploadManager.getCsvDbHelper().getReadableDatabase(), "CsvTable");
        UploadManager.submit(new com.lanvitor.android.sdk.dataupload2.collect.entity.LoginCollectInfo("u1", true));
        assertEquals(before, DatabaseUtils.queryNumEntries(UploadManager.getCsvDbHelper().getReadableDatabase(), "CsvTable"));
        // zipBytes packs the bytes as an entry named file, and reading the first entry back shows
        // the name is kept.
        byte[] zip = ZipUtils.zipBytes("file", "a,b\n1,2\n".getBytes());
        try (ZipInputStream in = new ZipInputStream(new ByteArrayInputStream(zip))) {
            assertEquals("file", in.getNextEntry().getName());
        }
    }
}
