/*
 * Covers the guide screen, ScanActivity's handling of scanned text, the login-confirm screen and
 * the tools route. Screens are reached through Router from a plain activity whenever a route
 * exists, and results are read from started intents, the latest dialog, and lists kept by
 * UiHomeRoutes. Camera permission is granted before ScanActivity is set up in the tests that open
 * the scanner.
 */
package com.velvimex.ui.homepage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static com.velvimex.ui.homepage.UiHomeTestSupport.waitUntil;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import com.lanvitor.android.router.core.Router;
import com.velvimex.cheyipaibase.CypAppUtils;
import com.velvimex.cheyipaibase.SharedPrefersUtils;
import com.velvimex.ui.R;
import com.velvimex.ui.homepage.activitys.CommonlyUsedToolsActivity;
import com.velvimex.ui.homepage.activitys.GuideActivity;
import com.velvimex.ui.homepage.activitys.ScanActivity;
import com.velvimex.ui.homepage.activitys.ScanSuccessActivity;
import com.velvimex.stubserver.UiHomeRoutes;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.BaseCursor;
import org.robolectric.shadows.ShadowDialog;

/** The guide pages, the scanner's check of a scanned code, and the tools page's route. */
@RunWith(RobolectricTestRunner.class)
public class GuideAndScanTest {

    private Application app;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        UiHomeTestSupport.startApp(app);
    }

    @Test
    public void guidePagesMarkThemselvesSeenAndLeaveOnlyThroughStart() {
        GuideActivity guide = Robolectric.buildActivity(GuideActivity.class, new Intent(app, GuideActivity.class)).setup().get();

        // The guide marks itself as seen as soon as it is created, before the user does anything.
        assertTrue(SharedPrefersUtils.getValue(CypAppUtils.getContext(), GuideActivity.GUIDE_ACTIVITY_FLAG, false));
        assertNotNull(guide.findViewById(R.id.videoView));
        // the cover stays over the video until its first frame renders
        assertEquals(View.VISIBLE, guide.findViewById(R.id.guide_top_iv).getVisibility());

        // Back is consumed, returning true, but does not finish the guide.
        assertTrue(guide.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
        assertFalse(guide.isFinishing());

        guide.findViewById(R.id.guide_start_bt).performClick();
        assertTrue(guide.isFinishing());
    }

    /**
     * Router.start must accept the route; the intent it would have started is returned so the
     * caller can build that screen.
     */
    private Intent routed(String protocol) {
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        assertTrue(Router.start(from, protocol));
        return shadowOf(from).getNextStartedActivity();
    }

    /**
     * Searches depth first for a TextView whose text matches exactly, so a dialog's message can be
     * found without knowing its layout.
     */
    private static boolean shows(View view, String text) {
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return true;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                if (shows(group.getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    @Test
    public void scannedCodeWithoutAnIdIsRefusedWithoutAsking() {
        // The permission is granted before setup, so the scanner opens without asking for it.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA);
        Intent intent = routed("velvimex://open/scan");
        assertEquals(ScanActivity.class.getName(), intent.getComponent().getClassName());
        ScanActivity scan = Robolectric.buildActivity(ScanActivity.class, intent).setup().get();

        // A link with no id query value is refused with an error dialog, and no next screen is
        // opened.
        scan.onScanQRCodeSuccess("https://login.example/scan");

        Dialog dialog = ShadowDialog.getLatestDialog();
        assertNotNull(dialog);
        assertTrue(dialog.isShowing());
        assertTrue(shows(dialog.getWindow().getDecorView(), "信息错误,请扫描正确的二维码"));
        assertNull("no next screen", shadowOf(scan).getNextStartedActivity());
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    @Test
    public void scannedTextThatIsNoLinkIsRefusedSoScanningCanGoOn() {
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA);
        ScanActivity scan = Robolectric.buildActivity(ScanActivity.class, routed("velvimex://open/scan")).setup().get();

        // Plain text that is not a link also ends in a dialog, and no screen is started.
        scan.onScanQRCodeSuccess("corrId=c42");

        // the refusal's dialog is where scanning restarts
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertNotNull(dialog);
        assertTrue(dialog.isShowing());
        assertNull("no next screen", shadowOf(scan).getNextStartedActivity());
    }

    @Test
    public void scannedLoginCodeOpensTheConfirmScreenWhichConfirmsTheLogin() throws Exception {
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA);
        List<String> scans = new CopyOnWriteArrayList<>();
        // The route records each call for this code in this list; CopyOnWriteArrayList lets the
        // server thread add to it while the test reads it.
        UiHomeRoutes.SCAN_CODES.put("c42", scans);
        ScanActivity scan = Robolectric.buildActivity(ScanActivity.class, routed("velvimex://open/scan")).setup().get();

        // A login link carrying id=c42 leads to the confirm screen, with c42 passed as corrId.
        scan.onScanQRCodeSuccess("https://web.example" + UiHomeRoutes.SCAN_LOGIN + "?id=c42");
        // peekNextStartedActivity only looks at the intent, so getNextStartedActivity can still
        // take it afterwards.
        waitUntil(() -> shadowOf(scan).peekNextStartedActivity() != null);
        Intent confirm = shadowOf(scan).getNextStartedActivity();
        assertEquals(ScanSuccessActivity.class.getName(), confirm.getComponent().getClassName());
        assertEquals("c42", confirm.getStringExtra("corrId"));

        ScanSuccessActivity result = Robolectric.buildActivity(ScanSuccessActivity.class, confirm).setup().get();
        result.findViewById(R.id.login_tv).performClick();
        waitUntil(result::isFinishing);
        // The route recorded exactly two statuses for c42, in this order.
        assertEquals(Arrays.asList("01", "02"), scans);
    }

    @Test
    public void backOnTheConfirmScreenOfACodeThatHasExpiredStillLeaves() throws Exception {
        // c43 is not registered in SCAN_CODES, so requests for it get no valid code.
        Intent intent = new Intent(app, ScanSuccessActivity.class)
                .putExtra("url", "https://web.example" + UiHomeRoutes.SCAN_LOGIN + "?id=c43").putExtra("corrId", "c43");
        ScanSuccessActivity result = Robolectric.buildActivity(ScanSuccessActivity.class, intent).setup().get();

        result.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        // Back still finishes the screen once the server's answer has arrived.
        waitUntil(result::isFinishing);
    }

    @Test
    public void galleryPictureWithoutAFilePathIsIgnored() {
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA);
        ScanActivity scan = Robolectric.buildActivity(ScanActivity.class, routed("velvimex://open/scan")).setup().get();
        scan.findViewById(R.id.album_iv).performClick();
        Intent pick = shadowOf(scan).getNextStartedActivity();
        // a picture the photos app keeps online has no file path
        Uri picture = Uri.parse("content://com.google.android.apps.photos.contentprovider/0/1/7");
        // The cursor finds a row but gives a null path, like a picture that has no local file.
        shadowOf(app.getContentResolver()).setCursor(picture, new BaseCursor() {
            @Override public boolean moveToFirst() { return true; }
            @Override public int getColumnIndex(String columnName) { return 0; }
            @Override public String getString(int columnIndex) { return null; }
            @Override public void close() { }
        });

        // A picture without a file path is ignored, and nothing is started.
        shadowOf(scan).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(picture));
        assertNull(shadowOf(scan).getNextStartedActivity());
    }

    @Test
    public void toolsPageOpensFromItsRoute() {
        Intent intent = routed("velvimex://open/commonly_used_tools");
        assertEquals(CommonlyUsedToolsActivity.class.getName(), intent.getComponent().getClassName());
        CommonlyUsedToolsActivity tools = Robolectric.buildActivity(CommonlyUsedToolsActivity.class, intent).setup().get();
        // The tools layout is inflated, shown by its maintenance section being present.
        assertNotNull(tools.findViewById(R.id.maintenance_ll));
    }
}
