/*
 * Robolectric tests of the car source count against the stub server. setUp points the network at
 * the stub and fixes the static city, and tearDown resets both the static field and the stored
 * location because each outlives a single activity. open checks that an intent exists and names
 * the expected screen before building it. await and list come from sibling tests. One test follows
 * the path hot brand, search, series and count screen. One builds the search directly with a "key"
 * extra. One drives the city picker.
 */
package com.velvimex.ui.servicehall;

import static com.velvimex.ui.servicehall.HistoryPriceScreensTest.list;
import static com.velvimex.ui.servicehall.MaintenanceScreensTest.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.velvimex.cypnetwork.retrofit.net.RetrofitClinetImpl;
import com.velvimex.stubserver.AppServer;
import com.velvimex.ui.R;
import com.velvimex.ui.config.GlobalConfigHelper;
import com.velvimex.ui.host.Host;
import com.velvimex.ui.servicehall.activitys.countcar.CarSourceActivity;
import com.velvimex.ui.servicehall.activitys.countcar.CarSourceSearchActivity;
import com.velvimex.ui.servicehall.activitys.countcar.CityFilterActivity;
import com.velvimex.ui.servicehall.activitys.countcar.NumberSummaryActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/**
 * The car source count: the screen shows the city's hot brands, a brand tapped opens the search with
 * it, and a series found there opens the count of that series in the city (the cars on sale there); a brand the server knows
 * no series of shows the search's empty state.
 */
@RunWith(RobolectricTestRunner.class)
public class CarSourceScreensTest {

    @Before
    public void setUp() {
        RetrofitClinetImpl.getInstance(RuntimeEnvironment.getApplication()).setRetrofitBaseURL(AppServer.url());
        Host.INSTANCE.setServerHost(AppServer.url() + "/");
        // Setting the city before the screen is built means the hot brands are asked for in the
        // default city.
        CarSourceActivity.mCity = "北京";
    }

    /** A picked city is kept app-wide (the static mCity, the stored location): the default goes back. */
    @After
    public void tearDown() {
        CarSourceActivity.mCity = "北京";
        GlobalConfigHelper.getInstance().putLocation("北京");
    }

    /**
     * Asserting non-null and the class name first means a tap that started nothing, or the wrong
     * screen, fails as an assertion rather than an exception.
     */
    private static <T extends Activity> T open(Intent intent, Class<T> screen) {
        assertNotNull(intent);
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    @Test
    public void aHotBrandLeadsToTheCountOfItsSeries() throws InterruptedException {
        CarSourceActivity source = Robolectric.buildActivity(CarSourceActivity.class).setup().get();
        final ViewGroup hot = source.findViewById(R.id.car_brand_search_flowlayout);
        // Hot brands arrive asynchronously, and the stub gives three of them. The second one is
        // the brand under test.
        await(() -> hot.getChildCount() == 3);
        assertEquals("大众", ((TextView) hot.getChildAt(1)).getText().toString());

        hot.getChildAt(1).performClick();
        CarSourceSearchActivity search = open(shadowOf(source).getNextStartedActivity(), CarSourceSearchActivity.class);
        // list is a helper from the history-price tests that gets the ListView inside the given
        // layout id.
        final ListView series = list(search, R.id.car_brand_search_histroy_llyt);
        await(() -> series.getAdapter() != null && series.getAdapter().getCount() == 2);

        // A row view is built from the adapter and clicked, so the start relies on the click
        // listener the adapter sets on each row.
        series.getAdapter().getView(0, null, series).performClick();
        NumberSummaryActivity count = open(shadowOf(search).getNextStartedActivity(), NumberSummaryActivity.class);
        // The count screen's title joins brand and series, while displacement and gearbox travel
        // only as intent extras.
        assertEquals("大众朗逸", ((TextView) count.findViewById(R.id.tv_title)).getText().toString());
        assertEquals("1.6L", count.getIntent().getStringExtra(NumberSummaryActivity.EXTRA_CC));
        assertEquals("手动", count.getIntent().getStringExtra(NumberSummaryActivity.EXTRA_GEAR));
        final TextView cars = count.findViewById(R.id.tv_number_summary_count);
        // The on-sale count is filled after its own request, so the text is awaited before it is
        // compared.
        await(() -> cars.length() > 0);
        assertEquals("在售5辆", cars.getText().toString());
    }

    @Test
    public void aBrandWithNoSeriesShowsTheEmptyState() throws InterruptedException {
        // The "key" extra alone names the brand, with no hot-brand tap, and the stub knows no
        // series for it.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CarSourceSearchActivity.class).putExtra("key", "特斯拉");
        CarSourceSearchActivity search = open(intent, CarSourceSearchActivity.class);
        final View empty = search.findViewById(R.id.empty_layout_relative);
        await(() -> empty.getVisibility() == View.VISIBLE);
        // Empty state means the empty layout shows and the content layout is GONE, with the
        // search_no_car text.
        assertEquals(View.GONE, search.findViewById(R.id.contentLayout).getVisibility());
        assertEquals(search.getString(R.string.search_no_car),
                ((TextView) empty.findViewById(R.id.car_history_price_empty_tv)).getText().toString());
    }

    @Test
    public void aCityPickedIsTheOneTheCountLooksAt() {
        // The controller is kept so the screen can be paused, stopped and destroyed at the end of
        // the test.
        ActivityController<CarSourceActivity> controller = Robolectric.buildActivity(CarSourceActivity.class).setup();
        CarSourceActivity source = controller.get();
        TextView title = source.findViewById(R.id.tv_title);
        title.performClick();
        // The title click's start is handled on the main looper, which is idled before the
        // recorded intent is read.
        shadowOf(Looper.getMainLooper()).idle();
        CityFilterActivity cities = open(shadowOf(source).getNextStartedActivity(), CityFilterActivity.class);

        // Nothing entered: the picker stays and the city is kept.
        cities.findViewById(R.id.city_filter_ok_tv).performClick();
        assertFalse(cities.isFinishing());
        assertEquals("北京", CarSourceActivity.mCity);

        ((EditText) cities.findViewById(R.id.city_filter_edt)).setText("上海");
        cities.findViewById(R.id.city_filter_ok_tv).performClick();
        assertTrue(cities.isFinishing());
        assertEquals("上海", CarSourceActivity.mCity);
        // The still-open source screen's title takes the picked city as well as the static field.
        assertEquals("上海", title.getText().toString());
        // Tearing down the source screen ends its lifecycle inside the test, and the reset of the
        // city state is left to tearDown.
        controller.pause().stop().destroy();
    }
}
