/*
 * Opens two media screens from hand-built intents and reads what they show. The picker preview is
 * given a list, a position and a selection through its extras; the camera editor gets JPEG bytes,
 * a rotation and a shot index through its own intent factory.
 */
package com.lanvitor.android.sdk.media.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.Intent;
import android.graphics.Bitmap;
import android.widget.ImageView;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;

import com.lanvitor.android.sdk.media.R;
import com.lanvitor.android.sdk.media.core.model.MediaEntity;
import com.lanvitor.android.sdk.media.ui.camera.CameraEditActivity;
import com.lanvitor.android.sdk.media.ui.camera.CameraParameter;
import com.lanvitor.android.sdk.media.ui.picker.PreviewActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.Collections;

@RunWith(RobolectricTestRunner.class)
public class PreviewScreensTest {

    /** The preview shows the media at the given place of the list it is handed, and the count selected. */
    @Test
    public void previewShowsTheMediaAtThePosition() {
        ArrayList<MediaEntity> medias = new ArrayList<>();
        // Only local paths are set; the files need not exist for the title and count to show.
        medias.add(MediaEntity.newBuilder().localPath("/sdcard/a.jpg").build());
        medias.add(MediaEntity.newBuilder().localPath("/sdcard/b.jpg").build());
        // Position 1 is zero-based, so the title reads 2/2; the selection list holds one entity,
        // so the count reads 1.
        Intent open = new Intent(RuntimeEnvironment.getApplication(), PreviewActivity.class)
                .putExtra("bottom_preview", true)
                .putExtra("KEY_POSITION", 1)
                .putExtra("KEY_LIST", medias)
                .putExtra("KEY_SELECT_LIST", new ArrayList<>(Collections.singletonList(medias.get(0))));
        PreviewActivity preview = Robolectric.buildActivity(PreviewActivity.class, open).setup().get();
        assertEquals("2/2", ((TextView) preview.findViewById(R.id.preview_title)).getText().toString());
        assertEquals("1", ((TextView) preview.findViewById(R.id.preview_selected)).getText().toString());
    }

    /** The photo editor shows the photo taken, turned by the camera's rotation, with its shot index. */
    @Test
    public void photoEditorShowsThePhotoTurned() {
        ByteArrayOutputStream jpeg = new ByteArrayOutputStream();
        // A 40 by 20 bitmap is compressed to JPEG bytes, the form the editor receives from the
        // camera.
        Bitmap.createBitmap(40, 20, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, jpeg);
        // The rotation is 90 degrees and the shot index is the string "3".
        Intent open = CameraEditActivity.getIntent(RuntimeEnvironment.getApplication(),
                jpeg.toByteArray(), 90, "3", new CameraParameter());
        CameraEditActivity editor = Robolectric.buildActivity(CameraEditActivity.class, open).setup().get();
        assertEquals("3", ((TextView) editor.findViewById(R.id.camera_edit_index)).getText().toString());
        ImageView image = editor.findViewById(R.id.camera_edit_image);
        assertNotNull(image.getDrawable());
        // Turned by 90 degrees, the 40 by 20 photo becomes 20 wide.
        assertEquals(20, image.getDrawable().getIntrinsicWidth());
    }
}
