/*
 * Opens the trade module's list screens in Robolectric and waits until their lists show the cars,
 * stores or rounds the local server answers with. Screens are reached by a router URL (route), by
 * a scheme link through CypSchemeFilterActivity, or by an intent built directly. Assertions go
 * through texts, shows and count, which read the rows currently laid out or the adapter size. Some
 * tests add stores to TradeRoutes.STORES or point Host at an unreachable address, and restore both
 * in finally blocks. setUp and tearDown reset the app, sign-in and invitations around every test.
 */
package com.velvimex.cheyipaitrade;

import com.velvimex.filter.FilterServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lanvitor.android.router.core.Router;
import com.velvimex.cheyipaibase.CypAppUtils;
import com.velvimex.cheyipaitrade.activitys.HistoryCarListActivity;
import com.velvimex.cheyipaitrade.activitys.MyFocusLvActivity;
import com.velvimex.cheyipaitrade.activitys.RoundDetailActivity;
import com.velvimex.cheyipaitrade.activitys.SearchResultActivity;
import com.velvimex.cheyipaitrade.activitys.StoreDetailActivity;
import com.velvimex.cheyipaitrade.activitys.StoreListActivity;
import com.velvimex.cheyipaitrade.adapter.ListCarRecyclerViewAdapter;
import com.velvimex.cheyipaitrade.adapter.ListStoreRecyclerViewAdapter;
import com.velvimex.cheyipaitrade.bean.StoreDetailBean;
import com.velvimex.stubserver.AppServer;
import com.velvimex.stubserver.TradeRoutes;
import com.velvimex.ui.basecomponents.baseactivitys.CypSchemeFilterActivity;
import com.velvimex.ui.basecomponents.view.refreshview.PullToRefreshListViewLoop;
import com.velvimex.ui.host.Host;
import com.velvimex.ui.homepage.mvpactivity.SpecialCarListActivity;
import com.velvimex.ui.login.LoginTestSupport;
import com.velvimex.ui.StandInApplication;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import java.io.IOException;
import java.time.Duration;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import okhttp3.Interceptor;
import retrofit2.GlobalExtPool;

/**
 * The trade module's lists as their routes and screens open them, each showing what the stand-in
 * computed: a round's detail and cars, an invitation round's banner, a store's cars and rounds,
 * the store list, a search, the cars recommended where a search finds none, the ended cars, the
 * recommended cars of the focus list and an activity's car list opened by its link, counting down
 * (on a phone's screen, tall enough for the lists' headers and a row).
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xxhdpi")
public class TradeListsTest {

    /**
     * Application under test, set in setUp and used both to start routes and to read the intents
     * they fire.
     */
    private Application app;

    /**
     * Runs before every test, so each test starts from an initialised app after
     * FilterServer.use().
     */
    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        CypAppUtils.init(app);
        FilterServer.use();
    }

    /**
     * Signs out and empties INVITATIONS after every test, so a sign-in or an accepted invitation
     * does not leak into the next test.
     */
    @After
    public void tearDown() {
        LoginTestSupport.signOut();
        TradeRoutes.INVITATIONS.clear();
    }

    /**
     * Fails fast if the router rejects the URL or opens a different screen. Otherwise it builds
     * the expected activity from the recorded intent, with setup taking it through create, start
     * and resume.
     */
    private <T extends Activity> T route(String url, Class<T> screen) {
        assertTrue(Router.start(app, url));
        Intent intent = shadowOf(app).getNextStartedActivity();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    /** The texts of the views with this id under the view (the rows a list has laid out). */
    private static List<String> texts(View view, int id) {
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

    /** Whether a laid-out row under the view shows this text in the view with this id. */
    private static boolean shows(View view, int id, String text) {
        for (String shown : texts(view, id)) {
            if (shown.contains(text)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns -1 while no adapter is set, so wait conditions such as == 3 simply stay false
     * instead of throwing.
     */
    private static int count(RecyclerView list) {
        return list.getAdapter() == null ? -1 : list.getAdapter().getItemCount();
    }

    @Test
    public void aRoundShowsItsDetailAndItsCars() throws Exception {
        RoundDetailActivity screen = route("velvimex://open/roundDetail?roundId=R01", RoundDetailActivity.class);
        TextView name = screen.findViewById(R.id.tv_round_name);
        RecyclerView cars = screen.findViewById(R.id.roundcar_xrv);
        FilterServer.await(() -> "精品车行专场".equals(name.getText().toString()));
        FilterServer.await(() -> count(cars) == 3);
        FilterServer.settle();
        // The message lists every title found, so a failure shows what the list actually laid out.
        assertTrue(texts(cars, R.id.organic_car_title_tv).toString(), shows(cars, R.id.organic_car_title_tv, "宝马 3系 2019款"));
    }

    @Test
    public void anInvitationRoundShowsItsRulesOnceAndItsAcceptHidesItsBanner() throws Exception {
        // The invitation banner is checked for a signed-in member; tearDown signs the member out
        // again.
        LoginTestSupport.signIn(app, "13900000000", "cyp-1001");
        RoundDetailActivity screen = route("velvimex://open/roundDetail?roundId=R02", RoundDetailActivity.class);
        View banner = screen.findViewById(R.id.invite_round_rl);
        FilterServer.await(() -> banner.getVisibility() == View.VISIBLE);
        // The rules dialog is a fragment tagged "roundrule", expected on this first visit.
        assertNotNull(screen.getSupportFragmentManager().findFragmentByTag("roundrule"));
        screen.findViewById(R.id.accept_tv).performClick();
        FilterServer.await(() -> banner.getVisibility() == View.GONE);

        // Opening the same round again after accepting is the "once" part: no banner and no rules
        // dialog.
        RoundDetailActivity again = route("velvimex://open/roundDetail?roundId=R02", RoundDetailActivity.class);
        TextView name = again.findViewById(R.id.tv_round_name);
        FilterServer.await(() -> "二手车城周末场".equals(name.getText().toString()));
        assertEquals(View.GONE, again.findViewById(R.id.invite_round_rl).getVisibility());
        assertNull(again.getSupportFragmentManager().findFragmentByTag("roundrule"));
    }

    @Test
    public void aStoreShowsItsCarsAndItsRounds() throws Exception {
        StoreDetailActivity screen = route("velvimex://open/storeDetail?storeCode=S002&storeName=x", StoreDetailActivity.class);
        View page = screen.getWindow().getDecorView();
        FilterServer.await(() -> shows(page, R.id.organic_car_title_tv, "奔驰 C级 2018款"));
        // The page also holds cars of other stores' makes only if filtering fails, so no 宝马 title
        // may appear.
        assertFalse("only the store's cars", shows(page, R.id.organic_car_title_tv, "宝马"));
        FilterServer.await(() -> shows(page, R.id.tv_title, "二手车城周末场"));
    }

    @Test
    public void theStoreListShowsTheStores() throws Exception {
        StoreListActivity screen = route("velvimex://open/cypBoutiqueStoreList", StoreListActivity.class);
        RecyclerView stores = screen.findViewById(R.id.shop_list_xrv);
        FilterServer.await(() -> count(stores) == 2);
    }

    @Test
    public void aSearchListsTheCarsWhoseNameHoldsTheWord() throws Exception {
        // Builds the search screen straight from an intent carrying keyWord, the extra the screen
        // searches by.
        Intent intent = new Intent(app, SearchResultActivity.class).putExtra("keyWord", "朗逸");
        SearchResultActivity screen = Robolectric.buildActivity(SearchResultActivity.class, intent).setup().get();
        RecyclerView cars = screen.findViewById(R.id.search_car_list_xrv);
        FilterServer.await(() -> count(cars) == 1);
        assertEquals("大众 朗逸 2017款", ((ListCarRecyclerViewAdapter) cars.getAdapter()).getCarInfoBeans().get(0).getCarInfo().getCarName());
    }

    @Test
    public void aSearchMadeAgainByTheSystemStillSearchesTheWord() throws Exception {
        Intent intent = new Intent(app, SearchResultActivity.class).putExtra("keyWord", "朗逸");
        // The controller is kept so the screen can be recreated later in the test.
        ActivityController<SearchResultActivity> screen = Robolectric.buildActivity(SearchResultActivity.class, intent).setup();
        FilterServer.await(() -> count((RecyclerView) screen.get().findViewById(R.id.search_car_list_xrv)) == 1);
        StandInApplication.awaitAnswers();

        // recreate replaces the activity as a configuration change does, keeping its intent. The
        // list is therefore looked up again on the new instance, since the old views belong to the
        // destroyed one.
        screen.recreate();
        RecyclerView cars = screen.get().findViewById(R.id.search_car_list_xrv);
        FilterServer.await(() -> count(cars) == 1);
        assertEquals("大众 朗逸 2017款", ((ListCarRecyclerViewAdapter) cars.getAdapter()).getCarInfoBeans().get(0).getCarInfo().getCarName());
        StandInApplication.awaitAnswers();
        // Expects 0 rather than -1: the store list must have an adapter, and that adapter must be
        // empty.
        assertEquals("no store's name holds the word", 0, count((RecyclerView) screen.get().findViewById(R.id.store_search_list_xrv)));
    }

    @Test
    public void aSearchThatFailedToLoadEndsInTheEmptyView() throws Exception {
        // Port 1 on loopback is unreachable, so the search request fails; finally points the host
        // back at AppServer so later tests reach the server.
        Host.INSTANCE.setServerHost("http://127.0.0.1:1/");
        try {
            Intent intent = new Intent(app, SearchResultActivity.class).putExtra("keyWord", "朗逸");
            SearchResultActivity screen = Robolectric.buildActivity(SearchResultActivity.class, intent).setup().get();
            FilterServer.await(() -> screen.findViewById(R.id.search_result_empty_llyt).getVisibility() == View.VISIBLE);
        } finally {
            Host.INSTANCE.setServerHost(AppServer.url() + "/");
        }
    }

    /** Scrolls the list to its end and lets it come to rest, as a pull up does. */
    private static void pullUp(RecyclerView list) {
        list.scrollToPosition(list.getAdapter().getItemCount());
        shadowOf(Looper.getMainLooper()).idle();
        list.onScrollStateChanged(RecyclerView.SCROLL_STATE_IDLE);
    }

    @Test
    public void aStoreSearchWhoseNextPageFailedBringsThatPageOnTheNextPullUp() throws Exception {
        // 11 stores hold the word: a page of 10 and one more
        for (int i = 10; i <= 20; i++) {
            TradeRoutes.STORES.put("S0" + i, new String[]{"联合车行" + i, "北京", "北京市", "http://127.0.0.1/licence/S0" + i + ".png"});
        }
        try {
            Intent intent = new Intent(app, SearchResultActivity.class).putExtra("keyWord", "联合").putExtra("isSearchStore", "1");
            SearchResultActivity screen = Robolectric.buildActivity(SearchResultActivity.class, intent).setup().get();
            RecyclerView stores = screen.findViewById(R.id.store_search_list_xrv);
            // The first page holds 10 of the 11 stores.
            FilterServer.await(() -> count(stores) == 10);

            // the second page fails on an unreachable server
            Host.INSTANCE.setServerHost("http://127.0.0.1:1/");
            try {
                pullUp(stores);
                // Lets the failed request finish before the host is restored, so the failure
                // really comes from the unreachable address.
                StandInApplication.awaitAnswers();
            } finally {
                Host.INSTANCE.setServerHost(AppServer.url() + "/");
            }

            // A second pull up after the failure must still load the missing page and bring the
            // count to 11.
            pullUp(stores);
            FilterServer.await(() -> count(stores) == 11);
        } finally {
            StandInApplication.awaitAnswers();
            // A string comparison: it removes every key sorting at or after "S010", which covers
            // S010 to S020 and keeps codes such as S002.
            TradeRoutes.STORES.keySet().removeIf(code -> code.compareTo("S010") >= 0);
        }
    }

    @Test
    public void aSearchLeftBeforeItsAnswersCameDropsThem() {
        final List<Throwable> crashes = new ArrayList<>();
        Thread main = Thread.currentThread();
        Thread.UncaughtExceptionHandler before = main.getUncaughtExceptionHandler();
        // The main thread's handler is swapped for one that records exceptions, and the previous
        // one is put back in finally.
        main.setUncaughtExceptionHandler((t, e) -> crashes.add(e)); // where RxJava hands a failing callback (the app would crash)
        final CountDownLatch left = new CountDownLatch(1);
        // Each request blocks for up to 5 s until the latch opens. An interrupt becomes an
        // IOException because intercept may only throw that.
        Interceptor holdAnswers = chain -> {
            try {
                left.await(5, TimeUnit.SECONDS); // the cars and the stores come once the member has left
            } catch (InterruptedException e) {
                throw new IOException(e);
            }
            return chain.proceed(chain.request());
        };
        // Registered globally, so the search's car and store requests both pass through it; it is
        // removed again in finally.
        GlobalExtPool.addGlobalHttpInterceptor(holdAnswers);
        try {
            Intent intent = new Intent(app, SearchResultActivity.class).putExtra("keyWord", "联合").putExtra("isSearchStore", "1");
            // The screen is destroyed before any request is let through, so every answer arrives
            // at a screen that is already gone.
            Robolectric.buildActivity(SearchResultActivity.class, intent).setup().pause().stop().destroy();
            left.countDown();
            // Waits for the released answers, so any crash they cause is recorded before the
            // assertion below.
            StandInApplication.awaitAnswers();
        } finally {
            GlobalExtPool.removeGlobalHttpInterceptor(holdAnswers);
            main.setUncaughtExceptionHandler(before);
        }
        // The message lists the recorded crashes.
        assertTrue(crashes.toString(), crashes.isEmpty());
    }

    @Test
    public void aStoreSearchBackInFrontAfterAPullUpListsEachStoreOnce() throws Exception {
        // 11 stores hold the word: a page of 10 and one more
        for (int i = 10; i <= 20; i++) {
            TradeRoutes.STORES.put("S0" + i, new String[]{"联合车行" + i, "北京", "北京市", "http://127.0.0.1/licence/S0" + i + ".png"});
        }
        try {
            Intent intent = new Intent(app, SearchResultActivity.class).putExtra("keyWord", "联合").putExtra("isSearchStore", "1");
            ActivityController<SearchResultActivity> screen = Robolectric.buildActivity(SearchResultActivity.class, intent).setup();
            RecyclerView stores = screen.get().findViewById(R.id.store_search_list_xrv);
            FilterServer.await(() -> count(stores) == 10);
            pullUp(stores);
            FilterServer.await(() -> count(stores) == 11);

            // Sends the screen to the back and brings it to the front again; the store list
            // instance stays the same, so the reference from before still applies.
            screen.pause().stop().restart().start().resume();
            // Waits for the reload: the count has to leave 11 before the codes are checked.
            FilterServer.await(() -> count(stores) != 11);
            Set<String> codes = new HashSet<>();
            for (StoreDetailBean.DataBean store : ((ListStoreRecyclerViewAdapter) stores.getAdapter()).getCarInfoBeans()) {
                // Set.add returns false on a repeat, so the first duplicate store code fails the
                // test.
                assertTrue(store.getStoreCode() + " listed twice", codes.add(store.getStoreCode()));
            }
        } finally {
            StandInApplication.awaitAnswers();
            TradeRoutes.STORES.keySet().removeIf(code -> code.compareTo("S010") >= 0);
        }
    }

    @Test
    public void aStoreSearchWithoutCarsRecommendsTheCarsOnSale() throws Exception {
        StoreListActivity stores = route("velvimex://open/cypBoutiqueStoreList", StoreListActivity.class);
        stores.findViewById(R.id.store_list_right_search_ll).performClick();
        // The search intent is recorded on the store list activity's own shadow, because that
        // activity started it.
        SearchResultActivity screen = Robolectric.buildActivity(SearchResultActivity.class, shadowOf(stores).getNextStartedActivity()).setup().get();
        // The null check comes first because the recommend list may not be in the view tree yet
        // when the condition is first tested.
        FilterServer.await(() -> screen.findViewById(R.id.home_recommend_xrv) != null
                && count((RecyclerView) screen.findViewById(R.id.home_recommend_xrv)) == 5);
        RecyclerView cars = screen.findViewById(R.id.home_recommend_xrv);
        // A width above zero shows that the list was really measured and laid out, not just
        // filled.
        assertTrue("the list has no width", cars.getWidth() > 0);
        assertTrue(texts(cars, R.id.organic_car_title_tv).toString(), shows(cars, R.id.organic_car_title_tv, "宝马 3系 2019款"));
    }

    @Test
    public void theHistoryListsTheEndedCars() throws Exception {
        HistoryCarListActivity screen = route("velvimex://open/historyAuctionCarList", HistoryCarListActivity.class);
        RecyclerView cars = screen.findViewById(R.id.history_car_list_xrlv);
        FilterServer.await(() -> count(cars) == 2);
    }

    @Test
    public void theFocusListRecommendsCarsOnSaleThreeAtATime() throws Exception {
        MyFocusLvActivity screen = route("velvimex://open/focusList?index=0", MyFocusLvActivity.class);
        FilterServer.await(() -> screen.findViewById(R.id.focus_recommend_xrv) != null
                && count((RecyclerView) screen.findViewById(R.id.focus_recommend_xrv)) == 3);
    }

    @Test
    public void anActivitysCarListOpenedByItsLinkShowsItsCars() throws Exception {
        Uri link = Uri.parse("velvimex://app/activity/activity_ordinary_car_list?activityCode=A001&activityTitle=新春特惠");
        // The scheme activity reads the link and starts the car list; that intent is then taken
        // from the application's shadow.
        Robolectric.buildActivity(CypSchemeFilterActivity.class, new Intent(Intent.ACTION_VIEW, link)).setup();
        SpecialCarListActivity screen = Robolectric.buildActivity(SpecialCarListActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
        // The pull-to-refresh wrapper holds the actual ListView, whose rows are searched.
        ListView cars = ((PullToRefreshListViewLoop) screen.findViewById(R.id.special_car_list_lv)).getRefreshableView();
        FilterServer.await(() -> shows(cars, R.id.item_todaysp_cartitle_tv, "丰田 卡罗拉"));
        // Both cars of A001, in the order they were laid out.
        assertEquals("[大众 朗逸, 丰田 卡罗拉]", texts(cars, R.id.item_todaysp_cartitle_tv).toString());
    }

    @Test
    public void anActivitysCarListKeepsItsCarsWhenAnotherActivitysListOpens() throws Exception {
        Robolectric.buildActivity(CypSchemeFilterActivity.class, new Intent(Intent.ACTION_VIEW,
                Uri.parse("velvimex://app/activity/activity_ordinary_car_list?activityCode=A001&activityTitle=新春特惠"))).setup();
        SpecialCarListActivity first = Robolectric.buildActivity(SpecialCarListActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
        ListView cars = ((PullToRefreshListViewLoop) first.findViewById(R.id.special_car_list_lv)).getRefreshableView();
        FilterServer.await(() -> shows(cars, R.id.item_todaysp_cartitle_tv, "丰田 卡罗拉"));

        Robolectric.buildActivity(CypSchemeFilterActivity.class, new Intent(Intent.ACTION_VIEW,
                Uri.parse("velvimex://app/activity/activity_ordinary_car_list?activityCode=A002&activityTitle=精品专场"))).setup();
        SpecialCarListActivity second = Robolectric.buildActivity(SpecialCarListActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
        ListView others = ((PullToRefreshListViewLoop) second.findViewById(R.id.special_car_list_lv)).getRefreshableView();
        // The second list having rows shows that its load has finished before the first list is
        // checked again.
        FilterServer.await(() -> !texts(others, R.id.item_todaysp_cartitle_tv).isEmpty());
        // Advances the main looper's clock one second, running any timed work of both screens
        // before the first list is read again.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals("[大众 朗逸, 丰田 卡罗拉]", texts(cars, R.id.item_todaysp_cartitle_tv).toString());
    }

    @Test
    public void anActivitysCarListCountsItsCarsDown() throws Exception {
        Uri link = Uri.parse("velvimex://app/activity/activity_ordinary_car_list?activityCode=A001&activityTitle=新春特惠");
        Robolectric.buildActivity(CypSchemeFilterActivity.class, new Intent(Intent.ACTION_VIEW, link)).setup();
        SpecialCarListActivity screen = Robolectric.buildActivity(SpecialCarListActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
        ListView cars = ((PullToRefreshListViewLoop) screen.findViewById(R.id.special_car_list_lv)).getRefreshableView();
        // Minute field showing "10" is the start of the count, 00:10:00.
        FilterServer.await(() -> shows(cars, R.id.hall_minute_tv, "10"));
        // One second on, the count should show 00:09:59: the minute drops to 09 and the second
        // wraps to 59.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        FilterServer.await(() -> shows(cars, R.id.hall_minute_tv, "09"));
        assertEquals("00:09:59", texts(cars, R.id.hall_hours_tv).get(0) + ":" + texts(cars, R.id.hall_minute_tv).get(0)
                + ":" + texts(cars, R.id.hall_second_tv).get(0));
        // The tick must not close the screen.
        assertFalse(screen.isFinishing());
    }
}
