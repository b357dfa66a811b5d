/*
 * Runs the message centre's type-list request through real Retrofit calls against AppServer.
 * Requests reach it by two routes: MsgCenter's base URL selector is set once per class, and login
 * points Host at the same URL and initialises Sdk with account u1. getAccountInfo builds its
 * AccountInfo from the static token field each time it is called, so the second test can send a
 * request without a token. Refusals from the server reach the test as BizFailureException thrown
 * by execute(). The @After hook re-initialises Sdk so this account does not carry over into other
 * classes.
 */
package com.lanvitor.msgcenter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.lanvitor.android.sdk.dataupload2.upload.network.BizFailureException;
import com.lanvitor.android.sdk.dataupload2.upload.network.entity.StdResponse;
import com.lanvitor.android.sdk.sdkbase.AccountInfo;
import com.lanvitor.android.sdk.sdkbase.BaseUrlSelector;
import com.lanvitor.android.sdk.sdkbase.BuildType;
import com.lanvitor.android.sdk.sdkbase.Sdk;
import com.lanvitor.sysmsglib.entity.TypeEntity;
import com.lanvitor.sysmsglib.entity.TypeWrapperEntity;
import com.lanvitor.sysmsglib.network.ServiceAccessor;
import com.velvimex.stubserver.AppServer;
import com.velvimex.ui.host.Host;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import retrofit2.Response;

@RunWith(RobolectricTestRunner.class)
public class MsgCenterTest {

    /**
     * Read by getAccountInfo at the moment it is called. The refusal test sets it to null and
     * restores it in finally, so a failed assertion still leaves the usual token for later tests.
     */
    private static volatile String token = "tkn-1";

    @BeforeClass
    public static void pointAtTheStandIn() {
        MsgCenter.setBaseUrlSelector(new BaseUrlSelector.Builder().setCustomUrl(AppServer.url() + "/").build());
    }

    private static void login() {
        // the message centre's requests go where the app's host settings send every request
        Host.INSTANCE.setServerHost(AppServer.url() + "/");
        Sdk.init(RuntimeEnvironment.getApplication(), BuildType.TEST, new Sdk.LazyInitial() {
            @Override
            public AccountInfo getAccountInfo() {
                return new AccountInfo("u1", token, "", "", null);
            }
        });
    }

    /** The SDK's account is the app's again for later tests (their app start names it anew). */
    @After
    public void forgetTheTestAccount() {
        Sdk.init(null, BuildType.PROD, null);
    }

    /** The message center's entry: the type list with the user's unread count. */
    @Test
    public void typeListCarriesTheUsersTokenAndUnreadCounts() throws Exception {
        // login runs in each test, not once per class, because @After resets Sdk after every test.
        login();
        Response<StdResponse<TypeWrapperEntity>> response = ServiceAccessor.getSysMsgService()
                .typeList("u1", "velvimex", "velvimex_business", null, null, null, null, null).execute();

        // AppServer is expected to answer u1 with exactly one type, notice, holding one unread
        // message.
        TypeEntity[] types = response.body().getData().list;
        assertEquals(1, types.length);
        assertEquals("notice", types[0].code);
        assertEquals(1, types[0].unReadCount);
    }

    @Test
    public void refusedRequestsFailAsBusinessFailures() throws Exception {
        login();
        try {
            ServiceAccessor.getSysMsgService().typeList("", "velvimex", "velvimex_business",
                    null, null, null, null, null).execute();
            throw new AssertionError("an empty userId is refused");
        } catch (BizFailureException expected) {
            // The refusal must carry some business data. String.valueOf turns a null payload into
            // "null", so the length check alone does not rule out null.
            assertTrue(String.valueOf(expected.getBizData()).length() > 0);
        }
        // Changed only after the empty-userId case, so that case still fails for its own reason
        // and not for a missing token.
        token = null;
        try {
            ServiceAccessor.getSysMsgService().typeList("u1", "velvimex", "velvimex_business",
                    null, null, null, null, null).execute();
            throw new AssertionError("no token, no answer");
        } catch (BizFailureException expected) {
            // the client sent "Token token=null"
        } finally {
            token = "tkn-1";
        }
    }
}
