/*
 * Robolectric tests drive the trading hall after signing in through TradingSignIn, and read what
 * it shows by binding every adapter position into a fresh view holder and collecting texts by view
 * id. The first test checks the car rows, then opens the brand tab's popup, picks a brand with no
 * series limit and waits for the list to shrink. The second test checks the header's featured car
 * and its banner image. The third builds two brand panels in a row from TradingHallBrandView's
 * static lists and checks that the second panel shows the series of the brand clicked in the
 * first. Every wait polls through TradingSignIn.waitUntil, and tearDown resets static state that
 * would otherwise carry into the next test.
 */
package com.velvimex.ui.tradinghall;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.recyclerview.widget.RecyclerView;
import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HeaderViewListAdapter;
import android.widget.ImageView;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.ToggleButton;

import com.velvimex.ui.R;
import com.velvimex.ui.businesscomponents.config.GlobalConfigHelper;
import com.velvimex.ui.tradinghall.activitys.TradingHallAchieveActivity;
import com.velvimex.ui.tradinghall.bean.BrandSeriesBean;
import com.velvimex.ui.tradinghall.models.TransactionHallModel;
import com.velvimex.ui.tradinghall.view.TradingHallBrandView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The trading hall screen: its rows show each car the stand-in lists (model, price, mileage), its
 * filter tabs come from the hall's filter rows, and a brand picked in the brand panel narrows the
 * list to that brand.
 */
@RunWith(RobolectricTestRunner.class)
public class TradingHallScreenTest {

    @After
    public void tearDown() {
        // globalBrandList sits on a singleton that lives as long as the test process, so it is
        // reset here so a later test does not start with this test's brand list.
        TransactionHallModel.getInstance().globalBrandList = null;
        com.velvimex.ui.login.LoginTestSupport.signOut();
    }

    /** The texts of the views with this id in the list's rows, in order. */
    private static List<String> texts(View view, int id) {
        // Depth-first, parent before children, so texts come out in layout order. A view with the
        // id that is not a TextView adds nothing, but its children are still searched.
        List<String> found = new ArrayList<>();
        if (view.getId() == id && view instanceof TextView) {
            found.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                found.addAll(texts(((ViewGroup) view).getChildAt(i), id));
            }
        }
        return found;
    }

    /** The cars' model, mileage and price texts as the hall's adapter binds each row. */
    private static List<String> rows(TradingHallAchieveActivity hall) {
        List<String> rows = new ArrayList<>();
        // A null adapter gives an empty list, so a wait such as size() == 4 keeps polling instead
        // of failing.
        RecyclerView.Adapter adapter = hall.trading_hall_hrv.getAdapter();
        for (int i = 0; adapter != null && i < adapter.getItemCount(); i++) {
            // Each position is bound into a newly created holder rather than read from laid-out
            // children, so rows that are off screen count too.
            RecyclerView.ViewHolder holder = adapter.createViewHolder(hall.trading_hall_hrv, adapter.getItemViewType(i));
            adapter.bindViewHolder(holder, i);
            // Each row becomes "title mileage price", for example "大众 朗逸 5.6万 12.34万". get(0)
            // throws if a bound row lacks any of the three ids.
            rows.add(texts(holder.itemView, R.id.tradinghall_tv_title).get(0) + " " + texts(holder.itemView, R.id.tradinghall_tv_mileage).get(0)
                    + " " + texts(holder.itemView, R.id.tradinghall_price_tv).get(0));
        }
        return rows;
    }

    /**
     * Builds each row fresh with no recycled view. A row matches if a brand_tv_text inside it has
     * the text, or if the row is itself a TextView with that text, as in the series list.
     */
    private static View row(ListAdapter adapter, String text, ViewGroup parent) {
        for (int i = 0; i < adapter.getCount(); i++) {
            View row = adapter.getView(i, null, parent);
            if (texts(row, R.id.brand_tv_text).contains(text) || (row instanceof TextView && text.equals(((TextView) row).getText().toString()))) {
                return row;
            }
        }
        throw new AssertionError("no row " + text);
    }

    @Test
    public void rowsShowTheCarsAndABrandPickedInTheFilterNarrowsThem() throws Exception {
        TradingSignIn.signIn("13800000181");
        TradingHallAchieveActivity hall = Robolectric.buildActivity(TradingHallAchieveActivity.class).setup().get();
        // Passing the row itself as the assertion message makes a failed match print the actual
        // text.
        TradingSignIn.waitUntil(() -> rows(hall).size() == 4);
        assertTrue(rows(hall).get(1), rows(hall).get(1).matches("大众 朗逸 5\\.6万 \\d+\\.\\d\\d万"));
        assertTrue("the signed-in dealer may bid", GlobalConfigHelper.getInstance().getUserPermissions());

        // The filter tabs arrive with the hall's answer. The first of the four is the brand tab,
        // 品牌.
        TradingSignIn.waitUntil(() -> hall.transExpandtabView.getChildCount() == 4);
        ToggleButton brandTab = (ToggleButton) hall.transExpandtabView.getChildAt(0).findViewById(R.id.hall_tb_filter);
        assertEquals("品牌", brandTab.getText().toString());
        brandTab.performClick();
        // Clicking the tab opens popupWindow, whose content holds both the brand list and the
        // series list.
        View panel = hall.transExpandtabView.popupWindow.getContentView();
        ListView brands = panel.findViewById(R.id.condition_lv_brand);
        TradingSignIn.waitUntil(() -> brands.getAdapter() != null);
        // The FrameLayout only serves as a parent for building rows. The brand adapter is
        // unwrapped from HeaderViewListAdapter so that its positions are data rows, not header
        // rows.
        FrameLayout parent = new FrameLayout(hall);
        ((TextView) row(((HeaderViewListAdapter) brands.getAdapter()).getWrappedAdapter(), "宝马", parent)
                .findViewById(R.id.brand_tv_text)).performClick();
        // Picking 宝马 fills the right-hand series list. Clicking 不限 there applies the brand alone.
        ListView series = panel.findViewById(R.id.condition_lv_right);
        row(series.getAdapter(), "不限", parent).performClick();

        // Only the two 宝马 cars remain, 3系 before 5系, each checked by title and mileage.
        TradingSignIn.waitUntil(() -> rows(hall).size() == 2);
        assertTrue(rows(hall).get(0).startsWith("宝马 3系 3.2万"));
        assertTrue(rows(hall).get(1).startsWith("宝马 5系 2.1万"));
    }

    @Test
    public void theNiceCarAndItsBannerShowOverTheList() throws Exception {
        // Starts the app against the server without signing anyone in.
        TradingSignIn.useServer();
        TradingHallAchieveActivity hall = Robolectric.buildActivity(TradingHallAchieveActivity.class).setup().get();
        // Unlike rows(), this searches the views already attached to the list, which include its
        // header, where the featured car's title appears.
        TradingSignIn.waitUntil(() -> texts(hall.trading_hall_hrv, R.id.preview_hall_title_tv).contains("宝马 3系"));
        // The list's toString must be exactly "[精品车]", so there is one status text and no other.
        assertEquals("[精品车]", texts(hall.trading_hall_hrv, R.id.preview_hall_car_status_tv).toString());
        // The first header view is the banner. The wait ends once an image has been set on it.
        ImageView banner = (ImageView) hall.trading_hall_hrv.getHeaderViews().get(0);
        TradingSignIn.waitUntil(() -> banner.getDrawable() != null);
    }

    /**
     * Sets only these four fields. Every other field keeps its default.
     */
    private static BrandSeriesBean bean(int brandId, String brand, String letter, String series) {
        BrandSeriesBean bean = new BrandSeriesBean();
        bean.setBrandId(brandId);
        bean.setBrandName(brand);
        bean.setFirstByte(letter);
        bean.setSeriesName(series);
        return bean;
    }

    /** Lists as the last answer left them, in the server's order: Zeta, Alpha, Beta (sorted: Alpha, Beta, Zeta). */
    private static void cacheBrands() {
        // Brand ids 0, 1 and 2 follow the server order Zeta, Alpha, Beta. The series beans reuse
        // those ids, so Z1 belongs to 0, A1 to 1 and B1 to 2. One list object serves as both the
        // distinct and the full brand list.
        List<BrandSeriesBean> brands = Arrays.asList(bean(0, "Zeta", "Z", null), bean(1, "Alpha", "A", null), bean(2, "Beta", "B", null));
        TradingHallBrandView.mPubDistrnctBrandList = brands;
        TradingHallBrandView.mPubBrandList = brands;
        TradingHallBrandView.mPubSeriesList = Arrays.asList(bean(0, null, null, "Z1"), bean(1, null, null, "A1"), bean(2, null, null, "B1"));
    }

    @Test
    public void aNewBrandPanelShowsTheSeriesOfTheBrandPickedBefore() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        try {
            cacheBrands();
            TradingHallBrandView before = new TradingHallBrandView(activity);
            ListView brands = before.findViewById(R.id.condition_lv_brand);
            TradingSignIn.waitUntil(() -> brands.getAdapter() != null);
            ListAdapter rows = ((HeaderViewListAdapter) brands.getAdapter()).getWrappedAdapter();
            // The test later expects A1, so row 0 here is Alpha, the first brand after sorting.
            rows.getView(0, null, new FrameLayout(activity)).findViewById(R.id.brand_tv_text).performClick(); // the first brand

            // The lists are filled again so the second panel starts from the same cached data the
            // first one had.
            cacheBrands();
            TradingHallBrandView panel = new TradingHallBrandView(activity);
            ListView series = panel.findViewById(R.id.condition_lv_right);
            // one task at a time: the panel draws from the cached lists first, then from the fresh answer
            ShadowLooper main = org.robolectric.Shadows.shadowOf(Looper.getMainLooper());
            String shown = null;
            // Runs one main-looper task at a time and checks after each, to catch what the panel
            // shows from the cached lists before later tasks replace it. When the looper is idle
            // it sleeps 10 ms so background work can post. After 10 s it gives up with shown still
            // null, and the assertion fails.
            for (long end = System.currentTimeMillis() + 10_000; shown == null && System.currentTimeMillis() < end; ) {
                if (main.isIdle()) {
                    Thread.sleep(10);
                } else {
                    main.runOneTask();
                }
                if (series.getAdapter() != null && series.getAdapter().getCount() > 1
                        && ((BrandSeriesBean) series.getAdapter().getItem(1)).getSeriesName().matches("[A-Z]1")) {
                    shown = ((BrandSeriesBean) series.getAdapter().getItem(1)).getSeriesName();
                }
            }
            assertEquals("A1", shown);
        } finally {
            // These static lists outlive the test, so they are cleared in finally even when an
            // assertion fails.
            TradingHallBrandView.mPubDistrnctBrandList = null;
            TradingHallBrandView.mPubBrandList = null;
            TradingHallBrandView.mPubSeriesList = null;
        }
    }
}
