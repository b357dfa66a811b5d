/*
 * Runs the history price screens in Robolectric against AppServer and checks, through their real
 * list views and intents, the path from a keyword search to the series list, the sold-car price
 * list and a car's detail. Each screen is reached as the app reaches it: a start call or tap
 * records an Intent on the previous activity, and open() checks its target and builds that
 * activity from it. Lists fill asynchronously, so tests wait with MaintenanceScreensTest.await
 * before reading an adapter. The search history lives in shared preferences under "car", seeded
 * with saveObject before the search screen opens.
 */
package com.velvimex.ui.servicehall;

import static com.velvimex.ui.servicehall.MaintenanceScreensTest.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.velvimex.cypnetwork.retrofit.net.RetrofitClinetImpl;
import com.velvimex.stubserver.AppServer;
import com.velvimex.ui.R;
import com.velvimex.ui.StandInApplication;
import com.velvimex.ui.basecomponents.application.CYPApplication;
import com.velvimex.ui.basecomponents.utils.sharedpreferences.SharedPreferencesUtils;
import com.velvimex.ui.host.Host;
import com.velvimex.ui.login.LoginTestSupport;
import com.velvimex.ui.servicehall.activitys.CarHistorySearchActivity;
import com.velvimex.ui.servicehall.activitys.HistoryPriceSearchDetailActivity;
import com.velvimex.ui.servicehall.activitys.HistoryPriceSearchListActivity;
import com.velvimex.ui.servicehall.fragment.CarHistoryPriceSearchListFragment;
import com.velvimex.ui.servicehall.models.bean.CarHistoryPriceListBean;
import com.velvimex.ui.tradinghall.view.HallExpandTabView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The history price search: the search screen opened with a keyword shows the matching series, and a
 * series tapped (or the typed text entered) opens the price list of sold cars; a car tapped in the
 * list opens its detail.
 */
@RunWith(RobolectricTestRunner.class)
public class HistoryPriceScreensTest {

    /**
     * A bare activity used only to start the first screen, so that its shadow records the Intent
     * that open() then builds.
     */
    private Activity host;

    @Before
    public void setUp() {
        // Set before any screen is built, so requests a screen sends during setup() already go to
        // AppServer.
        RetrofitClinetImpl.getInstance(RuntimeEnvironment.getApplication()).setRetrofitBaseURL(AppServer.url());
        Host.INSTANCE.setServerHost(AppServer.url() + "/");
        host = Robolectric.buildActivity(Activity.class).setup().get();
    }

    @After
    public void tearDown() {
        // Some tests sign a member in; signing out after every test keeps that state out of the
        // next one.
        LoginTestSupport.signOut();
    }

    /**
     * Fails if nothing was started or if the started activity is not the expected screen, then
     * runs the screen through setup() (create, start, resume) with that same Intent so its extras
     * reach it.
     */
    private static <T extends Activity> T open(Intent intent, Class<T> screen) {
        assertNotNull(intent);
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    /** The first list inside the screen's container. */
    static ListView list(Activity screen, int container) {
        // Returns null when the container holds no ListView; the caller's await would then throw
        // on the first adapter read.
        return first(screen.findViewById(container));
    }

    /**
     * Checks the view itself before its children and walks children in index order, so the first
     * ListView in layout order is returned and a ListView is never searched inside.
     */
    private static ListView first(View view) {
        if (view instanceof ListView) {
            return (ListView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                ListView found = first(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    @Test
    public void aSeriesFoundForTheKeywordOpensItsPriceList() throws InterruptedException {
        // With a keyword the search screen asks for matching series as it opens; for this keyword
        // the server answers with two, awaited by count.
        CarHistorySearchActivity.startHistorySearchActivity(host, "宝马");
        CarHistorySearchActivity search = open(shadowOf(host).getNextStartedActivity(), CarHistorySearchActivity.class);
        final ListView series = list(search, R.id.car_brand_search_histroy_llyt);
        await(() -> series.getAdapter() != null && series.getAdapter().getCount() == 2);

        // Building row 0 through the adapter and clicking it runs the row's own click listener;
        // the started Intent carries that series name, "宝马3系", as KEYWORD.
        series.getAdapter().getView(0, null, series).performClick();
        Intent opened = shadowOf(search).getNextStartedActivity();
        assertEquals(HistoryPriceSearchListActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals("宝马3系", opened.getStringExtra("KEYWORD"));
    }

    @Test
    public void enteredTextIsKeptInTheHistoryAndSearched() {
        // Exactly ten words, w0 to w9, so one more entry takes the history past its limit.
        ArrayList<String> ten = new ArrayList<>();
        for (int i = 0; i < 10; i++) {
            ten.add("w" + i);
        }
        SharedPreferencesUtils.saveObject(CYPApplication.getAppContext(), "car", ten);
        CarHistorySearchActivity.startHistorySearchActivity(host, null);
        CarHistorySearchActivity search = open(shadowOf(host).getNextStartedActivity(), CarHistorySearchActivity.class);
        EditText field = search.findViewById(R.id.car_brand_search_edt);

        // Nothing typed: Enter searches nothing.
        field.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
        // Enter on an empty field starts no screen.
        assertNull(shadowOf(search).getNextStartedActivity());

        // The trailing space checks that the word is trimmed both in the search and in the
        // history.
        field.setText("朗逸 ");
        field.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
        Intent opened = shadowOf(search).getNextStartedActivity();
        assertEquals(HistoryPriceSearchListActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals("朗逸", opened.getStringExtra("KEYWORD"));
        // The history keeps the 10 latest words: the oldest goes, the trimmed new one comes last.
        List<?> history = (List<?>) SharedPreferencesUtils.readObject(CYPApplication.getAppContext(), "car");
        // Ten seeded plus one new makes eleven; w0 is dropped, so w1 is now first and the trimmed
        // word is tenth.
        assertEquals(10, history.size());
        assertEquals("w1", history.get(0));
        assertEquals("朗逸", history.get(9));
    }

    @Test
    public void aWordEnteredInAnotherCaseMovesToTheEndOfTheHistory() {
        // "BMW" is stored and "bmw" is typed; the expected result shows the match ignores case,
        // the old entry is removed and the new spelling goes last.
        SharedPreferencesUtils.saveObject(CYPApplication.getAppContext(), "car", new ArrayList<>(Arrays.asList("BMW", "w1")));
        CarHistorySearchActivity.startHistorySearchActivity(host, null);
        CarHistorySearchActivity search = open(shadowOf(host).getNextStartedActivity(), CarHistorySearchActivity.class);
        EditText field = search.findViewById(R.id.car_brand_search_edt);
        field.setText("bmw");
        field.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
        // List.equals compares elements in order, so the check holds whatever list class
        // readObject returns.
        assertEquals(Arrays.asList("w1", "bmw"), SharedPreferencesUtils.readObject(CYPApplication.getAppContext(), "car"));
    }

    @Test
    public void aSoldCarInThePriceListOpensItsDetail() throws InterruptedException {
        // Opens the price list directly with a KEYWORD extra, without going through the search
        // screen.
        Intent intent = new Intent(host, HistoryPriceSearchListActivity.class).putExtra("KEYWORD", "宝马");
        HistoryPriceSearchListActivity prices = open(intent, HistoryPriceSearchListActivity.class);
        final ListView cars = list(prices, R.id.car_history_price_search_list_llyt);
        // Waits until at least one data row follows the header rows.
        await(() -> cars.getAdapter() != null && cars.getAdapter().getCount() > cars.getHeaderViewsCount());

        // Adapter positions count header views first, so the first car sits at
        // getHeaderViewsCount().
        int row = cars.getHeaderViewsCount();
        View first = cars.getAdapter().getView(row, null, cars);
        assertEquals("[北京 京A] 宝马3系 2019款 320Li", ((TextView) first.findViewById(R.id.car_history_price_model_tv)).getText().toString());
        // The list's item click listener gets this position; the Intent it starts is then opened
        // as the detail screen.
        cars.performItemClick(cars.getChildAt(row), row, row);
        HistoryPriceSearchDetailActivity detail = open(shadowOf(prices).getNextStartedActivity(), HistoryPriceSearchDetailActivity.class);
        final TextView name = detail.findViewById(R.id.car_history_price_carname_tv);
        // The detail screen loads its data after opening, so the name is awaited before any text
        // is compared.
        await(() -> name.getText().length() > 0);
        assertEquals("宝马3系 2019款 320Li", name.getText().toString());
        assertTrue(((TextView) detail.findViewById(R.id.car_history_price_finalOffer_tv)).getText().toString().contains("21.35"));
    }

    @Test
    public void aGearboxPickedInTheFilterBarNarrowsTheList() throws InterruptedException {
        // An empty keyword lists every sold car; the server answers with two.
        Intent intent = new Intent(host, HistoryPriceSearchListActivity.class).putExtra("KEYWORD", "");
        HistoryPriceSearchListActivity prices = open(intent, HistoryPriceSearchListActivity.class);
        final ListView cars = list(prices, R.id.car_history_price_search_list_llyt);
        await(() -> cars.getAdapter() != null && cars.getAdapter().getCount() == cars.getHeaderViewsCount() + 2);
        // the page asks for its list twice as it opens (the list's own start and the page's resume):
        // the second answer too is in before the filter asks, or it would replace the filtered list
        StandInApplication.awaitAnswers();

        HallExpandTabView filters = prices.findViewById(R.id.car_history_price_expandtab_view);
        assertEquals(View.VISIBLE, filters.getVisibility());
        // The tab tagged 1 is the gearbox filter; clicking it fills popupWindow, whose list's
        // first entry is "手动".
        filters.findViewWithTag(1).performClick();
        ListView gearboxes = filters.popupWindow.getContentView().findViewById(R.id.hall_filter_lv);
        assertEquals("手动", gearboxes.getAdapter().getItem(0));
        // Picking that entry makes the list ask again: one of the two cars remains, id 102, and
        // tab 1 takes the picked value as its title.
        gearboxes.getAdapter().getView(0, null, gearboxes).performClick();

        await(() -> cars.getAdapter().getCount() == cars.getHeaderViewsCount() + 1);
        CarHistoryPriceListBean left = (CarHistoryPriceListBean) cars.getAdapter().getItem(cars.getHeaderViewsCount());
        assertEquals(102, left.getCarId());
        assertEquals("手动", filters.getTitle(1));
    }

    @Test
    public void aPickedGearboxStillNarrowsTheListWhenThePageComesBack() throws InterruptedException {
        // Kept as a controller so the same page can be paused and resumed later.
        ActivityController<HistoryPriceSearchListActivity> page = Robolectric.buildActivity(HistoryPriceSearchListActivity.class,
                new Intent(host, HistoryPriceSearchListActivity.class).putExtra("KEYWORD", "")).setup();
        final ListView cars = list(page.get(), R.id.car_history_price_search_list_llyt);
        await(() -> cars.getAdapter() != null && cars.getAdapter().getCount() == cars.getHeaderViewsCount() + 2);
        StandInApplication.awaitAnswers();
        HallExpandTabView filters = page.get().findViewById(R.id.car_history_price_expandtab_view);
        filters.findViewWithTag(1).performClick();
        ListView gearboxes = filters.popupWindow.getContentView().findViewById(R.id.hall_filter_lv);
        gearboxes.getAdapter().getView(0, null, gearboxes).performClick();
        await(() -> cars.getAdapter().getCount() == cars.getHeaderViewsCount() + 1);

        // Resuming makes the page ask for its list again; after that answer the list must still
        // hold one car, so the picked gearbox has to go with that request too.
        page.pause().resume();
        StandInApplication.awaitAnswers();
        assertEquals(cars.getHeaderViewsCount() + 1, cars.getAdapter().getCount());
    }

    @Test
    public void carsPastTheTenthRowShowAsCars() throws InterruptedException {
        Intent intent = new Intent(host, HistoryPriceSearchListActivity.class).putExtra("KEYWORD", "");
        HistoryPriceSearchListActivity prices = open(intent, HistoryPriceSearchListActivity.class);
        final ListView cars = list(prices, R.id.car_history_price_search_list_llyt);
        await(() -> cars.getAdapter() != null && cars.getAdapter().getCount() == cars.getHeaderViewsCount() + 2);
        // Both opening answers are in before the list is replaced below, so a late answer cannot
        // overwrite it.
        StandInApplication.awaitAnswers();

        List<CarHistoryPriceListBean> page = new ArrayList<>();
        // Twelve cars, ids 201 to 212, to reach rows past the tenth.
        for (int i = 1; i <= 12; i++) {
            CarHistoryPriceListBean car = new CarHistoryPriceListBean();
            car.setCarId(200 + i);
            car.setRegArea("北京");
            car.setLicense("京A");
            car.setModel("车" + i);
            car.setAcount("5.00");
            page.add(car);
        }
        ((CarHistoryPriceSearchListFragment) prices.getSupportFragmentManager()
                .findFragmentByTag("mCarHistoryPriceSearchListFragmentTag")).setCarHistoryPriceData(page);
        // Header count plus 11 is the twelfth car; it must still be built as a car row, its model
        // text shaped "[area license] model".
        View twelfth = cars.getAdapter().getView(cars.getHeaderViewsCount() + 11, null, cars);
        assertNotNull(twelfth.findViewById(R.id.car_history_price_model_tv));
        assertEquals("[北京 京A] 车12", text(twelfth, R.id.car_history_price_model_tv));
    }

    /** The price list's second row (the one with the deposit hint), once the list of all sold cars shows. */
    private View hintRow() throws InterruptedException {
        // Each call opens a new page, so the row reflects whichever member is signed in at that
        // moment.
        Intent intent = new Intent(host, HistoryPriceSearchListActivity.class).putExtra("KEYWORD", "");
        final ListView cars = list(open(intent, HistoryPriceSearchListActivity.class), R.id.car_history_price_search_list_llyt);
        await(() -> cars.getAdapter() != null && cars.getAdapter().getCount() == cars.getHeaderViewsCount() + 2);
        // Header count plus 1 is the second car, the row that carries the deposit hint.
        return cars.getAdapter().getView(cars.getHeaderViewsCount() + 1, null, cars);
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    @Test
    public void theFullPriceShowsToAMemberWhoseDepositSufficesAndTheTipToOneShortOfIt() throws Exception {
        // With a deposit of 3000 the member sees the full price "6.80" and the hint row is GONE.
        LoginTestSupport.signIn(RuntimeEnvironment.getApplication(), "13900000000", "cyp-1001"); // deposit balance 3000
        View full = hintRow();
        assertEquals("6.80", text(full, R.id.car_history_price_tv));
        assertEquals(View.GONE, full.findViewById(R.id.car_history_hint_rlyt).getVisibility());

        // Signs out first, so the next hintRow page is built for the second member only.
        LoginTestSupport.signOut();
        LoginTestSupport.signIn(RuntimeEnvironment.getApplication(), "13700000000", "cyp-2001"); // deposit balance 800
        View hidden = hintRow();
        // With a deposit of 800 the price's leading digit shows as "*" and the hint row shows.
        assertEquals("*.80", text(hidden, R.id.car_history_price_tv));
        assertEquals(View.VISIBLE, hidden.findViewById(R.id.car_history_hint_rlyt).getVisibility());
        assertEquals("1000，查看完整成交价", text(hidden, R.id.car_history_hint_tv));
    }
}
