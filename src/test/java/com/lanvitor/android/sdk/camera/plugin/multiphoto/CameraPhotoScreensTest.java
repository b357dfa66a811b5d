/*
 * Exercises the camera plug-in's photo screens under Robolectric, with a generated red bitmap in
 * place of a real shot. One test puts a PhotoAdapter in a horizontal RecyclerView on a bare host
 * activity, stores a photo in a slot, then follows that slot through preview and deletion. The
 * other builds TakePictureResultActivity from a hand-made result intent and checks that confirm
 * answers the router callback registered under the intent's id, while retake deletes the file.
 * setUp gives the SDK a test account before each test.
 */
package com.lanvitor.android.sdk.camera.plugin.multiphoto;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lanvitor.android.router.core.Router;
import com.lanvitor.android.sdk.camera.plugin.R;
import com.lanvitor.android.sdk.camera.plugin.common.TakePictureResultActivity;
import com.lanvitor.android.sdk.camera.plugin.utils.CameraFileUtils;
import com.lanvitor.android.sdk.sdkbase.AccountInfo;
import com.lanvitor.android.sdk.sdkbase.BuildType;
import com.lanvitor.android.sdk.sdkbase.Sdk;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class CameraPhotoScreensTest {
    private Application app;

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        Sdk.init(app, BuildType.TEST, new Sdk.LazyInitial() {
            @Override
            public AccountInfo getAccountInfo() {
                return new AccountInfo("u1", "t1", "", "", null);
            }
        });
    }

    /**
     * A solid-red 40×30 ARGB_8888 bitmap is enough for the photo code to save and show; its pixels
     * are never checked.
     */
    private static Bitmap shot() {
        Bitmap bitmap = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.RED);
        return bitmap;
    }

    /**
     * A photo taken for a slot of the multi-photo guide is kept as a file; tapping it previews
     * it, and deleting it removes the file and empties the slot.
     */
    @Test
    public void takenSlotPhotoIsPreviewedAndDeleted() {
        // Two labelled slots, both empty; after setCurrentPhoto only item 0 is checked for a path.
        List<PhotoItem> items = new ArrayList<>();
        items.add(new PhotoItem("左前", 0));
        items.add(new PhotoItem("右后", 0));
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        // The grid is built in code and not from a layout, so PhotoAdapter is tested on its own.
        RecyclerView grid = new RecyclerView(host);
        grid.setLayoutManager(new LinearLayoutManager(host, LinearLayoutManager.HORIZONTAL, false));
        PhotoAdapter adapter = new PhotoAdapter(items);
        grid.setAdapter(adapter);
        host.setContentView(grid);
        // A RecyclerView makes no view holders until it is measured and laid out, and the holder
        // for position 0 is looked up below.
        layout(grid);

        // setCurrentPhoto writes the bitmap to a file and records that file's path on the first
        // item.
        adapter.setCurrentPhoto(shot());
        String path = items.get(0).photoPath;
        assertNotNull(path);
        assertTrue(new File(path).exists());
        // Lays out again so the slot's holder is bound with the new photo before its views are
        // clicked.
        layout(grid);

        View slot = grid.findViewHolderForAdapterPosition(0).itemView;
        // Tapping the photo starts PhotoPreviewActivity from the host, with the file path as
        // EXTRA_IMAGE_PATH.
        slot.findViewById(R.id.iv_photo).performClick();
        Intent preview = shadowOf(host).getNextStartedActivity();
        assertEquals(PhotoPreviewActivity.class.getName(), preview.getComponent().getClassName());
        assertEquals(path, preview.getStringExtra(PhotoPreviewActivity.EXTRA_IMAGE_PATH));
        PhotoPreviewActivity shown = Robolectric.buildActivity(PhotoPreviewActivity.class, preview).setup().get();
        // A drawable on the preview's image shows that the file at that path was loaded.
        assertNotNull(((ImageView) shown.findViewById(R.id.iv_photo)).getDrawable());

        // The same slot's delete button removes the file from disk and clears the item's
        // photoPath.
        slot.findViewById(R.id.btn_del_photo).performClick();
        assertFalse(new File(path).exists());
        assertNull(items.get(0).photoPath);
    }

    /**
     * Fixes the grid at 1080×400 pixels with EXACTLY specs, so the horizontal layout does not
     * depend on Robolectric's screen size.
     */
    private static void layout(RecyclerView grid) {
        grid.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY));
        grid.layout(0, 0, 1080, 400);
    }

    /**
     * Builds the intent TakePictureResultActivity is started with: success true, a data map whose
     * imagePath is the photo file, and under __RouterId__ the router id that picks the callback to
     * answer.
     */
    private Intent resultIntent(String path, int requestCode) {
        HashMap<String, String> data = new HashMap<>();
        data.put("imagePath", path);
        return new Intent(app, TakePictureResultActivity.class)
                .putExtra("success", true)
                .putExtra("data", data)
                .putExtra("__RouterId__", requestCode);
    }

    /**
     * The picture shown after taking it goes back to the caller on confirm (without the router
     * id); a retake deletes it.
     */
    @Test
    public void takenPictureIsConfirmedOrRetaken() {
        // The confirm screen is given id 41, the one registered here, so its answer lands in
        // results; the retake screen is given 42, for which nothing is registered here.
        final List<Map<String, Object>> results = new ArrayList<>();
        Router.CallbackManager.addCallback(41, results::add);
        // savePhoto writes the bitmap to a file and returns its path, which the result intent then
        // carries.
        String kept = CameraFileUtils.savePhoto(shot());
        TakePictureResultActivity confirm = Robolectric.buildActivity(TakePictureResultActivity.class,
                resultIntent(kept, 41)).setup().get();
        assertNotNull(((ImageView) confirm.findViewById(R.id.iv_photo)).getDrawable());
        confirm.findViewById(R.id.tv_confirm).performClick();
        assertEquals(1, results.size());
        // The answer carries the data map with imagePath unchanged.
        assertEquals(kept, ((Map<?, ?>) results.get(0).get("data")).get("imagePath"));
        // The router id is taken out of the answer before it reaches the callback.
        assertFalse(results.get(0).containsKey("__RouterId__"));
        assertTrue(confirm.isFinishing());
        // Confirming keeps the file, unlike the retake below.
        assertTrue(new File(kept).exists());

        String dropped = CameraFileUtils.savePhoto(shot());
        TakePictureResultActivity retake = Robolectric.buildActivity(TakePictureResultActivity.class,
                resultIntent(dropped, 42)).setup().get();
        // Retake deletes the file it was showing and finishes the screen.
        retake.findViewById(R.id.tv_retake).performClick();
        assertFalse(new File(dropped).exists());
        assertTrue(retake.isFinishing());
    }
}
