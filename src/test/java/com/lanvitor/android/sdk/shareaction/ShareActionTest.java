/*
 * Checks two parts of the share module under Robolectric. The first is that the entry activity's
 * onResp hands each response to the callback waiting in ActionQueue. The second is that
 * ShareBitmapUtil.checkImagePathValidity accepts only a real image file. Recorder turns callback
 * calls into strings, so each test compares the whole call sequence with one assertEquals. resp
 * builds a BaseResp carrying just the code and the message the entry activity receives.
 */
package com.lanvitor.android.sdk.shareaction;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.bytedance.sdk.open.aweme.common.model.BaseResp;
import com.lanvitor.android.sdk.shareaction.activity.BaseDouYinEntryActivity;
import com.lanvitor.android.sdk.shareaction.interfaces.IShareActionCallBack;
import com.lanvitor.android.sdk.shareaction.shareimp.ActionQueue;
import com.lanvitor.android.sdk.shareaction.util.ShareBitmapUtil;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ShareActionTest {

    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    /**
     * Records each callback as a string, in call order. The list's toString, such as
     * "[error:denied]", is what the assertions compare, so an extra or a missing call shows up as
     * a different string.
     */
    private static final class Recorder implements IShareActionCallBack {
        final List<String> events = new ArrayList<>();

        @Override
        public void onComplete() {
            events.add("complete");
        }

        @Override
        public void onCancel() {
            events.add("cancel");
        }

        @Override
        public void onError(String errorMsg) {
            events.add("error:" + errorMsg);
        }
    }

    /**
     * BaseResp is created through an empty anonymous subclass. Only errorCode and errorMsg are
     * set, because those are the fields the test varies between answers.
     */
    private static BaseResp resp(int code, String msg) {
        BaseResp resp = new BaseResp() {
        };
        resp.errorCode = code;
        resp.errorMsg = msg;
        return resp;
    }

    /** The chat app's answer goes to the share waiting for it: done, cancelled or failed. */
    @Test
    public void answerReachesTheWaitingShare() {
        BaseDouYinEntryActivity entry = Robolectric.buildActivity(BaseDouYinEntryActivity.class).setup().get();
        Recorder first = new Recorder();
        // Each callback is queued just before its response is delivered, so the test expects
        // onResp to take the callback that is waiting. The final size of 0 shows that every
        // callback was removed once it was answered.
        ActionQueue.INSTANCE.inQueue(first);
        entry.onResp(resp(0, null));
        Recorder second = new Recorder();
        ActionQueue.INSTANCE.inQueue(second);
        // Code 0 gave onComplete. Here -2 is expected to become onCancel, and -1 with a message
        // becomes onError carrying that message.
        entry.onResp(resp(-2, null));
        Recorder third = new Recorder();
        ActionQueue.INSTANCE.inQueue(third);
        entry.onResp(resp(-1, "denied"));
        assertEquals("[complete]", first.events.toString());
        assertEquals("[cancel]", second.events.toString());
        assertEquals("[error:denied]", third.events.toString());
        assertEquals(0, ActionQueue.INSTANCE.size());
    }

    /** Only an existing, non-empty image file may be shared. */
    @Test
    public void onlyRealImagesAreShared() throws Exception {
        // An empty path, a missing file and a zero-length file are all refused before any content
        // is looked at.
        assertFalse(ShareBitmapUtil.checkImagePathValidity(""));
        assertFalse(ShareBitmapUtil.checkImagePathValidity(new File(tmp.getRoot(), "none.png").getPath()));
        File empty = tmp.newFile("empty.png");
        assertFalse(ShareBitmapUtil.checkImagePathValidity(empty.getPath()));
        File text = tmp.newFile("text.png");
        try (FileOutputStream out = new FileOutputStream(text)) {
            out.write("not an image".getBytes());
        }
        // A non-empty file named .png that holds text is refused, so the check depends on the
        // bytes, not on the name or size alone.
        assertFalse(ShareBitmapUtil.checkImagePathValidity(text.getPath()));
        File png = tmp.newFile("pic.png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            out.write(new byte[]{(byte) 0x89, 'P', 'N', 'G', 13, 10, 26, 10});
        }
        // The eight bytes written above are accepted, which shows that a file's content alone can
        // decide the result.
        assertTrue(ShareBitmapUtil.checkImagePathValidity(png.getPath()));
    }
}
