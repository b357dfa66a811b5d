package com.velvimex.ui.tradinghall;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ToggleButton;

import com.velvimex.ui.R;
import com.velvimex.ui.tradinghall.interfaces.ViewBaseAction;
import com.velvimex.ui.tradinghall.view.HallExpandTabView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * The trading hall's filter tab bar: a tab opens its filter panel in a drop-down and tells the
 * panel it is shown; back closes it, tells the panel and leaves no tab on.
 */
@RunWith(RobolectricTestRunner.class)
public class HallFilterTabsTest {

    static class Panel extends FrameLayout implements ViewBaseAction {
        int shown;
        int hidden;

        Panel(Context context) {
            super(context);
        }

        @Override
        public void show() {
            shown++;
        }

        @Override
        public void hide() {
            hidden++;
        }
    }

    @Test
    public void tabOpensItsPanelAndBackClosesIt() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        LinearLayout root = new LinearLayout(activity);
        activity.setContentView(root);
        HallExpandTabView tabs = new HallExpandTabView(activity);
        root.addView(tabs);
        Panel brand = new Panel(activity);
        Panel price = new Panel(activity);
        tabs.setValue(new ArrayList<>(Arrays.asList("品牌", "价格")), new ArrayList<View>(Arrays.asList(brand, price)));

        ToggleButton priceTab = (ToggleButton) tabs.getChildAt(1).findViewById(R.id.hall_tb_filter);
        assertEquals("价格", priceTab.getText().toString());
        priceTab.performClick();

        assertTrue(tabs.popupWindow.isShowing());
        assertEquals(1, price.shown);
        assertEquals(0, brand.shown);

        assertTrue(tabs.onPressBack());
        assertFalse(tabs.popupWindow.isShowing());
        assertEquals(1, price.hidden);
        assertFalse(priceTab.isChecked());
        assertFalse("nothing open: back is not taken", tabs.onPressBack());
    }
}
