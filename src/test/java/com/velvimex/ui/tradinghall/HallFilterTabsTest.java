/*
 * Tests HallExpandTabView and TradingHallTextAdapter on plain views inside a Robolectric activity.
 * The two tab tests attach the bar to the content view, and setValue pairs titles with panels by
 * index. They then click a tab's ToggleButton and check the popup, each Panel's show and hide
 * counts, the checked state and the arrow. The adapter test puts the adapter's static selection
 * fields back in a finally block, because they outlive each test.
 */
package com.velvimex.ui.tradinghall;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;
import android.util.SparseArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import com.velvimex.ui.R;
import com.velvimex.ui.tradinghall.adapters.TradingHallTextAdapter;
import com.velvimex.ui.tradinghall.interfaces.ViewBaseAction;
import com.velvimex.ui.tradinghall.view.HallExpandTabView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedList;

/**
 * The trading hall's filter tab bar: a tab opens its filter panel in a drop-down and tells the
 * panel it is shown; back closes it, tells the panel and leaves no tab on.
 */
@RunWith(RobolectricTestRunner.class)
public class HallFilterTabsTest {

    /**
     * Counts the show() and hide() calls the tab bar makes on it; both counters start at zero, and
     * as a FrameLayout it can be handed in as a panel view.
     */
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
        // The bar is placed in the activity's attached content view, since a PopupWindow shown as
        // a drop-down needs an anchor that is attached to a window.
        activity.setContentView(root);
        HallExpandTabView tabs = new HallExpandTabView(activity);
        root.addView(tabs);
        Panel brand = new Panel(activity);
        Panel price = new Panel(activity);
        // Titles and panels pair by index, so tab 1 is the price title with the price panel.
        tabs.setValue(new ArrayList<>(Arrays.asList("品牌", "价格")), new ArrayList<View>(Arrays.asList(brand, price)));

        // getChildAt(1) is the second tab's layout, and its toggle carries the title text.
        ToggleButton priceTab = (ToggleButton) tabs.getChildAt(1).findViewById(R.id.hall_tb_filter);
        assertEquals("价格", priceTab.getText().toString());
        priceTab.performClick();

        assertTrue(tabs.popupWindow.isShowing());
        assertEquals(1, price.shown);
        // Only the clicked tab's panel is told it is shown; the other panel's counter stays at
        // zero.
        assertEquals(0, brand.shown);

        // onPressBack returns true when it closed an open popup, and false when nothing was open.
        assertTrue(tabs.onPressBack());
        assertFalse(tabs.popupWindow.isShowing());
        assertEquals(1, price.hidden);
        assertFalse(priceTab.isChecked());
        assertFalse("nothing open: back is not taken", tabs.onPressBack());
    }

    @Test
    public void aSingleChoiceListHighlightsItsOwnPickAfterAMultiChoiceFilterWasBuilt() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        SparseArray<LinkedList<String>> children = new SparseArray<>();
        children.put(0, new LinkedList<>(Arrays.asList("不限", "国五", "国六")));
        try {
            // This adapter is built only for what it leaves in the static fields mChildData and
            // mChildSelPosList, which all instances share. The test checks that a single-choice
            // list made afterwards still highlights its own pick.
            new TradingHallTextAdapter(activity, new ArrayList<>(children.get(0)), R.drawable.hall_select_img,
                    R.drawable.hall_choose_eara_item_selectorw, new ArrayList<>(Arrays.asList("排放标准")), children);
            TradingHallTextAdapter years = new TradingHallTextAdapter(activity, new String[]{"不限", "三年内", "五年内"},
                    R.drawable.choose_item_right, R.drawable.hall_choose_eara_item_selector);
            // Marks position 1 as picked, so that row's text should turn to the orange_ff6600
            // colour.
            years.setShowSelectedPositionText(1);
            TextView picked = years.getView(1, null, new FrameLayout(activity)).findViewById(R.id.hall_choose_item_tv);
            assertEquals(activity.getResources().getColor(R.color.orange_ff6600), picked.getCurrentTextColor());
        } finally {
            TradingHallTextAdapter.mChildSelPosList.clear();
            TradingHallTextAdapter.mChildData = null;
        }
    }

    @Test
    public void touchingOutsideClosesThePanelAndHidesTheArrow() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        LinearLayout root = new LinearLayout(activity);
        activity.setContentView(root);
        HallExpandTabView tabs = new HallExpandTabView(activity);
        root.addView(tabs);
        Panel brand = new Panel(activity);
        tabs.setValue(new ArrayList<>(Arrays.asList("品牌")), new ArrayList<View>(Arrays.asList(brand)));
        ToggleButton brandTab = (ToggleButton) tabs.getChildAt(0).findViewById(R.id.hall_tb_filter);
        brandTab.performClick();
        assertEquals(View.VISIBLE, tabs.getChildAt(0).findViewById(R.id.hall_iv_arrow).getVisibility());

        tabs.popupWindow.dismiss(); // what an outside touch does
        // No back press or click happens here, so unchecking, hiding the arrow and telling the
        // panel all have to come from the popup's dismiss.
        assertFalse(brandTab.isChecked());
        assertEquals(View.GONE, tabs.getChildAt(0).findViewById(R.id.hall_iv_arrow).getVisibility());
        assertEquals(1, brand.hidden);
    }
}
