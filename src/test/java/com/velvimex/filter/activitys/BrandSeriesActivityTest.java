/*
 * Walks one brand-then-series choice through BrandSeriesActivity and back into the subscription
 * form. The form opens empty through UserSubscriptionActivityTest.open, and the picker is built
 * from the intent the form launched. The brand list is awaited first, then the series list. The
 * result intent is replayed into the form, whose brand row must then show the series name and not
 * the brand name.
 */
package com.velvimex.filter.activitys;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.velvimex.core.base.CoreTestApplication;
import com.velvimex.filter.FilterServer;
import com.velvimex.filter.R;
import com.velvimex.filter.Screens;
import com.velvimex.filter.models.bean.addfilter.BrandSeriesBean;
import com.velvimex.filter.models.bean.addfilter.UserFilterBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;

import java.util.List;

/**
 * The brand and series picker, opened from the subscription form's brand row: a brand tapped opens
 * its series beside the list, a series tapped is chosen, and the confirm text hands the choice back
 * to the form.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = CoreTestApplication.class)
public class BrandSeriesActivityTest {

    @Test
    @SuppressWarnings("unchecked")
    public void seriesChosenInThePickerReachesTheForm() throws Exception {
        UserSubscriptionActivity form = UserSubscriptionActivityTest.open(UserSubscriptionActivityTest.host(), new UserFilterBean());
        Screens.click(form.findViewById(R.id.fsv_filter_car_brand));
        ShadowActivity.IntentForResult opened = Screens.openedForResult(form, BrandSeriesActivity.class);
        // The form launches the brand picker with request code 2; receiveResult later finds that
        // code through the same intent.
        assertEquals(2, opened.requestCode);

        BrandSeriesActivity picker = Robolectric.buildActivity(BrandSeriesActivity.class, opened.intent).setup().get();
        RecyclerView brands = picker.findViewById(R.id.gather_brand_lv);
        // Three brands are expected from the server, and rows are looked up only after they load.
        FilterServer.await(() -> brands.getAdapter() != null && brands.getAdapter().getItemCount() == 3);

        Screens.click(Screens.row(brands, "奥迪"));
        RecyclerView series = picker.findViewById(R.id.gather_series_xrv);
        FilterServer.await(() -> series.getAdapter() != null && series.getAdapter().getItemCount() == 3);
        // Tapping a brand loads its series into the drawer. The drawer must also be visible, not
        // only filled.
        assertEquals(View.VISIBLE, picker.findViewById(R.id.gather_brand_series_drawer).getVisibility());

        Screens.click(Screens.row(series, "A4L"));
        Screens.click(picker.findViewById(R.id.toolbar_title_right_tv));

        assertEquals(Activity.RESULT_OK, shadowOf(picker).getResultCode());
        Intent result = shadowOf(picker).getResultIntent();
        List<BrandSeriesBean> chosen = (List<BrandSeriesBean>) result.getSerializableExtra(BrandSeriesActivity.KEYWORD);
        assertEquals(1, chosen.size());
        assertEquals("B001", chosen.get(0).brandCode);
        // The chosen series is nested under its brand, so one bean carries both the brand code and
        // the series code.
        assertEquals("S0011", chosen.get(0).seriesList.get(0).seriesCode);

        shadowOf(form).receiveResult(opened.intent, Activity.RESULT_OK, result);
        assertEquals("A4L", UserSubscriptionActivityTest.selected(form, R.id.fsv_filter_car_brand));
        assertTrue(form.findViewById(R.id.txt_filter_car_confirm).isEnabled());
    }
}
