package com.velvimex.ui.mycyp.mvpactivity;

import static com.velvimex.ui.login.LoginTestSupport.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.StrictMode;
import android.provider.MediaStore;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.velvimex.cheyipaibase.CypAppUtils;
import com.velvimex.cypnetwork.retrofit.net.RetrofitClinetImpl;
import com.velvimex.stubserver.AppServer;
import com.velvimex.stubserver.UiBaseRoutes;
import com.velvimex.stubserver.UiMycypRoutes;
import com.velvimex.ui.R;
import com.velvimex.ui.basecomponents.utils.PathManagerBase;
import com.velvimex.ui.host.Host;
import com.velvimex.ui.login.LoginTestSupport;
import com.velvimex.ui.mycyp.activitys.NameAutheningActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Paths;

/**
 * Real-name authentication, opened from the basic information of a newly registered member, not yet
 * authenticated (the route ARouter finds in the mycyp group): name, ID number and two photos are
 * uploaded and submitted, and the screen hands on to the in-review screen, which keeps showing what
 * the member submitted once the server answers its state, as the member's basic information then
 * does; a wrong ID number is refused.
 */
@RunWith(RobolectricTestRunner.class)
public class NameAuthenActivityTest {
    private Application app;
    private ActivityController<NameAuthenActivity> controller;
    private int submittedBefore;

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        UiBaseRoutes.ACCOUNTS.put(PHONE, "secret-31");
        LoginTestSupport.signIn(app, PHONE, "secret-31"); // a new member, M13600000031
        submittedBefore = UiMycypRoutes.AUTHEN_SUBMITTED.size();
        CypAppUtils.init(app);
        RetrofitClinetImpl.getInstance(app).setRetrofitBaseURL(AppServer.url());
        Host.INSTANCE.setServerHost(AppServer.url() + "/");
        // the photo folder was fixed when first loaded, under an earlier test's storage
        ShadowEnvironment.setExternalStorageDirectory(Paths.get(PathManagerBase.SDCARD_FJ_PATH).getParent().getParent());
    }

    @After
    public void tearDown() {
        // a screen destroyed deletes its photos (the next one, made in the same second, has the same folder)
        controller.pause().stop().destroy();
        UiBaseRoutes.ACCOUNTS.remove(PHONE);
        while (UiMycypRoutes.AUTHEN_SUBMITTED.size() > submittedBefore) {
            UiMycypRoutes.AUTHEN_SUBMITTED.remove(submittedBefore);
        }
        LoginTestSupport.signOut();
    }

    private static final String PHONE = "13600000031";

    /** The member's basic information once it shows the real-name state. */
    private static BasicInformationActivity basicInformation(String state) throws Exception {
        final BasicInformationActivity info = Robolectric.buildActivity(BasicInformationActivity.class).setup().get();
        final TextView auth = info.findViewById(R.id.basic_info_auth_tv);
        waitUntil(() -> state.contentEquals(auth.getText()));
        return info;
    }

    private NameAuthenActivity open() throws Exception {
        final BasicInformationActivity info = basicInformation("未认证");
        assertEquals(PHONE, ((TextView) info.findViewById(R.id.basic_info_phone_tv)).getText().toString());
        info.findViewById(R.id.basic_info_auth_rl).performClick();
        Intent opened = shadowOf(info).getNextStartedActivity();
        assertEquals(NameAuthenActivity.class.getName(), opened.getComponent().getClassName());
        controller = Robolectric.buildActivity(NameAuthenActivity.class, opened).setup();
        return controller.get();
    }

    /** Picks a photo for a slot: the pop-up's album button, and the album handing back a picture. */
    private static void pickPhoto(NameAuthenActivity screen, int slot) throws Exception {
        screen.findViewById(slot).performClick();
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView()
                .findViewById(R.id.btn_pick_photo).performClick();
        Intent album = shadowOf(screen).getNextStartedActivity();
        assertEquals(Intent.ACTION_PICK, album.getAction());
        File picture = File.createTempFile("card", ".jpg");
        try (FileOutputStream file = new FileOutputStream(picture)) {
            Bitmap.createBitmap(64, 40, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, file);
        }
        shadowOf(screen).receiveResult(album, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));
    }

    /** Taps as the system runs an app that targets 24 and up: a file:// URI leaving the app throws. */
    private static void tapCheckingFileUris(View button) throws Exception {
        StrictMode.VmPolicy policy = StrictMode.getVmPolicy();
        StrictMode.class.getMethod("enableDeathOnFileUriExposure").invoke(null);
        try {
            button.performClick();
        } finally {
            StrictMode.setVmPolicy(policy);
        }
    }

    private static void fill(NameAuthenActivity screen, String idCard) throws Exception {
        ((EditText) screen.findViewById(R.id.name_authen_name_et)).setText("李四");
        ((EditText) screen.findViewById(R.id.name_authen_idcard_et)).setText(idCard);
        pickPhoto(screen, R.id.name_authen_front_iv);
        assertFalse(screen.findViewById(R.id.name_authen_upload_btn).isEnabled());
        pickPhoto(screen, R.id.name_authen_hand_iv);
        assertTrue(screen.findViewById(R.id.name_authen_upload_btn).isEnabled());
        screen.findViewById(R.id.name_authen_upload_btn).performClick();
    }

    @Test
    public void photosAndNumberAreSubmittedAndTheReviewOpens() throws Exception {
        final NameAuthenActivity screen = open();
        fill(screen, "11010519491231002X");
        waitUntil(screen::isFinishing);
        String[] taken = UiMycypRoutes.AUTHEN_SUBMITTED.get(submittedBefore);
        assertEquals("李四", taken[0]);
        assertEquals("11010519491231002X", taken[1]);
        assertEquals(2, taken[3].split(",").length);
        Intent review = shadowOf(screen).getNextStartedActivity();
        assertEquals(NameAutheningActivity.class.getName(), review.getComponent().getClassName());
        assertEquals("李四", review.getStringExtra("realName"));

        // the in-review screen asks the member's state (under a loading dialog) and shows what was submitted
        int shownBefore = ShadowDialog.getShownDialogs().size();
        NameAutheningActivity reviewing = Robolectric.buildActivity(NameAutheningActivity.class, review).setup().get();
        final Dialog loading = ShadowDialog.getShownDialogs().get(shownBefore);
        waitUntil(() -> !loading.isShowing());
        assertEquals("李四", ((TextView) reviewing.findViewById(R.id.name_authen_name_tv)).getText().toString());
        assertEquals("11010519491231002X", ((TextView) reviewing.findViewById(R.id.name_authen_idcard_tv)).getText().toString());
        basicInformation("审核中");
    }

    @Test
    public void aWrongIdNumberIsRefusedAndTheScreenStays() throws Exception {
        final NameAuthenActivity screen = open();
        fill(screen, "110105194912310021");
        waitUntil(() -> "身份证号码有误".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(screen.isFinishing());
    }

    @Test
    public void theCameraIsHandedAUriItMayReceive() throws Exception {
        final NameAuthenActivity screen = open();
        screen.findViewById(R.id.name_authen_front_iv).performClick();
        tapCheckingFileUris(shadowOf(app).getLatestPopupWindow().getContentView().findViewById(R.id.btn_take_photo));
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, shadowOf(screen).getNextStartedActivity().getAction());
    }

    @Test
    public void aPhotoInItsSlotOpensInAViewer() throws Exception {
        final NameAuthenActivity screen = open();
        pickPhoto(screen, R.id.name_authen_front_iv);
        tapCheckingFileUris(screen.findViewById(R.id.name_authen_front_iv));
        Intent viewer = shadowOf(screen).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, viewer.getAction());
        assertEquals("image/*", viewer.getType());
    }
}
