/*
 * Opens the su_datePicker route from a plain activity and reads the dialog it shows through
 * ShadowDialog. The route's answers arrive through the callback passed to call and are collected
 * by open into a list. One test picks a date and checks the formatted answer; the other gives an
 * invalid format and expects a refusal with no dialog.
 */
package com.lanvitor.android.sdk.morty;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.os.Looper;

import com.lanvitor.android.router.core.RouteIntent;
import com.lanvitor.android.router.core.Router;
import com.lanvitor.android.sdk.morty.core.ResponseCode;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class DatePickerRouteTest {

    /**
     * Builds a fresh host activity for each call and returns the list the route's answers are
     * added to.
     */
    private List<Map<String, Object>> open(Map<String, Object> params) {
        Activity screen = Robolectric.buildActivity(Activity.class).setup().get();
        final List<Map<String, Object>> results = new ArrayList<>();
        Router.parse(RouteIntent.createWithParams("su_datePicker", "open", params)).call(screen, results::add);
        return results;
    }

    /** The route's dialog starts at the given date and answers the picked one in the given format. */
    @Test
    public void pickedDateIsAnsweredInTheGivenFormat() {
        Map<String, Object> params = new HashMap<>();
        params.put("format", "yyyy/MM/dd");
        params.put("title", "上牌日期");
        // The start value is given in the same format as the answer.
        params.put("value", "2020/05/17");
        params.put("rightText", "好");
        List<Map<String, Object>> results = open(params);
        DatePickerDialog dialog = (DatePickerDialog) ShadowDialog.getLatestDialog();
        assertEquals(2020, dialog.getDatePicker().getYear());
        // DatePicker months are zero-based: May is 4.
        assertEquals(4, dialog.getDatePicker().getMonth());
        assertEquals("好", dialog.getButton(DialogInterface.BUTTON_POSITIVE).getText().toString());

        // Month 0 is January, so the picked date formats as 2021/01/02.
        dialog.getDatePicker().updateDate(2021, 0, 2);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The looper is idled so any work posted by the click runs before the answers are read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, results.size());
        assertEquals(ResponseCode.SUCCESS, results.get(0).get("code"));
        assertEquals("2021/01/02", ((Map<?, ?>) results.get(0).get("data")).get("value"));
    }

    /** A format that is no date pattern is refused without a dialog. */
    @Test
    public void badFormatIsRefused() {
        Map<String, Object> params = new HashMap<>();
        params.put("format", "yyyy-qq");
        List<Map<String, Object>> results = open(params);
        // The refusal is the one and only answer, given at once without waiting on a dialog.
        assertEquals(1, results.size());
        assertEquals(ResponseCode.INVALID_PARAMETER_FORMAT, results.get(0).get("code"));
    }
}
