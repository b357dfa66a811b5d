/*
 * Checks that StringUtils.spannablePrice splits a price such as "12.5万" into two
 * TextAppearanceSpans, the figure at the requested sp size and the unit smaller, and that it
 * leaves text without the unit unspanned. Each test calls CypAppUtils.init before the call under
 * test.
 */
package com.velvimex.cheyipaicommon.utils;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.TextAppearanceSpan;
import android.util.TypedValue;

import com.velvimex.cheyipaibase.CypAppUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Car lists show prices like "12.5万" with a large figure and a small unit.
 */
@RunWith(RobolectricTestRunner.class)
public class PriceTextTest {

    /**
     * Converts sp to pixels with the test display's metrics and truncates to int, so it can be
     * compared with the int size a TextAppearanceSpan reports.
     */
    private static int sp(Application app, float value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, value, app.getResources().getDisplayMetrics());
    }

    @Test
    public void figureAndUnitGetTheirOwnSizes() {
        Application app = RuntimeEnvironment.getApplication();
        CypAppUtils.init(app);
        SpannableString price = StringUtils.spannablePrice("12.5万", 22);
        TextAppearanceSpan[] spans = price.getSpans(0, price.length(), TextAppearanceSpan.class);
        assertEquals(2, spans.length);
        // The order of spans from getSpans is not relied on, so the span starting at index 0 is
        // taken as the figure. For "12.5万" the figure covers 0 to 4 ("12.5") and the unit starts
        // at 4.
        TextAppearanceSpan figure = price.getSpanStart(spans[0]) == 0 ? spans[0] : spans[1];
        TextAppearanceSpan unit = figure == spans[0] ? spans[1] : spans[0];
        assertEquals(4, price.getSpanEnd(figure));
        assertEquals(4, price.getSpanStart(unit));
        assertEquals(sp(app, 22), figure.getTextSize());
        // The unit is expected at 18 sp although 22 was asked for, and only the figure takes the
        // requested size.
        assertEquals(sp(app, 18), unit.getTextSize());
    }

    @Test
    public void textWithoutTheUnitStaysPlain() {
        CypAppUtils.init(RuntimeEnvironment.getApplication());
        Spanned plain = StringUtils.spannablePrice("面议", 22);
        assertEquals(0, plain.getSpans(0, plain.length(), Object.class).length);
    }
}
