/*
 * Checks two screens of the recognition package under Robolectric. ShowResultActivity shows the
 * recogResult extra, or else the exception extra, as text. FileManageActivity lists a folder's
 * files and returns the one tapped. Both screens are reached through the children of the content
 * view rather than by id.
 */
package com.velvimex.core.base.wintone.activitys;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.widget.ListView;
import android.widget.ScrollView;
import android.widget.TextView;

import com.velvimex.core.base.CoreTestApplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.io.FileOutputStream;

@RunWith(RobolectricTestRunner.class)
@Config(application = CoreTestApplication.class)
public class RecognitionScreensTest {

    /**
     * Reads the shown text, expecting the content view to hold a ScrollView whose first child is
     * the TextView; any other layout fails with a cast or null error.
     */
    private static String shownText(Activity a) {
        android.view.ViewGroup content = (android.view.ViewGroup) a.findViewById(android.R.id.content);
        ScrollView scroll = (ScrollView) content.getChildAt(0);
        return ((TextView) scroll.getChildAt(0)).getText().toString();
    }

    @Test
    public void theResultScreenShowsTheRecognizedTextOrElseTheError() {
        Intent ok = new Intent(RuntimeEnvironment.getApplication(), ShowResultActivity.class);
        // The recognized string is expected to appear unchanged.
        ok.putExtra("recogResult", "姓名:张三;号码:110101199001011234");
        Activity shown = Robolectric.buildActivity(ShowResultActivity.class, ok).setup().get();
        assertEquals("姓名:张三;号码:110101199001011234", shownText(shown));

        Intent failed = new Intent(RuntimeEnvironment.getApplication(), ShowResultActivity.class);
        // Only the exception extra is set here, and it is what the screen shows.
        failed.putExtra("exception", "识别失败");
        Activity error = Robolectric.buildActivity(ShowResultActivity.class, failed).setup().get();
        assertEquals("识别失败", shownText(error));
    }

    @Test
    public void thePickerReturnsTheChosenFileOfTheFolder() throws Exception {
        File dir = new File(RuntimeEnvironment.getApplication().getCacheDir(), "pics");
        // mkdirs returns false when the folder already exists, so isDirectory accepts a folder
        // left by an earlier run.
        assertTrue(dir.mkdirs() || dir.isDirectory());
        // b.jpg is written before a.jpg, yet the list puts b.jpg at position 1, so the list order
        // is not creation order.
        new FileOutputStream(new File(dir, "b.jpg")).close();
        new FileOutputStream(new File(dir, "a.jpg")).close();
        Intent pick = new Intent(RuntimeEnvironment.getApplication(), FileManageActivity.class);
        pick.setDataAndType(Uri.fromFile(dir), "image/*");
        pick.putExtra("title", "选择图片");
        FileManageActivity activity = Robolectric.buildActivity(FileManageActivity.class, pick).setup().get();

        ListView list = (ListView) ((android.view.ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
        assertEquals(2, list.getAdapter().getCount());
        // Clicking position 1 chooses b.jpg. The screen sets RESULT_OK with that file's path as
        // the result data and finishes.
        list.performItemClick(null, 1, 1);

        ShadowActivity shadow = shadowOf(activity);
        assertEquals(Activity.RESULT_OK, shadow.getResultCode());
        assertEquals(new File(dir, "b.jpg").getAbsolutePath(), shadow.getResultIntent().getData().getPath());
        assertTrue(activity.isFinishing());
    }
}
