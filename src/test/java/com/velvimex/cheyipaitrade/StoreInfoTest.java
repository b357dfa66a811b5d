/*
 * Opens the store info screen by route and reads its text views through text(). The first test
 * covers the known store S001, its location and follow label, and the licence tap that starts the
 * certificate screen with name and picture extras. The second covers the unknown S999, whose
 * answer carries no data, so the name stays empty and the licence tap starts nothing. The third
 * has a signed-in member follow S002 and then see that state on a fresh open and in the
 * followed-store list.
 */
package com.velvimex.cheyipaitrade;

import com.velvimex.filter.FilterServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.widget.TextView;

import com.lanvitor.android.router.core.Router;
import com.velvimex.cheyipaibase.CypAppUtils;
import com.velvimex.cheyipaitrade.activitys.MyFocusLvActivity;
import com.velvimex.cheyipaitrade.activitys.StoreCertificateActivity;
import com.velvimex.cheyipaitrade.activitys.StoreInfoActivity;
import com.velvimex.cheyipaitrade.adapter.ListStoreRecyclerViewAdapter;
import com.velvimex.cheyipaitrade.bean.StoreDetailBean;
import com.velvimex.ui.login.LoginTestSupport;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * 经销商信息: opened by the store info route, it shows the store the server knows under that code,
 * and its licence entry opens the certificate screen with the store's name and picture; a signed-in
 * member follows the store from it.
 */
@RunWith(RobolectricTestRunner.class)
public class StoreInfoTest {

    private Application app;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        CypAppUtils.init(app);
        FilterServer.use();
    }

    @After
    public void tearDown() {
        // @After runs after every test, passed or failed, so the member signed in by the follow
        // test does not carry into others; tests that never signed in call it too.
        LoginTestSupport.signOut();
    }

    private StoreInfoActivity open(String storeCode) {
        assertTrue(Router.start(app, "velvimex://open/storeInfo?storeCode=" + storeCode));
        Intent intent = shadowOf(app).getNextStartedActivity();
        assertEquals(StoreInfoActivity.class.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(StoreInfoActivity.class, intent).setup().get();
    }

    /**
     * The view is cast to TextView, so an id that is missing or not a text view throws here
     * instead of failing an assertion.
     */
    private static String text(android.app.Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void showsTheStoreAndOpensItsLicence() throws Exception {
        final StoreInfoActivity activity = open("S001");
        FilterServer.await(() -> "精品车行".equals(text(activity, R.id.store_name_tv)));

        assertEquals("北京北京市", text(activity, R.id.location_tv));
        // "+ 关注" is the not-followed label, which the store shows while no member is signed in.
        assertEquals("+ 关注", text(activity, R.id.store_focus_tv));

        activity.findViewById(R.id.detail_tv).performClick();
        Intent certificate = shadowOf(app).getNextStartedActivity();
        assertEquals(StoreCertificateActivity.class.getName(), certificate.getComponent().getClassName());
        assertEquals("精品车行", certificate.getStringExtra("storeName"));
        // The licence picture URL carries the store code S001 in its file name.
        assertEquals("http://127.0.0.1/licence/S001.png", certificate.getStringExtra("storeCertificateUrl"));

        // Building the certificate screen from that very intent shows its two extras are enough
        // for it to render the store name.
        StoreCertificateActivity shown = Robolectric.buildActivity(StoreCertificateActivity.class, certificate).setup().get();
        assertEquals("精品车行", text(shown, R.id.certificate_tv));
    }

    @Test
    public void anUnknownStoreLeavesTheScreenInert() throws Exception {
        StoreInfoActivity activity = open("S999");
        // The server's refusal comes back without data: nothing is filled in, and the licence
        // entry opens nothing while no store name is known.
        FilterServer.settle();
        // An empty name shows nothing was filled in from the refused answer.
        assertEquals("", text(activity, R.id.store_name_tv));
        activity.findViewById(R.id.detail_tv).performClick();
        // No started activity is queued, so the licence tap did nothing.
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    @Test
    public void aMemberFollowsTheStoreAndFindsItAmongTheFollowedStores() throws Exception {
        // A member is signed in before the screen opens, since both the follow tap and the
        // followed state shown afterwards depend on one.
        LoginTestSupport.signIn(app, "13900000000", "cyp-1001");
        StoreInfoActivity activity = open("S002");
        FilterServer.await(() -> "二手车城".equals(text(activity, R.id.store_name_tv)));
        // Before the tap the member does not yet follow S002.
        assertEquals("+ 关注", text(activity, R.id.store_focus_tv));

        activity.findViewById(R.id.store_focus_tv).performClick();
        // The label turns to 已关注 only after the follow request has been answered, hence the wait.
        FilterServer.await(() -> "已关注".equals(text(activity, R.id.store_focus_tv)));

        // opened again, the store shows as followed by the member
        StoreInfoActivity again = open("S002");
        // This is a new activity, so its 已关注 label comes from the server's answer and not from the
        // first screen's views.
        FilterServer.await(() -> "二手车城".equals(text(again, R.id.store_name_tv)));
        assertEquals("已关注", text(again, R.id.store_focus_tv));

        // and the followed stores of 我的关注 list it
        assertTrue(Router.start(app, "velvimex://open/focusList?index=1"));
        MyFocusLvActivity focus = Robolectric.buildActivity(MyFocusLvActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
        com.velvimex.core.base.recycler.XRecyclerView followed = focus.findViewById(R.id.shop_focus_list_xrv);
        // Waits until the list holds at least one row before reading its first entry.
        FilterServer.await(() -> followed.getAdapter().getItemCount() > 0);
        StoreDetailBean.DataBean store = ((ListStoreRecyclerViewAdapter) followed.getAdapter()).getCarInfoBeans().get(0);
        assertEquals("二手车城", store.getStoreShortName());
        // An attentionMark of 1 marks the store as followed in the list's data.
        assertEquals(1, store.getAttentionMark());
    }

}
