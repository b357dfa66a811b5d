/*
 * Drives the tag editor on a real saved picture file, with ImageTagConfig's singleton carrying the
 * tag list and the listener the editor answers. Each test sets the listener first, opens the
 * editor with the picture's path, then idles the main looper in short rounds until the
 * asynchronous load or result has happened. The listener writes into final arrays and lists so the
 * anonymous class can hand values back. One test picks tags and finishes; the other feeds a file
 * that does not decode and expects the error path.
 */
package com.lanvitor.android.sdk.media.tag;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.lanvitor.android.sdk.media.R;
import com.lanvitor.android.sdk.media.util.ImageUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowBitmapFactory;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class TagImageTest {

    /**
     * Tags picked from the list are placed on the picture (an empty one is not); finishing hands
     * the tagged picture's file and the tags to the listener and closes the editor.
     */
    @Test
    public void pickedTagsAreHandedOverWithThePicture() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // The write permission is granted so ImageUtils.savePicture can store the bitmap, giving
        // the editor a file path to open.
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        Bitmap photo = Bitmap.createBitmap(80, 60, Bitmap.Config.ARGB_8888);
        photo.eraseColor(Color.BLUE);
        String path = ImageUtils.savePicture(app, photo, true).getPath();

        final List<String> placed = new ArrayList<>();
        final String[] result = new String[1];
        // The second tag is empty; it is clicked later and must not become a tag on the picture.
        ImageTagConfig.getInstance().setTags(Arrays.asList("划痕", "")).setTagImageListener(new ImageTagConfig.TagImageListener() {
            @Override
            public void onTagImageCompleteListener(String file, String base64, List<String> tags) {
                result[0] = file;
                placed.addAll(tags);
            }

            @Override
            public void onTagImageErrorListener(int code, String message) {
                result[0] = "error " + message;
            }
        });

        TagImageActivity editor = Robolectric.buildActivity(TagImageActivity.class,
                TagImageActivity.createIntent(app, null, path)).setup().get();
        final ImageView picture = editor.findViewById(R.id.mark_image);
        // The picture loads off the main thread, so up to 250 rounds of 20 ms (about 5 s) idle the
        // looper until a drawable is set.
        for (int i = 0; i < 250 && picture.getDrawable() == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertNotNull(picture.getDrawable());

        RecyclerView tagList = editor.findViewById(R.id.rv_tag);
        // A RecyclerView binds no view holders until measured and laid out; without this,
        // findViewHolderForAdapterPosition returns null.
        tagList.measure(View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        tagList.layout(0, 0, 300, 800);
        tagList.findViewHolderForAdapterPosition(0).itemView.performClick();
        tagList.findViewHolderForAdapterPosition(1).itemView.performClick();
        ViewGroup tags = editor.findViewById(R.id.tag_container);
        // Only one tag view exists: the empty tag clicked at position 1 was not placed.
        assertEquals(1, tags.getChildCount());

        editor.findViewById(R.id.btn_ensure).performClick();
        // Finishing waits on saving the tagged picture; each of up to 50 rounds idles the looper
        // and requests a fresh layout of the decor view.
        for (int i = 0; i < 50 && !editor.isFinishing(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            editor.getWindow().getDecorView().requestLayout();
            Thread.sleep(20);
        }
        assertTrue(editor.isFinishing());
        assertEquals(Arrays.asList("划痕"), placed);
        // On success result[0] holds the saved file's path; an error would have stored "error ..."
        // instead, which names no existing file.
        assertTrue(new File(result[0]).exists());
        // The listener is cleared once it has been answered.
        assertNull(ImageTagConfig.getInstance().getTagImageListener());
    }

    /** A picture file that does not decode is answered to the listener as an error and closes the editor. */
    @Test
    public void undecodablePictureIsAnsweredAsError() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // as on a phone, a file that is no picture decodes to nothing
        ShadowBitmapFactory.setAllowInvalidImageData(false);
        // A file named like a JPEG but holding only text.
        File text = new File(app.getCacheDir(), "not-a-picture.jpg");
        try (FileOutputStream out = new FileOutputStream(text)) {
            out.write("no picture".getBytes());
        }
        final String[] result = new String[1];
        ImageTagConfig.getInstance().setTagImageListener(new ImageTagConfig.TagImageListener() {
            @Override
            public void onTagImageCompleteListener(String file, String base64, List<String> tags) {
                result[0] = file;
            }

            @Override
            public void onTagImageErrorListener(int code, String message) {
                result[0] = "error " + message;
            }
        });

        TagImageActivity editor = Robolectric.buildActivity(TagImageActivity.class,
                TagImageActivity.createIntent(app, null, text.getPath())).setup().get();
        // The editor finishes after reporting the error, so the loop waits on isFinishing rather
        // than on a drawable.
        for (int i = 0; i < 250 && !editor.isFinishing(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        // The error message is compared exactly, including the listener's prefix.
        assertEquals("error 图片解析失败", result[0]);
        assertTrue(editor.isFinishing());
    }
}
