/*
 * Builds one date dialog per call and reports to the router callback of requestCode. All dates are
 * read and written through one strict SimpleDateFormat. A bad pattern answers
 * INVALID_PARAMETER_FORMAT, a confirm answers SUCCESS with the formatted day, and a cancel that
 * comes first answers FAILURE. Start, earliest and latest texts that are empty or do not parse are
 * not applied. Button colour and size are set only after show(), when the buttons exist.
 */
package com.lanvitor.android.sdk.morty.datepicker;

import android.app.DatePickerDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.TypedValue;
import android.widget.Button;
import android.widget.DatePicker;

import com.lanvitor.android.router.core.Router;
import com.lanvitor.android.sdk.morty.core.DataUtil;
import com.lanvitor.android.sdk.morty.core.ResponseCode;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

/**
 * The date picker route: shows a date dialog (title, start value, earliest and latest date, all
 * in the given format) with a left (cancel) and a right (confirm) button of the given text, colour
 * and size, and answers the picked date in that format as data.value.
 */
public class DatePickerRouter {
    private static final String DEFAULT_FORMAT = "yyyy-MM-dd";

    public static void open(Context context, final int requestCode, String format, String title, String value,
                            String minDate, String maxDate, String rightText, String rightColor, String rightSize,
                            String leftText, String leftColor, String leftSize, String[] dateLabels) {
        final SimpleDateFormat dateFormat;
        try {
            // An illegal pattern letter, as in "yyyy-qq", makes the constructor throw. That is
            // answered as a format error, and no dialog is shown.
            dateFormat = new SimpleDateFormat(TextUtils.isEmpty(format) ? DEFAULT_FORMAT : format, Locale.getDefault());
        } catch (IllegalArgumentException e) {
            Router.invokeCallback(requestCode, DataUtil.generateResult(ResponseCode.INVALID_PARAMETER_FORMAT, "日期格式错误", null));
            return;
        }
        // With strict parsing, text such as a 30th of February fails instead of rolling into
        // March. The value then falls back to today, and a limit is simply not set.
        dateFormat.setLenient(false);
        // Today is the start whenever value is empty or does not parse.
        Calendar start = Calendar.getInstance();
        Date startDate = parse(dateFormat, value);
        if (startDate != null) {
            start.setTime(startDate);
        }
        // This is a one-element array so the lambdas can change it. It keeps the cancel listener
        // silent once the confirm button has answered.
        final boolean[] answered = {false};
        // There is no date-set listener; the confirm handler reads the result straight from the
        // picker instead.
        DatePickerDialog dialog = new DatePickerDialog(context, null,
                start.get(Calendar.YEAR), start.get(Calendar.MONTH), start.get(Calendar.DAY_OF_MONTH));
        DatePicker picker = dialog.getDatePicker();
        Date min = parse(dateFormat, minDate);
        Date max = parse(dateFormat, maxDate);
        if (min != null) {
            // Limits are in milliseconds, and a parsed day counts as its midnight in the default
            // time zone.
            picker.setMinDate(min.getTime());
        }
        if (max != null) {
            picker.setMaxDate(max.getTime());
        }
        if (!TextUtils.isEmpty(title)) {
            dialog.setTitle(title);
        }
        dialog.setButton(DialogInterface.BUTTON_POSITIVE, TextUtils.isEmpty(rightText) ? "确定" : rightText,
                (d, which) -> {
                    answered[0] = true;
                    Calendar picked = Calendar.getInstance();
                    picked.clear();
                    // clear() zeroes the time fields first, so a format such as "yyyy-MM-dd HH:mm"
                    // writes 00:00. Picker months are 0-based, like Calendar's.
                    picked.set(picker.getYear(), picker.getMonth(), picker.getDayOfMonth());
                    Map<String, Object> data = new HashMap<>(2);
                    data.put("value", dateFormat.format(picked.getTime()));
                    Router.invokeCallback(requestCode, DataUtil.generateResult(ResponseCode.SUCCESS, "选择成功", data));
                });
        // The left button only cancels the dialog, so its answer comes from the cancel listener,
        // the same as any other cancel.
        dialog.setButton(DialogInterface.BUTTON_NEGATIVE, TextUtils.isEmpty(leftText) ? "取消" : leftText,
                (d, which) -> d.cancel());
        dialog.setOnCancelListener(d -> {
            if (!answered[0]) {
                answered[0] = true;
                Router.invokeCallback(requestCode, DataUtil.generateResult(ResponseCode.FAILURE, "取消选择", null));
            }
        });
        dialog.show();
        // getButton returns null before show(), so styling has to follow it; style() also checks
        // for null.
        style(dialog.getButton(DialogInterface.BUTTON_POSITIVE), rightColor, rightSize);
        style(dialog.getButton(DialogInterface.BUTTON_NEGATIVE), leftColor, leftSize);
    }

    /**
     * Returns null for empty or unparsable text, so each caller just skips that setting.
     */
    private static Date parse(SimpleDateFormat format, String text) {
        if (TextUtils.isEmpty(text)) {
            return null;
        }
        try {
            return format.parse(text);
        } catch (ParseException e) {
            return null;
        }
    }

    /** A colour such as "#FF6600" and a size in sp such as "16"; what does not parse is left as it is. */
    private static void style(Button button, String color, String size) {
        if (button == null) {
            return;
        }
        // Colour and size fail independently: a colour that parseColor rejects still lets a valid
        // size such as "16" apply.
        try {
            if (!TextUtils.isEmpty(color)) {
                button.setTextColor(Color.parseColor(color));
            }
        } catch (IllegalArgumentException ignore) {
        }
        try {
            if (!TextUtils.isEmpty(size)) {
                button.setTextSize(TypedValue.COMPLEX_UNIT_SP, Float.parseFloat(size));
            }
        } catch (NumberFormatException ignore) {
        }
    }
}
