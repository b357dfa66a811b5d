/*
 * Drives the car location, registration area and store pickers end to end. Each test opens an
 * empty subscription form and taps one row. It builds the picker from the intent the form launched
 * for a result and waits for the picker's list to load from the server. It then taps rows,
 * confirms with the toolbar's right text and replays the result intent into the form. Both
 * province-then-city pickers use the same list ids, so they run the same steps; the store picker
 * has one list. The lists fill asynchronously, so each load goes through awaitRows before any row
 * is searched.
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
import com.velvimex.filter.models.bean.FilterConfigurationBean.DataBean.ConfigurationPair;
import com.velvimex.filter.models.bean.addfilter.RegisterArea;
import com.velvimex.filter.models.bean.addfilter.UserFilterBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;

import java.util.List;

/**
 * The pickers of the subscription form's place and store rows: car location, registration area
 * and store. Each opens from its row, loads its list, and hands the tapped choice back to the form.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = CoreTestApplication.class)
public class AreaPickersTest {

    /**
     * An empty UserFilterBean means nothing is chosen beforehand. The open helper points the app
     * at the test server, clears the tap guard and waits for the condition options to load.
     */
    private static UserSubscriptionActivity form() throws Exception {
        return UserSubscriptionActivityTest.open(UserSubscriptionActivityTest.host(), new UserFilterBean());
    }

    /**
     * Taps a form row and returns the matching picker launch. openedForResult skips earlier
     * launches and fails the test if none matches.
     */
    private static ShadowActivity.IntentForResult tap(Activity form, int row, Class<?> expected) {
        Screens.click(form.findViewById(row));
        return Screens.openedForResult(form, expected);
    }

    /**
     * Waits until the adapter exists and holds exactly count rows; any other count fails once
     * FilterServer.await runs out of time.
     */
    private static void awaitRows(RecyclerView list, int count) throws InterruptedException {
        FilterServer.await(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == count);
    }

    @Test
    @SuppressWarnings("unchecked")
    public void cityOfAProvinceIsChosenAsTheCarLocation() throws Exception {
        UserSubscriptionActivity form = form();
        // Robolectric does not start the launched activity, so the test builds the picker itself
        // from the intent the form used.
        ShadowActivity.IntentForResult opened = tap(form, R.id.fsv_filter_car_area, NewRegionActivity.class);

        NewRegionActivity picker = Robolectric.buildActivity(NewRegionActivity.class, opened.intent).setup().get();
        RecyclerView provinces = picker.findViewById(R.id.gather_register_province_lv);
        // The province list is expected to show four rows. The city list below loads only after a
        // province is tapped.
        awaitRows(provinces, 4);
        Screens.click(Screens.row(provinces, "安徽"));
        RecyclerView cities = picker.findViewById(R.id.gather_register_citys_xrv);
        awaitRows(cities, 3);
        assertEquals(View.VISIBLE, picker.findViewById(R.id.gather_register_area_drawer).getVisibility());
        Screens.click(Screens.row(cities, "合肥"));
        Screens.click(picker.findViewById(R.id.toolbar_title_right_tv));

        Intent result = shadowOf(picker).getResultIntent();
        // The result holds one RegisterArea per province, each with its chosen cities. Codes are
        // checked here rather than names.
        List<RegisterArea> chosen = (List<RegisterArea>) result.getSerializableExtra(NewRegionActivity.KEYWORD);
        assertEquals(1, chosen.size());
        assertEquals("340000", chosen.get(0).provinceCode);
        assertEquals("340100", chosen.get(0).cityList.get(0).cityCode);

        // Replays the picker's result into the form, passing the launch intent so the request code
        // matches. The form must then show the city name and enable confirm.
        shadowOf(form).receiveResult(opened.intent, Activity.RESULT_OK, result);
        assertEquals("合肥", UserSubscriptionActivityTest.selected(form, R.id.fsv_filter_car_area));
        assertTrue(form.findViewById(R.id.txt_filter_car_confirm).isEnabled());
    }

    @Test
    @SuppressWarnings("unchecked")
    public void cityIsChosenAsTheRegistrationArea() throws Exception {
        UserSubscriptionActivity form = form();
        // The registration area row opens its own picker class, which still uses the same province
        // and city list ids.
        ShadowActivity.IntentForResult opened = tap(form, R.id.fsv_filter_car_register_city, RegisterAreaActivity.class);

        RegisterAreaActivity picker = Robolectric.buildActivity(RegisterAreaActivity.class, opened.intent).setup().get();
        RecyclerView provinces = picker.findViewById(R.id.gather_register_province_lv);
        awaitRows(provinces, 4);
        Screens.click(Screens.row(provinces, "安徽"));
        RecyclerView cities = picker.findViewById(R.id.gather_register_citys_xrv);
        awaitRows(cities, 3);
        Screens.click(Screens.row(cities, "芜湖"));
        Screens.click(picker.findViewById(R.id.toolbar_title_right_tv));

        Intent result = shadowOf(picker).getResultIntent();
        List<RegisterArea> chosen = (List<RegisterArea>) result.getSerializableExtra(RegisterAreaActivity.KEYWORD);
        assertEquals("340000", chosen.get(0).provinceCode);
        // Here the chosen city is checked by name instead of by code.
        assertEquals("芜湖", chosen.get(0).cityList.get(0).cityName);

        shadowOf(form).receiveResult(opened.intent, Activity.RESULT_OK, result);
        assertEquals("芜湖", UserSubscriptionActivityTest.selected(form, R.id.fsv_filter_car_register_city));
    }

    @Test
    @SuppressWarnings("unchecked")
    public void storeIsChosenFromTheStoreList() throws Exception {
        UserSubscriptionActivity form = form();
        // The store row opens StoreActivity, whose single list is expected to show two stores.
        ShadowActivity.IntentForResult opened = tap(form, R.id.fsv_filter_car_store, StoreActivity.class);

        StoreActivity picker = Robolectric.buildActivity(StoreActivity.class, opened.intent).setup().get();
        RecyclerView stores = picker.findViewById(R.id.gather_region_lv);
        awaitRows(stores, 2);
        Screens.click(Screens.row(stores, "精品车行"));
        Screens.click(picker.findViewById(R.id.toolbar_title_right_tv));

        Intent result = shadowOf(picker).getResultIntent();
        List<ConfigurationPair> chosen = (List<ConfigurationPair>) result.getSerializableExtra(StoreActivity.KEYWORD);
        // The test does not assume the result holds only the tapped store. It searches every pair
        // for that store's key and name.
        boolean found = false;
        for (ConfigurationPair pair : chosen) {
            found |= "S001".equals(pair.key) && "精品车行".equals(pair.value);
        }
        assertTrue(chosen.toString(), found);

        // Only the confirm button's state is checked; the store row's text is not compared.
        shadowOf(form).receiveResult(opened.intent, Activity.RESULT_OK, result);
        assertTrue(form.findViewById(R.id.txt_filter_car_confirm).isEnabled());
    }
}
