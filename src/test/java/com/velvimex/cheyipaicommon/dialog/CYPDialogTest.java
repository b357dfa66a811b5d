/*
 * Shows CYPDialog, a DialogFragment built through its Builder, on a FragmentActivity, and idles
 * the main looper so that getDialog returns the shown dialog. It covers four cases: a confirm that
 * reports and closes, a countdown that keeps confirm disabled until simulated time passes, a
 * single-button countdown that still confirms while the activity is stopped, and a dialog that is
 * gone after the activity is recreated. CypAppUtils.init runs before each dialog is shown.
 */
package com.velvimex.cheyipaicommon.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.view.Gravity;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.velvimex.cheyipaibase.CypAppUtils;
import com.velvimex.cheyipaicommon.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;

/**
 * The two-button confirm dialog (e.g. the log-out question) reports the confirm and, with a
 * countdown, keeps the confirm button off until the countdown ends.
 */
@RunWith(RobolectricTestRunner.class)
public class CYPDialogTest {

    /**
     * Builds the two-button log-out question and shows it under the tag "txt_logout". Idling
     * afterwards commits the fragment so getDialog returns the dialog and its views.
     */
    private static CYPDialog show(FragmentActivity activity, boolean withCountDown) {
        CYPDialog dialog = new CYPDialog.Builder()
                .setSingleButton(false)
                .setWithCountDown(withCountDown)
                .setTitle("退出登录")
                .setContent("确定要退出登录？")
                .setContentGravity(Gravity.CENTER)
                .setLeftText("取消")
                .setRightText("确认")
                .create();
        dialog.show(activity.getSupportFragmentManager(), "txt_logout");
        shadowOf(Looper.getMainLooper()).idle();
        return dialog;
    }

    @Test
    public void confirmIsReportedAndClosesTheDialog() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        CypAppUtils.init(activity);
        CYPDialog dialog = show(activity, false);
        final boolean[] confirmed = new boolean[1];
        // The listener is attached after show and is still in place by the time confirm is tapped.
        dialog.setOnCYPDialogClickListener(new CYPDialog.OnCYPDialogClickListener() {
            @Override
            public void onConfirm() {
                confirmed[0] = true;
            }

            @Override
            public void onCancel() {
            }
        });
        Dialog shown = dialog.getDialog();
        assertEquals("确定要退出登录？", ((TextView) shown.findViewById(R.id.txt_cyp_dialog_content)).getText().toString());
        shown.findViewById(R.id.txt_cyp_toast_confirm).performClick();
        // Idling lets the dismissal run before isShowing is checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(confirmed[0]);
        assertFalse(shown.isShowing());
    }

    @Test
    public void countdownKeepsConfirmOffUntilItEnds() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        CypAppUtils.init(activity);
        CYPDialog dialog = show(activity, true);
        TextView confirm = dialog.getDialog().findViewById(R.id.txt_cyp_toast_confirm);
        // The confirm button is disabled while the countdown runs.
        assertFalse(confirm.isEnabled());
        // idleFor moves Robolectric's clock forward by 30 s and runs the delayed countdown ticks.
        // That is enough time for the countdown to end and enable confirm.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(30));
        assertTrue(confirm.isEnabled());
    }

    @Test
    public void singleButtonCountdownEndingInTheBackgroundConfirms() {
        ActivityController<FragmentActivity> controller = Robolectric.buildActivity(FragmentActivity.class).setup();
        CypAppUtils.init(controller.get());
        // This is a single-button dialog with a countdown and only a right button.
        CYPDialog dialog = new CYPDialog.Builder()
                .setWithCountDown(true)
                .setSingleButton(true)
                .setTitle("3 秒")
                .setContent("该邀约场竞拍结束")
                .setRightText("返回")
                .create();
        final boolean[] confirmed = new boolean[1];
        dialog.setOnCYPDialogClickListener(new CYPDialog.OnCYPDialogClickListener() {
            @Override
            public void onConfirm() {
                confirmed[0] = true;
            }

            @Override
            public void onCancel() {
            }
        });
        dialog.show(controller.get().getSupportFragmentManager(), "exitDetail");
        shadowOf(Looper.getMainLooper()).idle();
        // the user sends the app to the background during the countdown
        controller.pause().stop();
        // Five simulated seconds pass with the activity stopped. The finished countdown must still
        // call onConfirm.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertTrue(confirmed[0]);
    }

    @Test
    public void aConfirmRecreatedWithItsScreenIsClosedNotShownBlank() {
        ActivityController<FragmentActivity> controller = Robolectric.buildActivity(FragmentActivity.class).setup();
        CypAppUtils.init(controller.get());
        // The dialog reference is dropped; it is later looked up by its tag.
        show(controller.get(), false);
        // the phone is turned while the question is open
        controller.recreate();
        shadowOf(Looper.getMainLooper()).idle();
        // After recreation no fragment with the tag remains, so the dialog is closed rather than
        // restored with empty content.
        assertNull(controller.get().getSupportFragmentManager().findFragmentByTag("txt_logout"));
    }
}
