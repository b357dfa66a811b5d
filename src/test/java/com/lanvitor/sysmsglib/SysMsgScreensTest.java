/*
 * Drives the system-message screens under Robolectric against AppServer. It covers the message
 * list, the list's HTTP-error path, both subscription-settings screens, the argument checks of
 * SysMsgSdk.openMsgList, and MsgListAdapter's row kinds. setUp points MsgCenter and Host at
 * AppServer, logs in account u7 and installs a SysMsgSdk listener that records the protocols it is
 * asked to handle. @After clears both so other classes start fresh. Requests complete off the main
 * thread, so tests poll with waitFor, which runs queued main-looper work between checks. Some
 * tests rewrite one endpoint with an OkHttp interceptor added to GlobalExtPool and remove it in
 * finally, because the pool is shared by every request.
 */
package com.lanvitor.sysmsglib;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.widget.ExpandableListView;
import android.widget.ListAdapter;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lanvitor.android.sdk.sdkbase.AccountInfo;
import com.lanvitor.android.sdk.sdkbase.BaseUrlSelector;
import com.lanvitor.android.sdk.sdkbase.BuildType;
import com.lanvitor.android.sdk.sdkbase.Sdk;
import com.lanvitor.msgcenter.MsgCenter;
import com.lanvitor.sysmsglib.adapter.MsgListAdapter;
import com.lanvitor.sysmsglib.adapter.itemtype.AbstractType;
import com.lanvitor.sysmsglib.entity.CardEntity;
import com.lanvitor.sysmsglib.entity.MsgEntity;
import com.lanvitor.sysmsglib.ui.switchbutton.SwitchButton;
import com.lanvitor.widgets.niuxlistview.NiuXListView;
import com.velvimex.stubserver.AppServer;
import com.velvimex.ui.host.Host;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import okhttp3.Interceptor;
import okhttp3.Protocol;
import okhttp3.ResponseBody;
import retrofit2.GlobalExtPool;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class SysMsgScreensTest {

    private Application app;
    /**
     * Protocols passed to the listener's onHandleProtocol, in order. Each test gets a new list
     * because JUnit creates a new instance per test.
     */
    private final List<String> protocols = new ArrayList<>();

    /** The SDK's listener and account are the app's again for later tests (their app start sets them anew). */
    @After
    public void forgetTheTestListener() {
        SysMsgSdk.init(null);
        Sdk.init(null, BuildType.PROD, null);
    }

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        MsgCenter.setBaseUrlSelector(new BaseUrlSelector.Builder().setCustomUrl(AppServer.url() + "/").build());
        Host.INSTANCE.setServerHost(AppServer.url() + "/");
        Sdk.init(app, BuildType.TEST, new Sdk.LazyInitial() {
            @Override
            public AccountInfo getAccountInfo() {
                return new AccountInfo("u7", "tkn-7", "", "", null);
            }
        });
        SysMsgSdk.init(new SysMsgSdk.MsgSDKListener() {
            @Override
            public String getUserId() {
                return "u7";
            }

            @Override
            public String getAppVersion() {
                return "1.0";
            }

            @Override
            public void onJumpToUpgrade(Context context) {
            }

            @Override
            public void onHandleProtocol(Context context, String protocol) {
                protocols.add(protocol);
            }

            @Override
            public void onUpdateBadge() {
            }

            @Override
            public List<AbstractType> getCustomTypeList() {
                return null;
            }

            @Override
            public void onLog(Context context, String eventId, Map<String, String> map) {
            }
        });
    }

    /**
     * Polls up to 100 times, 50 ms apart, so about five seconds in all. Each round first runs the
     * tasks queued on the main looper, so that results posted back from background requests reach
     * the views, and then checks the condition. fail ends the test if the condition never holds.
     */
    private static void waitFor(Callable<Boolean> done) throws Exception {
        for (int i = 0; i < 100; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            if (done.call()) {
                return;
            }
            Thread.sleep(50);
        }
        fail("timed out");
    }

    /** The message list opened as SysMsgSdk opens it shows the type's messages from the server. */
    @Test
    public void messageListShowsTheTypesMessages() throws Exception {
        SysMsgSdk.openMsgList(app, "notice", 20, "通知", false);
        // The test expects openMsgList to start an Intent for MsgListActivity. The activity is
        // then built from that same Intent, so it receives the type, page size and title as
        // openMsgList packed them.
        Intent intent = shadowOf(app).getNextStartedActivity();
        assertEquals(MsgListActivity.class.getName(), intent.getComponent().getClassName());

        Activity activity = Robolectric.buildActivity(MsgListActivity.class, intent).setup().get();
        final NiuXListView list = activity.findViewById(R.id.listview);
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                ListAdapter adapter = list.getAdapter();
                // Header and footer rows that the list wraps around its data are subtracted, so 3
                // counts message rows only. For example, an adapter count of 5 with one header and
                // one footer passes.
                return adapter != null && adapter.getCount() - list.getHeaderViewsCount() - list.getFooterViewsCount() == 3;
            }
        });
        // The title passed to openMsgList is expected to appear in the screen's title view.
        assertEquals("通知", ((TextView) activity.findViewById(R.id.tv_title)).getText().toString());
    }

    /** A message list whose server answers the page with an HTTP error ends its refresh on the empty view. */
    @Test
    public void messageListAnsweredWithAnHttpErrorShowsTheEmptyView() throws Exception {
        // Answers only paths ending in /v1/message/list, with a 500 and an empty body, without
        // contacting the server. Every other request goes on unchanged.
        Interceptor serverError = new Interceptor() {
            @Override
            public okhttp3.Response intercept(Chain chain) throws IOException {
                if (!chain.request().url().encodedPath().endsWith("/v1/message/list")) {
                    return chain.proceed(chain.request());
                }
                return new okhttp3.Response.Builder().request(chain.request()).protocol(Protocol.HTTP_1_1)
                        .code(500).message("Internal Server Error").body(ResponseBody.create(null, "")).build();
            }
        };
        // Added to a global pool, so the finally block must remove it, or later tests would also
        // get 500s from the list endpoint.
        GlobalExtPool.addGlobalHttpInterceptor(serverError);
        try {
            SysMsgSdk.openMsgList(app, "notice", 20, "通知", false);
            Activity activity = Robolectric.buildActivity(MsgListActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
            final NiuXListView list = activity.findViewById(R.id.listview);
            waitFor(new Callable<Boolean>() {
                @Override
                public Boolean call() {
                    // The test expects the refresh to end on the empty view rather than keep
                    // loading when the page request fails.
                    return list.isEmptyViewShown();
                }
            });
        } finally {
            GlobalExtPool.removeGlobalHttpInterceptor(serverError);
        }
    }

    /** The subscription settings list the user's groups, each with its switch state. */
    @Test
    public void subscriptionSettingsListTheGroups() throws Exception {
        Activity settings = Robolectric.buildActivity(Activity.class).setup().get();
        // The router is started from a plain activity so that the next started Intent can be read
        // from that activity's shadow.
        SysMsgSdk.MessageSubscribeSettingActivityRouter.start(settings);
        Intent intent = shadowOf(settings).getNextStartedActivity();
        Activity activity = Robolectric.buildActivity(OldMessageSubscribeSettingActivity.class, intent).setup().get();
        final ExpandableListView list = activity.findViewById(R.id.elv_switches);
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                // AppServer is expected to return two groups, and the first one is checked below
                // for its two children.
                return list.getExpandableListAdapter() != null && list.getExpandableListAdapter().getGroupCount() == 2;
            }
        });
        assertEquals(2, list.getExpandableListAdapter().getChildrenCount(0));
    }

    /** The one-level settings give a group without sub-categories a switch of its own, in its state. */
    @Test
    public void oneLevelSettingsSwitchAGroupWithoutSubCategories() throws Exception {
        Activity settings = Robolectric.buildActivity(Activity.class).setup().get();
        OneLevelMessageSubscribeSettingActivity.open(settings, "消息设置", null);
        Activity activity = Robolectric.buildActivity(OneLevelMessageSubscribeSettingActivity.class,
                shadowOf(settings).getNextStartedActivity()).setup().get();
        final RecyclerView list = activity.findViewById(R.id.rv_switches);
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                // A holder at position 4 shows that the settings have loaded and that this row is
                // bound. The test then expects that row's switch to be checked.
                return list.findViewHolderForAdapterPosition(4) != null;
            }
        });
        assertTrue(((SwitchButton) list.findViewHolderForAdapterPosition(4).itemView.findViewById(R.id.sb_switch)).isChecked());
    }

    /**
     * A switch whose change fails turns back without switching another row, also after another
     * row's change has rebound the switches (six switches, more than the pool keeps).
     */
    @Test
    @Config(qualifiers = "h1000dp")
    public void oneLevelSettingsFailedChangeSendsNoOtherChange() throws Exception {
        // Holds back the failing s2 answer until S1 has been clicked and the rows have been
        // rebound, so the failure arrives after the holders have moved.
        final CountDownLatch failLater = new CountDownLatch(1);
        final List<String> changes = new CopyOnWriteArrayList<>();
        // Serves the settings endpoint itself. A GET returns one parent, trade, with six subs s1
        // to s6, all on. Any other method records code=value from the query and succeeds, except
        // s2=0, which waits for failLater and then answers 500.
        Interceptor server = new Interceptor() {
            @Override
            public okhttp3.Response intercept(Chain chain) throws IOException {
                okhttp3.Request request = chain.request();
                if (!request.url().encodedPath().endsWith("/v1/util/message/subscribe/settings")) {
                    return chain.proceed(request);
                }
                int code = 200;
                String body = "{\"success\":true,\"code\":0,\"data\":null}";
                if ("GET".equals(request.method())) {
                    StringBuilder subs = new StringBuilder();
                    for (int i = 1; i <= 6; i++) {
                        // Builds entries such as {"code":"s1","name":"S1","value":true}, with a
                        // comma before each entry from the second on.
                        subs.append(i > 1 ? "," : "").append("{\"code\":\"s").append(i).append("\",\"name\":\"S").append(i).append("\",\"value\":true}");
                    }
                    body = "{\"success\":true,\"code\":0,\"data\":{\"settings\":[{\"parent\":{\"code\":\"trade\",\"name\":\"交易消息\",\"value\":true},\"sub\":[" + subs + "]}]}}";
                } else {
                    String change = request.url().queryParameter("code") + "=" + request.url().queryParameter("value");
                    changes.add(change);
                    if ("s2=0".equals(change)) {
                        try {
                            // The wait is bounded at five seconds, so the request still ends if
                            // countDown never comes. An interruption is rethrown as IOException,
                            // which OkHttp reports to the caller as a failed call.
                            failLater.await(5, TimeUnit.SECONDS);
                        } catch (InterruptedException e) {
                            throw new IOException(e);
                        }
                        code = 500;
                    }
                }
                return new okhttp3.Response.Builder().request(request).protocol(Protocol.HTTP_1_1).code(code).message("-")
                        .body(ResponseBody.create(okhttp3.MediaType.parse("application/json"), body)).build();
            }
        };
        GlobalExtPool.addGlobalHttpInterceptor(server);
        try {
            Activity settings = Robolectric.buildActivity(Activity.class).setup().get();
            OneLevelMessageSubscribeSettingActivity.open(settings, "消息设置", null);
            Activity activity = Robolectric.buildActivity(OneLevelMessageSubscribeSettingActivity.class,
                    shadowOf(settings).getNextStartedActivity()).setup().get();
            final RecyclerView list = activity.findViewById(R.id.rv_switches);
            waitFor(new Callable<Boolean>() {
                @Override
                public Boolean call() {
                    // Positions 1 and 2 hold s1 and s2, as the recorded changes show, so a holder
                    // at position 6 means all six sub rows are bound. The h1000dp qualifier makes
                    // the screen tall enough for that.
                    return list.findViewHolderForAdapterPosition(6) != null;
                }
            });
            // This holder is kept so the test can tell when rebinding after the S1 change moves
            // this same holder to position 1.
            final RecyclerView.ViewHolder second = list.findViewHolderForAdapterPosition(2);
            // S2 is switched off and its change fails later; S1 is switched off meanwhile
            second.itemView.performClick();
            list.findViewHolderForAdapterPosition(1).itemView.performClick();
            waitFor(new Callable<Boolean>() {
                @Override
                public Boolean call() {
                    return list.findViewHolderForAdapterPosition(1) == second;
                }
            });
            // The s2 failure is released only after the holders have been shuffled. The checks
            // below then see whether the switch-back reached s2's row or the holder that now shows
            // s1.
            failLater.countDown();
            waitFor(new Callable<Boolean>() {
                @Override
                public Boolean call() {
                    // The failure toast is the sign that the 500 answer has been handled on the
                    // main thread.
                    return app.getString(R.string.network_request_failed_please_retry).equals(ShadowToast.getTextOfLatestToast());
                }
            });
            // Ten more idle rounds, about half a second, give any late change request time to
            // reach the interceptor before the recorded changes are compared.
            for (int i = 0; i < 10; i++) {
                shadowOf(Looper.getMainLooper()).idle();
                Thread.sleep(50);
            }
            // Exactly two requests must be recorded, in click order. Any request sent by switching
            // s2 back, or an extra request for s1, would lengthen this list.
            assertEquals(Arrays.asList("s2=0", "s1=0"), changes);
            // s2 is back on after its failed change, and s1 stays off as clicked.
            assertTrue(((SwitchButton) list.findViewHolderForAdapterPosition(2).itemView.findViewById(R.id.sb_switch)).isChecked());
            assertFalse(((SwitchButton) list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.sb_switch)).isChecked());
        } finally {
            failLater.countDown();
            GlobalExtPool.removeGlobalHttpInterceptor(server);
        }
    }

    @Test
    public void openingAListNeedsAType() {
        try {
            // A blank type and a page size of 0 each throw IllegalArgumentException instead of
            // opening a screen.
            SysMsgSdk.openMsgList(app, " ", 20, "通知", false);
            fail("a blank type is refused");
        } catch (IllegalArgumentException expected) {
        }
        try {
            SysMsgSdk.openMsgList(app, "notice", 0, "通知", false);
            fail("a page size of 0 is refused");
        } catch (IllegalArgumentException expected) {
        }
        // a pushed message without business type opens nothing
        assertFalse(SysMsgSdk.openMsgList(app, "{\"protocol\":\"x\"}"));
        // The JSON form takes its type from businessType.typeLevel2. With that present, the call
        // returns true and starts an activity.
        assertTrue(SysMsgSdk.openMsgList(app,
                "{\"businessType\":{\"typeLevel2\":{\"code\":\"notice\",\"name\":\"通知\"}}}"));
        assertNotNull(shadowOf(app).getNextStartedActivity());
    }

    /**
     * Builds a message with just the fields the kind is tested on: the card type, the read flag
     * isClick and the footer flag. A body link is set as well.
     */
    private static MsgEntity card(String cardType, boolean read, boolean footer) {
        MsgEntity msg = new MsgEntity();
        msg.isClick = read;
        msg.cardDef = new CardEntity();
        msg.cardDef.cardType = cardType;
        msg.cardDef.isShowFooter = footer;
        msg.cardDef.bodyLink = "velvimex://body";
        return msg;
    }

    /** Each card gets the kind for its type, read state and footer; an unknown type the upgrade row. */
    @Test
    public void cardsAreDrawnByTheirKind() {
        List<MsgEntity> msgs = Arrays.asList(card("text", false, true), card("text", true, true),
                card("text", false, false), card("tip", false, false), card("video", false, false));
        MsgListAdapter adapter = new MsgListAdapter(app, msgs, "通知");
        // Unread text with a footer, read text with a footer and unread text without a footer get
        // kinds 0, 1 and 2.
        assertEquals(0, adapter.getItemViewType(0));
        assertEquals(1, adapter.getItemViewType(1));
        assertEquals(2, adapter.getItemViewType(2));
        // The video card takes the last kind, viewTypeCount - 1, which the method's comment calls
        // the upgrade row. The tip card gets some kind below it.
        assertEquals(adapter.getViewTypeCount() - 1, adapter.getItemViewType(4));
        assertTrue(adapter.getItemViewType(3) < adapter.getViewTypeCount() - 1);
        // a row of each kind can be drawn
        for (int i = 0; i < msgs.size(); i++) {
            // With no recycled view to reuse, getView must build a row for every kind, the last
            // one included.
            assertNotNull(adapter.getView(i, null, new android.widget.FrameLayout(app)));
        }
    }
}
